/*
 * Gives typed access to the views of the activity_playing layout. inflate creates the tree and
 * delegates to bind, which resolves each child id in declaration order. It constructs the binding
 * only after all of them are found. The first missing id ends binding with a NullPointerException
 * carrying that id's resource name. The fields match those of the binding for
 * activity_multiple_addition_play except that tvQuestion11 and tvQuestion3 are absent. The layout
 * must therefore contain each remaining id with the declared view type.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

public final class ActivityPlayingBinding {
  /**
   * Private root returned by getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ans fields are AutofitTextView views, which reduce their text size until the text
   * fits within the view.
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
   * The only Lottie animation view here; the other image fields are plain ImageView views.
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
   * Called only from bind, once every argument has passed its null check. Each reference is stored
   * unchanged.
   */
  private ActivityPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView ans1, @NonNull AutofitTextView ans2, @NonNull AutofitTextView ans3,
      @NonNull AutofitTextView ans4, @NonNull ImageView btnBack, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout frmBoard, @NonNull LinearLayout frmCenter,
      @NonNull LottieAnimationView ivRightWrong, @NonNull ImageView ivSep, @NonNull ImageView ivSep11,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linearLayout3, @NonNull TextView tvAns,
      @NonNull TextView tvCounter, @NonNull AutofitTextView tvLevelTitle,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2) {
    this.rootView = rootView;
    this.ans1 = ans1;
    this.ans2 = ans2;
    this.ans3 = ans3;
    this.ans4 = ans4;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.frmBoard = frmBoard;
    this.frmCenter = frmCenter;
    this.ivRightWrong = ivRightWrong;
    this.ivSep = ivSep;
    this.ivSep11 = ivSep11;
    this.lin1 = lin1;
    this.linearLayout3 = linearLayout3;
    this.tvAns = tvAns;
    this.tvCounter = tvCounter;
    this.tvLevelTitle = tvLevelTitle;
    this.tvQuestion = tvQuestion;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root keeps no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // while parent still provides layout parameters. The root is attached separately below.
    View root = inflater.inflate(R.layout.activity_playing, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException,
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id and then breaks out on null, so the id left after the block
   * is exactly the one that failed. Example: with ivSep11 missing, the lookups from ans1 through
   * ivSep pass, id equals R.id.ivSep11, and later views are never searched.
   */
  @NonNull
  public static ActivityPlayingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ans1;
      // The generic return is cast to the variable's type, so an id bound to a different view
      // class throws ClassCastException instead of being reported as missing.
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

      // Runs only after all lookups found a view. The cast of rootView throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ActivityPlayingBinding((ConstraintLayout) rootView, ans1, ans2, ans3, ans4,
          btnBack, btnSetting, frmBoard, frmCenter, ivRightWrong, ivSep, ivSep11, lin1, linearLayout3,
          tvAns, tvCounter, tvLevelTitle, tvQuestion, tvQuestion1, tvQuestion2);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. It is
    // reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
