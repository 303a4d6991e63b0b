/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/** Keeps the chat themes the app registers; the light theme is the one in use. */
public class TUIThemeManager {
    private static int lightTheme;
    private static int livelyTheme;
    private static int seriousTheme;

    public static void addLightTheme(int resId) {
        lightTheme = resId;
    }

    public static void addLivelyTheme(int resId) {
        livelyTheme = resId;
    }

    public static void addSeriousTheme(int resId) {
        seriousTheme = resId;
    }

    /** The resource that attr points to in the theme in use, 0 when it has none. */
    public static int getAttrResId(Context context, int attr) {
        // Only the light theme is ever applied here, and the lively and serious ids are stored but
        // never read. TUICore instead resolves the attribute in whichever theme was switched to.
        Context themed = lightTheme != 0 ? new ContextThemeWrapper(context, lightTheme) : context;
        TypedValue value = new TypedValue();
        return themed.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
