/* Stand-in for RxTool's RxKit (com.tamsiree.rxkit), which is not served: the device facts FgFeedBack sends. */
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class RxDeviceTool {
    /** "brand model", e.g. "google Pixel". */
    public static String getBuildBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
