/*
 * Binds an avatar item whose ConstraintLayout root holds a RoundedImageView for the picture and a
 * separate ImageView, ivSelection. bind finds ivAvatar and then ivSelection below the given root,
 * and builds the instance only when both exist. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAvatarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSelection;

  private ItemAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivSelection) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelection = ivSelection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, for use as the item's view.
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      return new ItemAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivSelection);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows
    // package, type and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
