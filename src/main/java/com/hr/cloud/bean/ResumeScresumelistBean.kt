/*
 * Carries one resume row that Gson decodes from JSON. Each @SerializedName maps a camel-case
 * property to its wire key, for example ctimeN to ctime_n and datetimeN to datetime_n.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Here age is a String, so both a quoted "30" and a bare 30 decode to the text "30". Every
 * property is nullable with a null default, so absent keys stay null, and equality compares all
 * fields.
 */
data class ResumeScresumelistBean(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("ctime")
    val ctime: String? = null,
    @SerializedName("ctime_n")
    val ctimeN: String? = null,
    @SerializedName("cuid")
    val cuid: String? = null,
    @SerializedName("datetime_n")
    val datetimeN: String? = null,
    @SerializedName("edu")
    val edu: String? = null,
    @SerializedName("eid")
    val eid: String? = null,
    @SerializedName("exp")
    val exp: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("rname")
    val rname: String? = null,
    @SerializedName("hy")
    val hy: String? = null,
    @SerializedName("salary")
    val salary: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("wapurl")
    val wapurl: String? = null
)
