/*
 * Binds the views of the fragment_share layout to typed fields. inflate inflates the layout and
 * passes the root to bind, which looks up five children by ID and hands them to the private
 * constructor. A binding cannot change once built, and a missing child stops construction with a
 * NullPointerException that names its resource.
 */
package app.netlify.benlazinnovatives.anyformulasolver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.netlify.benlazinnovatives.anyformulasolver.R;

import com.google.android.gms.ads.AdView;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frTvOne;

  @NonNull
  public final AdView fshAdView;

  @NonNull
  public final ImageView fshBtnShare;

  @NonNull
  public final ImageView imageView05;

  @NonNull
  public final TextView textView011;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView frTvOne,
      @NonNull AdView fshAdView, @NonNull ImageView fshBtnShare, @NonNull ImageView imageView05,
      @NonNull TextView textView011) {
    this.rootView = rootView;
    this.frTvOne = frTvOne;
    this.fshAdView = fshAdView;
    this.fshBtnShare = fshBtnShare;
    this.imageView05 = imageView05;
    this.textView011 = textView011;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the code after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.fr_tv_one;
      TextView frTvOne = ViewBindings.findChildViewById(rootView, id);
      if (frTvOne == null) {
        break missingId;
      }

      id = R.id.fsh_ad_view;
      AdView fshAdView = ViewBindings.findChildViewById(rootView, id);
      if (fshAdView == null) {
        break missingId;
      }

      id = R.id.fsh_btn_share;
      ImageView fshBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (fshBtnShare == null) {
        break missingId;
      }

      id = R.id.imageView05;
      ImageView imageView05 = ViewBindings.findChildViewById(rootView, id);
      if (imageView05 == null) {
        break missingId;
      }

      id = R.id.textView011;
      TextView textView011 = ViewBindings.findChildViewById(rootView, id);
      if (textView011 == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups, so a root that is not a
      // ConstraintLayout passes the lookups and then fails with ClassCastException.
      return new FragmentShareBinding((ConstraintLayout) rootView, frTvOne, fshAdView, fshBtnShare,
          imageView05, textView011);
    }
    // For example, if fsh_btn_share is absent, id still equals R.id.fsh_btn_share and the message
    // ends with a name of the form package:id/fsh_btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
