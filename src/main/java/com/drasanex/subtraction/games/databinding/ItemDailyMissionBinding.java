/*
 * Binds a daily mission row: a ConstraintLayout root containing a check box, an inner
 * ConstraintLayout frmMain, an icon, a progress bar, and two text views for progress and title.
 * bind looks up the six views in a fixed order and stops at the first one missing, throwing with
 * its resource name. It calls the private constructor only when all six are present, so every
 * public field is non-null.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemDailyMissionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelection, @NonNull ConstraintLayout frmMain,
      @NonNull ImageView ivIcon, @NonNull ProgressBar progressbar, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.frmMain = frmMain;
    this.ivIcon = ivIcon;
    this.progressbar = progressbar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, and that order decides which view is
      // reported: with both cbSelection and tvTitle absent, the message names cbSelection.
      id = R.id.cbSelection;
      CheckBox cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }

      id = R.id.frmMain;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on this assignment rather than with the missing-view error.
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only after
      // all six children were found.
      return new ItemDailyMissionBinding((ConstraintLayout) rootView, cbSelection, frmMain, ivIcon,
          progressbar, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
