/*
 * Gives typed, non-null references to every view with an ID in the popup_time_play layout, so
 * callers skip repeated findViewById calls and casts. A caller either uses inflate, which inflates
 * the layout and hands its root to bind, or calls bind directly on a view tree already inflated
 * from that layout. bind looks up each required child by resource ID in a fixed order and either
 * returns a binding holding all of them or throws, naming the first ID it could not find. Every
 * reference is final and set once, so an instance always describes exactly one view tree.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

/**
 * An instance belongs to the view tree it was bound from, so inflating the layout again needs a
 * new instance from inflate or bind.
 */
public final class PopupTimePlayBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * An AutofitTextView rather than a Button, so any click listener is set on it as on any other
   * View.
   */
  @NonNull
  public final AutofitTextView btnPlay;

  /**
   * Most views come in sets numbered 1 to 3; each field name matches the R.id name that bind looks
   * up, so renaming an ID in the layout means the lookup and the field change together.
   */
  @NonNull
  public final CheckBox cbSelectionI1;

  @NonNull
  public final CheckBox cbSelectionI2;

  @NonNull
  public final CheckBox cbSelectionI3;

  @NonNull
  public final ConstraintLayout frmItem1;

  @NonNull
  public final ConstraintLayout frmItem2;

  @NonNull
  public final ConstraintLayout frmItem3;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final ConstraintLayout frmQ1;

  @NonNull
  public final ConstraintLayout frmQ2;

  @NonNull
  public final ConstraintLayout frmQ3;

  @NonNull
  public final ConstraintLayout frmTime1;

  @NonNull
  public final ConstraintLayout frmTime2;

  @NonNull
  public final ConstraintLayout frmTime3;

  @NonNull
  public final ImageView ivQ1;

  @NonNull
  public final ImageView ivQ2;

  @NonNull
  public final ImageView ivQ3;

  @NonNull
  public final ImageView ivTime1;

  @NonNull
  public final ImageView ivTime2;

  @NonNull
  public final ImageView ivTime3;

  @NonNull
  public final TextView tvDetailsI1;

  @NonNull
  public final TextView tvDetailsI2;

  @NonNull
  public final TextView tvDetailsI3;

  @NonNull
  public final TextView tvHeaderI1;

  @NonNull
  public final TextView tvHeaderI2;

  @NonNull
  public final TextView tvHeaderI3;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  /**
   * The fields typed AutofitTextView must stay that class in the layout, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvQuestion;

  @NonNull
  public final AutofitTextView tvTime;

  /**
   * Each tvTimeND1 is a plain TextView, while its partner tvTimeND2 is an AutofitTextView.
   */
  @NonNull
  public final TextView tvTime1D1;

  @NonNull
  public final AutofitTextView tvTime1D2;

  @NonNull
  public final TextView tvTime2D1;

  @NonNull
  public final AutofitTextView tvTime2D2;

  @NonNull
  public final TextView tvTime3D1;

  @NonNull
  public final AutofitTextView tvTime3D2;

  @NonNull
  public final AutofitTextView tvTitle;

  /**
   * Private so that bind is the only way in, which is what keeps every field non-null. Several
   * parameters share a type, so swapping two arguments in the call from bind would still compile
   * and silently wire the wrong views.
   */
  private PopupTimePlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AutofitTextView btnPlay, @NonNull CheckBox cbSelectionI1,
      @NonNull CheckBox cbSelectionI2, @NonNull CheckBox cbSelectionI3,
      @NonNull ConstraintLayout frmItem1, @NonNull ConstraintLayout frmItem2,
      @NonNull ConstraintLayout frmItem3, @NonNull ConstraintLayout frmMain,
      @NonNull ConstraintLayout frmQ1, @NonNull ConstraintLayout frmQ2,
      @NonNull ConstraintLayout frmQ3, @NonNull ConstraintLayout frmTime1,
      @NonNull ConstraintLayout frmTime2, @NonNull ConstraintLayout frmTime3, @NonNull ImageView ivQ1,
      @NonNull ImageView ivQ2, @NonNull ImageView ivQ3, @NonNull ImageView ivTime1,
      @NonNull ImageView ivTime2, @NonNull ImageView ivTime3, @NonNull TextView tvDetailsI1,
      @NonNull TextView tvDetailsI2, @NonNull TextView tvDetailsI3, @NonNull TextView tvHeaderI1,
      @NonNull TextView tvHeaderI2, @NonNull TextView tvHeaderI3, @NonNull TextView tvQ1,
      @NonNull TextView tvQ2, @NonNull TextView tvQ3, @NonNull AutofitTextView tvQuestion,
      @NonNull AutofitTextView tvTime, @NonNull TextView tvTime1D1,
      @NonNull AutofitTextView tvTime1D2, @NonNull TextView tvTime2D1,
      @NonNull AutofitTextView tvTime2D2, @NonNull TextView tvTime3D1,
      @NonNull AutofitTextView tvTime3D2, @NonNull AutofitTextView tvTitle) {
    // No null checks are needed here because bind returns before reaching the constructor if any
    // lookup fails.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.cbSelectionI1 = cbSelectionI1;
    this.cbSelectionI2 = cbSelectionI2;
    this.cbSelectionI3 = cbSelectionI3;
    this.frmItem1 = frmItem1;
    this.frmItem2 = frmItem2;
    this.frmItem3 = frmItem3;
    this.frmMain = frmMain;
    this.frmQ1 = frmQ1;
    this.frmQ2 = frmQ2;
    this.frmQ3 = frmQ3;
    this.frmTime1 = frmTime1;
    this.frmTime2 = frmTime2;
    this.frmTime3 = frmTime3;
    this.ivQ1 = ivQ1;
    this.ivQ2 = ivQ2;
    this.ivQ3 = ivQ3;
    this.ivTime1 = ivTime1;
    this.ivTime2 = ivTime2;
    this.ivTime3 = ivTime3;
    this.tvDetailsI1 = tvDetailsI1;
    this.tvDetailsI2 = tvDetailsI2;
    this.tvDetailsI3 = tvDetailsI3;
    this.tvHeaderI1 = tvHeaderI1;
    this.tvHeaderI2 = tvHeaderI2;
    this.tvHeaderI3 = tvHeaderI3;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.tvTime1D1 = tvTime1D1;
    this.tvTime1D2 = tvTime1D2;
    this.tvTime2D1 = tvTime2D1;
    this.tvTime2D2 = tvTime2D2;
    this.tvTime3D1 = tvTime3D1;
    this.tvTime3D2 = tvTime3D2;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the inflated root, which is the view the caller shows or adds to a window; the child
   * fields are all descendants of it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, but returns the
    // layout root itself. With true, LayoutInflater would return parent instead, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.popup_time_play, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout's own root;
    // this branch uses parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so the lookups start from the layout's own top view.
    return bind(root);
  }

  /**
   * rootView must be the root of a popup_time_play inflation and must be a ConstraintLayout. The
   * method either returns a fully populated binding or throws; it never returns null and never
   * gives a partial binding.
   */
  @NonNull
  public static PopupTimePlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and jumping
    // straight to the error path below. This avoids repeating the throw code for every view.
    missingId: {
      // The ID is stored before each lookup, so the error message names whichever lookup failed;
      // the order of these steps decides which ID is reported when several are missing.
      id = R.id.btnClose;
      // findChildViewById searches the views below rootView and returns null when none has the ID,
      // which is the case that triggers the break.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      // The generic lookup returns whatever View has the ID, and the cast to the declared type
      // happens on assignment. A layout view of a different class therefore fails here with a
      // ClassCastException, not with the missing-ID error.
      AutofitTextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cbSelectionI1;
      CheckBox cbSelectionI1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectionI1 == null) {
        break missingId;
      }

      id = R.id.cbSelectionI2;
      CheckBox cbSelectionI2 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectionI2 == null) {
        break missingId;
      }

      id = R.id.cbSelectionI3;
      CheckBox cbSelectionI3 = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectionI3 == null) {
        break missingId;
      }

      id = R.id.frmItem1;
      ConstraintLayout frmItem1 = ViewBindings.findChildViewById(rootView, id);
      if (frmItem1 == null) {
        break missingId;
      }

      id = R.id.frmItem2;
      ConstraintLayout frmItem2 = ViewBindings.findChildViewById(rootView, id);
      if (frmItem2 == null) {
        break missingId;
      }

      id = R.id.frmItem3;
      ConstraintLayout frmItem3 = ViewBindings.findChildViewById(rootView, id);
      if (frmItem3 == null) {
        break missingId;
      }

      id = R.id.frmMain;
      // frmMain is looked up as a child like the others, so it must be a descendant of rootView
      // and not rootView itself.
      ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.frmQ1;
      ConstraintLayout frmQ1 = ViewBindings.findChildViewById(rootView, id);
      if (frmQ1 == null) {
        break missingId;
      }

      id = R.id.frmQ2;
      ConstraintLayout frmQ2 = ViewBindings.findChildViewById(rootView, id);
      if (frmQ2 == null) {
        break missingId;
      }

      id = R.id.frmQ3;
      ConstraintLayout frmQ3 = ViewBindings.findChildViewById(rootView, id);
      if (frmQ3 == null) {
        break missingId;
      }

      id = R.id.frmTime1;
      ConstraintLayout frmTime1 = ViewBindings.findChildViewById(rootView, id);
      if (frmTime1 == null) {
        break missingId;
      }

      id = R.id.frmTime2;
      ConstraintLayout frmTime2 = ViewBindings.findChildViewById(rootView, id);
      if (frmTime2 == null) {
        break missingId;
      }

      id = R.id.frmTime3;
      ConstraintLayout frmTime3 = ViewBindings.findChildViewById(rootView, id);
      if (frmTime3 == null) {
        break missingId;
      }

      id = R.id.ivQ1;
      ImageView ivQ1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQ1 == null) {
        break missingId;
      }

      id = R.id.ivQ2;
      ImageView ivQ2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQ2 == null) {
        break missingId;
      }

      id = R.id.ivQ3;
      ImageView ivQ3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQ3 == null) {
        break missingId;
      }

      id = R.id.ivTime1;
      ImageView ivTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime1 == null) {
        break missingId;
      }

      id = R.id.ivTime2;
      ImageView ivTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime2 == null) {
        break missingId;
      }

      id = R.id.ivTime3;
      ImageView ivTime3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime3 == null) {
        break missingId;
      }

      id = R.id.tvDetailsI1;
      TextView tvDetailsI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsI1 == null) {
        break missingId;
      }

      id = R.id.tvDetailsI2;
      TextView tvDetailsI2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsI2 == null) {
        break missingId;
      }

      id = R.id.tvDetailsI3;
      TextView tvDetailsI3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsI3 == null) {
        break missingId;
      }

      id = R.id.tvHeaderI1;
      TextView tvHeaderI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderI1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderI2;
      TextView tvHeaderI2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderI2 == null) {
        break missingId;
      }

      id = R.id.tvHeaderI3;
      TextView tvHeaderI3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderI3 == null) {
        break missingId;
      }

      id = R.id.tvQ1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tvQ2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tvQ3;
      TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AutofitTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1D1;
      TextView tvTime1D1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1D1 == null) {
        break missingId;
      }

      id = R.id.tvTime1D2;
      AutofitTextView tvTime1D2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1D2 == null) {
        break missingId;
      }

      id = R.id.tvTime2D1;
      TextView tvTime2D1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2D1 == null) {
        break missingId;
      }

      id = R.id.tvTime2D2;
      AutofitTextView tvTime2D2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2D2 == null) {
        break missingId;
      }

      id = R.id.tvTime3D1;
      TextView tvTime3D1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3D1 == null) {
        break missingId;
      }

      id = R.id.tvTime3D2;
      AutofitTextView tvTime3D2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3D2 == null) {
        break missingId;
      }

      // Last of the 39 lookups; control reaches the constructor call only when every one of them
      // has found a view.
      id = R.id.tvTitle;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new PopupTimePlayBinding((ConstraintLayout) rootView, btnClose, btnPlay, cbSelectionI1,
          cbSelectionI2, cbSelectionI3, frmItem1, frmItem2, frmItem3, frmMain, frmQ1, frmQ2, frmQ3,
          frmTime1, frmTime2, frmTime3, ivQ1, ivQ2, ivQ3, ivTime1, ivTime2, ivTime3, tvDetailsI1,
          tvDetailsI2, tvDetailsI3, tvHeaderI1, tvHeaderI2, tvHeaderI3, tvQ1, tvQ2, tvQ3, tvQuestion,
          tvTime, tvTime1D1, tvTime1D2, tvTime2D1, tvTime2D2, tvTime3D1, tvTime3D2, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into the
    // package:type/entry form; for example, a missing btnPlay gives
    // com.drasanex.subtraction.games:id/btnPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null or a partly filled binding, makes a layout that
    // lacks an ID fail at bind time, with its name in the message, instead of later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
