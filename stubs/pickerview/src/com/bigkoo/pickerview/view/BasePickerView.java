/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/** A picker: the builder's layout in a dialog at the bottom of the screen. */
public class BasePickerView {
    protected final PickerOptions options;
    protected final View contentView;
    private final Dialog dialog;

    /**
     * Always shows the layout in a Dialog gravitated to the bottom, whereas the library by default
     * attaches the picker to the activity's decor view and uses a dialog only when asked.
     */
    BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    /** The layout's wheel of this id, styled as the builder asked (null if the layout has none). */
    WheelView wheel(int id, int xOffset) {
        WheelView wheel = contentView.findViewById(id);
        if (wheel == null) return null;
        wheel.setTextSize(options.textSize);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacing);
        wheel.setTextXOffset(xOffset);
        return wheel;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
