/*
 * Binds the popup_daily_challenge layout, whose ConstraintLayout root holds a close image, two
 * frames (frmItemm and frmMain), a RecyclerView and an AutofitTextView title. inflate builds the
 * view tree from the layout resource and hands it to bind. bind looks up the five children in
 * order and returns an instance only if all are present; otherwise it throws with the resource
 * name of the first absent ID.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

public final class PopupDailyChallengeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout frmItemm;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutofitTextView tvTitle;

  private PopupDailyChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout frmItemm,
      @NonNull ConstraintLayout frmMain, @NonNull RecyclerView recyclerView,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.frmItemm = frmItemm;
    this.frmMain = frmMain;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDailyChallengeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the rest; id then still holds the failed
    // ID, e.g. R.id.recyclerView when only the list is absent.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frmItemm;
      ConstraintLayout frmItemm = ViewBindings.findChildViewById(rootView, id);
      if (frmItemm == null) {
        break missingId;
      }

      id = R.id.frmMain;
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new PopupDailyChallengeBinding((ConstraintLayout) rootView, btnClose, frmItemm,
          frmMain, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root the parent's layout parameters while keeping the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.popup_daily_challenge, parent, false);
    // The view is added after inflation only on request; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
