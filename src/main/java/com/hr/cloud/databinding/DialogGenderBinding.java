/*
 * Binds the dialog_gender layout: a root ConstraintLayout with four TextViews, tvCancel, tvFemale,
 * tvMale and tvTitle. inflate builds the views and hands the root to bind. bind looks the four
 * children up by id in that order, throwing an error with the resource name of the first one
 * missing. Unlike the RelativeLayout dialogs, no field refers back to the root other than
 * rootView, which getRoot returns.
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

public final class DialogGenderBinding implements ViewBinding {
    private DialogGenderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; when attachToParent is true the root is
        // attached below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogGenderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Lookups run tvCancel, tvFemale, tvMale, tvTitle. If tvMale is missing, the first two are
        // found, id holds R.id.tvMale at the break, and tvTitle is never searched for.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvFemale;
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tvMale;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though all four children were found.
            return new DialogGenderBinding((ConstraintLayout) rootView, tvCancel, tvFemale, tvMale,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvTitle;

}
