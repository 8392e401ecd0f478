/*
 * Binds a question item: a ConstraintLayout root with one text view, tvQuestion. bind returns the
 * binding once tvQuestion is found below the root. Otherwise it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemMatchQuesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  private ItemMatchQuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which serves as the item's view.
    return rootView;
  }

  @NonNull
  public static ItemMatchQuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeded, so a root of another class raises
      // ClassCastException rather than the missing-view error.
      return new ItemMatchQuesBinding((ConstraintLayout) rootView, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
