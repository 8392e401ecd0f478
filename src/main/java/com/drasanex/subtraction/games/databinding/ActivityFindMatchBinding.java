/*
 * Binds the views of the activity_find_match layout into typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up seven child views by id in a fixed order and passes them, with the root,
 * to the private constructor. If any lookup finds nothing, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.wonshinhyo.dragrecyclerview.DragRecyclerView;

import me.grantland.widget.AutofitTextView;

public final class ActivityFindMatchBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as DragRecyclerView while recyclerViewQues is a plain RecyclerView, so only this list
   * exposes the DragRecyclerView API without a cast.
   */
  @NonNull
  public final DragRecyclerView recyclerViewAns;

  @NonNull
  public final RecyclerView recyclerViewQues;

  @NonNull
  public final AutofitTextView tvLevelTitle;

  private ActivityFindMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSetting, @NonNull ImageView imgHand, @NonNull LinearLayout linearLayout2,
      @NonNull DragRecyclerView recyclerViewAns, @NonNull RecyclerView recyclerViewQues,
      @NonNull AutofitTextView tvLevelTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.imgHand = imgHand;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewAns = recyclerViewAns;
    this.recyclerViewQues = recyclerViewQues;
    this.tvLevelTitle = tvLevelTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here, so parent only supplies layout parameters for the root.
    // Attaching, when asked for, is done by addView below, and bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.activity_find_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed; the views after it are not checked.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAns;
      DragRecyclerView recyclerViewAns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAns == null) {
        break missingId;
      }

      id = R.id.recyclerViewQues;
      RecyclerView recyclerViewQues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQues == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      AutofitTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind throws ClassCastException if it is
      // given a root of another type.
      return new ActivityFindMatchBinding((ConstraintLayout) rootView, btnBack, btnSetting, imgHand,
          linearLayout2, recyclerViewAns, recyclerViewQues, tvLevelTitle);
    }
    // getResourceName gives the full package:type/entry form, so an absent tvLevelTitle yields a
    // message ending in the package name followed by :id/tvLevelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
