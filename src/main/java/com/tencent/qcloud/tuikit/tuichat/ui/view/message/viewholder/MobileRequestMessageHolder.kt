/*
 * Renders a phone-exchange request message in the chat list and lets the receiver answer it.
 * layoutViews first logs the message and its custom element, then sets fixed texts and an icon.
 * The sender sees only a tip, while the receiver sees agree and refuse buttons. Agreeing sends a
 * one-to-one custom message carrying a MobileSureMessageBean.Data with both parties' names and
 * numbers to the request's sender, and refusing sends an empty MobileCancelMessageBean.Data. The
 * bean's isClicked flag is shared between the click handlers and later binds: it is set before
 * sending, triggers notifyItemChanged, and decides on each bind whether the buttons are enabled.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.UserBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileCancelMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileSureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class MobileRequestMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        val TAG = "MobileRequestMessageHolder"
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_mobile_request
    }

    /**
     * Runs the base binding first, then this row's own views; position is captured by the click
     * listeners so they can rebind this same row later.
     */
    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        // Only logging is wrapped, so a failure while serializing the bean with Gson or reading
        // the custom element prints a stack trace and the views below are still bound.
        try {
            Log.i(TAG, "layoutVariableViews: msg:${Gson().toJson(msg)}")

            val v2TIMCustomElem: V2TIMCustomElem? = msg.v2TIMMessage.customElem
            if (v2TIMCustomElem != null) {
                // data and extension are byte arrays decoded with the platform default charset;
                // null or empty arrays are not logged.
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
            Log.i(
                ResumeRequestMessageHolder.TAG,
                "layoutViews:  ${findViewById<TextView>(R.id.tvPhone)} ${findViewById<ImageView>(R.id.message_status_iv)} ${findViewById<LinearLayout>(R.id.llContent)} ${findViewById<TextView>(R.id.tvTips)} ${findViewById<TextView>(R.id.tvAgree)} ${findViewById<TextView>(R.id.tvRefuse)}"
            )
            // Both texts are set on every bind whatever the sender; the isSelf branch below
            // decides which part is visible.
            findViewById<TextView>(R.id.tvTips)?.text = "请求交换电话已发送"
            findViewById<TextView>(R.id.tvPhone)?.text =
                "对方请求交换电话，\n您是否同意"
            findViewById<ImageView>(R.id.message_status_iv)?.setImageResource(R.mipmap.ic_msg_mobile_sure)
            // Each branch sets the visibility of both views explicitly because a reused holder may
            // still carry the other branch's state.
            if (msg.isSelf) {
                val deliverContainer = findViewById<LinearLayout>(R.id.llContent)
                deliverContainer?.visibility = View.GONE
                val tvTips = findViewById<TextView>(R.id.tvTips)
                tvTips?.visibility = View.VISIBLE
            } else {
                val deliverContainer = findViewById<LinearLayout>(R.id.llContent)
                deliverContainer?.visibility = View.VISIBLE
                val tvTips = findViewById<TextView>(R.id.tvTips)
                tvTips?.visibility = View.GONE
                // Listeners and enabled state are set only for MobileRequestMessageBean; for any
                // other bean type this branch sets neither.
                if (msg is MobileRequestMessageBean) {
                    val tvAgree = findViewById<TextView>(R.id.tvAgree)
                    tvAgree?.setOnClickListener {
                        // Both buttons are disabled at once, and the isClicked check stops a
                        // second send if the listener still fires; setting the flag and rebinding
                        // makes the final check below keep them disabled.
                        findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                        findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false
                        if (msg.isClicked) return@setOnClickListener
                        msg.isClicked = true
                        bindingAdapter?.notifyItemChanged(position)

                        // Own number and name come from the adapter's userBean, the other party's
                        // from the request data; with Gson's default settings null fields are left
                        // out, so if userBean is null the JSON holds only otherMobile and
                        // otherName.
                        val issue = msg.data?.mobile
                        val userBean: UserBean? = mAdapter.userBean
                        val dataBean = MobileSureMessageBean.Data().apply {
                            this.mobile = userBean?.mobile
                            this.name = userBean?.username
                            this.otherMobile = issue
                            this.otherName = msg.data?.name
                        }
                        val dataStr: String = Gson().toJson(dataBean)
                        // The reply goes to the request's sender. Success is only logged; when the
                        // send fails, isClicked is cleared and the row rebound so agree can be
                        // tapped again.
                        V2TIMManager.getInstance()
                            .sendC2CCustomMessage(
                                dataStr.toByteArray(),
                                msg.sender,
                                object : V2TIMValueCallback<V2TIMMessage?> {
                                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                        Log.i(
                                            "sendC2CCustomMessage",
                                            "onSuccess: "
                                        )
                                    }

                                    override fun onError(code: Int, s: String) {
                                        Log.i(
                                            "sendC2CCustomMessage",
                                            "onError: code=${code},s=$s"
                                        )
                                        // The rebind re-enables refuse as well as agree, since
                                        // both follow the same flag in the check at the end of
                                        // this branch.
                                        msg.isClicked = false
                                        bindingAdapter?.notifyItemChanged(position)
                                    }

                                }
                            )
                    }
                    // Uses the same disable, guard and rebind sequence as agree, but the payload
                    // carries no numbers or names.
                    findViewById<TextView>(R.id.tvRefuse)?.setOnClickListener {
                        findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                        findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false
                        if (msg.isClicked) return@setOnClickListener
                        msg.isClicked = true
                        bindingAdapter?.notifyItemChanged(position)
                        val dataBean = MobileCancelMessageBean.Data()
                        val dataStr: String = Gson().toJson(dataBean)
                        V2TIMManager.getInstance()
                            .sendC2CCustomMessage(
                                dataStr.toByteArray(),
                                msg.sender,
                                object : V2TIMValueCallback<V2TIMMessage?> {
                                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                                        Log.i(
                                            "sendC2CCustomMessage",
                                            "onSuccess: "
                                        )
                                    }

                                    // A failed refusal is only logged; isClicked stays true, so
                                    // both buttons remain disabled on every later bind.
                                    override fun onError(code: Int, s: String) {
                                        Log.i(
                                            "sendC2CCustomMessage",
                                            "onError: code=${code},s=$s"
                                        )
                                    }

                                }
                            )

                    }
                    // Runs on every bind, so the buttons follow isClicked rather than a reused
                    // view's state; for example, after a failed agree send clears the flag, this
                    // branch turns both buttons back on.
                    if (msg.isClicked) {
                        findViewById<TextView>(R.id.tvAgree)?.isEnabled = false
                        findViewById<TextView>(R.id.tvRefuse)?.isEnabled = false
                    } else {
                        findViewById<TextView>(R.id.tvAgree)?.isEnabled = true
                        findViewById<TextView>(R.id.tvRefuse)?.isEnabled = true
                    }
                }
            }

        }

    }

}
