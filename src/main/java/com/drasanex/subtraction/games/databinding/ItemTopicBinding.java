/*
 * Binds an item layout whose LinearLayout root holds ten child views: frames frmDigit1,
 * frmDigit12, frmMain1 and frmMain2, images ivBG1 and ivBG2, AutofitTextView labels tvBtnName1 and
 * tvBtnName2, and text views tvDigit1 and tvDigit12. bind performs the ten ID lookups in the order
 * the fields are declared and stops at the first that comes back null; only when all ten succeed
 * does it build the instance through the private constructor. Once built, every field is final and
 * set, so callers can use them without checks. Instances come only from bind, applied to a view
 * created elsewhere.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

public final class ItemTopicBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frmDigit1;

  @NonNull
  public final ConstraintLayout frmDigit12;

  @NonNull
  public final ConstraintLayout frmMain1;

  @NonNull
  public final ConstraintLayout frmMain2;

  @NonNull
  public final ImageView ivBG1;

  @NonNull
  public final ImageView ivBG2;

  @NonNull
  public final AutofitTextView tvBtnName1;

  @NonNull
  public final AutofitTextView tvBtnName2;

  @NonNull
  public final TextView tvDigit1;

  @NonNull
  public final TextView tvDigit12;

  private ItemTopicBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout frmDigit1,
      @NonNull ConstraintLayout frmDigit12, @NonNull ConstraintLayout frmMain1,
      @NonNull ConstraintLayout frmMain2, @NonNull ImageView ivBG1, @NonNull ImageView ivBG2,
      @NonNull AutofitTextView tvBtnName1, @NonNull AutofitTextView tvBtnName2,
      @NonNull TextView tvDigit1, @NonNull TextView tvDigit12) {
    this.rootView = rootView;
    this.frmDigit1 = frmDigit1;
    this.frmDigit12 = frmDigit12;
    this.frmMain1 = frmMain1;
    this.frmMain2 = frmMain2;
    this.ivBG1 = ivBG1;
    this.ivBG2 = ivBG2;
    this.tvBtnName1 = tvBtnName1;
    this.tvBtnName2 = tvBtnName2;
    this.tvDigit1 = tvDigit1;
    this.tvDigit12 = tvDigit12;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so on break id names exactly the view that failed;
    // later lookups are skipped, so only the first missing ID in field order is reported even if
    // several are absent.
    missingId: {
      id = R.id.frmDigit1;
      ConstraintLayout frmDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (frmDigit1 == null) {
        break missingId;
      }

      id = R.id.frmDigit12;
      ConstraintLayout frmDigit12 = ViewBindings.findChildViewById(rootView, id);
      if (frmDigit12 == null) {
        break missingId;
      }

      id = R.id.frmMain1;
      ConstraintLayout frmMain1 = ViewBindings.findChildViewById(rootView, id);
      if (frmMain1 == null) {
        break missingId;
      }

      id = R.id.frmMain2;
      ConstraintLayout frmMain2 = ViewBindings.findChildViewById(rootView, id);
      if (frmMain2 == null) {
        break missingId;
      }

      id = R.id.ivBG1;
      ImageView ivBG1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBG1 == null) {
        break missingId;
      }

      id = R.id.ivBG2;
      ImageView ivBG2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBG2 == null) {
        break missingId;
      }

      id = R.id.tvBtnName1;
      AutofitTextView tvBtnName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnName1 == null) {
        break missingId;
      }

      id = R.id.tvBtnName2;
      AutofitTextView tvBtnName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnName2 == null) {
        break missingId;
      }

      id = R.id.tvDigit1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tvDigit12;
      TextView tvDigit12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit12 == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind require a root of that type; a root of another type
      // throws ClassCastException after all lookups have passed.
      return new ItemTopicBinding((LinearLayout) rootView, frmDigit1, frmDigit12, frmMain1,
          frmMain2, ivBG1, ivBG2, tvBtnName1, tvBtnName2, tvDigit1, tvDigit12);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so a missing
    // tvDigit12 yields a message ending in id/tvDigit12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
