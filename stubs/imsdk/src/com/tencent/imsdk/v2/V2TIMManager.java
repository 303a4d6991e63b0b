/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code.
 * It keeps its state in memory, in this process.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    /** Each instance is one device; a user is online on one at a time, a login elsewhere puts the other offline. */
    private static final Map<String, V2TIMManager> ONLINE = new ConcurrentHashMap<>();
    /** How long a user signature stays valid after login (the stand-in's choice). */
    public static final long SIG_VALIDITY_MS = 7L * 24 * 60 * 60 * 1000;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> experimentalSettings = new HashMap<>();
    private Context context;
    private int sdkAppID;
    private String loginUser;
    private Object session;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Settings the app hands over by name ("setBuildInfo"); they are kept and answered with success. */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        experimentalSettings.put(api, param);
        if (callback != null) callback.onSuccess(null);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        V2TIMManager other = ONLINE.put(userID, this);
        if (other != null && other != this && userID.equals(other.loginUser)) {
            other.loginUser = null;
            for (V2TIMSDKListener l : other.sdkListeners) l.onKickedOffline();
        }
        loginUser = userID;
        Object current = session = new Object();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (session == current && loginUser != null) {
                for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired();
            }
        }, SIG_VALIDITY_MS);
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser != null) ONLINE.remove(loginUser, this);
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    long totalUnread() {
        return 0;
    }
}
