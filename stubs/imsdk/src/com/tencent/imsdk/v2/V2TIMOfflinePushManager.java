/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code.
 * Offline push is a cloud service that can't be had here: the manager only keeps the state it is told.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private boolean background;
    private int backgroundUnread;

    /**
     * Always calls onSuccess at once and never onError, whereas the SDK reports the state to its
     * server and can fail.
     */
    public void doForeground(V2TIMCallback callback) {
        background = false;
        if (callback != null) callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        background = true;
        backgroundUnread = unreadCount;
        if (callback != null) callback.onSuccess();
    }
}
