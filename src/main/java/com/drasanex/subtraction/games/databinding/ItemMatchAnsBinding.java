/*
 * Binds an answer item: a ConstraintLayout root with one text view, tvAns. bind either returns the
 * filled binding or throws a NullPointerException naming tvAns when that view is absent below the
 * root.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemMatchAnsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAns;

  private ItemMatchAnsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAns) {
    this.rootView = rootView;
    this.tvAns = tvAns;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which serves as the item's view.
    return rootView;
  }

  @NonNull
  public static ItemMatchAnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvAns;
      TextView tvAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAns == null) {
        break missingId;
      }

      return new ItemMatchAnsBinding((ConstraintLayout) rootView, tvAns);
    }
    // getResourceName converts the numeric id into its full package, type and entry name, so the
    // message names tvAns readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
