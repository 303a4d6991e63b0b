/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/** The conversation a chat screen shows: the peer's id and name. */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private String chatName;
    private int type = TYPE_C2C;
    private boolean topChat;
    private String draftText;
    private long draftTime;
    private List<V2TIMGroupAtInfo> atInfoList;
    private transient TUIMessageBean locateMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }

    /** The @-mentions of a group chat; one-to-one chats have none. */
    public List<V2TIMGroupAtInfo> getAtInfoList() {
        // Nothing sets this in the stub, so it stays null; TUIKit's ChatInfo has setAtInfoList.
        return atInfoList;
    }

    /** The message to scroll to when the chat opens, null for the latest. */
    public TUIMessageBean getLocateMessage() {
        // Always null here, as the stub lacks TUIKit's setLocateMessage.
        return locateMessage;
    }
}
