/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, the latest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // Calls back before returning, on the caller's thread, unlike the Tencent IM SDK, whose
        // callbacks come later.
        callback.onSuccess(V2TIMManager.getInstance().conversations());
    }

    /** Unread messages of the logged-in user over all conversations. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(V2TIMManager.getInstance().totalUnread());
    }

    /** A message was stored or read, or another user logged in. */
    void notifyChanged() {
        long total = V2TIMManager.getInstance().totalUnread();
        for (V2TIMConversationListener l : listeners) {
            l.onConversationChanged();
            l.onTotalUnreadMessageCountChanged(total);
        }
    }
}
