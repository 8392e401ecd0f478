/*
 * Gives typed access to the views of R.layout.activity_splash_screen. inflate builds the tree, and
 * bind resolves each image view by id before the private constructor stores them. The root itself
 * serves as frmMain, so bind makes five lookups for six fields. The first id not found stops
 * binding with a NullPointerException that names it.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class ActivitySplashScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frmMain;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final ImageView ivCName;

  @NonNull
  public final ImageView ivCNameBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSplashBG;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frmMain, @NonNull ImageView ivAppName, @NonNull ImageView ivCName,
      @NonNull ImageView ivCNameBg, @NonNull ImageView ivIcon, @NonNull ImageView ivSplashBG) {
    this.rootView = rootView;
    this.frmMain = frmMain;
    this.ivAppName = ivAppName;
    this.ivCName = ivCName;
    this.ivCNameBg = ivCNameBg;
    this.ivIcon = ivIcon;
    this.ivSplashBG = ivSplashBG;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // frmMain is the root view, so it is obtained by a cast instead of a lookup, since
      // findChildViewById searches only below the view it is given. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout frmMain = (ConstraintLayout) rootView;

      id = R.id.ivAppName;
      ImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.ivCName;
      ImageView ivCName = ViewBindings.findChildViewById(rootView, id);
      if (ivCName == null) {
        break missingId;
      }

      id = R.id.ivCNameBg;
      ImageView ivCNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCNameBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashBG;
      ImageView ivSplashBG = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBG == null) {
        break missingId;
      }

      // rootView and frmMain are the same object, so getRoot() and frmMain return one view.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, frmMain, ivAppName, ivCName,
          ivCNameBg, ivIcon, ivSplashBG);
    }
    // Runs only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
