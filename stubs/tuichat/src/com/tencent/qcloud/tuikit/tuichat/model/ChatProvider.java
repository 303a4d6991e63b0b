/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads messages and profiles of the IM SDK for the chat. */
public class ChatProvider {
    /** Up to count messages with userId before lastMessage (the latest when null), oldest first. */
    public void loadC2CMessage(String userId, int count, TUIMessageBean lastMessage, IUIKitCallback<List<? extends TUIMessageBean>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, count,
                lastMessage == null ? null : lastMessage.getV2TIMMessage(), new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage m : messages) beans.add(ChatMessageParser.parseMessage(m));
                        TUIChatUtils.callbackOnSuccess(callback, beans);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    /** [nickname, remark] of the user; remarks (friends) are not modelled. */
    public void getFriendName(String id, IUIKitCallback<String[]> callback) {
        // The profile comes from getUsersInfo, so the remark is always empty; TUIKit reads friend
        // info through the friendship manager, which also gives the remark.
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(id), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                TUIChatUtils.callbackOnSuccess(callback, new String[]{infos.get(0).getNickName(), ""});
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatUtils.callbackOnError(callback, code, desc);
            }
        });
    }
}
