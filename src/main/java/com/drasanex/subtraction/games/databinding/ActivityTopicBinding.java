/*
 * Gives typed access to R.layout.activity_topic, which holds a RecyclerView and an included app
 * bar. inflate builds the tree and hands it to bind. bind resolves the app bar as a plain view,
 * wraps it in its own ItemAppbarBinding, then resolves the RecyclerView. A missing id ends binding
 * with a NullPointerException that names it.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

public final class ActivityTopicBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the app bar's children through appBar's
   * own fields.
   */
  @NonNull
  public final ItemAppbarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ItemAppbarBinding appBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looked up as a plain View because only its nested binding needs the concrete type.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound before the RecyclerView lookup. Any exception from this nested bind
      // propagates out of this method instead of the missing-id path.
      ItemAppbarBinding binding_appBar = ItemAppbarBinding.bind(appBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTopicBinding((ConstraintLayout) rootView, binding_appBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
