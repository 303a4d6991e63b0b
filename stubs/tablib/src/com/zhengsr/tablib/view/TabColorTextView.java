/* Stand-in for tablib (com.zhengsr.tablib, FlowHelper), which is not served. */
package com.zhengsr.tablib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** A tab's title: its own text colour, the theme's primary colour while its tab is selected. */
public class TabColorTextView extends TextView {
    private final int normalColor;
    private final int selectedColor;

    public TabColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getCurrentTextColor();
        TypedValue value = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                ? value.data : 0xFF0C67FC;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Switches colour at once; tablib's view blends XML-set colours by scroll progress.
        setTextColor(selected ? selectedColor : normalColor);
    }
}
