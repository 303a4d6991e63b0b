/* Stand-in for TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

/** One row of the conversation list: the peer (id, title), the last message and the unread count. */
public class ConversationInfo {
    private String id;
    private String title;
    private String iconPath;
    private String groupType;
    private boolean group;
    private boolean top;
    private int unRead;
    private String lastMessageText;
    private DraftInfo draft;
    /**
     * iconPath, groupType, draft and groupAtInfoList have no setter in this stub, so their getters
     * always give null, unlike TUIConversation's class, which can set them.
     */
    private List<V2TIMGroupAtInfo> groupAtInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
