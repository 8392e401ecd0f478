/*
 * Binds the popup_learnselection layout, holding a close image, an AutofitTextView btnPlay, a
 * frame, a RecyclerView and an AutofitTextView title under a ConstraintLayout root. inflate
 * creates the views from the layout resource and passes them to bind. bind resolves each child by
 * ID and either returns an instance with all five fields set or throws a NullPointerException
 * naming the first child it could not find.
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

public final class PopupLearnselectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AutofitTextView btnPlay;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutofitTextView tvTitle;

  private PopupLearnselectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AutofitTextView btnPlay,
      @NonNull ConstraintLayout frmMain, @NonNull RecyclerView recyclerView,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.frmMain = frmMain;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLearnselectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the error path, and it leaves the ID
    // of the lookup that failed in id.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AutofitTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      // Built only after all five children are found; a root that is not a ConstraintLayout throws
      // here.
      return new PopupLearnselectionBinding((ConstraintLayout) rootView, btnClose, btnPlay, frmMain,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupLearnselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes layout parameters, and attaching
    // is done below when asked.
    View root = inflater.inflate(R.layout.popup_learnselection, parent, false);
    // A null parent with attachToParent set throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
