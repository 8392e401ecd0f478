/*
 * Holds typed references to the views of the activity_multiple_addition_play layout, so callers
 * can reach them without their own id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order and only then
 * calls the private constructor with the views it found. A missing child stops binding with a
 * NullPointerException naming the first absent id, so a built instance never holds a null field.
 * The binding only keeps references to views the inflater created and adds no listeners or state
 * of its own.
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

public final class ActivityMultipleAdditionPlayBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ans1 to ans4 are AutofitTextView views from the me.grantland widget library, which shrink
   * their text size to fit the view's bounds rather than clipping it.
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
   * A Lottie animation view, so it plays animation files instead of showing a static drawable as
   * the ImageView fields do.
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
  public final TextView tvQuestion11;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  /**
   * Only bind calls this constructor, after checking each view against null. It stores each
   * reference as given.
   */
  private ActivityMultipleAdditionPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView ans1, @NonNull AutofitTextView ans2, @NonNull AutofitTextView ans3,
      @NonNull AutofitTextView ans4, @NonNull ImageView btnBack, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout frmBoard, @NonNull LinearLayout frmCenter,
      @NonNull LottieAnimationView ivRightWrong, @NonNull ImageView ivSep, @NonNull ImageView ivSep11,
      @NonNull LinearLayout lin1, @NonNull LinearLayout linearLayout3, @NonNull TextView tvAns,
      @NonNull TextView tvCounter, @NonNull AutofitTextView tvLevelTitle,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion11,
      @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3) {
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
    this.tvQuestion11 = tvQuestion11;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
  }

  /**
   * Returns the same root the layout was inflated into, which is the view to put on screen or add
   * to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleAdditionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleAdditionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. The parent still
    // supplies layout parameters, but the inflater returns the layout's own root rather than the
    // parent, and the root is then added by hand. With true, the inflater would return parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_multiple_addition_play, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order. The first id that finds no view
   * ends the labeled block, and the code after it reports that id. Example: if tvCounter is
   * absent, the lookups from ans1 through tvAns succeed, id holds R.id.tvCounter at the break, and
   * the exception names that resource.
   */
  @NonNull
  public static ActivityMultipleAdditionPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ans1;
      // The result's type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here rather than breaking out.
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

      id = R.id.tvQuestion11;
      TextView tvQuestion11 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion11 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityMultipleAdditionPlayBinding((ConstraintLayout) rootView, ans1, ans2, ans3,
          ans4, btnBack, btnSetting, frmBoard, frmCenter, ivRightWrong, ivSep, ivSep11, lin1,
          linearLayout3, tvAns, tvCounter, tvLevelTitle, tvQuestion, tvQuestion1, tvQuestion11,
          tvQuestion2, tvQuestion3);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // id, for example ending in id/tvCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
