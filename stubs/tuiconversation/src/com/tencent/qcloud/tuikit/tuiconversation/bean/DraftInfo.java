/* Stand-in for TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

/** Text left unsent in a conversation's input. */
public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
