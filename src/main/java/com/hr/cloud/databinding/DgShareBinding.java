/*
 * Binds the dg_share layout, a root LinearLayout with two LinearLayout children named tvFriends
 * and tvWechat. The inflate overloads produce the view tree and delegate to bind. bind finds both
 * children by id, first tvFriends and then tvWechat, and builds the binding only when both exist;
 * otherwise it throws an error naming the missing one.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DgShareBinding implements ViewBinding {
    private DgShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvFriends,
            @NonNull LinearLayout tvWechat) {
        this.rootView = rootView;
        this.tvFriends = tvFriends;
        this.tvWechat = tvWechat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DgShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DgShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A false attach flag lets the inflater use parent just for layout params; the root is
        // added by hand below only when asked, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.dg_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DgShareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // If tvFriends is missing the block is left at once with id set to R.id.tvFriends, so
        // tvWechat is never looked up and the error names tvFriends.
        missingId: {
            id = R.id.tvFriends;
            LinearLayout tvFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvFriends == null) {
                break missingId;
            }

            id = R.id.tvWechat;
            LinearLayout tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new DgShareBinding((LinearLayout) rootView, tvFriends, tvWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tvFriends;

    @NonNull
    public final LinearLayout tvWechat;

}
