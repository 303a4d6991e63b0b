/*
 * Shows a notice that a résumé request was refused. It logs the message and its custom element
 * like the other holders, then fills tvTips with one of two fixed texts chosen only by isSelf. A
 * message from the other party says they refused your request, and your own message says you
 * refused theirs.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeCancelMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class ResumeCancelMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        val TAG = "ResumeCancelMessageHolder"
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_resume_cancel
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        // A failure while logging only prints a stack trace, so the tip below is still set.
        try {
            Log.i(TAG, "layoutVariableViews: msg:${Gson().toJson(msg)}")

            val v2TIMCustomElem: V2TIMCustomElem? = msg.v2TIMMessage.customElem
            if (v2TIMCustomElem != null) {
                v2TIMCustomElem.data?.let {
                    if (it.isNotEmpty()) {
                        Log.i(TAG, "dataStr: ${String(it)}")
                    }
                }

                v2TIMCustomElem.extension?.let {
                    if (it.isNotEmpty()) {
                        Log.i(TAG, "extensionStr: ${String(it)}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        with(itemView) {
            val isCancelBean =msg is ResumeCancelMessageBean
            // Called without a null check, so the item_resume_cancel layout must contain tvTips.
            val tvTips= findViewById<TextView>(R.id.tvTips)
            // A message not sent by this user means the other party did the refusing, so the tip
            // is worded from the receiver's side.
            if (!msg.isSelf) {
                tvTips.text="对方已拒绝了您的发送简历请求"
            }else{
                tvTips.text="您已拒绝了对方的发送简历请求"
            }

        }


    }

}
