package com.hr.cloud.utils

import android.content.Context
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUIConfig

object TUIUtils {
    /** Starts the IM SDK for the given app id; the listener hears the SDK's connection events. */
    fun init(context: Context, sdkAppID: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?) {
        TUIConfig.setAppContext(context)
        V2TIMManager.getInstance().initSDK(context, sdkAppID, config ?: V2TIMSDKConfig())
        listener?.let { V2TIMManager.getInstance().addIMSDKListener(it) }
    }
}
