/*
 * Holds one record that Gson reads from JSON, binding each field to the key of the same name as
 * nullable text.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class UserPindouListBean(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("ctime")
    val ctime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("jobnum")
    val jobnum: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("uid")
    val uid: String? = null)
