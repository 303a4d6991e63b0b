/*
 * Holds the state the chat fragments share: presenter, chat info, chat view, root view, title bar
 * and the forwarding selection. All of these are mutable and start as null or 0. initView does
 * nothing here and, like the open properties, can be overridden by subclasses.
 */
package com.hr.cloud.im

import android.view.View
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Base of the chat screens: the presenter (set by the activity before the fragment is added),
 * the chat, its view and title bar, and the messages picked for forwarding.
 */
open class MyTUIBaseChatFragment : MyBaseFragment() {
    open var presenter: MyC2CChatPresenter? = null
    open var chatInfo: ChatInfo? = null
    open var chatView: MyChatView? = null
    var baseView: View? = null
    var titleBar: MyTitleBarLayout? = null
    var mForwardMode = 0
    var mForwardSelectMsgInfos: List<TUIMessageBean>? = null

    open fun initView() {}
}
