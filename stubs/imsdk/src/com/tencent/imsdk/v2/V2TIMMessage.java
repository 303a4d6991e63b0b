/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

/**
 * A one-to-one message. Sender and receiver are fixed; "self" and the peer (getUserID) are seen
 * from the user logged in now, since users of this process take turns.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    private static long lastID;

    final long seq = ++lastID;
    final String msgID = "msg" + seq;
    final String sender;
    String receiver;
    int status = V2TIM_MSG_STATUS_SENDING;
    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMLocationElem locationElem;

    V2TIMMessage(String sender, V2TIMTextElem text, V2TIMCustomElem custom, V2TIMLocationElem location) {
        this.sender = sender;
        textElem = text;
        customElem = custom;
        locationElem = location;
        elemType = text != null ? V2TIM_ELEM_TYPE_TEXT : custom != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_LOCATION;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other side of the conversation, seen from the logged-in user. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** The sender's nickname from its profile, null when it has none. */
    public String getNickName() {
        // The nickname is read from the sender's profile at call time, so a later rename also
        // shows on older messages.
        return V2TIMManager.getInstance().profile(sender).getNickName();
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }
}
