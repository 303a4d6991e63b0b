/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The frame of a quoted message (reply rows, not shown by this app). */
public class MaxWidthLinearLayout extends LinearLayout {
    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
