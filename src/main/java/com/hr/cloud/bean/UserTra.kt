/*
 * Holds one record decoded by Gson, each property bound to the JSON key named in its
 * @SerializedName, with every field a nullable String.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Only uid has no default, so Kotlin callers must always pass it, even as null, while every other
 * field may be omitted.
 */
data class UserTra(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("date_n")
    val dateN: String? = null,
    @SerializedName("edate")
    val edate: String? = null,
    @SerializedName("edate_n")
    val edateN: String? = null,
    @SerializedName("eid")
    val eid: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sdate")
    val sdate: String? = null,
    @SerializedName("sdate_n")
    val sdateN: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uid")
    val uid: String?
)
