/*
 * Holds an acceptance of a resume request. onProcessMessage parses the custom element's bytes,
 * decoded as UTF-8 by String(ByteArray), into data, and onGetDisplayString chooses its line by
 * isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class ResumeSureMessageBean : TUIMessageBean() {

    var data: Data? = null

    data class Data(
        @SerializedName("businessID")
        val businessID: String = "Tag_Profile_Resume_Sure",
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "您已同意了对方的发送简历请求"
        } else{
            "对方已同意了您的发送简历请求"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            // The this prefix is needed because the local var data shadows the property. A parse
            // failure leaves the property untouched.
            this.data = Gson().fromJson(customJson, Data::class.java)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
