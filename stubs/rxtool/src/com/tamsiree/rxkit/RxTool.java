/* Stand-in for RxTool's RxKit (com.tamsiree.rxkit), which is not served. */
package com.tamsiree.rxkit;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
