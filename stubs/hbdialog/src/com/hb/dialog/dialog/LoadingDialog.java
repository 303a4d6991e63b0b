/* Stand-in for HB LoadingDialog (com.hb.dialog), which is not served. */
package com.hb.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal dialog: a spinner and a message. */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }

    public void setMessage(String text) {
        message.setText(text);
    }
}
