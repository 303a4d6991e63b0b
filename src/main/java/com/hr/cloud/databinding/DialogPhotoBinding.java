/*
 * Binds the dialog_photo layout: a root ConstraintLayout holding three TextViews, tvAlbum,
 * tvCancel and tvTakePhoto. inflate creates the views and sends the root to bind. bind looks up
 * the three children by id in that order and stops at the first one missing, throwing an error
 * with its resource name. Only when all three exist is the binding built; the root is kept
 * separately and returned by getRoot.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogPhotoBinding implements ViewBinding {
    private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAlbum,
            @NonNull TextView tvCancel, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
        this.tvTakePhoto = tvTakePhoto;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params, with attaching off; when attachToParent is true
        // the root is added below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Example: when tvAlbum exists but tvCancel does not, id is R.id.tvCancel at the break, so
        // the message names tvCancel and tvTakePhoto is not searched.
        missingId: {
            id = R.id.tvAlbum;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTakePhoto;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three lookups succeed.
            return new DialogPhotoBinding((ConstraintLayout) rootView, tvAlbum, tvCancel, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTakePhoto;

}
