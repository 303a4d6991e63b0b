/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.HashMap;
import java.util.Map;

/**
 * Services and screens of the chat components, found by name. Screens nobody registers (group
 * chat, forwarding, group applications: components this app does not have) are not opened; the
 * call is only logged.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, Class<? extends Activity>> activities = new HashMap<>();

    public static void registerService(String name, ITUIService service) {
        services.put(name, service);
    }

    public static void registerActivity(String name, Class<? extends Activity> activity) {
        activities.put(name, activity);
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
        // Always null in this stub, so callers get no extensions. TUICore instead collects the
        // extension info that registered components add for the key.
        return null;
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(TUIConfig.getAppContext(), activityName, param);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        Intent intent = intent(context, activityName, param);
        if (intent == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Fragment fragment, String activityName, Bundle param, int requestCode) {
        Intent intent = intent(fragment.requireContext(), activityName, param);
        if (intent != null) fragment.startActivityForResult(intent, requestCode);
    }

    private static Intent intent(Context context, String activityName, Bundle param) {
        Class<? extends Activity> activity = activities.get(activityName);
        if (activity == null) {
            Log.w(TAG, "no screen " + activityName);
            return null;
        }
        Intent intent = new Intent(context, activity);
        if (param != null) intent.putExtras(param);
        return intent;
    }
}
