/*
 * Gives typed access to the views of the popup_profile_selection layout, so callers need no
 * lookups of their own. A caller either uses inflate, which builds the layout and passes the new
 * root to bind, or calls bind on a view that already holds this layout. bind finds eight child
 * views by id in a fixed order. If all are present, it hands them with the root to the private
 * constructor, and the object keeps them in final fields and exposes the root through getRoot.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

public final class PopupProfileSelectionBinding {

    /**
     * Set by bind from the view it was given, cast to ConstraintLayout, and read only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final AutofitTextView btnSave;

    @NonNull
    public final ConstraintLayout frmMain;

    @NonNull
    public final RoundedImageView ivProfile;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked each view against null.
     */
    private PopupProfileSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull AutofitTextView btnSave,
            @NonNull ConstraintLayout frmMain, @NonNull RoundedImageView ivProfile,
            @NonNull RecyclerView recyclerView, @NonNull EditText tvName,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.frmMain = frmMain;
        this.ivProfile = ivProfile;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, so the root is added at
        // most once, by the next lines and only when asked. With attachToParent true, parent must
        // not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_profile_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProfileSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labeled block early, while id still holds the id that was
        // not found. For example, if btnClose and btnSave are found but frmMain is not, id equals
        // R.id.frmMain when control reaches the error code below.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AutofitTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.frmMain;
            ConstraintLayout frmMain = ViewBindings.findChildViewById(rootView, id);
            if (frmMain == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvName;
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new PopupProfileSelectionBinding((ConstraintLayout) rootView, btnClose, btnSave,
                    frmMain, ivProfile, recyclerView, tvName, tvTitle, tvUserName);
        }
        // Turns the id kept from the failed step into its resource name for the message. Only the
        // first missing view in lookup order is reported, even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
