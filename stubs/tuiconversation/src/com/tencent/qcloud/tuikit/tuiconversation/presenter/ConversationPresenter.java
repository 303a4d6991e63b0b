/* Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Fills the conversation list of the logged-in user and keeps it up to date. */
public class ConversationPresenter {
    private ConversationListAdapter adapter;
    private final Set<String> topIds = new HashSet<>();
    private final Set<String> hiddenIds = new HashSet<>();

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        TUIConversationService.getInstance().setConversationListener(this);
    }

    /** Pinned conversations first, then by their latest message. */
    public void loadConversation(long nextSeq) {
        // nextSeq is ignored and the whole list comes in one call, unlike TUIConversation, which
        // loads the list page by page from nextSeq.
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation c : conversations) {
                    if (hiddenIds.contains(c.getUserID())) continue;
                    ConversationInfo info = new ConversationInfo();
                    info.setId(c.getUserID());
                    info.setTitle(c.getShowName());
                    info.setUnRead(c.getUnreadCount());
                    info.setLastMessageText(ChatMessageParser.parseMessage(c.getLastMessage()).getExtra());
                    info.setTop(topIds.contains(c.getUserID()));
                    list.add(info);
                }
                list.sort((a, b) -> Boolean.compare(b.isTop(), a.isTop()));
                if (adapter != null) adapter.setDataSource(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Object> callBack) {
        // Pinning lives only in this presenter's memory, unlike TUIConversation, which pins the
        // conversation through the IM SDK.
        if (!topIds.remove(conversation.getId())) topIds.add(conversation.getId());
        loadConversation(0);
        if (callBack != null) callBack.onSuccess(null);
    }

    /** Takes the conversation off this list. */
    public void deleteConversation(ConversationInfo conversation) {
        // The conversation is only hidden in this presenter, unlike TUIConversation, which deletes
        // it through the IM SDK.
        hiddenIds.add(conversation.getId());
        loadConversation(0);
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        // This hides the conversation instead of clearing its history, unlike TUIConversation,
        // which clears the messages and keeps the row.
        deleteConversation(conversation);
    }
}
