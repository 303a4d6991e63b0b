/*
 * Binds the dialog_expect_position layout: a root RelativeLayout holding an ImageButton btClose, a
 * Button btn and an EditText edt1. inflate creates the tree and calls bind. bind fetches the three
 * children by id in that order and stops at the first one that is missing, throwing an error with
 * that id's resource name. When all three are found it builds the binding, with rlParent set to
 * the root itself, so rlParent and getRoot are the same view.
 */
package com.hr.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hr.cloud.R;

public final class DialogExpectPositionBinding implements ViewBinding {
    private DialogExpectPositionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btClose, @NonNull Button btn, @NonNull EditText edt1,
            @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btn = btn;
        this.edt1 = edt1;
        this.rlParent = rlParent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogExpectPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogExpectPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below when attachToParent is
        // true, and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_expect_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogExpectPositionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Each found view is assigned to a declared widget type, so a view of another type under
        // the id fails with ClassCastException at the assignment rather than with the missing-view
        // error.
        missingId: {
            id = R.id.btClose;
            ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // Example: when btClose and btn are found but edt1 is not, id equals R.id.edt1 at the
            // break and the message names edt1.
            id = R.id.edt1;
            EditText edt1 = ViewBindings.findChildViewById(rootView, id);
            if (edt1 == null) {
                break missingId;
            }

            // Cast from the root instead of looked up, so it cannot be null; it throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            return new DialogExpectPositionBinding((RelativeLayout) rootView, btClose, btn, edt1,
                    rlParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final ImageButton btClose;
    @NonNull
    public final Button btn;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edt1;

    @NonNull
    public final RelativeLayout rlParent;

}
