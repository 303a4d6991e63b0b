/*
 * Wraps an IM custom message that accepts a mobile number exchange. onProcessMessage decodes the
 * custom element's bytes as JSON into data. onGetDisplayString picks one of two summary lines by
 * isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class MobileSureMessageBean : TUIMessageBean() {

    var data: Data? = null

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and JSON keys missing
     * from the payload keep these defaults.
     */
    data class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Mobile_Sure",
        @SerializedName("mobile")
        var mobile: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("other_name")
        var otherName: String? =  null,
        @SerializedName("other_mobile")
        var otherMobile: String? = null,
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "您已同意了对方的交换电话号码请求"
        } else{
            "对方已同意了您的交换电话号码请求"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            this.data = Gson().fromJson(customJson, Data::class.java)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
