/*
 * Gives typed access to the nineteen views of the popup_setting layout, including close, feedback
 * and two swipe buttons. It also covers four rows that each pair an icon, a CheckBox and a label.
 * inflate creates the root without attaching it, adds it to the parent only when asked, and passes
 * it to bind. bind resolves every view by id in declaration order and stops at the first one that
 * is absent, throwing an exception that names it. A successful binding stores the views in final
 * public fields and holds no other state.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

public final class PopupSettingBinding {

  /**
   * Set once from the view given to bind, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AutofitTextView btnFeedback;

  @NonNull
  public final ImageView btnSwipeLeft;

  @NonNull
  public final ImageView btnSwipeRight;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final ImageView icHaptic;

  @NonNull
  public final ImageView icMusic;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView icSound;

  /**
   * The four CheckBox fields pair with the ic and tv fields of the same suffix. Their checked
   * state is not read or written here, so callers set and read it themselves.
   */
  @NonNull
  public final CheckBox swHaptic;

  @NonNull
  public final CheckBox swMusic;

  @NonNull
  public final CheckBox swNotification;

  @NonNull
  public final CheckBox swSound;

  @NonNull
  public final AutofitTextView tvHaptic;

  @NonNull
  public final AutofitTextView tvLangName;

  @NonNull
  public final AutofitTextView tvMusic;

  @NonNull
  public final AutofitTextView tvNotification;

  @NonNull
  public final AutofitTextView tvSound;

  @NonNull
  public final AutofitTextView tvTitle;

  /**
   * Only bind calls this, after it has found all twenty views and checked each one against null.
   * Many parameters share a type, such as four CheckBoxes and seven AutofitTextViews. Their order
   * must match the call in bind, since a swap would still compile but attach the wrong view to a
   * field.
   */
  private PopupSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AutofitTextView btnFeedback, @NonNull ImageView btnSwipeLeft,
      @NonNull ImageView btnSwipeRight, @NonNull ConstraintLayout frmMain,
      @NonNull ImageView icHaptic, @NonNull ImageView icMusic, @NonNull ImageView icNotification,
      @NonNull ImageView icSound, @NonNull CheckBox swHaptic, @NonNull CheckBox swMusic,
      @NonNull CheckBox swNotification, @NonNull CheckBox swSound, @NonNull AutofitTextView tvHaptic,
      @NonNull AutofitTextView tvLangName, @NonNull AutofitTextView tvMusic,
      @NonNull AutofitTextView tvNotification, @NonNull AutofitTextView tvSound,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeedback = btnFeedback;
    this.btnSwipeLeft = btnSwipeLeft;
    this.btnSwipeRight = btnSwipeRight;
    this.frmMain = frmMain;
    this.icHaptic = icHaptic;
    this.icMusic = icMusic;
    this.icNotification = icNotification;
    this.icSound = icSound;
    this.swHaptic = swHaptic;
    this.swMusic = swMusic;
    this.swNotification = swNotification;
    this.swSound = swSound;
    this.tvHaptic = tvHaptic;
    this.tvLangName = tvLangName;
    this.tvMusic = tvMusic;
    this.tvNotification = tvNotification;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view, so the root is added at most
    // once, here and only on request. addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the id of the first view not
    // found. For example, if all views up to swNotification are found but swSound is not, id
    // equals R.id.swSound. The later text views are not looked up at all.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      AutofitTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnSwipeLeft;
      ImageView btnSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeLeft == null) {
        break missingId;
      }

      id = R.id.btnSwipeRight;
      ImageView btnSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeRight == null) {
        break missingId;
      }

      id = R.id.frmMain;
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.icHaptic;
      ImageView icHaptic = ViewBindings.findChildViewById(rootView, id);
      if (icHaptic == null) {
        break missingId;
      }

      id = R.id.icMusic;
      ImageView icMusic = ViewBindings.findChildViewById(rootView, id);
      if (icMusic == null) {
        break missingId;
      }

      id = R.id.icNotification;
      ImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = R.id.icSound;
      ImageView icSound = ViewBindings.findChildViewById(rootView, id);
      if (icSound == null) {
        break missingId;
      }

      id = R.id.swHaptic;
      CheckBox swHaptic = ViewBindings.findChildViewById(rootView, id);
      if (swHaptic == null) {
        break missingId;
      }

      id = R.id.swMusic;
      CheckBox swMusic = ViewBindings.findChildViewById(rootView, id);
      if (swMusic == null) {
        break missingId;
      }

      id = R.id.swNotification;
      CheckBox swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swSound;
      CheckBox swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.tvHaptic;
      AutofitTextView tvHaptic = ViewBindings.findChildViewById(rootView, id);
      if (tvHaptic == null) {
        break missingId;
      }

      id = R.id.tvLangName;
      AutofitTextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      AutofitTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AutofitTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSound;
      AutofitTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeed. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new PopupSettingBinding((ConstraintLayout) rootView, btnClose, btnFeedback,
          btnSwipeLeft, btnSwipeRight, frmMain, icHaptic, icMusic, icNotification, icSound,
          swHaptic, swMusic, swNotification, swSound, tvHaptic, tvLangName, tvMusic,
          tvNotification, tvSound, tvTitle);
    }
    // Resolves the saved id to its resource name, so the NullPointerException message says which
    // view the layout lacks. Later missing views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
