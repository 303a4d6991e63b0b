/*
 * Chat message bean for a refused phone-number exchange: the custom element's bytes are parsed as
 * JSON into Data, and the display text depends on isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class MobileCancelMessageBean : TUIMessageBean() {
    var data:Data? = null

    override fun onGetDisplayString(): String {
        return if (isSelf) "您已拒绝了对方的交换电话号码请求" else "对方已拒绝了您的交换电话号码请求"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val data = v2TIMMessage.customElem.data
        // Kotlin decodes the bytes as UTF-8; only the Gson parse is guarded, so a failure there
        // leaves data unchanged.
        val jsonData = String(data)
        try {
           this.data = Gson().fromJson(jsonData, Data::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    data class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Mobile_Cancel",

        @SerializedName("text")
        var text: String? = "对方拒绝与您交换电话"
    )
}
