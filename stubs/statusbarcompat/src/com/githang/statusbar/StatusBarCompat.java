/* Stand-in for StatusBarCompat (com.githang.statusbar), which is not served. */
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class StatusBarCompat {
    /** Colours the status bar; lightStatusBar asks for dark icons on it. */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        if (activity == null) return;
        // Unlike the library, neither window flags nor OS versions are handled here.
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
