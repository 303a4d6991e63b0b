/*
 * Binds the dg_to_pay layout: a root RelativeLayout with the TextViews btn1, btn2 and tvContent.
 * inflate creates the views and sends the root to bind, which searches for btn1, then btn2, then
 * tvContent. When a search comes back null, bind throws an error naming that id; when all succeed
 * it builds the binding. rlParent refers to the root view itself, not to a separate child, so it
 * is always identical to what getRoot returns.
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

public final class DgToPayBinding implements ViewBinding {
    private DgToPayBinding(@NonNull RelativeLayout rootView,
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
    public static DgToPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DgToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params, with attaching turned off; when
        // attachToParent is true, the addView call below does the attaching and fails if parent is
        // null.
        View root = inflater.inflate(R.layout.dg_to_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DgToPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Each lookup sets id before searching, so the value of id at the break is always the id
        // that failed. For example, a missing tvContent leaves id at R.id.tvContent after btn1 and
        // btn2 were found.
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

            // Taken from the root by a cast instead of by an id lookup, which is why no null check
            // follows; the cast fails if the root is not a RelativeLayout.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DgToPayBinding((RelativeLayout) rootView, btn1, btn2, rlParent,
                    tvContent);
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
    public final TextView tvContent;

}
