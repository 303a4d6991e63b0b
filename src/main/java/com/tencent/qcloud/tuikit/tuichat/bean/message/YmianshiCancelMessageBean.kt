/*
 * Holds a refusal of a Ymianshi invitation. onProcessMessage parses the JSON payload into data,
 * and onGetDisplayString selects sender-side or receiver-side text by isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class YmianshiCancelMessageBean : TUIMessageBean() {

    var data: Data? = null

    /**
     * This is a plain class rather than a data class, but the default businessID still applies
     * when the key is missing.
     */
    class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Ymianshi_Cancel",
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "您已拒绝了对方的面试邀请"
        } else{
            "对方已拒绝了您的面试邀请"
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
