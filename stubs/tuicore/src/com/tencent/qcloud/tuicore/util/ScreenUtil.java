/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    /** dp to pixels of this screen. */
    public static int getPxByDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(float dp) {
        return getPxByDp(dp);
    }
}
