/*
 * Holds the root ConstraintLayout of the activity_start layout and nothing else, and getRoot
 * returns it. The one-argument inflate delegates with no parent and no attaching, while the
 * three-argument one inflates and may attach. Both hand the root to bind, which is the only path
 * to the private constructor.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hr.cloud.R;

public final class ActivityStartBinding implements ViewBinding {
    private ActivityStartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // Checked explicitly so that a null view fails here with a message naming rootView, before
        // the cast below; a view that is not a ConstraintLayout fails that cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityStartBinding((ConstraintLayout) rootView);
    }

    private final ConstraintLayout rootView;
}
