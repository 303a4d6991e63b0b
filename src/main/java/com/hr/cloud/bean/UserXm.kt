package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * @Application 用户项目经验
 */
data class UserXm(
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
    @SerializedName("sys")
    val sys: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uid")
    val uid: String?
)
