/*
 * Binds a level page whose LinearLayout root holds twenty-four level frames, frmLvl1 through
 * frmLvl24, each wrapped in its own ItemInnerLevelBinding. bind walks the frames in the string
 * order of their ids. For each frame it finds the frame below the root, immediately binds the
 * frame's inner views, and stops at the first failure. The result owns one root and twenty-four
 * non-null nested bindings, whose stars and index text are reached through paths such as
 * frmLvl5.tvLevelIndex. Fields, constructor parameters and lookups all follow string order, not
 * numeric order.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ItemLevelBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in string order of their names, so frmLvl10 through frmLvl19 come straight
   * after frmLvl1 and frmLvl2 follows them; refer to a level by name, not by position.
   */
  @NonNull
  public final ItemInnerLevelBinding frmLvl1;

  @NonNull
  public final ItemInnerLevelBinding frmLvl10;

  @NonNull
  public final ItemInnerLevelBinding frmLvl11;

  @NonNull
  public final ItemInnerLevelBinding frmLvl12;

  @NonNull
  public final ItemInnerLevelBinding frmLvl13;

  @NonNull
  public final ItemInnerLevelBinding frmLvl14;

  @NonNull
  public final ItemInnerLevelBinding frmLvl15;

  @NonNull
  public final ItemInnerLevelBinding frmLvl16;

  @NonNull
  public final ItemInnerLevelBinding frmLvl17;

  @NonNull
  public final ItemInnerLevelBinding frmLvl18;

  @NonNull
  public final ItemInnerLevelBinding frmLvl19;

  /**
   * frmLvl2 sits after frmLvl19 because of the same string ordering; it still wraps the frame
   * whose id is frmLvl2.
   */
  @NonNull
  public final ItemInnerLevelBinding frmLvl2;

  @NonNull
  public final ItemInnerLevelBinding frmLvl20;

  @NonNull
  public final ItemInnerLevelBinding frmLvl21;

  @NonNull
  public final ItemInnerLevelBinding frmLvl22;

  @NonNull
  public final ItemInnerLevelBinding frmLvl23;

  @NonNull
  public final ItemInnerLevelBinding frmLvl24;

  /**
   * frmLvl3 to frmLvl9 close the list, after frmLvl24.
   */
  @NonNull
  public final ItemInnerLevelBinding frmLvl3;

  @NonNull
  public final ItemInnerLevelBinding frmLvl4;

  @NonNull
  public final ItemInnerLevelBinding frmLvl5;

  @NonNull
  public final ItemInnerLevelBinding frmLvl6;

  @NonNull
  public final ItemInnerLevelBinding frmLvl7;

  @NonNull
  public final ItemInnerLevelBinding frmLvl8;

  @NonNull
  public final ItemInnerLevelBinding frmLvl9;

  /**
   * Takes all twenty-four nested bindings in the same string order as the fields. Because every
   * parameter has the same type, the compiler cannot catch two swapped arguments. A swap would,
   * for example, silently bind level 2's views to frmLvl3.
   */
  private ItemLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInnerLevelBinding frmLvl1, @NonNull ItemInnerLevelBinding frmLvl10,
      @NonNull ItemInnerLevelBinding frmLvl11, @NonNull ItemInnerLevelBinding frmLvl12,
      @NonNull ItemInnerLevelBinding frmLvl13, @NonNull ItemInnerLevelBinding frmLvl14,
      @NonNull ItemInnerLevelBinding frmLvl15, @NonNull ItemInnerLevelBinding frmLvl16,
      @NonNull ItemInnerLevelBinding frmLvl17, @NonNull ItemInnerLevelBinding frmLvl18,
      @NonNull ItemInnerLevelBinding frmLvl19, @NonNull ItemInnerLevelBinding frmLvl2,
      @NonNull ItemInnerLevelBinding frmLvl20, @NonNull ItemInnerLevelBinding frmLvl21,
      @NonNull ItemInnerLevelBinding frmLvl22, @NonNull ItemInnerLevelBinding frmLvl23,
      @NonNull ItemInnerLevelBinding frmLvl24, @NonNull ItemInnerLevelBinding frmLvl3,
      @NonNull ItemInnerLevelBinding frmLvl4, @NonNull ItemInnerLevelBinding frmLvl5,
      @NonNull ItemInnerLevelBinding frmLvl6, @NonNull ItemInnerLevelBinding frmLvl7,
      @NonNull ItemInnerLevelBinding frmLvl8, @NonNull ItemInnerLevelBinding frmLvl9) {
    this.rootView = rootView;
    this.frmLvl1 = frmLvl1;
    this.frmLvl10 = frmLvl10;
    this.frmLvl11 = frmLvl11;
    this.frmLvl12 = frmLvl12;
    this.frmLvl13 = frmLvl13;
    this.frmLvl14 = frmLvl14;
    this.frmLvl15 = frmLvl15;
    this.frmLvl16 = frmLvl16;
    this.frmLvl17 = frmLvl17;
    this.frmLvl18 = frmLvl18;
    this.frmLvl19 = frmLvl19;
    this.frmLvl2 = frmLvl2;
    this.frmLvl20 = frmLvl20;
    this.frmLvl21 = frmLvl21;
    this.frmLvl22 = frmLvl22;
    this.frmLvl23 = frmLvl23;
    this.frmLvl24 = frmLvl24;
    this.frmLvl3 = frmLvl3;
    this.frmLvl4 = frmLvl4;
    this.frmLvl5 = frmLvl5;
    this.frmLvl6 = frmLvl6;
    this.frmLvl7 = frmLvl7;
    this.frmLvl8 = frmLvl8;
    this.frmLvl9 = frmLvl9;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind, which contains all twenty-four frames.
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The frame is fetched as a plain View because it is only handed to
      // ItemInnerLevelBinding.bind, which casts it to LinearLayout.
      id = R.id.frmLvl1;
      View frmLvl1 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl1 == null) {
        break missingId;
      }
      // The inner bind runs before the next frame is looked up, so an incomplete frame throws from
      // inside that bind, naming an inner id such as cbStar1, and any later missing frame is never
      // reported. That inner NullPointerException is not caught here, so its message reaches the
      // caller unchanged.
      ItemInnerLevelBinding binding_frmLvl1 = ItemInnerLevelBinding.bind(frmLvl1);

      // frmLvl10 is checked second: if frames 10 and 2 are both missing, the error names frmLvl10,
      // because string order puts it first.
      id = R.id.frmLvl10;
      View frmLvl10 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl10 == null) {
        break missingId;
      }
      // Each inner binding searches only inside its own frame, so the repeated ids cbStar1 to
      // cbStar3 and tvLevelIndex resolve to this frame's copies rather than to frame 1's.
      ItemInnerLevelBinding binding_frmLvl10 = ItemInnerLevelBinding.bind(frmLvl10);

      id = R.id.frmLvl11;
      View frmLvl11 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl11 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl11 = ItemInnerLevelBinding.bind(frmLvl11);

      id = R.id.frmLvl12;
      View frmLvl12 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl12 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl12 = ItemInnerLevelBinding.bind(frmLvl12);

      id = R.id.frmLvl13;
      View frmLvl13 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl13 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl13 = ItemInnerLevelBinding.bind(frmLvl13);

      id = R.id.frmLvl14;
      View frmLvl14 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl14 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl14 = ItemInnerLevelBinding.bind(frmLvl14);

      id = R.id.frmLvl15;
      View frmLvl15 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl15 == null) {
        break missingId;
      }
      // Frames 11 through 19 repeat the same find, check and bind steps in order.
      ItemInnerLevelBinding binding_frmLvl15 = ItemInnerLevelBinding.bind(frmLvl15);

      id = R.id.frmLvl16;
      View frmLvl16 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl16 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl16 = ItemInnerLevelBinding.bind(frmLvl16);

      id = R.id.frmLvl17;
      View frmLvl17 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl17 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl17 = ItemInnerLevelBinding.bind(frmLvl17);

      id = R.id.frmLvl18;
      View frmLvl18 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl18 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl18 = ItemInnerLevelBinding.bind(frmLvl18);

      id = R.id.frmLvl19;
      View frmLvl19 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl19 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl19 = ItemInnerLevelBinding.bind(frmLvl19);

      // frmLvl2 is reached only after frmLvl19 has been found and bound.
      id = R.id.frmLvl2;
      View frmLvl2 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl2 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl2 = ItemInnerLevelBinding.bind(frmLvl2);

      id = R.id.frmLvl20;
      View frmLvl20 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl20 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl20 = ItemInnerLevelBinding.bind(frmLvl20);

      id = R.id.frmLvl21;
      View frmLvl21 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl21 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl21 = ItemInnerLevelBinding.bind(frmLvl21);

      id = R.id.frmLvl22;
      View frmLvl22 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl22 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl22 = ItemInnerLevelBinding.bind(frmLvl22);

      id = R.id.frmLvl23;
      View frmLvl23 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl23 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl23 = ItemInnerLevelBinding.bind(frmLvl23);

      // frmLvl24 is the last two-digit frame; the single-digit frames 3 to 9 follow it.
      id = R.id.frmLvl24;
      View frmLvl24 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl24 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl24 = ItemInnerLevelBinding.bind(frmLvl24);

      id = R.id.frmLvl3;
      View frmLvl3 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl3 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl3 = ItemInnerLevelBinding.bind(frmLvl3);

      id = R.id.frmLvl4;
      View frmLvl4 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl4 == null) {
        break missingId;
      }
      // A missing frmLvl4 leaves frames 5 to 9 unchecked, since the break skips every later
      // lookup.
      ItemInnerLevelBinding binding_frmLvl4 = ItemInnerLevelBinding.bind(frmLvl4);

      id = R.id.frmLvl5;
      View frmLvl5 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl5 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl5 = ItemInnerLevelBinding.bind(frmLvl5);

      id = R.id.frmLvl6;
      View frmLvl6 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl6 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl6 = ItemInnerLevelBinding.bind(frmLvl6);

      id = R.id.frmLvl7;
      View frmLvl7 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl7 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl7 = ItemInnerLevelBinding.bind(frmLvl7);

      id = R.id.frmLvl8;
      View frmLvl8 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl8 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl8 = ItemInnerLevelBinding.bind(frmLvl8);

      // frmLvl9 is the last lookup; once its inner bind succeeds, all twenty-four frames are known
      // to exist and to be complete.
      id = R.id.frmLvl9;
      View frmLvl9 = ViewBindings.findChildViewById(rootView, id);
      if (frmLvl9 == null) {
        break missingId;
      }
      ItemInnerLevelBinding binding_frmLvl9 = ItemInnerLevelBinding.bind(frmLvl9);

      // Arguments are passed in the constructor's string order. The root cast to LinearLayout
      // happens only now, after every frame was bound, and throws ClassCastException for any other
      // root class.
      return new ItemLevelBinding((LinearLayout) rootView, binding_frmLvl1, binding_frmLvl10,
          binding_frmLvl11, binding_frmLvl12, binding_frmLvl13, binding_frmLvl14, binding_frmLvl15,
          binding_frmLvl16, binding_frmLvl17, binding_frmLvl18, binding_frmLvl19, binding_frmLvl2,
          binding_frmLvl20, binding_frmLvl21, binding_frmLvl22, binding_frmLvl23, binding_frmLvl24,
          binding_frmLvl3, binding_frmLvl4, binding_frmLvl5, binding_frmLvl6, binding_frmLvl7,
          binding_frmLvl8, binding_frmLvl9);
    }
    // id still holds the frame id whose lookup returned null, such as frmLvl7; inner failures
    // never reach this line because they throw from ItemInnerLevelBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
