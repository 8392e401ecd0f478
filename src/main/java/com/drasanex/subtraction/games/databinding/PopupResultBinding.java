/*
 * Gives typed access to the thirteen views of the popup_result layout, including an animation
 * view, two image buttons, and the label and value texts for correct and wrong answers. inflate
 * builds the layout without attaching it, attaches it to the parent only on request, and then
 * passes the root to bind. bind looks up each child by id, and a single missing view fails the
 * whole binding with an exception. Once built, the object only holds references and keeps no other
 * state.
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
import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

public final class PopupResultBinding {

    /**
     * Private and unannotated here. bind fills it with the view it was given, and getRoot returns
     * it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final LinearLayout frmButtons;

    @NonNull
    public final ConstraintLayout frmMain;

    @NonNull
    public final ConstraintLayout frmP1CorrectAns;

    @NonNull
    public final ConstraintLayout frmP1WrongAns;

    @NonNull
    public final AutofitTextView tvP1CorrectAns;

    @NonNull
    public final TextView tvP1CorrectAnsValue;

    @NonNull
    public final AutofitTextView tvP1WrongAns;

    @NonNull
    public final TextView tvP1WrongAnsValue;

    @NonNull
    public final AutofitTextView tvResult;

    @NonNull
    public final AutofitTextView tvTitle;

    /**
     * Only bind calls this, after confirming that none of the thirteen views is null. The argument
     * order must match the call in bind, because several parameters share a type and a swap would
     * still compile. For example, swapping btnHome and btnNext, or tvP1CorrectAnsValue and
     * tvP1WrongAnsValue, would bind the wrong views.
     */
    private PopupResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView btnHome,
            @NonNull ImageView btnNext, @NonNull LinearLayout frmButtons,
            @NonNull ConstraintLayout frmMain, @NonNull ConstraintLayout frmP1CorrectAns,
            @NonNull ConstraintLayout frmP1WrongAns, @NonNull AutofitTextView tvP1CorrectAns,
            @NonNull TextView tvP1CorrectAnsValue, @NonNull AutofitTextView tvP1WrongAns,
            @NonNull TextView tvP1WrongAnsValue, @NonNull AutofitTextView tvResult,
            @NonNull AutofitTextView tvTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnHome = btnHome;
        this.btnNext = btnNext;
        this.frmButtons = frmButtons;
        this.frmMain = frmMain;
        this.frmP1CorrectAns = frmP1CorrectAns;
        this.frmP1WrongAns = frmP1WrongAns;
        this.tvP1CorrectAns = tvP1CorrectAns;
        this.tvP1CorrectAnsValue = tvP1CorrectAnsValue;
        this.tvP1WrongAns = tvP1WrongAns;
        this.tvP1WrongAnsValue = tvP1WrongAnsValue;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is still passed so the inflater can apply its layout parameters
        // to the root. The false flag leaves attaching to the step below, so the root is never
        // added twice.
        View root = inflater.inflate(R.layout.popup_result, parent, false);
        if (attachToParent) {
            // parent is declared nullable, but this call needs it to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupResultBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run top to bottom, and id is updated before each one. A break therefore
        // leaves the id of the first absent view. For example, if the first eleven views are found
        // and tvResult is not, id is R.id.tvResult.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnHome;
            ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.frmButtons;
            LinearLayout frmButtons = ViewBindings.findChildViewById(rootView, id);
            if (frmButtons == null) {
                break missingId;
            }

            id = R.id.frmMain;
            ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
            if (frmMain == null) {
                break missingId;
            }

            id = R.id.frmP1CorrectAns;
            ConstraintLayout frmP1CorrectAns = ViewBindings.findChildViewById(rootView, id);
            if (frmP1CorrectAns == null) {
                break missingId;
            }

            id = R.id.frmP1WrongAns;
            ConstraintLayout frmP1WrongAns = ViewBindings.findChildViewById(rootView, id);
            if (frmP1WrongAns == null) {
                break missingId;
            }

            id = R.id.tvP1CorrectAns;
            AutofitTextView tvP1CorrectAns = ViewBindings.findChildViewById(rootView, id);
            if (tvP1CorrectAns == null) {
                break missingId;
            }

            id = R.id.tvP1CorrectAnsValue;
            TextView tvP1CorrectAnsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvP1CorrectAnsValue == null) {
                break missingId;
            }

            id = R.id.tvP1WrongAns;
            AutofitTextView tvP1WrongAns = ViewBindings.findChildViewById(rootView, id);
            if (tvP1WrongAns == null) {
                break missingId;
            }

            id = R.id.tvP1WrongAnsValue;
            TextView tvP1WrongAnsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvP1WrongAnsValue == null) {
                break missingId;
            }

            id = R.id.tvResult;
            AutofitTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if every lookup found its view. Casting the root throws
            // ClassCastException when the layout's top view is not a ConstraintLayout, even if all
            // children were found.
            return new PopupResultBinding((ConstraintLayout) rootView, animationView, btnHome,
                    btnNext, frmButtons, frmMain, frmP1CorrectAns, frmP1WrongAns, tvP1CorrectAns,
                    tvP1CorrectAnsValue, tvP1WrongAns, tvP1WrongAnsValue, tvResult, tvTitle);
        }
        // getResourceName converts the saved numeric id into a readable resource name, so the
        // exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
