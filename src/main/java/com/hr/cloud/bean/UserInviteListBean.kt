/*
 * Holds one invite list entry that Gson fills from JSON, mapping each key named in a
 * SerializedName annotation onto its property, so any key missing from the response leaves that
 * property null.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * All 21 properties are nullable Strings defaulting to null, so the class can be built with no
 * arguments, fields such as age or salary are kept as text, and data class equality compares all
 * 21.
 */
data class UserInviteListBean(
    @SerializedName("address") val address: String? = null,
    @SerializedName("age") val age: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("datetime_n") val datetimeN: String? = null,
    @SerializedName("edu") val edu: String? = null,
    @SerializedName("eid") val eid: String? = null,
    @SerializedName("exp") val exp: String? = null,
    @SerializedName("fid") val fid: String? = null,
    @SerializedName("fname") val fname: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("intertime") val intertime: String? = null,
    @SerializedName("jobid") val jobid: String? = null,
    @SerializedName("jobname") val jobname: String? = null,
    @SerializedName("linkjob") val linkjob: String? = null,
    @SerializedName("linkman") val linkman: String? = null,
    @SerializedName("linktel") val linktel: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("salary") val salary: String? = null,
    @SerializedName("sex") val sex: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("uid") val uid: String? = null
)
