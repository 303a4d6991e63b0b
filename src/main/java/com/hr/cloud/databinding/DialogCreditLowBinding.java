/*
 * Binds the dialog_credit_low layout, a root RelativeLayout that must contain the TextViews btn1
 * and btn2. inflate feeds the inflated root to bind, which finds the two buttons by id and builds
 * the binding. If either is absent, bind throws a NullPointerException whose message carries the
 * resource name of the missing id. rlParent is the root itself, so it and getRoot point to the
 * same view.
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

public final class DialogCreditLowBinding implements ViewBinding {
    private DialogCreditLowBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
            @NonNull TextView btn2, @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.rlParent = rlParent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogCreditLowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogCreditLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the inflater only reads layout params from parent; a true
        // attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.dialog_credit_low, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogCreditLowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Order matters for the error: btn1 is checked first, so when both buttons are missing the
        // message names btn1 and btn2 is never searched.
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

            // Same object as rootView, obtained by casting; a root that is not a RelativeLayout
            // throws ClassCastException here instead of the missing-view error.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            return new DialogCreditLowBinding((RelativeLayout) rootView, btn1, btn2, rlParent);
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

}
