/*
 * Wraps the root ConstraintLayout of the activity_nav layout and holds no references to child
 * views, so callers reach the layout only through getRoot. Both inflate overloads end in bind,
 * which rejects null and casts the view. Because the constructor is private, bind is the only way
 * an instance is made.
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

public final class ActivityNavBinding implements ViewBinding {
    private ActivityNavBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; adding to
        // the parent happens below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityNavBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityNavBinding((ConstraintLayout) rootView);
    }

    private final ConstraintLayout rootView;
}
