package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * The server's reply: code 200 is success, 2 means the credits (聘豆) run short, any other code
 * is a failure explained by msg.
 */
data class NetResultBean<out T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T? = null,
)
