/*
 * Wraps an app bar layout whose root is a ConstraintLayout holding a back button image and a title
 * text view. The static bind method looks up both children by id in a fixed order. It calls the
 * private constructor only after both lookups succeed, so a built instance never holds a null
 * view.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemAppbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvAppbarTitle;

  private ItemAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvAppbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvAppbarTitle = tvAppbarTitle;
  }

  @NonNull
  public static ItemAppbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // btnBack is checked first, so when both views are missing the error names btnBack.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      TextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups have succeeded, and throws
      // ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemAppbarBinding((ConstraintLayout) rootView, btnBack, tvAppbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
