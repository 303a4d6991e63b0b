/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A message as the chat shows it. Which side wrote it (isSelf) and the peer (userId) are fixed
 * when it is read, for the user logged in then. Fields stay plain: holders log it with Gson.
 */
public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private boolean self;
    private String userId;
    private String extra;

    /** Reads the payload of the message into the bean's own fields. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The text the message is summed up with (conversation list, copies). */
    public abstract String onGetDisplayString();

    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        self = message.isSelf();
        userId = message.getUserID();
    }

    /** Sent messages learn their peer when sending. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    /** The other side of the conversation. */
    public String getUserId() {
        return userId;
    }

    /** The sender's nickname, its id when it has none. */
    public String getNickName() {
        String name = v2TIMMessage.getNickName();
        return name == null || name.isEmpty() ? getSender() : name;
    }

    public int getMsgType() {
        return v2TIMMessage.getElemType();
    }

    public int getStatus() {
        return v2TIMMessage.getStatus();
    }

    public String getExtra() {
        return extra;
    }
}
