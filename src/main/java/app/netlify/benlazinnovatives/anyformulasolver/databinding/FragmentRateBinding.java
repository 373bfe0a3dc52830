/*
 * Binds R.layout.fragment_rate to typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up the ad view and two text views by id and throws a NullPointerException naming the
 * first one missing. The constructor is private, so every instance comes from bind with all three
 * references present.
 */
package app.netlify.benlazinnovatives.anyformulasolver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.netlify.benlazinnovatives.anyformulasolver.R;

import com.google.android.gms.ads.AdView;

/**
 * Holds typed references to the views of R.layout.fragment_rate. The root must be a
 * ConstraintLayout and all three child views must exist.
 */
public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView frAdView;

  @NonNull
  public final TextView frTvOne;

  @NonNull
  public final TextView frTvTwo;

  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull AdView frAdView,
      @NonNull TextView frTvOne, @NonNull TextView frTvTwo) {
    this.rootView = rootView;
    this.frAdView = frAdView;
    this.frTvOne = frTvOne;
    this.frTvTwo = frTvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with attaching done by hand below, so the returned root is the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id of the first
    // missing view.
    missingId: {
      id = R.id.fr_ad_view;
      AdView frAdView = ViewBindings.findChildViewById(rootView, id);
      if (frAdView == null) {
        break missingId;
      }

      id = R.id.fr_tv_one;
      TextView frTvOne = ViewBindings.findChildViewById(rootView, id);
      if (frTvOne == null) {
        break missingId;
      }

      id = R.id.fr_tv_two;
      TextView frTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (frTvTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRateBinding((ConstraintLayout) rootView, frAdView, frTvOne, frTvTwo);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
