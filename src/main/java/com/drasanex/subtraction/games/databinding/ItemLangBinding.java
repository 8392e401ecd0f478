/*
 * Binds a language item: a ConstraintLayout root with a single AutofitTextView, tvLang. bind
 * returns a binding once tvLang is found below the root. Otherwise it throws a
 * NullPointerException carrying the resource name of tvLang.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;

import me.grantland.widget.AutofitTextView;

public final class ItemLangBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutofitTextView tvLang;

  private ItemLangBinding(@NonNull ConstraintLayout rootView, @NonNull AutofitTextView tvLang) {
    this.rootView = rootView;
    this.tvLang = tvLang;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvLang;
      AutofitTextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds, so a wrong root class
      // surfaces as ClassCastException.
      return new ItemLangBinding((ConstraintLayout) rootView, tvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
