/*
 * Holder for location messages: it puts item_location inside the base row, fills it only for a
 * LocationMessageBean and passes a tap to onAccept with the position and message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Row of a location message: the place and its address (sent as "place,address"). A tap goes to
 * onAccept, where the chat screen offers navigation.
 */
class LocationMessageHolder(itemView: View) : MessageBaseHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.item_location
    }

    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        if (msg is LocationMessageBean) {
            // Only the first comma splits, so "Cafe,Road 1, No. 2" gives "Cafe" and "Road 1, No.
            // 2". Without a comma the subtitle is empty, and a null desc leaves both empty.
            val parts = msg.desc.orEmpty().split(",", limit = 2)
            itemView.findViewById<TextView>(R.id.tvTitle).text = parts[0]
            itemView.findViewById<TextView>(R.id.tvSubTitle).text = parts.getOrElse(1) { "" }
            itemView.setOnClickListener {
                onItemClickListener.onAccept(it, position, msg)
            }
        }
    }
}
