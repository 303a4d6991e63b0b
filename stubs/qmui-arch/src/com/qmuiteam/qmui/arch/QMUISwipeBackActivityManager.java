/* Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch), which is not served. */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Follows the stack of activities, the one a swipe back would return to. */
public class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private static QMUISwipeBackActivityManager instance;
    /**
     * Activities are only recorded here; the library's manager also has getInstance and answers
     * which activity lies beneath the current one, which this stub lacks.
     */
    private final List<Activity> stack = new ArrayList<>();

    public static void init(Application application) {
        if (instance == null) {
            instance = new QMUISwipeBackActivityManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
