/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

import java.util.List;

/** Which local messages to count: those of one conversation, sent by the listed users. */
public class V2TIMMessageSearchParam {
    /**
     * The SDK's param also takes keyword, message-type and time filters; this stub keeps only
     * these four.
     */
    private int pageSize;
    private int pageIndex;
    private String conversationID;
    private List<String> senderUserIDList;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public List<String> getSenderUserIDList() {
        return senderUserIDList;
    }

    public void setSenderUserIDList(List<String> senderUserIDList) {
        this.senderUserIDList = senderUserIDList;
    }
}
