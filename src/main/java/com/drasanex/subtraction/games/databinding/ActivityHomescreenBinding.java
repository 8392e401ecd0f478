/*
 * Gives typed access to the activity_homescreen layout: a private ConstraintLayout root plus
 * twenty-four child views held in public final fields. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds each child by id in declaration order and, only
 * when all are present, passes them to the private constructor. The first id with no matching view
 * stops the search and becomes the name in a NullPointerException, so no instance with a null
 * field is ever returned.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

public final class ActivityHomescreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight of the nine btn-prefixed fields are ConstraintLayout containers, not Button widgets.
   * btnRemoveAds alone is an AutofitTextView, so code that treats them uniformly can rely only on
   * View methods.
   */
  @NonNull
  public final ConstraintLayout btnAddition;

  @NonNull
  public final ConstraintLayout btnDailyMission;

  @NonNull
  public final ConstraintLayout btnLevel;

  @NonNull
  public final ConstraintLayout btnMoreGame;

  @NonNull
  public final ConstraintLayout btnRate;

  @NonNull
  public final AutofitTextView btnRemoveAds;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final ConstraintLayout btnSubtration;

  /**
   * A child ConstraintLayout looked up by id; it is a different field from the private rootView
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout frmCenter123;

  @NonNull
  public final ConstraintLayout frmHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundedImageView profileImage;

  /**
   * tvAdText, tvName, tvRate, tvSetting and tvShare are plain TextViews, while tvAddition,
   * tvDailyMission, tvLevel, tvMoreGame and tvSubtration are AutofitTextViews; the field type
   * decides which API is available without a cast.
   */
  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final AutofitTextView tvAddition;

  @NonNull
  public final AutofitTextView tvDailyMission;

  @NonNull
  public final AutofitTextView tvLevel;

  @NonNull
  public final AutofitTextView tvMoreGame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AutofitTextView tvSubtration;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. It stores the
   * references without checking them, so the non-null guarantee on the fields rests entirely on
   * bind.
   */
  private ActivityHomescreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddition, @NonNull ConstraintLayout btnDailyMission,
      @NonNull ConstraintLayout btnLevel, @NonNull ConstraintLayout btnMoreGame,
      @NonNull ConstraintLayout btnRate, @NonNull AutofitTextView btnRemoveAds,
      @NonNull ConstraintLayout btnSetting, @NonNull ConstraintLayout btnShare,
      @NonNull ConstraintLayout btnSubtration, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout frmCenter123, @NonNull ConstraintLayout frmHeader,
      @NonNull LinearLayout linearLayout, @NonNull RoundedImageView profileImage,
      @NonNull TextView tvAdText, @NonNull AutofitTextView tvAddition,
      @NonNull AutofitTextView tvDailyMission, @NonNull AutofitTextView tvLevel,
      @NonNull AutofitTextView tvMoreGame, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull TextView tvSetting, @NonNull TextView tvShare, @NonNull AutofitTextView tvSubtration) {
    this.rootView = rootView;
    this.btnAddition = btnAddition;
    this.btnDailyMission = btnDailyMission;
    this.btnLevel = btnLevel;
    this.btnMoreGame = btnMoreGame;
    this.btnRate = btnRate;
    this.btnRemoveAds = btnRemoveAds;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnSubtration = btnSubtration;
    this.constraintLayout = constraintLayout;
    this.frmCenter123 = frmCenter123;
    this.frmHeader = frmHeader;
    this.linearLayout = linearLayout;
    this.profileImage = profileImage;
    this.tvAdText = tvAdText;
    this.tvAddition = tvAddition;
    this.tvDailyMission = tvDailyMission;
    this.tvLevel = tvLevel;
    this.tvMoreGame = tvMoreGame;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvSubtration = tvSubtration;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so layout_ attributes
    // on the layout's root element have no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only to generate the root's layout parameters. Attachment
    // happens through addView below and only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so both overloads share the same
    // lookup and failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityHomescreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block acts as a shared failure exit. Each null lookup breaks out, skipping the
    // constructor call and reaching the throw with id set to the view that was not found.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and
      // ViewBindings.findChildViewById searches the descendants of rootView for each id.
      id = R.id.btnAddition;
      ConstraintLayout btnAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddition == null) {
        break missingId;
      }

      id = R.id.btnDailyMission;
      ConstraintLayout btnDailyMission = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyMission == null) {
        break missingId;
      }

      id = R.id.btnLevel;
      ConstraintLayout btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btnMoreGame;
      ConstraintLayout btnMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGame == null) {
        break missingId;
      }

      id = R.id.btnRate;
      ConstraintLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      AutofitTextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ConstraintLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSubtration;
      ConstraintLayout btnSubtration = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtration == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.frmCenter123;
      LinearLayout frmCenter123 = ViewBindings.findChildViewById(rootView, id);
      if (frmCenter123 == null) {
        break missingId;
      }

      id = R.id.frmHeader;
      ConstraintLayout frmHeader = ViewBindings.findChildViewById(rootView, id);
      if (frmHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tvAddition;
      AutofitTextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tvDailyMission;
      AutofitTextView tvDailyMission = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMission == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AutofitTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMoreGame;
      AutofitTextView tvMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGame == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubtration;
      AutofitTextView tvSubtration = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtration == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. Casting rootView throws
      // ClassCastException if bind was given a view of another type.
      return new ActivityHomescreenBinding((ConstraintLayout) rootView, btnAddition, btnDailyMission,
          btnLevel, btnMoreGame, btnRate, btnRemoveAds, btnSetting, btnShare, btnSubtration,
          constraintLayout, frmCenter123, frmHeader, linearLayout, profileImage, tvAdText,
          tvAddition, tvDailyMission, tvLevel, tvMoreGame, tvName, tvRate, tvSetting, tvShare,
          tvSubtration);
    }
    // Worked example: if the layout lacks tvName, the first nineteen lookups succeed and the
    // twentieth breaks with id equal to R.id.tvName. The message then ends with :id/tvName after
    // the package name, and tvRate through tvSubtration are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
