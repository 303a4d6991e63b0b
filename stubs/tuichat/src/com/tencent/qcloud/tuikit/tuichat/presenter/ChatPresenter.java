/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupApplyInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageReceiptInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads, sends and reads the messages of one chat into its list. */
public abstract class ChatPresenter {
    protected final ChatProvider provider = new ChatProvider();
    protected MessageAdapter messageListAdapter;
    protected MessageRecyclerView messageRecyclerView;
    protected ChatNotifyHandler chatNotifyHandler;
    protected boolean isLoading;
    protected boolean isHaveMoreNewMessage;

    public abstract ChatInfo getChatInfo();

    /** type 0: the page before last (the latest when null); other types: the messages after last. */
    public abstract void loadMessage(int type, TUIMessageBean lastMessage, IUIKitCallback<List<TUIMessageBean>> callback);

    public void loadMessage(int type, TUIMessageBean lastMessage) {
        loadMessage(type, lastMessage, null);
    }

    public void setMessageListAdapter(MessageAdapter adapter) {
        messageListAdapter = adapter;
    }

    public void setMessageRecycleView(MessageRecyclerView recyclerView) {
        messageRecyclerView = recyclerView;
    }

    public void setChatNotifyHandler(ChatNotifyHandler handler) {
        chatNotifyHandler = handler;
    }

    /** Sending goes straight to the IM SDK: nothing to set up. */
    protected void initMessageSender() {
    }

    protected void loadHistoryMessageList(String id, boolean isGroup, int type, int count, TUIMessageBean lastMessage,
                                          IUIKitCallback<List<TUIMessageBean>> callback) {
        // Here the whole history is fetched and a page of count messages is cut out in memory,
        // starting after lastMessage and ignoring isGroup; TUIKit asks the IM SDK for only count
        // messages beside lastMessage, in the direction type selects.
        provider.loadC2CMessage(id, Integer.MAX_VALUE, null, new IUIKitCallback<List<? extends TUIMessageBean>>() {
            @Override
            public void onSuccess(List<? extends TUIMessageBean> all) {
                int from = 0;
                for (int i = 0; lastMessage != null && i < all.size(); i++)
                    if (all.get(i).getId().equals(lastMessage.getId())) from = i + 1;
                List<TUIMessageBean> page = new ArrayList<>(all.subList(from, Math.min(from + count, all.size())));
                TUIChatUtils.callbackOnSuccess(callback, page);
                onMessageLoadCompleted(page, type);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                isLoading = false;
                TUIChatUtils.callbackOnError(callback, errCode, errMsg);
            }
        });
    }

    protected void onMessageLoadCompleted(List<? extends TUIMessageBean> data, int type) {
        processLoadedMessage(data, type);
    }

    /** Puts a loaded page into the list: older pages (type 0) on top, newer ones below. */
    protected void processLoadedMessage(List<? extends TUIMessageBean> data, int type) {
        isLoading = false;
        if (messageListAdapter == null || data == null || data.isEmpty()) return;
        boolean first = messageListAdapter.getItemCount() <= 1;
        messageListAdapter.addMessages(type == 0 ? 0 : messageListAdapter.getItemCount() - 1, data);
        if (first || type != 0) messageRecyclerView.scrollToEnd();
    }

    protected void c2cReadReport(String userId) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
    }

    /** A message of the open chat arrived: it is shown, and read. */
    protected void onRecvNewMessage(TUIMessageBean message) {
        if (messageListAdapter == null) return;
        messageListAdapter.addMessages(messageListAdapter.getItemCount() - 1, Collections.singletonList(message));
        messageRecyclerView.scrollToEnd();
        c2cReadReport(message.getUserId());
    }

    /** Read receipts are not sent here. */
    protected void onReadReport(List<? extends MessageReceiptInfo> receiptList) {
    }

    protected void onExitChat(String chatId) {
        if (chatNotifyHandler != null) chatNotifyHandler.onExitChat(chatId);
    }

    /** No message is recalled here (recalling is not offered). */
    protected void handleRevoke(String msgId) {
    }

    /** Sends the message to the chat's peer and shows it in the list. */
    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<Object> callback) {
        if (!retry && messageListAdapter != null)
            messageListAdapter.addMessages(messageListAdapter.getItemCount() - 1, Collections.singletonList(message));
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), getChatInfo().getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setUserId(sent.getUserID());
                        refresh();
                        TUIChatUtils.callbackOnSuccess(callback, sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        refresh();
                        TUIChatUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    public void markMessageAsRead(ChatInfo chatInfo) {
        // Only one-to-one read reports are sent here; TUIKit's presenter reports a group chat
        // through the group call.
        if (chatInfo != null) c2cReadReport(chatInfo.getId());
    }

    /** The last message of a conversation ("c2c_" + peer id), null when it has none. */
    public void getConversationLastMessage(String conversationId, IUIKitCallback<TUIMessageBean> callback) {
        String peer = conversationId.replaceFirst("^c2c_", "");
        provider.loadC2CMessage(peer, 1, null, new IUIKitCallback<List<? extends TUIMessageBean>>() {
            @Override
            public void onSuccess(List<? extends TUIMessageBean> data) {
                TUIChatUtils.callbackOnSuccess(callback, data.isEmpty() ? null : data.get(0));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIChatUtils.callbackOnError(callback, errCode, errMsg);
            }
        });
    }

    /** Scrolls to a message of the list. */
    public void locateMessage(String msgId, IUIKitCallback<Void> callback) {
        int position = messageListAdapter == null ? -1 : messageListAdapter.positionOf(msgId);
        if (position < 0) {
            TUIChatUtils.callbackOnError(callback, -1, "message not loaded");
            return;
        }
        messageRecyclerView.scrollToPosition(position);
        TUIChatUtils.callbackOnSuccess(callback, null);
    }

    /** Group @-messages are located by sequence; there are no groups here. */
    public void locateMessageBySeq(String chatId, long seq, IUIKitCallback<Void> callback) {
        TUIChatUtils.callbackOnError(callback, -1, "no group chats");
    }

    /** Applications to join a group; there are no groups here. */
    public void loadApplyList(IUIKitCallback<List<GroupApplyInfo>> callback) {
        TUIChatUtils.callbackOnSuccess(callback, new ArrayList<GroupApplyInfo>());
    }

    /** Takes the message out of this list. */
    public void deleteMessage(TUIMessageBean message) {
        deleteMessageInfos(Collections.singletonList(message));
    }

    public void deleteMessages(List<Integer> positions) {
        List<TUIMessageBean> messages = new ArrayList<>();
        for (int p : positions) messages.add(messageListAdapter.getItem(p));
        deleteMessageInfos(messages);
    }

    public void deleteMessageInfos(List<TUIMessageBean> messages) {
        // Only the list changes here; TUIKit also deletes the messages from local storage through
        // the IM SDK.
        if (messageListAdapter != null) messageListAdapter.removeMessages(messages);
    }

    /** Recalling is not offered here: the message is only taken out of this list. */
    public void revokeMessage(TUIMessageBean message) {
        deleteMessage(message);
    }

    public boolean checkFailedMessages(List<Integer> positions) {
        for (int p : positions)
            if (messageListAdapter.getItem(p).getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) return true;
        return false;
    }

    public boolean checkFailedMessageInfos(List<TUIMessageBean> messages) {
        for (TUIMessageBean m : messages)
            if (m.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) return true;
        return false;
    }

    private void refresh() {
        if (messageListAdapter != null) messageListAdapter.notifyDataSetChanged();
    }

    public interface TypingListener {
        void onTyping();
    }

    public interface ChatNotifyHandler {
        void onExitChat(String chatId);

        void onFriendNameChanged(String newName);
    }
}
