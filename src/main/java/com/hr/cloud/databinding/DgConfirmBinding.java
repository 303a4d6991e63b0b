/*
 * Binds the dg_confirm layout, whose root RelativeLayout holds the TextViews btn1, btn2 and
 * tvContent. inflate builds the views and passes the root to bind. bind looks up each child by id
 * in a fixed order and either returns a binding holding all of them or throws an error naming the
 * first one it could not find. rlParent is not looked up at all: it is the root itself, so
 * rlParent and getRoot return the same object.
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

public final class DgConfirmBinding implements ViewBinding {
    private DgConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btn1, @NonNull TextView btn2, @NonNull RelativeLayout rlParent,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.rlParent = rlParent;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }





    @NonNull
    public static DgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DgConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root still gets layout params from parent; when
        // attachToParent is true the root is added afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dg_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DgConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Example: if btn1 is found but btn2 is not, id still holds R.id.btn2 when the block is
        // left, so the error names btn2 and tvContent is never searched for.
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

            // This is the same object as rootView, not a child, so it needs no null check; a root
            // that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DgConfirmBinding((RelativeLayout) rootView, btn1, btn2, rlParent,
                    tvContent);
        }
        // Turns the numeric id left in id into its resource name so that the exception message is
        // readable.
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
    public final TextView tvContent;

}
