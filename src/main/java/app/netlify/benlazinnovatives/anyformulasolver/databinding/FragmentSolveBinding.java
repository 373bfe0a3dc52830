/*
 * Binds the views of the fragment_solve layout to typed public fields: an ad view, a floating
 * action button, fifteen Button views, an EditText, a TextView, several layout containers and a
 * scroll view. inflate inflates the layout and forwards its root to bind. bind resolves each child
 * by ID in a fixed order and stops at the first one it cannot find. Otherwise it passes all 27
 * views, together with the root, to the private constructor. Fields are final, so callers read
 * views directly and the set of references never changes after bind returns.
 */
package app.netlify.benlazinnovatives.anyformulasolver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.netlify.benlazinnovatives.anyformulasolver.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSolveBinding implements ViewBinding {
  /**
   * The only reference to the root; unlike the children it is not public and is read through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AdView fsAdView;

  @NonNull
  public final Button fsBtnImg;

  @NonNull
  public final Button fsBtnKClosingParenthesis;

  @NonNull
  public final Button fsBtnKCos;

  @NonNull
  public final Button fsBtnKDivide;

  @NonNull
  public final Button fsBtnKEqual;

  @NonNull
  public final Button fsBtnKLog;

  @NonNull
  public final Button fsBtnKMinus;

  @NonNull
  public final Button fsBtnKMultiply;

  @NonNull
  public final Button fsBtnKOpeningParenthesis;

  @NonNull
  public final Button fsBtnKPlus;

  @NonNull
  public final Button fsBtnKPower;

  @NonNull
  public final Button fsBtnKSin;

  @NonNull
  public final Button fsBtnKTan;

  @NonNull
  public final Button fsBtnKb;

  @NonNull
  public final Button fsBtnSolve;

  @NonNull
  public final EditText fsEtEqn;

  @NonNull
  public final LinearLayout fsImgll;

  @NonNull
  public final LinearLayout fsLl;

  @NonNull
  public final LinearLayout fsLlCon;

  @NonNull
  public final LinearLayout fsLlDalo;

  @NonNull
  public final LinearLayout fsLlKeyboard;

  @NonNull
  public final LinearLayout fsLlTolw;

  @NonNull
  public final RelativeLayout fsRl;

  @NonNull
  public final TextView fsTvQues;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Many parameters share the type Button, so a misordered argument in the new call at the end of
   * bind still compiles but puts the wrong view in a field; keep the field, parameter and argument
   * order in step when adding a view.
   */
  private FragmentSolveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull AdView fsAdView,
      @NonNull Button fsBtnImg, @NonNull Button fsBtnKClosingParenthesis,
      @NonNull Button fsBtnKCos, @NonNull Button fsBtnKDivide, @NonNull Button fsBtnKEqual,
      @NonNull Button fsBtnKLog, @NonNull Button fsBtnKMinus, @NonNull Button fsBtnKMultiply,
      @NonNull Button fsBtnKOpeningParenthesis, @NonNull Button fsBtnKPlus,
      @NonNull Button fsBtnKPower, @NonNull Button fsBtnKSin, @NonNull Button fsBtnKTan,
      @NonNull Button fsBtnKb, @NonNull Button fsBtnSolve, @NonNull EditText fsEtEqn,
      @NonNull LinearLayout fsImgll, @NonNull LinearLayout fsLl, @NonNull LinearLayout fsLlCon,
      @NonNull LinearLayout fsLlDalo, @NonNull LinearLayout fsLlKeyboard,
      @NonNull LinearLayout fsLlTolw, @NonNull RelativeLayout fsRl, @NonNull TextView fsTvQues,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.fsAdView = fsAdView;
    this.fsBtnImg = fsBtnImg;
    this.fsBtnKClosingParenthesis = fsBtnKClosingParenthesis;
    this.fsBtnKCos = fsBtnKCos;
    this.fsBtnKDivide = fsBtnKDivide;
    this.fsBtnKEqual = fsBtnKEqual;
    this.fsBtnKLog = fsBtnKLog;
    this.fsBtnKMinus = fsBtnKMinus;
    this.fsBtnKMultiply = fsBtnKMultiply;
    this.fsBtnKOpeningParenthesis = fsBtnKOpeningParenthesis;
    this.fsBtnKPlus = fsBtnKPlus;
    this.fsBtnKPower = fsBtnKPower;
    this.fsBtnKSin = fsBtnKSin;
    this.fsBtnKTan = fsBtnKTan;
    this.fsBtnKb = fsBtnKb;
    this.fsBtnSolve = fsBtnSolve;
    this.fsEtEqn = fsEtEqn;
    this.fsImgll = fsImgll;
    this.fsLl = fsLl;
    this.fsLlCon = fsLlCon;
    this.fsLlDalo = fsLlDalo;
    this.fsLlKeyboard = fsLlKeyboard;
    this.fsLlTolw = fsLlTolw;
    this.fsRl = fsRl;
    this.fsTvQues = fsTvQues;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so layout parameters declared on the root have
   * no parent to be resolved against.
   */
  @NonNull
  public static FragmentSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the inflater can build LayoutParams; attaching is done here with
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_solve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view this binding exposes is required and none is optional, so any absent ID makes the
   * whole bind fail.
   */
  @NonNull
  public static FragmentSolveBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by returning a finished binding or by break, so the code after it
    // runs only on failure.
    missingId: {
      // Each step assigns id before its lookup so that, on break, id names the failing view; if
      // fs_btn_k_log is missing, the search stops there and fs_btn_k_minus and later IDs are never
      // looked up.
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The lookup only checks that the AdView exists; nothing in this class loads or configures
      // an ad.
      id = R.id.fs_ad_view;
      AdView fsAdView = ViewBindings.findChildViewById(rootView, id);
      if (fsAdView == null) {
        break missingId;
      }

      id = R.id.fs_btn_img;
      Button fsBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnImg == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_closing_parenthesis;
      Button fsBtnKClosingParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKClosingParenthesis == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_cos;
      Button fsBtnKCos = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKCos == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_divide;
      Button fsBtnKDivide = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKDivide == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_equal;
      Button fsBtnKEqual = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKEqual == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_log;
      Button fsBtnKLog = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKLog == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_minus;
      Button fsBtnKMinus = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKMinus == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_multiply;
      Button fsBtnKMultiply = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKMultiply == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_opening_parenthesis;
      Button fsBtnKOpeningParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKOpeningParenthesis == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_plus;
      Button fsBtnKPlus = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKPlus == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_power;
      Button fsBtnKPower = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKPower == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_sin;
      Button fsBtnKSin = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKSin == null) {
        break missingId;
      }

      id = R.id.fs_btn_k_tan;
      Button fsBtnKTan = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKTan == null) {
        break missingId;
      }

      id = R.id.fs_btn_kb;
      Button fsBtnKb = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnKb == null) {
        break missingId;
      }

      id = R.id.fs_btn_solve;
      Button fsBtnSolve = ViewBindings.findChildViewById(rootView, id);
      if (fsBtnSolve == null) {
        break missingId;
      }

      // Only the view reference is captured; the text it holds at bind time is neither read nor
      // copied.
      id = R.id.fs_et_eqn;
      EditText fsEtEqn = ViewBindings.findChildViewById(rootView, id);
      if (fsEtEqn == null) {
        break missingId;
      }

      id = R.id.fs_imgll;
      LinearLayout fsImgll = ViewBindings.findChildViewById(rootView, id);
      if (fsImgll == null) {
        break missingId;
      }

      id = R.id.fs_ll;
      LinearLayout fsLl = ViewBindings.findChildViewById(rootView, id);
      if (fsLl == null) {
        break missingId;
      }

      id = R.id.fs_ll_con;
      LinearLayout fsLlCon = ViewBindings.findChildViewById(rootView, id);
      if (fsLlCon == null) {
        break missingId;
      }

      id = R.id.fs_ll_dalo;
      LinearLayout fsLlDalo = ViewBindings.findChildViewById(rootView, id);
      if (fsLlDalo == null) {
        break missingId;
      }

      id = R.id.fs_ll_keyboard;
      LinearLayout fsLlKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (fsLlKeyboard == null) {
        break missingId;
      }

      id = R.id.fs_ll_tolw;
      LinearLayout fsLlTolw = ViewBindings.findChildViewById(rootView, id);
      if (fsLlTolw == null) {
        break missingId;
      }

      id = R.id.fs_rl;
      RelativeLayout fsRl = ViewBindings.findChildViewById(rootView, id);
      if (fsRl == null) {
        break missingId;
      }

      id = R.id.fs_tv_ques;
      TextView fsTvQues = ViewBindings.findChildViewById(rootView, id);
      if (fsTvQues == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a root that is not a ConstraintLayout is detected
      // only after all 27 lookups succeed, and it fails with ClassCastException rather than the
      // missing-view message.
      return new FragmentSolveBinding((ConstraintLayout) rootView, floatingActionButton, fsAdView,
          fsBtnImg, fsBtnKClosingParenthesis, fsBtnKCos, fsBtnKDivide, fsBtnKEqual, fsBtnKLog,
          fsBtnKMinus, fsBtnKMultiply, fsBtnKOpeningParenthesis, fsBtnKPlus, fsBtnKPower,
          fsBtnKSin, fsBtnKTan, fsBtnKb, fsBtnSolve, fsEtEqn, fsImgll, fsLl, fsLlCon, fsLlDalo,
          fsLlKeyboard, fsLlTolw, fsRl, fsTvQues, nestedScrollView);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a view fails at once instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
