/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** A confirm dialog built in a chain: title, positive and negative button. */
public class TUIKitDialog {
    private final Context context;
    private AlertDialog.Builder builder;
    private float widthRatio;
    private boolean cancelOutside;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    public TUIKitDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** The dialog's width as a share of the screen's. */
    public TUIKitDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The listener gets null as its View here, while TUICore's dialog passes it the clicked
        // button. The same holds for the negative button below.
        builder.setPositiveButton(text, (d, w) -> listener.onClick(null));
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, w) -> listener.onClick(null));
        return this;
    }

    public void show() {
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        if (widthRatio > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(params);
        }
    }
}
