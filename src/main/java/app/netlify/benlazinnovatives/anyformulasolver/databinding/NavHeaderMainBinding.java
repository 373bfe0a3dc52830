/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, to two ImageView and two
 * TextView fields. inflate inflates the layout and passes its root to bind, which looks each child
 * up by ID. When all four are found it returns a binding that never changes; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.netlify.benlazinnovatives.anyformulasolver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.netlify.benlazinnovatives.anyformulasolver.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns the root without the caller needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView navHeaderGreet;

  @NonNull
  public final TextView textView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView navHeaderGreet, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.navHeaderGreet = navHeaderGreet;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches; attaching is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.nav_header_greet;
      TextView navHeaderGreet = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderGreet == null) {
        break missingId;
      }

      // R.id.textView is also looked up for fragment_saved, but the search here covers only
      // rootView's tree, so only this header's view can match.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type fails here with
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView3, imageView4,
          navHeaderGreet, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
