/*
 * Chat row shown when a phone-number exchange is refused: it inflates item_mobile_cancel and puts
 * the message's text into its tips view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Row telling either side that a phone-number exchange was refused.
 */
class MobileCancelMessageHolder(itemView: View) : MessageBaseHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.item_mobile_cancel
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        // The tip is the message's own display string, so both sides see whatever wording the
        // message carries.
        itemView.findViewById<TextView>(R.id.tvTips).text = msg.onGetDisplayString()
    }
}
