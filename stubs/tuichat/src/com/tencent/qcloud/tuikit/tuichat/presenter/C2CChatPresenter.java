/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/** The presenter of a one-to-one chat; the app's subclass listens and loads. */
public abstract class C2CChatPresenter extends ChatPresenter {
    /** Starts listening for the chat's events. */
    public abstract void initListener();

    public abstract void setChatInfo(ChatInfo chatInfo);

    public void onFriendNameChanged(String newName) {
    }

    public void onFriendInfoChanged() {
    }
}
