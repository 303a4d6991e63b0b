/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code.
 * It keeps its state in memory, in this process: users take turns being logged in, as on two
 * devices; a message reaches the new-message listeners when its receiver is the one logged in,
 * at once or at that user's next login.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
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

    /** Messages of each pair of users ("a|b", the smaller id first), oldest first. */
    private final Map<String, List<V2TIMMessage>> history = new LinkedHashMap<>();
    /** Unread counts: owner → peer → count. */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    /** Messages not yet handed to their receiver's listeners (it was not logged in). */
    private final Map<String, List<V2TIMMessage>> undelivered = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Starts the SDK for this process (a new application): nothing of an earlier one stays. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context.getApplicationContext() != this.context) {
            history.clear();
            unread.clear();
            undelivered.clear();
            profiles.clear();
            loginUser = null;
            MESSAGE_MANAGER.listeners.clear();
            CONVERSATION_MANAGER.listeners.clear();
        }
        this.context = context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    /** Settings the app hands over by name ("setBuildInfo"); they are kept and answered with success. */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        // The setting is only stored. Nothing in this stub reads it back or acts on it.
        experimentalSettings.put(api, param);
        if (callback != null) callback.onSuccess(null);
    }

    /** Logs the user in (the signature is not checked) and hands it the messages it missed. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        V2TIMManager other = ONLINE.put(userID, this);
        if (other != null && other != this && userID.equals(other.loginUser)) {
            other.loginUser = null;
            for (V2TIMSDKListener l : other.sdkListeners) l.onKickedOffline();
        }
        loginUser = userID;
        Object current = session = new Object();
        // Expiry comes from this fixed timer, not from the signature. A later login replaces the
        // session and a logout clears the user, and either one silences this timer.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (session == current && loginUser != null) {
                for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired();
            }
        }, SIG_VALIDITY_MS);
        // The callback runs before the missed messages are handed to the listeners.
        if (callback != null) callback.onSuccess();
        List<V2TIMMessage> missed = undelivered.remove(userID);
        if (missed != null) for (V2TIMMessage m : missed) MESSAGE_MANAGER.notifyNewMessage(m);
        CONVERSATION_MANAGER.notifyChanged();
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser != null) ONLINE.remove(loginUser, this);
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) infos.add(profile(id));
        callback.onSuccess(infos);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        profile(loginUser).setNickname(info.getNickName());
        profile(loginUser).getCustomInfo().putAll(info.getCustomInfo());
        if (callback != null) callback.onSuccess();
    }

    /** Sends a custom message with the given payload from the logged-in user; answers its id. */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        // The message is sent with no description and no extension, and the callback answers
        // before the id is returned.
        V2TIMMessage message = MESSAGE_MANAGER.createCustomMessage(customData, null, null);
        MESSAGE_MANAGER.sendMessage(message, userID, callback);
        return message.getMsgID();
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    /** Stores a sent message, counts it unread for its receiver and hands it on when it is logged in. */
    void deliver(V2TIMMessage message) {
        history.computeIfAbsent(pair(message.sender, message.receiver), k -> new ArrayList<>()).add(message);
        Map<String, Integer> counts = unread.computeIfAbsent(message.receiver, k -> new HashMap<>());
        counts.merge(message.sender, 1, Integer::sum);
        if (message.receiver.equals(loginUser)) MESSAGE_MANAGER.notifyNewMessage(message);
        else undelivered.computeIfAbsent(message.receiver, k -> new ArrayList<>()).add(message);
        CONVERSATION_MANAGER.notifyChanged();
    }

    /** The logged-in user's messages with peer, oldest first. */
    List<V2TIMMessage> history(String peer) {
        List<V2TIMMessage> list = loginUser == null ? null : history.get(pair(loginUser, peer));
        return list == null ? new ArrayList<>() : list;
    }

    /** The logged-in user's conversations, the latest message first. */
    List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (loginUser == null) return list;
        for (List<V2TIMMessage> messages : history.values()) {
            V2TIMMessage last = messages.get(messages.size() - 1);
            if (!loginUser.equals(last.sender) && !loginUser.equals(last.receiver)) continue;
            String peer = loginUser.equals(last.sender) ? last.receiver : last.sender;
            list.add(new V2TIMConversation(peer, unreadCount(peer), last));
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().seq, a.getLastMessage().seq));
        return list;
    }

    int unreadCount(String peer) {
        Map<String, Integer> counts = unread.get(loginUser);
        Integer n = counts == null ? null : counts.get(peer);
        return n == null ? 0 : n;
    }

    void markRead(String peer) {
        Map<String, Integer> counts = unread.get(loginUser);
        if (counts != null && counts.remove(peer) != null) CONVERSATION_MANAGER.notifyChanged();
    }

    /** Unread messages of the logged-in user over all conversations. */
    public long totalUnread() {
        Map<String, Integer> counts = unread.get(loginUser);
        long total = 0;
        if (counts != null) for (int n : counts.values()) total += n;
        return total;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }
}
