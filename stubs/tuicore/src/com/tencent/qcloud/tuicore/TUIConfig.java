/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

import android.content.Context;

/** The application context the chat components use. */
public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
