/*
 * Binds the activity_level layout: four radio buttons, their radio group, a ViewPager2 and an
 * included app bar, each found by id under a ConstraintLayout root. inflate creates the tree and
 * hands the root to bind. bind looks up the children in order and throws a NullPointerException
 * naming the first id with no view, so a returned instance has every field set. The app bar is
 * stored as its own ItemAppbarBinding rather than as a view, so callers reach its children through
 * appBar.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drasanex.subtraction.games.R;

public final class ActivityLevelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a binding object rather than a View; bind builds it from the
   * subtree found at R.id.appBar.
   */
  @NonNull
  public final ItemAppbarBinding appBar;

  @NonNull
  public final RadioButton page1;

  @NonNull
  public final RadioButton page2;

  @NonNull
  public final RadioButton page3;

  @NonNull
  public final RadioButton page4;

  @NonNull
  public final RadioGroup rGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ItemAppbarBinding appBar,
      @NonNull RadioButton page1, @NonNull RadioButton page2, @NonNull RadioButton page3,
      @NonNull RadioButton page4, @NonNull RadioGroup rGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.page4 = page4;
    this.rGroup = rGroup;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // Found as a plain View, since its only use is as the root handed to ItemAppbarBinding.bind.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created right after the lookup, before page1 is searched, so
      // whatever ItemAppbarBinding.bind throws surfaces ahead of any later missing-id error.
      ItemAppbarBinding binding_appBar = ItemAppbarBinding.bind(appBar);

      id = R.id.page1;
      RadioButton page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      RadioButton page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page3;
      RadioButton page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.page4;
      RadioButton page4 = ViewBindings.findChildViewById(rootView, id);
      if (page4 == null) {
        break missingId;
      }

      id = R.id.rGroup;
      // rGroup is looked up separately from page1 to page4, and bind does not check that those
      // buttons sit inside this group.
      RadioGroup rGroup = ViewBindings.findChildViewById(rootView, id);
      if (rGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLevelBinding((ConstraintLayout) rootView, binding_appBar, page1, page2, page3,
          page4, rGroup, viewPager);
    }
    // id still holds the failed lookup, for example R.id.viewPager if only the pager is absent,
    // and getResourceName turns it into the package:id/viewPager form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
