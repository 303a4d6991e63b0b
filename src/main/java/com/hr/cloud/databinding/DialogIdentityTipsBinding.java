/*
 * Binds the dialog_identity_tips layout, a root RelativeLayout with the TextViews btn1 and btn2
 * and a text view stored as tipsTv under the id tips_tv. inflate turns the layout into views and
 * passes the root to bind. bind checks btn1, btn2 and tips_tv in order, either building the
 * binding or throwing an error for the first missing id. rlParent is the root itself and matches
 * getRoot.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogIdentityTipsBinding implements ViewBinding {
    private DialogIdentityTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
            @NonNull TextView btn2, @NonNull RelativeLayout rlParent, @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.rlParent = rlParent;
        this.tipsTv = tipsTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }



    @NonNull
    public static DialogIdentityTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogIdentityTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only takes layout params from parent; the optional addView below does the
        // attaching and fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_identity_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogIdentityTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Example: if only tips_tv is absent, id is left at R.id.tips_tv, so the message carries
        // the resource name tips_tv rather than the field name tipsTv.
        missingId: {
            id = R.id.btn1;
            TextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            TextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            // Cast from rootView rather than found by id, so it is never null; a root that is not
            // a RelativeLayout throws ClassCastException here.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            return new DialogIdentityTipsBinding((RelativeLayout) rootView, btn1, btn2, rlParent,
                    tipsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView btn2;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tipsTv;

}
