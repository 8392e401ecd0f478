/*
 * Binds the popup_level_complete layout: under a ConstraintLayout root it holds a
 * LottieAnimationView, images btnLevel, btnReplay and btnShare, an AutofitTextView btnNext, a
 * LinearLayout frmButtons, a frame, three star images and two AutofitTextView labels. inflate
 * builds the tree from the layout resource and passes it to bind, which makes twelve ID lookups in
 * field order. Callers get either an instance whose twelve fields are all set, or a
 * NullPointerException carrying the resource name of the first ID that was not found.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

public final class PopupLevelCompleteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnLevel;

  @NonNull
  public final AutofitTextView btnNext;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout frmButtons;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final AutofitTextView tvResultDetails;

  @NonNull
  public final AutofitTextView tvTitle;

  private PopupLevelCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnLevel,
      @NonNull AutofitTextView btnNext, @NonNull ImageView btnReplay, @NonNull ImageView btnShare,
      @NonNull LinearLayout frmButtons, @NonNull ConstraintLayout frmMain, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull AutofitTextView tvResultDetails,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnLevel = btnLevel;
    this.btnNext = btnNext;
    this.btnReplay = btnReplay;
    this.btnShare = btnShare;
    this.frmButtons = frmButtons;
    this.frmMain = frmMain;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tvResultDetails = tvResultDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out at once, so later views are never
    // searched and the message names only the first gap. For example, if star1 and star2 exist but
    // star3 does not, nine lookups succeed and id ends as R.id.star3.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnLevel;
      ImageView btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AutofitTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      ImageView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.frmButtons;
      LinearLayout frmButtons = ViewBindings.findChildViewById(rootView, id);
      if (frmButtons == null) {
        break missingId;
      }

      id = R.id.frmMain;
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      // star1, star2 and star3 are three separate views, each checked on its own, so any one of
      // them missing stops the bind.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.tvResultDetails;
      AutofitTextView tvResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve children are non-null here; the cast also requires the root view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new PopupLevelCompleteBinding((ConstraintLayout) rootView, animationView, btnLevel,
          btnNext, btnReplay, btnShare, frmButtons, frmMain, star1, star2, star3, tvResultDetails,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failed ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupLevelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so inflate returns the layout root itself, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_level_complete, parent, false);
    // Attaching happens only on request and needs parent to be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
