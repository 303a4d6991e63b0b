/*
 * Custom IM message for an accepted interview: onProcessMessage parses the custom element's bytes
 * into data, and the shown sentence depends on whether the current user sent it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Marks that one side accepted the interview invitation. The payload carries nothing but the tag.
 */
class YmianshiSureMessageBean : TUIMessageBean() {

    var data: Data? = null

    /**
     * Every parameter has a default, so Data has a no-argument constructor; a payload without
     * businessID keeps the default tag.
     */
    class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Ymianshi_Sure",
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "您同意了对方的面试邀请"
        } else{
            "对方同意了您的面试邀请"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            // Malformed JSON is printed and leaves data as it was.
            this.data = Gson().fromJson(customJson, Data::class.java)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
