/*
 * Holds a user's mobile, username and usertype, which Gson maps from the same-named JSON keys.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("usertype")
    var usertype: String? = null
)
