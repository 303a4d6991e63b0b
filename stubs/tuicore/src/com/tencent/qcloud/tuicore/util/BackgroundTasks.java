/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    /** Runs at once when already on the main thread, otherwise posts it there. */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else handler.post(runnable);
    }
}
