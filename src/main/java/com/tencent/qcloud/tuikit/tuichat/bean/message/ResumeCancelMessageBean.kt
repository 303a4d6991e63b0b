/*
 * Holds a refusal of a resume request. onProcessMessage fills data from the message's JSON
 * payload, and onGetDisplayString words it from the sender's or receiver's side by isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class ResumeCancelMessageBean : TUIMessageBean() {

    var data: Data? = null

    data class Data(
        @SerializedName("businessID")
        var businessID: String = "Tag_Profile_Resume_Cancel",
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "您已拒绝了对方的发送简历请求"
        } else{
            "对方已拒绝了您的发送简历请求"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            // On malformed JSON the exception is only printed, so data keeps its previous value,
            // which is null on a new bean.
            this.data = Gson().fromJson(customJson, Data::class.java)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
