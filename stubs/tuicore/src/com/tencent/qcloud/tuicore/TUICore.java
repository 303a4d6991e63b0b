/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.HashMap;
import java.util.Map;

/**
 * Services of the chat components, found by name. The screens the app asks for by name (group
 * chat, forwarding, group applications) belong to components this app does not have: such a call
 * is only logged.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new HashMap<>();

    public static void registerService(String name, ITUIService service) {
        services.put(name, service);
    }

    /** The service's answer, or null when no service of that name is registered. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = services.get(serviceName);
        if (service == null) {
            Log.w(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    /** Extensions (such as a search bar) that other components add to a screen: none here. */
    public static Map<String, Object> getExtensionInfo(String key, Map<String, Object> param) {
        return null;
    }

    public static void startActivity(String activityName, Bundle param) {
        Log.w(TAG, "not in this app: " + activityName);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        Log.w(TAG, "not in this app: " + activityName);
    }

    public static void startActivity(Fragment fragment, String activityName, Bundle param, int requestCode) {
        Log.w(TAG, "not in this app: " + activityName);
    }
}
