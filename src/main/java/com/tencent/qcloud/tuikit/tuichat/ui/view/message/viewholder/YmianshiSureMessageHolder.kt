/*
 * Renders an interview-acceptance row as a single tip line whose wording depends on which side
 * accepted. It keeps no state: each bind logs the message and its custom payload, then picks the
 * text from msg.isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiSureMessageBean

class YmianshiSureMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        val TAG = "YmianshiSureMessageHolder"
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_ymianshi_sure
    }

    override fun layoutViews(msg:TUIMessageBean, position:Int) {
        super.layoutViews(msg, position)

        // This is logging only; exceptions are printed and do not stop binding.
        try {
            Log.i(TAG, "layoutVariableViews: msg:" + Gson().toJson(msg))
            val v2TIMMessage = msg.v2TIMMessage
            val customElem = v2TIMMessage.customElem

            customElem?.data?.takeIf { it.isNotEmpty() }?.let {
                Log.i(TAG, "dataStr: " + String(it, Charsets.UTF_8))
            }
            customElem?.extension?.takeIf { it.isNotEmpty() }?.let {
                Log.i(TAG, "extensionStr: " + String(it, Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val isYmianshiSure = msg is YmianshiSureMessageBean

        // tvTips is used without a null check, so the item_ymianshi_sure layout must contain it.
        val tvTips = itemView.findViewById<TextView>(R.id.tvTips)

        // isSelf false means the other party accepted the local user's invitation.
        if (!msg.isSelf) {
            tvTips.text = "对方同意了您的面试邀请"
        } else {
            tvTips.text = "您同意了对方的面试邀请"
        }
    }
}
