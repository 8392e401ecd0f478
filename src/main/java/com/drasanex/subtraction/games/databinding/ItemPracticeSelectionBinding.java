/*
 * Holds typed references to the views of one item layout: a check box, an inner ConstraintLayout
 * and two text views under a ConstraintLayout root. bind looks up each child by its resource ID,
 * in field order, and either returns a filled instance or throws naming the first ID it did not
 * find. The private constructor makes bind the only way to get an instance, and getRoot returns
 * the view that was passed to bind.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemPracticeSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvHeader;

  private ItemPracticeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelection, @NonNull ConstraintLayout frmMain,
      @NonNull TextView tvDetails, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.frmMain = frmMain;
    this.tvDetails = tvDetails;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // ID just searched; if cbSelection is found but frmMain is not, the message names frmMain.
    missingId: {
      id = R.id.cbSelection;
      CheckBox cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new ItemPracticeSelectionBinding((ConstraintLayout) rootView, cbSelection, frmMain,
          tvDetails, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
