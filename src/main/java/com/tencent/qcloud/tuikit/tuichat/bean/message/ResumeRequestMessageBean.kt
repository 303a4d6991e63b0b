/*
 * Holds a resume request. onProcessMessage parses the JSON payload into data and derives isClicked
 * from it, and onGetDisplayString picks its wording by isSelf.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

class ResumeRequestMessageBean : TUIMessageBean() {
    //是否点击
    var isClicked: Boolean = false

    var data: Data? = null

    data class Data(
        @SerializedName("businessID")
        val businessID: String? = "Tag_Profile_Resume_Request",
        @SerializedName("text")
        var text: String? = "发送简历的请求已经发送给对方",
        var localCustomInt: Int = 0
    )

    override fun onGetDisplayString(): String {

        return if (isSelf){
            "请求简历已发送"
        } else{
            "对方请求发送一份简历"
        }
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        var data = v2TIMMessage.customElem.data
        var customJson = String(data)
        try {
            this.data = Gson().fromJson(customJson, Data::class.java)
            // localCustomInt has no SerializedName, so Gson reads the key localCustomInt. Only 1
            // sets isClicked, and a null data gives null == 1, which is false.
            isClicked = this.data?.localCustomInt == 1
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
