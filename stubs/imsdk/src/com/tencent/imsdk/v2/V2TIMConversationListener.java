/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {
    /** The logged-in user's conversations changed: a new last message, a read, another login. */
    public void onConversationChanged() {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
