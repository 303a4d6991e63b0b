/*
 * Renders the notice that an interview invitation was declined, with the layout
 * item_ymianshi_cancel. The tip text depends only on whether the current user sent the message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiCancelMessageBean

class YmianshiCancelMessageHolder(itemView: View) : MessageBaseHolder(itemView) {


    override fun getVariableLayout(): Int {
        return R.layout.item_ymianshi_cancel
    }

    /**
     * The try block only logs the custom element's data and extension; errors there are printed
     * and binding continues.
     */
    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        try {
            Log.i(TAG, "layoutVariableViews: msg:" + Gson().toJson(msg))
            msg.v2TIMMessage.customElem?.let { customElem ->
                customElem.data?.let { data ->
                    if (data.size > 0) Log.i(TAG, "dataStr: ${String(data)}")
                }
                customElem.extension?.let { extension ->
                    if (extension.size > 0) Log.i(TAG, "extensionStr: ${String(extension)}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val isCancelMessage = msg is YmianshiCancelMessageBean
        // This lookup is non-null, so a layout without tvTips throws at this point.
        val tvTips: TextView = itemView.findViewById(R.id.tvTips)
        // A received message tells the viewer the other side declined their invitation, and an own
        // message says the viewer declined.
        if (!msg.isSelf) {
            tvTips.text = "对方已拒绝了您的面试邀请"
        } else {
            tvTips.text = "您已拒绝了对方的面试邀请"
        }
    }


    companion object {
        /**
         * The class's simple name is used as the log tag.
         */
        val TAG = YmianshiCancelMessageHolder::class.java.simpleName

    }
}
