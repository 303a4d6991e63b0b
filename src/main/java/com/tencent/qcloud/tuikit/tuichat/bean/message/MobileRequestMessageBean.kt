/*
 * Chat message bean for a phone-number exchange request, parsed from the custom element's JSON
 * into Data, with isClicked taken from its localCustomInt.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class MobileRequestMessageBean : TUIMessageBean() {
    var data: Data? = null
    val TAG = MobileRequestMessageBean::class.java.simpleName
    var isClicked = false
    override fun onGetDisplayString(): String {
        return if (isSelf) "请求交换电话已发送" else "对方请求交换电话"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // The whole read is guarded, so any failure leaves data and isClicked as they were.
        try {
            val data = v2TIMMessage.customElem.data
            val jsonData = String(data)
            val fromJson = Gson().fromJson(jsonData, Data::class.java)
            this.data = fromJson
            // fromJson gives null on empty input; e.g. {"localCustomInt":1} sets isClicked true,
            // while a missing key keeps the default 0 and gives false.
            isClicked = fromJson != null && fromJson.localCustomInt == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    data class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Mobile_Request",

        @SerializedName("mobile")
        var mobile: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("text")
        var text: String? = "请求交换电话已发送",

        var localCustomInt: Int = 0
    )
}
