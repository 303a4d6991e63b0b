/*
 * Holds user fields filled from JSON by key name; a key missing from the JSON leaves its field
 * null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean

import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("username")
    val username: String? =  null,
    @SerializedName("usertype")
    var usertype: String? = null
)
