/*
 * Binds the views of the activity_profile_screen layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind finds each required child by resource
 * ID in a fixed order and wraps the appBar child in its own nested ItemAppbarBinding. It calls the
 * private constructor only when every lookup succeeds, so every field of any instance holds a
 * non-null reference. getRoot returns the layout's top-level ConstraintLayout that bind received.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

public final class ActivityProfileScreenBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout before
   * it gets here, so a root of any other type fails inside bind rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this holds a binding, not a view: bind passes the appBar child to
   * ItemAppbarBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final ItemAppbarBinding appBar;

  @NonNull
  public final ImageView btnSwipeLeft;

  @NonNull
  public final ImageView btnSwipeRight;

  @NonNull
  public final ConstraintLayout frmPopup;

  @NonNull
  public final ConstraintLayout frmPrevious;

  @NonNull
  public final LinearLayout frmProfile;

  @NonNull
  public final ConstraintLayout frmTitle;

  @NonNull
  public final ConstraintLayout frmToday;

  @NonNull
  public final ConstraintLayout frmTotal;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final AutofitTextView textView;

  @NonNull
  public final TextView tvAllRight;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final TextView tvAllWrong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreRight;

  @NonNull
  public final TextView tvPreTotal;

  @NonNull
  public final TextView tvPreWrong;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final AutofitTextView tvRightAns;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayRight;

  @NonNull
  public final TextView tvTodayTotal;

  @NonNull
  public final TextView tvTodayWrong;

  @NonNull
  public final AutofitTextView tvTotalScor;

  @NonNull
  public final AutofitTextView tvVariationName;

  @NonNull
  public final AutofitTextView tvWrongAns;

  private ActivityProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAppbarBinding appBar, @NonNull ImageView btnSwipeLeft,
      @NonNull ImageView btnSwipeRight, @NonNull ConstraintLayout frmPopup,
      @NonNull ConstraintLayout frmPrevious, @NonNull LinearLayout frmProfile,
      @NonNull ConstraintLayout frmTitle, @NonNull ConstraintLayout frmToday,
      @NonNull ConstraintLayout frmTotal, @NonNull RoundedImageView ivProfile,
      @NonNull AutofitTextView textView, @NonNull TextView tvAllRight, @NonNull TextView tvAllTime,
      @NonNull TextView tvAllTotal, @NonNull TextView tvAllWrong, @NonNull TextView tvName,
      @NonNull TextView tvPreRight, @NonNull TextView tvPreTotal, @NonNull TextView tvPreWrong,
      @NonNull TextView tvPrevious, @NonNull AutofitTextView tvRightAns, @NonNull TextView tvToday,
      @NonNull TextView tvTodayRight, @NonNull TextView tvTodayTotal, @NonNull TextView tvTodayWrong,
      @NonNull AutofitTextView tvTotalScor, @NonNull AutofitTextView tvVariationName,
      @NonNull AutofitTextView tvWrongAns) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSwipeLeft = btnSwipeLeft;
    this.btnSwipeRight = btnSwipeRight;
    this.frmPopup = frmPopup;
    this.frmPrevious = frmPrevious;
    this.frmProfile = frmProfile;
    this.frmTitle = frmTitle;
    this.frmToday = frmToday;
    this.frmTotal = frmTotal;
    this.ivProfile = ivProfile;
    this.textView = textView;
    this.tvAllRight = tvAllRight;
    this.tvAllTime = tvAllTime;
    this.tvAllTotal = tvAllTotal;
    this.tvAllWrong = tvAllWrong;
    this.tvName = tvName;
    this.tvPreRight = tvPreRight;
    this.tvPreTotal = tvPreTotal;
    this.tvPreWrong = tvPreWrong;
    this.tvPrevious = tvPrevious;
    this.tvRightAns = tvRightAns;
    this.tvToday = tvToday;
    this.tvTodayRight = tvTodayRight;
    this.tvTodayTotal = tvTodayTotal;
    this.tvTodayWrong = tvTodayWrong;
    this.tvTotalScor = tvTotalScor;
    this.tvVariationName = tvVariationName;
    this.tvWrongAns = tvWrongAns;
  }

  /**
   * Returns the stored root itself, so adding it to a parent or changing it affects the same tree
   * whose children the fields point into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root element's
    // layout attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. It still passes parent so the inflater can create
    // the root's LayoutParams from it, and it attaches the root by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_profile_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, but the root itself must be a
   * ConstraintLayout or the final cast throws ClassCastException. A view found under an ID but of
   * another class also fails, because findChildViewById's generic result is cast to the declared
   * type on assignment.
   */
  @NonNull
  public static ActivityProfileScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the ID that
      // failed. Moving an assignment after its lookup would make the error name the previous view
      // instead.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so it runs on the
      // appBar subtree even when a later view turns out to be missing.
      ItemAppbarBinding binding_appBar = ItemAppbarBinding.bind(appBar);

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

      id = R.id.frmPopup;
      ConstraintLayout frmPopup = ViewBindings.findChildViewById(rootView, id);
      if (frmPopup == null) {
        break missingId;
      }

      id = R.id.frmPrevious;
      ConstraintLayout frmPrevious = ViewBindings.findChildViewById(rootView, id);
      if (frmPrevious == null) {
        break missingId;
      }

      id = R.id.frmProfile;
      LinearLayout frmProfile = ViewBindings.findChildViewById(rootView, id);
      if (frmProfile == null) {
        break missingId;
      }

      id = R.id.frmTitle;
      ConstraintLayout frmTitle = ViewBindings.findChildViewById(rootView, id);
      if (frmTitle == null) {
        break missingId;
      }

      id = R.id.frmToday;
      ConstraintLayout frmToday = ViewBindings.findChildViewById(rootView, id);
      if (frmToday == null) {
        break missingId;
      }

      id = R.id.frmTotal;
      ConstraintLayout frmTotal = ViewBindings.findChildViewById(rootView, id);
      if (frmTotal == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.textView;
      AutofitTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAllRight;
      TextView tvAllRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRight == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAllTotal;
      TextView tvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotal == null) {
        break missingId;
      }

      id = R.id.tvAllWrong;
      TextView tvAllWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWrong == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreRight;
      TextView tvPreRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPreRight == null) {
        break missingId;
      }

      id = R.id.tvPreTotal;
      TextView tvPreTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTotal == null) {
        break missingId;
      }

      id = R.id.tvPreWrong;
      TextView tvPreWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvPreWrong == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvRightAns;
      AutofitTextView tvRightAns = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAns == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayRight;
      TextView tvTodayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRight == null) {
        break missingId;
      }

      id = R.id.tvTodayTotal;
      TextView tvTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotal == null) {
        break missingId;
      }

      id = R.id.tvTodayWrong;
      TextView tvTodayWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayWrong == null) {
        break missingId;
      }

      id = R.id.tvTotalScor;
      AutofitTextView tvTotalScor = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScor == null) {
        break missingId;
      }

      id = R.id.tvVariationName;
      AutofitTextView tvVariationName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationName == null) {
        break missingId;
      }

      id = R.id.tvWrongAns;
      AutofitTextView tvWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAns == null) {
        break missingId;
      }

      // Reached only when all 28 lookups above found a view; the root is cast here rather than
      // earlier, so a missing child is reported before a wrong root type.
      return new ActivityProfileScreenBinding((ConstraintLayout) rootView, binding_appBar,
          btnSwipeLeft, btnSwipeRight, frmPopup, frmPrevious, frmProfile, frmTitle, frmToday,
          frmTotal, ivProfile, textView, tvAllRight, tvAllTime, tvAllTotal, tvAllWrong, tvName,
          tvPreRight, tvPreTotal, tvPreWrong, tvPrevious, tvRightAns, tvToday, tvTodayRight,
          tvTodayTotal, tvTodayWrong, tvTotalScor, tvVariationName, tvWrongAns);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so if tvName were missing the message would end in id/tvName rather than a raw
    // integer. An ID with no resource entry would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; when several are absent, fixing
    // that one lets the next one surface on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
