/*
 * Renders a chat message that asks the receiver to send a resume, with the layout
 * item_resume_request. The sender's own copy shows only a tip line. The receiver's copy shows
 * agree and refuse buttons. A tap on either button greys out and disables both, sets the bean's
 * isClicked flag and asks the adapter to redraw the row. It then notifies onItemClickListener and
 * sends a custom one-to-one reply to the message's sender. Because isClicked is stored on the
 * message bean rather than the view, each later bind reads it back and keeps the buttons disabled.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeCancelMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeSureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class ResumeRequestMessageHolder(itemView: View) : MessageBaseHolder(itemView) {


    /**
     * Gives the base holder the layout for the variable area of the row; layoutViews expects this
     * layout to hold the ids it looks up.
     */
    override fun getVariableLayout(): Int {
        Log.i(TAG, "getVariableLayout: ")
        return R.layout.item_resume_request
    }

    /**
     * Runs on every bind, so every view state set here must be set again each time because row
     * views are recycled; super runs first so the shared parts of the row are bound before this
     * body.
     */
    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg,position)
        // A failure while logging, such as Gson serialization or byte decoding, is caught and
        // printed, so binding still continues.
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

        // Lookups are nullable and every later use goes through ?., so a layout without one of
        // these ids just skips that view.
        val tvPhone: TextView? = itemView.findViewById(R.id.tvPhone)
        val ivMsg: ImageView? = itemView.findViewById(R.id.message_status_iv)
        val llContent: LinearLayout? = itemView.findViewById(R.id.llContent)
        val tvTips: TextView? = itemView.findViewById(R.id.tvTips)
        val tvAgree: TextView? = itemView.findViewById(R.id.tvAgree)
        val tvRefuse: TextView? = itemView.findViewById(R.id.tvRefuse)

        Log.i(TAG, "layoutViews:  " + tvPhone + " " + ivMsg + " " + llContent + " " + tvTips + " " + tvAgree + " " + tvRefuse)

        tvTips?.text = "请求简历已发送"
        tvPhone?.text = "对方请求发送一份简历，\n您是否同意"
        ivMsg?.setImageResource(R.mipmap.ic_msg_request_resume)
        // Only the message's direction decides the mode: the sender sees the tip, and the receiver
        // sees the content with the buttons.
        if (msg.isSelf) {
            llContent?.visibility = View.GONE
            tvTips?.visibility = View.VISIBLE
        } else {
            llContent?.visibility = View.VISIBLE
            tvTips?.visibility = View.GONE

            // Listeners and the enabled state are set only for ResumeRequestMessageBean, because
            // the isClicked flag lives on that type.
            if (msg is ResumeRequestMessageBean) {
                // Both buttons are greyed out and disabled before the isClicked check, so a
                // repeated tap still leaves them inactive.
                tvAgree?.setOnClickListener {
                    tvAgree?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    tvRefuse?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    tvAgree?.isEnabled = false
                    tvRefuse?.isEnabled = false

                    // This guard makes sure the reply is sent at most once per bean, even if a
                    // listener from an earlier bind fires again.
                    if (msg.isClicked) return@setOnClickListener

                    msg.isClicked = true
                    // The redraw calls layoutViews again, and the isClicked block at the end then
                    // keeps the buttons disabled; position is the value captured at this bind.
                    bindingAdapter?.notifyItemChanged(position)
                    Log.i(TAG, "onclick tvAgree: $onItemClickListener")
                    onItemClickListener.onAccept(it, position, msg)
                    // An agree reply is a default ResumeSureMessageBean.Data turned into JSON
                    // bytes and sent to msg.sender; the result is only logged, so isClicked stays
                    // true even if sending fails.
                    val data = ResumeSureMessageBean.Data()
                    val data1 = Gson().toJson(data)
                    V2TIMManager.getInstance().sendC2CCustomMessage(data1.toByteArray(), msg.sender,
                        object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                Log.i("sendC2CCustomMessage", "onSuccess: " + position)
                            }

                            override fun onError(code: Int, desc: String) {
                                Log.i(
                                    "sendC2CCustomMessage",
                                    "onError: code=$code,s=$desc"
                                )

                            }
                        })
                }

                // Refuse follows the same order as agree but calls onRefuse and sends a
                // ResumeCancelMessageBean.Data instead.
                tvRefuse?.setOnClickListener {
                    tvAgree?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    tvRefuse?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))

                    tvAgree?.isEnabled = false
                    tvRefuse?.isEnabled = false

                    if (msg.isClicked) return@setOnClickListener
                    msg.isClicked = true
                    bindingAdapter?.notifyItemChanged(position)

                    onItemClickListener.onRefuse(it, position, msg)
                    val data = ResumeCancelMessageBean.Data()
                    val data1 = Gson().toJson(data)
                    V2TIMManager.getInstance().sendC2CCustomMessage(data1.toByteArray(), msg.sender,
                        object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(message: V2TIMMessage?) {
                                Log.i("sendC2CCustomMessage", "onSuccess: " + position)
                            }

                            override fun onError(code: Int, desc: String) {
                                Log.i(
                                    "sendC2CCustomMessage",
                                    "onError: code=$code,s=$desc"
                                )

                            }
                        })

                }

                // This resets the button state on every bind. If the bean was already answered,
                // both buttons are grey and disabled; otherwise agree and refuse each get their
                // own enabled colour.
                if (msg.isClicked) {
                    tvAgree?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    tvRefuse?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_disable_color))
                    tvAgree?.isEnabled = false
                    tvRefuse?.isEnabled = false
                } else {
                    tvAgree?.setTextColor(itemView.context.resources.getColor(R.color.tv_agree_enable_color))
                    tvRefuse?.setTextColor(itemView.context.resources.getColor(R.color.tv_refuse_enable_color))
                    tvAgree?.isEnabled = true
                    tvRefuse?.isEnabled = true
                }
            }
        }

    }


    companion object {
        /**
         * The class's simple name is used as the log tag.
         */
        val TAG = ResumeRequestMessageHolder::class.java.simpleName

    }
}
