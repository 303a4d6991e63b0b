/*
 * Holds one work-history record that Gson reads from JSON, with each property bound to its JSON
 * key by @SerializedName.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON leaves it null; department,
 * salary and tid are Any? and keep whatever JSON type arrives.
 */
data class Work(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("department")
    val department: Any? = null,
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
    @SerializedName("salary")
    val salary: Any? = null,
    @SerializedName("sdate")
    val sdate: String? = null,
    @SerializedName("sdate_n")
    val sdateN: String? = null,
    @SerializedName("tid")
    val tid: Any? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uid")
    val uid: String? = null
)
