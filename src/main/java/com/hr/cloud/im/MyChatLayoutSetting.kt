/*
 * Customizes the chat input: it turns off the capture, file and video-record actions and adds a
 * location action that sends the current position as a location message. One callback object
 * receives location updates through LocationUtil.onLocation and is also called directly on click,
 * so a location already held is sent straight away. Its registration follows the input view's
 * window attachment, and it is removed when the view leaves the window.
 */
package com.hr.cloud.im

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat

import com.amap.api.location.AMapLocation
import com.hr.cloud.R
import com.hr.cloud.activity.CheckPermissionsActivity
import com.hr.cloud.utils.LocationUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

class MyChatLayoutSetting(private val mContext: Context) : ChatLayoutSetting(mContext) {
    private var groupId: String? = null

    override fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun customizeChatLayout(layout: MyChatView) {
        layout.messageLayout
        val inputLayout = layout.inputLayout

        // 关闭相机，文件和录频
        inputLayout.disableCaptureAction(true)
        inputLayout.disableSendFileAction(true)
        inputLayout.disableVideoRecordAction(true)

        // 增加位置功能
        val inputMoreActionUnit : InputMoreActionUnit  = object : InputMoreActionUnit() {}
        inputMoreActionUnit.iconResId = R.mipmap.ic_location_input
        inputMoreActionUnit.titleId = R.string.location_action
        inputMoreActionUnit.actionId = 4

        inputMoreActionUnit.priority = 10
        // Serves both as a LocationUtil listener through invoke and as a direct sender from the
        // click handler.
        val o = object : Function1<AMapLocation, Unit> {
            override fun invoke(l: AMapLocation) {
                sendLocation(l)
            }

            fun sendLocation(l: AMapLocation?) {
                // A null location sends nothing.
                if (l != null) run{
                    val view = layout
                    // A nonzero error code counts as failure: the code logs it, shows a toast and
                    // starts a new location request instead of sending.
                    if (l.errorCode != 0) {
                        Log.e("sendLocation", "定位失败:" + l.errorInfo + ";" + l.locationDetail + ";" + l.errorCode)
                        ToastUtil.toastShortMessage("定位失败，请确认是否开启了位置权限")
                        LocationUtil.startLocation()
                        return
                    }
                    val bean: TUIMessageBean = ChatMessageParser.parseMessage(
                        V2TIMManager.getMessageManager().createLocationMessage(
                            l.poiName + "," + l.address, l.longitude, l.latitude
                        )
                    )
                    view.sendMessage(bean, false)
                }
            }
        }
        LocationUtil.onLocation.add(o)
        inputMoreActionUnit.setOnClickListener {
            val context: Context = layout.getContext()
            // The permission check runs only when the hosting context is a
            // CheckPermissionsActivity.
            val mActivity: CheckPermissionsActivity? = if (context is CheckPermissionsActivity) {
                context
            } else {
                null
            }
            if (mActivity != null){
                mActivity.isNeedCheck = true
                mActivity.checkPermissionsIfNeeded()
            }
            // 可以拿到位置信息
            o.sendLocation(LocationUtil.myLocation)
            if (LocationUtil.myLocation == null) {
                LocationUtil.startLocation()
                ToastUtil.toastShortMessage("定位中...")
            }
        }
        inputLayout.addAction(inputMoreActionUnit)
        val inputView: View = inputLayout
        // The callback is held only while the input view is attached; before that it is removed
        // and added again once the view attaches.
        if (!ViewCompat.isAttachedToWindow(inputView)) {
            LocationUtil.onLocation.remove(o)
        }
        // Stop listening for locations once the input view is detached
        inputView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Checking first avoids registering the same callback twice when the view
                // attaches.
                if (!LocationUtil.onLocation.contains(o)) {
                    LocationUtil.onLocation.add(o)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself on the first detach, so a later reattach no longer
                // registers the callback again.
                inputView.removeOnAttachStateChangeListener(this)
                LocationUtil.onLocation.remove(o)
            }
        })
    }

    override fun customizeMessageLayout(messageRecyclerView: MessageRecyclerView?) {
    }
}
