/* Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The conversation service: answers "getTotalUnreadCount" (a Long) through TUICore, and reloads
 * the conversation list of the logged-in user when its conversations change. Users of this
 * process take turns, as on two devices: each keeps its own list. One service per application.
 */
public class TUIConversationService {
    private static TUIConversationService instance;
    private final Context context = TUIConfig.getAppContext();
    private final Map<String, ConversationPresenter> lists = new HashMap<>();

    public static synchronized TUIConversationService getInstance() {
        if (instance == null || instance.context != TUIConfig.getAppContext()) instance = new TUIConversationService();
        return instance;
    }

    private TUIConversationService() {
        TUICore.registerService("TUIConversationService", (method, param) ->
                "getTotalUnreadCount".equals(method) ? V2TIMManager.getInstance().totalUnread() : null);
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged() {
                ConversationPresenter list = lists.get(V2TIMManager.getInstance().getLoginUser());
                if (list != null) list.loadConversation(0);
            }
        });
    }

    public void setConversationListener(ConversationPresenter presenter) {
        lists.put(V2TIMManager.getInstance().getLoginUser(), presenter);
    }
}
