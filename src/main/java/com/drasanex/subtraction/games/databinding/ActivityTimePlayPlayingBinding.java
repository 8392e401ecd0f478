/*
 * Gives typed access to the views of R.layout.activity_time_play_playing. Either inflate overload
 * builds the tree and hands the root to bind. bind resolves twenty-three child views by id in
 * declaration order and passes them to the private constructor. Every public field is therefore
 * non-null on a returned instance. The first id not found stops the lookups and ends in a
 * NullPointerException naming that id's resource.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class ActivityTimePlayPlayingBinding {
  /**
   * The layout's top view, returned by getRoot; bind obtains it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The answer views ans1 to ans4 are AutofitTextView instances and are resolved in numeric order
   * before any other view.
   */
  @NonNull
  public final AutofitTextView ans1;

  @NonNull
  public final AutofitTextView ans2;

  @NonNull
  public final AutofitTextView ans3;

  @NonNull
  public final AutofitTextView ans4;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout frmBoard;

  @NonNull
  public final LinearLayout frmCenter;

  /**
   * A ConstraintLayout nested below the root, so it needs its own lookup, unlike a layout whose
   * root carries the id.
   */
  @NonNull
  public final ConstraintLayout frmProgress;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as LottieAnimationView, so the layout must declare that class for this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivRightWrong;

  @NonNull
  public final ImageView ivSep;

  @NonNull
  public final ImageView ivSep11;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Typed as ProgressBar, so the view found for this id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvAns;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AutofitTextView tvLevelTitle;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  /**
   * Last field and last lookup, so a missing tvTimer is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final TextView tvTimer;

  private ActivityTimePlayPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView ans1, @NonNull AutofitTextView ans2, @NonNull AutofitTextView ans3,
      @NonNull AutofitTextView ans4, @NonNull ImageView btnBack, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout frmBoard, @NonNull LinearLayout frmCenter,
      @NonNull ConstraintLayout frmProgress, @NonNull ImageView imageView,
      @NonNull LottieAnimationView ivRightWrong, @NonNull ImageView ivSep,
      @NonNull ImageView ivSep11, @NonNull LinearLayout lin1, @NonNull LinearLayout linearLayout3,
      @NonNull ProgressBar progressbar, @NonNull TextView tvAns, @NonNull TextView tvCounter,
      @NonNull AutofitTextView tvLevelTitle, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ans1 = ans1;
    this.ans2 = ans2;
    this.ans3 = ans3;
    this.ans4 = ans4;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.frmBoard = frmBoard;
    this.frmCenter = frmCenter;
    this.frmProgress = frmProgress;
    this.imageView = imageView;
    this.ivRightWrong = ivRightWrong;
    this.ivSep = ivSep;
    this.ivSep11 = ivSep11;
    this.lin1 = lin1;
    this.linearLayout3 = linearLayout3;
    this.progressbar = progressbar;
    this.tvAns = tvAns;
    this.tvCounter = tvCounter;
    this.tvLevelTitle = tvLevelTitle;
    this.tvQuestion = tvQuestion;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the same root object on every call.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePlayPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePlayPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root rather than parent.
    // parent is used only to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_time_play_playing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every listed id among its descendants, or bind
   * throws before any instance is made.
   */
  @NonNull
  public static ActivityTimePlayPlayingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, which the
    // code after the block reports.
    missingId: {
      // Order matters for error reports. If ans2 and tvTimer are both missing, only ans2 is named,
      // because the first break ends the search.
      id = R.id.ans1;
      AutofitTextView ans1 = ViewBindings.findChildViewById(rootView, id);
      if (ans1 == null) {
        break missingId;
      }

      id = R.id.ans2;
      AutofitTextView ans2 = ViewBindings.findChildViewById(rootView, id);
      if (ans2 == null) {
        break missingId;
      }

      id = R.id.ans3;
      AutofitTextView ans3 = ViewBindings.findChildViewById(rootView, id);
      if (ans3 == null) {
        break missingId;
      }

      id = R.id.ans4;
      AutofitTextView ans4 = ViewBindings.findChildViewById(rootView, id);
      if (ans4 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.frmBoard;
      ConstraintLayout frmBoard = ViewBindings.findChildViewById(rootView, id);
      if (frmBoard == null) {
        break missingId;
      }

      id = R.id.frmCenter;
      LinearLayout frmCenter = ViewBindings.findChildViewById(rootView, id);
      if (frmCenter == null) {
        break missingId;
      }

      id = R.id.frmProgress;
      ConstraintLayout frmProgress = ViewBindings.findChildViewById(rootView, id);
      if (frmProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivRightWrong;
      LottieAnimationView ivRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWrong == null) {
        break missingId;
      }

      id = R.id.ivSep;
      ImageView ivSep = ViewBindings.findChildViewById(rootView, id);
      if (ivSep == null) {
        break missingId;
      }

      id = R.id.ivSep11;
      ImageView ivSep11 = ViewBindings.findChildViewById(rootView, id);
      if (ivSep11 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvAns;
      TextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      AutofitTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityTimePlayPlayingBinding((ConstraintLayout) rootView, ans1, ans2, ans3, ans4,
          btnBack, btnSetting, frmBoard, frmCenter, frmProgress, imageView, ivRightWrong, ivSep,
          ivSep11, lin1, linearLayout3, progressbar, tvAns, tvCounter, tvLevelTitle, tvQuestion,
          tvQuestion1, tvQuestion2, tvTimer);
    }
    // Converts the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
