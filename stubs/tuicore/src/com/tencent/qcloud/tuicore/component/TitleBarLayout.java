/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The library's title bar; the app draws its own (MyTitleBarLayout), so this one stays empty. */
public class TitleBarLayout extends LinearLayout {
    public TitleBarLayout(Context context, AttributeSet attrs) {
        // This stub builds no views, unlike TUICore's bar with its title and icons.
        super(context, attrs);
    }
}
