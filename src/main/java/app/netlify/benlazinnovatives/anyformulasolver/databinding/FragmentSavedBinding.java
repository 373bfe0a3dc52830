/*
 * Binds the views of the fragment_saved layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * can also be called directly on a view inflated elsewhere. It finds each required child by ID in
 * a fixed order and passes them all to the private constructor. Every field is final and set once,
 * so a binding keeps pointing at the tree it was built from, and a missing child stops
 * construction with a NullPointerException that names the resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.netlify.benlazinnovatives.anyformulasolver.R;

import com.google.android.gms.ads.AdView;

public final class FragmentSavedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is how the ViewBinding interface hands out the
   * layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view once to fill fsav and again when it builds
   * the binding.
   */
  @NonNull
  public final ConstraintLayout fsav;

  @NonNull
  public final AdView fsavAdView;

  @NonNull
  public final ImageView fsavDel;

  @NonNull
  public final ImageView fsavIcEmpty;

  @NonNull
  public final ImageView fsavIcEmpty1;

  @NonNull
  public final TextView fsavIcEmptyDesc;

  @NonNull
  public final TextView fsavIcEmptyDesc1;

  @NonNull
  public final ImageView fsavNumDel;

  @NonNull
  public final LinearLayout fsavSavnll;

  @NonNull
  public final LinearLayout fsavSavvll;

  @NonNull
  public final ImageView fsavVarDel;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private so that bind is the only way in, which means every argument was found and checked for
   * null before a binding exists.
   */
  private FragmentSavedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fsav,
      @NonNull AdView fsavAdView, @NonNull ImageView fsavDel, @NonNull ImageView fsavIcEmpty,
      @NonNull ImageView fsavIcEmpty1, @NonNull TextView fsavIcEmptyDesc,
      @NonNull TextView fsavIcEmptyDesc1, @NonNull ImageView fsavNumDel,
      @NonNull LinearLayout fsavSavnll, @NonNull LinearLayout fsavSavvll,
      @NonNull ImageView fsavVarDel, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fsav = fsav;
    this.fsavAdView = fsavAdView;
    this.fsavDel = fsavDel;
    this.fsavIcEmpty = fsavIcEmpty;
    this.fsavIcEmpty1 = fsavIcEmpty1;
    this.fsavIcEmptyDesc = fsavIcEmptyDesc;
    this.fsavIcEmptyDesc1 = fsavIcEmptyDesc1;
    this.fsavNumDel = fsavNumDel;
    this.fsavSavnll = fsavSavnll;
    this.fsavSavvll = fsavSavvll;
    this.fsavVarDel = fsavVarDel;
    this.nestedScrollView2 = nestedScrollView2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout attributes on the root get no
   * parent-derived LayoutParams; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so bind receives the
   * layout's own root rather than the parent; parent must be non-null when attachToParent is true,
   * or addView throws.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets every failed lookup jump to one error path, with id still holding the
   * ID that was not found.
   */
  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout fsav = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent the error reports the first in
      // sequence, for example fsav_ad_view before fsav_del.
      id = R.id.fsav_ad_view;
      AdView fsavAdView = ViewBindings.findChildViewById(rootView, id);
      if (fsavAdView == null) {
        break missingId;
      }

      id = R.id.fsav_del;
      ImageView fsavDel = ViewBindings.findChildViewById(rootView, id);
      if (fsavDel == null) {
        break missingId;
      }

      id = R.id.fsav_ic_empty;
      ImageView fsavIcEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fsavIcEmpty == null) {
        break missingId;
      }

      id = R.id.fsav_ic_empty1;
      ImageView fsavIcEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (fsavIcEmpty1 == null) {
        break missingId;
      }

      id = R.id.fsav_ic_empty_desc;
      TextView fsavIcEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fsavIcEmptyDesc == null) {
        break missingId;
      }

      id = R.id.fsav_ic_empty_desc1;
      TextView fsavIcEmptyDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (fsavIcEmptyDesc1 == null) {
        break missingId;
      }

      id = R.id.fsav_num_del;
      ImageView fsavNumDel = ViewBindings.findChildViewById(rootView, id);
      if (fsavNumDel == null) {
        break missingId;
      }

      id = R.id.fsav_savnll;
      LinearLayout fsavSavnll = ViewBindings.findChildViewById(rootView, id);
      if (fsavSavnll == null) {
        break missingId;
      }

      id = R.id.fsav_savvll;
      LinearLayout fsavSavvll = ViewBindings.findChildViewById(rootView, id);
      if (fsavSavvll == null) {
        break missingId;
      }

      id = R.id.fsav_var_del;
      ImageView fsavVarDel = ViewBindings.findChildViewById(rootView, id);
      if (fsavVarDel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as fsav.
      return new FragmentSavedBinding((ConstraintLayout) rootView, fsav, fsavAdView, fsavDel,
          fsavIcEmpty, fsavIcEmpty1, fsavIcEmptyDesc, fsavIcEmptyDesc1, fsavNumDel, fsavSavnll,
          fsavSavvll, fsavVarDel, nestedScrollView2, textView, textView2, textView3);
    }
    // id is the last value assigned before the break, so getResourceName turns it into a name of
    // the form package:id/entry, for example ending in id/fsav_num_del if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
