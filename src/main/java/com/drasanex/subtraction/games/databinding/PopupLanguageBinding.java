/*
 * Binds the popup_language layout: an image named btnNext, a frame, a RecyclerView named
 * lanRecyclerView and an AutofitTextView title, all under a ConstraintLayout root. Both inflate
 * and bind return only fully bound instances, since inflate delegates to bind after building the
 * views.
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

public final class PopupLanguageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final RecyclerView lanRecyclerView;

  @NonNull
  public final AutofitTextView tvTitle;

  private PopupLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ConstraintLayout frmMain, @NonNull RecyclerView lanRecyclerView,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frmMain = frmMain;
    this.lanRecyclerView = lanRecyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null ends the block, so the error names just that
    // ID; with btnNext and frmMain found but lanRecyclerView absent, the message ends in
    // id/lanRecyclerView.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frmMain;
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.lanRecyclerView;
      RecyclerView lanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lanRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new PopupLanguageBinding((ConstraintLayout) rootView, btnNext, frmMain, lanRecyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the layout's own root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.popup_language, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
