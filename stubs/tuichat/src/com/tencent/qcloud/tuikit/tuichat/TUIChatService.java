/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the messages addressed to the logged-in user to its open chat, and unread totals to its
 * chat title. Users of this process take turns, as on two devices: each keeps its own listeners.
 * One service per application (process).
 */
public class TUIChatService {
    private static TUIChatService instance;
    private final Context context = TUIConfig.getAppContext();
    private final Map<String, C2CChatEventListener> chatEventListeners = new HashMap<>();
    private final Map<String, TotalUnreadCountListener> unreadCountListeners = new HashMap<>();

    public static synchronized TUIChatService getInstance() {
        if (instance == null || instance.context != TUIConfig.getAppContext()) instance = new TUIChatService();
        return instance;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    private TUIChatService() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                C2CChatEventListener listener = chatEventListeners.get(login());
                if (listener != null) listener.onRecvNewMessage(ChatMessageParser.parseMessage(msg));
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                TotalUnreadCountListener listener = unreadCountListeners.get(login());
                if (listener != null) listener.updateTotalUnreadCount(totalUnreadCount);
            }
        });
    }

    public void setChatEventListener(C2CChatEventListener listener) {
        chatEventListeners.put(login(), listener);
    }

    public void setUnreadCountListener(TotalUnreadCountListener listener) {
        unreadCountListeners.put(login(), listener);
    }

    private static String login() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
