/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), whose served version lacks these calls and
 * carries native code. The map itself is not rebuilt: only the privacy state is kept.
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
