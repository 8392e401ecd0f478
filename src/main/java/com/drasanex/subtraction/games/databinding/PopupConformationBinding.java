/*
 * Binds the popup_conformation layout: a close image, two AutofitTextView buttons, a frame, a
 * details text and a title, all under a ConstraintLayout root. Callers either pass an existing
 * view to bind or let inflate create it from the layout resource and then bind it. Both paths end
 * in the same ID checks, so a returned instance always has all six children set.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

public final class PopupConformationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AutofitTextView btnLeft;

  @NonNull
  public final AutofitTextView btnRight;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final AutofitTextView tvTitle;

  private PopupConformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AutofitTextView btnLeft, @NonNull AutofitTextView btnRight,
      @NonNull ConstraintLayout frmMain, @NonNull TextView tvDetails,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.frmMain = frmMain;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConformationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so the exception below can name the one that failed,
    // e.g. btnRight when btnClose and btnLeft were found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      AutofitTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AutofitTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.frmMain;
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws.
      return new PopupConformationBinding((ConstraintLayout) rootView, btnClose, btnLeft, btnRight,
          frmMain, tvDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets the parent supply layout parameters
    // without adding the view yet, so bind always receives the inflated layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_conformation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
