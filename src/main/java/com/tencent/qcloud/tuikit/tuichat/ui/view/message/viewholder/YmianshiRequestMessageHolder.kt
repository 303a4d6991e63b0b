/*
 * Renders an interview-invitation chat row and lets the receiving side answer it. For messages the
 * local user sent, only a tip line shows; for received ones, an agree/refuse panel shows. Both
 * buttons follow one flow: grey out and disable both buttons, mark the bean clicked, rebind the
 * row, notify the item listener, then send a custom one-to-one reply to the invitation's sender.
 * The bean's isClicked flag is the only state that survives rebinding, and it decides whether the
 * buttons appear enabled.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiCancelMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiSureMessageBean

class YmianshiRequestMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        val TAG = "YmianshiRequestMessageHolder"
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_ymianshi_request
    }

    /**
     * Runs on every bind and rebind, after the base holder's common setup, so all view state here
     * is derived from msg rather than kept in the holder.
     */
    override fun layoutViews(msg:TUIMessageBean, position:Int) {
        super.layoutViews(msg, position)

        // This block only logs: the bean as JSON, plus the custom element's data and extension
        // decoded as UTF-8 when non-empty; any exception is printed and binding carries on.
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


        Log.i(
            ResumeRequestMessageHolder.TAG,
            "layoutViews:  "
                    + itemView.findViewById<TextView>(R.id.tvPhone) + " "
                    + itemView.findViewById<ImageView>(R.id.message_status_iv) + " "

                    + itemView.findViewById<LinearLayout>(R.id.llContent) + " "
                    + itemView.findViewById<TextView>(R.id.tvTips) + " "
                    + itemView.findViewById<TextView>(R.id.tvAgree) + " "
                    + itemView.findViewById<TextView>(R.id.tvRefuse)
        )


        // The tip text is set for every message but only becomes visible in the isSelf branch
        // below.
        itemView.findViewById<TextView>(R.id.tvTips)?.text = "面试邀请已发送"

        val tvPhone = itemView.findViewById<TextView>(R.id.tvPhone)
        tvPhone?.text = "对方给你发送面试邀请，\n您是否同意"

        val message_status_iv = itemView.findViewById<ImageView>(R.id.message_status_iv)
        message_status_iv?.setImageResource(R.mipmap.ic_msg_request_resume)

        // The sender sees just the tip line; the receiver sees the answer panel with both buttons.
        if (msg.isSelf) {
            itemView.findViewById<LinearLayout>(R.id.llContent)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTips)?.visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.llContent)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTips)?.visibility = View.GONE

            // Listeners and button state are only set for this bean type; for any other type the
            // panel keeps whatever the recycled view already had.
            if (msg is YmianshiRequestMessageBean) {
                // Both buttons are disabled before the isClicked check, so even a repeated tap
                // leaves them greyed out.
                itemView.findViewById<TextView>(R.id.tvAgree)?.setOnClickListener { v ->
                    itemView.findViewById<TextView>(R.id.tvAgree)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))

                    itemView.findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false

                    // The guard makes a second tap return without sending, so this holder sends at
                    // most one reply per bean.
                    if (msg.isClicked)  return@setOnClickListener
                    msg.isClicked = true
                    // Rebinding re-enters layoutViews, where the isClicked branch keeps both
                    // buttons disabled; position is the one captured at bind time.
                    bindingAdapter?.notifyItemChanged(position)

                    onItemClickListener.onAccept(v, position, msg)
                    // The reply is a default Data() serialized with Gson and sent as raw bytes to
                    // msg.sender.
                    var data = YmianshiSureMessageBean.Data()

                    val sendStr = Gson().toJson(data)
                    // Both callbacks only log; isClicked stays true whatever the send result.
                    V2TIMManager.getInstance().sendC2CCustomMessage(sendStr.toByteArray() , msg.sender, object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                            Log.i("sendC2CCustomMessage", "onSuccess: ")
                        }

                        override fun onError(code: Int, s: String) {
                            Log.i("sendC2CCustomMessage", "onError: code=$code,s=$s")
                        }
                    })
                }
                // This mirrors the agree path, except that it calls onRefuse and sends a
                // YmianshiCancelMessageBean.Data payload.
                itemView.findViewById<TextView>(R.id.tvRefuse)?.setOnClickListener { v ->
                    itemView.findViewById<TextView>(R.id.tvAgree)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))

                    itemView.findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false

                    if (msg.isClicked)  return@setOnClickListener
                    msg.isClicked = true
                    bindingAdapter?.notifyItemChanged(position)

                    onItemClickListener.onRefuse(v, position, msg)
                    var data = YmianshiCancelMessageBean.Data()

                    val sendStr = Gson().toJson(data)
                    V2TIMManager.getInstance().sendC2CCustomMessage(sendStr.toByteArray() , msg.sender, object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                            Log.i("sendC2CCustomMessage", "onSuccess: ")
                        }

                        override fun onError(code: Int, s: String) {
                            Log.i("sendC2CCustomMessage", "onError: code=$code,s=$s")
                        }
                    })
                }
                // This restores the button state on rebind: clicked means both are grey and
                // disabled, and unclicked gives each button its own enabled colour.
                if (msg.isClicked) {
                    itemView.findViewById<TextView>(R.id.tvAgree)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))

                    itemView.findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false
                } else {
                    itemView.findViewById<TextView>(R.id.tvAgree)?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_enable_color))
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.setTextColor(itemView.context.resources.getColor(R.color.tv_refuse_enable_color))

                    itemView.findViewById<TextView>(R.id.tvAgree)?.isEnabled = true
                    itemView.findViewById<TextView>(R.id.tvRefuse)?.isEnabled = true
                }
            }
        }
    }
}
