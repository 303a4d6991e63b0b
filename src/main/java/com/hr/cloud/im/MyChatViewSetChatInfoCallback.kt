/*
 * Fills a chat screen's subtitle from the first profile that an IM user-info request returns. It
 * decodes custom byte fields of that profile as UTF-8 text and stores a company id on the chat
 * view. It then picks the subtitle text by the locally stored user type and writes it into the
 * shared reference and the TextView. The Ref.ObjectRef is shared with whoever created the
 * callback, so that code can read the chosen text after this callback runs.
 */
package com.hr.cloud.im

import android.util.Log
import android.view.View
import android.widget.TextView
import com.hr.cloud.utils.UserUtils
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import kotlin.jvm.internal.Ref

/**
 * 聊天界面，获取IM信息回调
 *
 * usertype = "1" 时副标题显示对方公司名和职位，否则显示期望职位
 */
class MyChatViewSetChatInfoCallback(val subTitle:Ref.ObjectRef<String>,val tvSubTitle:TextView,val chatView:MyChatView) : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    override fun onSuccess(v2TIMUserFullInfos :List<V2TIMUserFullInfo>) {
        // Only the first entry is used; an empty list leaves the subtitle, the view and comId
        // unchanged.
        if (v2TIMUserFullInfos.isEmpty()) {
            Log.e(MyChatView.TAG, "get logined userInfo failed. list is empty")
            return
        }
        val userFullInfo: V2TIMUserFullInfo? = v2TIMUserFullInfos.get(0)
        var companyName = ""
        var positionName = ""
        // A missing key falls back to an empty array, so absent, empty and whitespace-only values
        // all leave companyName as "".
        if ((userFullInfo?.customInfo?.get("ComName") ?: byteArrayOf()).isEmpty()||(String(userFullInfo?.customInfo?.get("ComName") ?: byteArrayOf(), Charsets.UTF_8).isBlank())) {
        } else {
            companyName = String(userFullInfo?.customInfo?.get("ComName") ?: byteArrayOf(), Charsets.UTF_8)
        }
        if ((userFullInfo?.customInfo?.get("LinkJob") ?: byteArrayOf()).isEmpty()||(String(userFullInfo?.customInfo?.get("LinkJob") ?: byteArrayOf(), Charsets.UTF_8).isBlank())) {
        } else {
            positionName = String(userFullInfo?.customInfo?.get("LinkJob") ?: byteArrayOf(), Charsets.UTF_8)
        }
        // comId is overwritten only when a non-blank value exists, so an earlier value on chatView
        // survives a profile without ComId.
        if (!(userFullInfo?.customInfo?.get("ComId") ?: byteArrayOf()).isEmpty()) {
            val comId = String(userFullInfo?.customInfo?.get("ComId") ?: byteArrayOf(), Charsets.UTF_8)
            if(!comId.isBlank()){
                chatView.comId = comId// 保存当前会话公司角色 ComId
            }
        }
        var hopeJobName = ""
        if ((userFullInfo?.customInfo?.get("HopeJob") ?: byteArrayOf()).isEmpty()||(String(userFullInfo?.customInfo?.get("HopeJob") ?: byteArrayOf(), Charsets.UTF_8).isBlank())) {
        } else {
            hopeJobName = String(userFullInfo?.customInfo?.get("HopeJob") ?: byteArrayOf(), Charsets.UTF_8)
        }

        val userInfo = UserUtils.getUserBean()
        if (userInfo?.usertype == "1") {
            // When usertype is "1" and both fields are empty, this yields a single space, which
            // the trim check below treats as empty.
            subTitle.element = companyName + " " + positionName
        }else{
            subTitle.element =  hopeJobName
        }
        // The view is only ever shown here, never hidden, so a blank result leaves its previous
        // text and visibility as they were.
        if (subTitle.element!!.trim() != "") {
            tvSubTitle.setText(subTitle.element.toString())
            tvSubTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Failure only logs, and subTitle and the view stay untouched.
     */
    override fun onError(code: Int, desc: String) {
        Log.e(MyChatView.TAG, "get logined userInfo failed. code : $code desc : ${
            ErrorMessageConverter.convertIMError(
                code,
                desc
            )
        }")
    }


}
