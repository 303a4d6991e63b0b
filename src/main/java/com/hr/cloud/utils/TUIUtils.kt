package com.hr.cloud.utils

import android.content.Context
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService

object TUIUtils {
    /** Starts the IM SDK for the given app id; the listener hears the SDK's connection events. */
    fun init(context: Context, sdkAppID: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?) {
        TUIConfig.setAppContext(context)
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config ?: V2TIMSDKConfig())
        listener?.let { V2TIMManager.getInstance().addIMSDKListener(it) }
        // the conversation list opens chats by this name; the service answers unread totals
        TUICore.registerActivity("TUIC2CChatActivity", MyTUIC2CChatActivity::class.java)
        TUIConversationService.getInstance()
    }
}
