/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Makes, sends and finds one-to-one messages of the logged-in user (kept by V2TIMManager). */
public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(login(), new V2TIMTextElem(text), null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(login(), null, new V2TIMCustomElem(data, description, extension), null);
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(login(), null, null, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /** Sends a message made by the logged-in user to receiver. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        // A message that already has a receiver fails as an invalid receiver, so each message can
        // be sent only once.
        if (message.sender == null || receiver == null || receiver.isEmpty() || message.receiver != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(6014, message.sender == null ? "not logged in" : "invalid receiver");
            return;
        }
        message.receiver = receiver;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMManager.getInstance().deliver(message);
        if (callback != null) callback.onSuccess(message);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Up to count messages with userID older than lastMsg (the latest when null), oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = V2TIMManager.getInstance().history(userID);
        // With 5 messages, lastMsg at index 3 and count 2, end is 3 and the result is indices 1
        // and 2. If lastMsg is not in the list, end is 0 and the result is empty.
        int end = lastMsg == null ? all.size() : Math.max(all.indexOf(lastMsg), 0);
        callback.onSuccess(new ArrayList<>(all.subList(Math.max(end - count, 0), end)));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().markRead(userID);
        if (callback != null) callback.onSuccess();
    }

    /** Counts the messages of one conversation ("c2c_" + user id, or the user id) sent by the listed users. */
    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        // Only the count is filled in, and the conversation is read from the side of the user
        // logged in now.
        String peer = param.getConversationID() == null ? "" : param.getConversationID().replaceFirst("^c2c_", "");
        int total = 0;
        for (V2TIMMessage m : V2TIMManager.getInstance().history(peer)) {
            List<String> senders = param.getSenderUserIDList();
            if (senders == null || senders.isEmpty() || senders.contains(m.sender)) total++;
        }
        callback.onSuccess(new V2TIMMessageSearchResult(total));
    }

    void notifyNewMessage(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
    }

    private static String login() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
