/*
 * Binds one level tile: a LinearLayout root with three star images, an inner LinearLayout
 * frmItemMain and a text view for the level index. bind looks up each child below the root it is
 * given. It either returns a fully filled instance or throws a NullPointerException naming the
 * first absent id. ItemLevelBinding calls it once per level frame, so the same ids are resolved
 * separately inside each frame.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemInnerLevelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbStar1;

  @NonNull
  public final ImageView cbStar2;

  @NonNull
  public final ImageView cbStar3;

  @NonNull
  public final LinearLayout frmItemMain;

  @NonNull
  public final TextView tvLevelIndex;

  private ItemInnerLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbStar1,
      @NonNull ImageView cbStar2, @NonNull ImageView cbStar3, @NonNull LinearLayout frmItemMain,
      @NonNull TextView tvLevelIndex) {
    this.rootView = rootView;
    this.cbStar1 = cbStar1;
    this.cbStar2 = cbStar2;
    this.cbStar3 = cbStar3;
    this.frmItemMain = frmItemMain;
    this.tvLevelIndex = tvLevelIndex;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The stars are checked in the order cbStar1, cbStar2, cbStar3; if a tile lacks both cbStar2
      // and cbStar3, the message names cbStar2.
      id = R.id.cbStar1;
      ImageView cbStar1 = ViewBindings.findChildViewById(rootView, id);
      if (cbStar1 == null) {
        break missingId;
      }

      id = R.id.cbStar2;
      ImageView cbStar2 = ViewBindings.findChildViewById(rootView, id);
      if (cbStar2 == null) {
        break missingId;
      }

      id = R.id.cbStar3;
      ImageView cbStar3 = ViewBindings.findChildViewById(rootView, id);
      if (cbStar3 == null) {
        break missingId;
      }

      id = R.id.frmItemMain;
      LinearLayout frmItemMain = ViewBindings.findChildViewById(rootView, id);
      if (frmItemMain == null) {
        break missingId;
      }

      id = R.id.tvLevelIndex;
      TextView tvLevelIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class raises ClassCastException here instead of
      // the missing-view error.
      return new ItemInnerLevelBinding((LinearLayout) rootView, cbStar1, cbStar2, cbStar3,
          frmItemMain, tvLevelIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
