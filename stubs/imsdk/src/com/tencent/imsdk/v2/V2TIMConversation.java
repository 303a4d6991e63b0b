/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

/** The logged-in user's conversation with one peer. */
public class V2TIMConversation {
    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, or its id when it has none. */
    public String getShowName() {
        // Friend remarks are not modelled here, while the Tencent IM SDK shows a remark ahead of
        // the nickname.
        String name = V2TIMManager.getInstance().profile(userID).getNickName();
        return name == null || name.isEmpty() ? userID : name;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
