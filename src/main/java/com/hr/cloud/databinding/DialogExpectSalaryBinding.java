/*
 * Binds the dialog_expect_salary layout, whose root RelativeLayout holds an ImageButton btClose, a
 * Button btn and two EditTexts, edt1 and edt2. inflate produces the views and delegates to bind.
 * bind looks up btClose, btn, edt1 and edt2 in that order, and the first one not found ends the
 * search with an error naming it. When all four exist, the binding is built with rlParent as the
 * root itself, the same object getRoot returns.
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

public final class DialogExpectSalaryBinding implements ViewBinding {
    private DialogExpectSalaryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btClose, @NonNull Button btn, @NonNull EditText edt1,
            @NonNull EditText edt2, @NonNull RelativeLayout rlParent) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btn = btn;
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.rlParent = rlParent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogExpectSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogExpectSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching off so parent contributes only layout params; the addView below
        // attaches when requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_expect_salary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogExpectSalaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Four lookups run in sequence. If only edt2 is missing, the first three succeed and id
        // holds R.id.edt2 at the break, so the error names edt2.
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

            // The result must be an EditText; a view of another type with this id throws
            // ClassCastException on assignment instead of breaking out of the block.
            id = R.id.edt1;
            EditText edt1 = ViewBindings.findChildViewById(rootView, id);
            if (edt1 == null) {
                break missingId;
            }

            id = R.id.edt2;
            EditText edt2 = ViewBindings.findChildViewById(rootView, id);
            if (edt2 == null) {
                break missingId;
            }

            // Not an id lookup but the root cast to RelativeLayout, so no null check is needed;
            // any other root type throws ClassCastException.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            return new DialogExpectSalaryBinding((RelativeLayout) rootView, btClose, btn, edt1, edt2,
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
    public final EditText edt2;

    @NonNull
    public final RelativeLayout rlParent;

}
