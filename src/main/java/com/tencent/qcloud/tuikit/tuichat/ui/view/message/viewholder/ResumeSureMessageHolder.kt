/*
 * Renders a message confirming that a resume has been shared, with the layout item_resume_sure.
 * The viewer's user type comes from the adapter's userBean: type "1" sees only a tip, and any
 * other type sees a card with an open-resume button that forwards to onItemClickListener.onAccept.
 * The card's title adds a fixed suffix to a name. For received messages the name comes from the
 * bean's nickName. For own messages the name comes from an asynchronous V2TIMManager.getUsersInfo
 * lookup of msg.userId.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeSureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

import java.util.ArrayList

class ResumeSureMessageHolder(itemView: View) : MessageBaseHolder(itemView) {


    override fun getVariableLayout(): Int {
        return R.layout.item_resume_sure
    }

    /**
     * Runs on each bind after super; the try block only logs and swallows its own errors.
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

        // Any bean other than ResumeSureMessageBean leaves the variable views as the layout or an
        // earlier bind left them.
        if(msg is ResumeSureMessageBean){
            // This branch depends on the viewer's account type rather than the message direction;
            // a null userBean or any value other than "1" shows the card.
            if (mAdapter.userBean?.usertype == "1") {
                itemView.findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvTips).visibility = View.GONE


                val userId = msg.userId


                // The tap only hands the bean to onAccept; this holder does not open anything
                // itself.
                itemView.findViewById<TextView>(R.id.tvOpenResume).setOnClickListener {
                    Log.i(TAG, "onclick: tvOpenResume $onItemClickListener")
                    onItemClickListener.onAccept(it, position, msg)
                }
                if(!msg.isSelf){
                    itemView.findViewById<TextView>(R.id.tvName).text = "${msg.nickName}的简历"

                }else{
                    // For own messages the name is looked up from the user profile
                    val userids: MutableList<String> = ArrayList()
                    userids.add(userId)
                    // The lookup result arrives later on a callback, so the title is blank or
                    // stale until it returns.
                    V2TIMManager.getInstance().getUsersInfo(userids,
                        object : V2TIMValueCallback<List<V2TIMUserFullInfo?>> {
                            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>) {
                                // With an empty result the title keeps whatever text it already
                                // had.
                                if (v2TIMUserFullInfos.isEmpty()) {
                                    Log.e(TAG, "get logined userInfo failed. list is empty")
                                    return
                                }
                                // Only the first entry is used, and a null entry or a null
                                // nickName falls back to a default word before the suffix.
                                itemView.findViewById<TextView>(R.id.tvName).text = ((v2TIMUserFullInfos[0]?.nickName?:"对方")
                                        + "的简历")
                            }

                            // On failure the SDK error is logged through ErrorMessageConverter,
                            // and the title is left unchanged.
                            override fun onError(code: Int, desc: String) {
                                Log.e(
                                    TAG,
                                    "get logined userInfo failed. code : " + code + " desc : " + ErrorMessageConverter.convertIMError(
                                        code,
                                        desc
                                    )
                                )
                            }
                        })

                }



            }

        }
    }


    companion object {
        /**
         * The class's simple name is used as the log tag.
         */
        val TAG = ResumeSureMessageHolder::class.java.simpleName

    }
}
