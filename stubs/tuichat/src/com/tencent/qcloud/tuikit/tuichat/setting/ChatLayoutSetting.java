/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.setting;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

/** Where an app changes the chat layout (MyChatLayoutSetting); the library changes nothing. */
public class ChatLayoutSetting {
    public ChatLayoutSetting(Context context) {
    }

    public void setGroupId(String groupId) {
    }

    public void customizeMessageLayout(MessageRecyclerView messageRecyclerView) {
    }
}
