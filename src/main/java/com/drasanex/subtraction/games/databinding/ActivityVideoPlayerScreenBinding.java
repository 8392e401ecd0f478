/*
 * Gives typed access to R.layout.activity_video_player_screen, whose only required child is a
 * YouTubePlayerView. inflate builds the tree and passes the root to bind, which looks up that
 * player by id. If it is missing, bind throws a NullPointerException naming the id.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityVideoPlayerScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as YouTubePlayerView, so the view under this id must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final YouTubePlayerView player;

  private ActivityVideoPlayerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    missingId: {
      id = R.id.player;
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityVideoPlayerScreenBinding((ConstraintLayout) rootView, player);
    }
    // Reached only when the player lookup returned null; id still holds R.id.player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
