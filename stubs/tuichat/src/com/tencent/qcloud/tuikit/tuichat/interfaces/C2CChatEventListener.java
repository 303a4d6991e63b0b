/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageReceiptInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.List;

/** What happens in the one-to-one chats of the logged-in user. */
public abstract class C2CChatEventListener {
    public void onReadReport(List<? extends MessageReceiptInfo> receiptList) {
    }

    public void exitC2CChat(String chatId) {
    }

    public void handleRevoke(String msgId) {
    }

    public void onRecvNewMessage(TUIMessageBean message) {
    }

    public void onFriendNameChanged(String userId, String newName) {
    }
}
