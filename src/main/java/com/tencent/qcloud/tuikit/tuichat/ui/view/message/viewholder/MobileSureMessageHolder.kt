/*
 * Shows an accepted phone exchange as a name and number with a call button. After logging the
 * message and its custom element, as the request holder does, it reads MobileSureMessageBean.data.
 * The message's sender (isSelf) sees otherName and otherMobile, which the request holder's agree
 * handler fills with the requester's details. The receiver sees name and mobile, the agreeing
 * user's own details. The call button opens the dialer with the number that is displayed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileSureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class MobileSureMessageHolder(itemView: View) : MessageBaseHolder(itemView) {
    companion object {
        val TAG = "MobileSureMessageHolder"
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_mobile_sure
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        // Only the logging is guarded; a failure here prints a stack trace and binding continues
        // below.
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

        // Nothing below runs unless the bean is MobileSureMessageBean.
        if (msg is MobileSureMessageBean) {
            val data = msg.data

            with(itemView) {
                if (msg.isSelf) {
                    // Requires msg.data to be set, since the !! throws otherwise and sits outside
                    // the try above; trimIndent removes the shared indent, giving the name, a line
                    // break, then the number.
                    findViewById<TextView>(R.id.tvPhone).text =
                        """
                    ${data!!.otherName}
                    ${data.otherMobile}
                    """.trimIndent()

                } else {
                    findViewById<TextView>(R.id.tvPhone).text =
                        """
                    ${data!!.name}
                    ${data.mobile}
                    """.trimIndent()
                }

                findViewById<TextView>(R.id.tvCall).setOnClickListener {
                    // The number is chosen by the same isSelf rule as the displayed text, so the
                    // dialer gets the number shown; ACTION_DIAL only prefills the dialer and
                    // places no call itself.
                    var num = data.mobile
                    if (msg.isSelf) {
                        num = data.otherMobile
                    }
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    val data = Uri.parse("tel:$num")
                    intent.data = data
                    findViewById<TextView>(R.id.tvCall).context.startActivity(intent)
                }
            }
        }


    }

}
