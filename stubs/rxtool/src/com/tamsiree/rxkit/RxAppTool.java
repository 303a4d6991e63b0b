/* Stand-in for RxTool's RxKit (com.tamsiree.rxkit), which is not served: the app's version name. */
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {
    /** The installed package's versionName, or null when the package manager does not know it. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
