/*
 * Holds a Ymianshi invitation that carries jobId and ID. onProcessMessage parses the JSON payload
 * into data and sets isClicked from its localCustomInt, while onGetDisplayString words the line by
 * isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class YmianshiRequestMessageBean : TUIMessageBean() {
    //是否点击
    var isClicked: Boolean = false

    var data: Data? = null

    data class Data(
        @SerializedName("businessID")
        val businessID: String? = "Tag_Profile_Ymianshi_Request",
        @SerializedName("jobId")
        val jobId: String? =  null,
        @SerializedName("ID")
        val ID: String? = null,
        @SerializedName("text")
        val text: String? = "发送了面试邀请",
        var localCustomInt: Int = 0
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "面试邀请已发送"
        } else{
            "对方发送了面试邀请"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            this.data = Gson().fromJson(customJson, Data::class.java)
            // Runs only if parsing succeeded. isClicked is true only when localCustomInt is
            // exactly 1, so 0, 2 or a null data all leave it false.
            isClicked = this.data?.localCustomInt == 1
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
