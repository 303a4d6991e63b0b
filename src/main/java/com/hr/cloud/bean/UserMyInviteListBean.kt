/*
 * Holds one entry of an invite list as Gson decodes it from JSON. Each @SerializedName key maps
 * onto a Kotlin property, so snake_case keys such as datetime_n become camelCase ones such as
 * datetimeN. Nothing here computes anything, and callers only read the properties.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so on the JVM Kotlin adds a no-argument constructor that Gson
 * can use, leaving any key absent from the JSON as null. Almost every field is String?, but
 * intertimeN is Boolean? and jobclassname is Any?, which Gson fills with whatever JSON type
 * arrives, for example a map for an object.
 */
data class UserMyInviteListBean(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("datetime_n")
    val datetimeN: String? = null,
    @SerializedName("edu")
    val edu: String? = null,
    @SerializedName("eid")
    val eid: String? = null,
    @SerializedName("exp")
    val exp: String? = null,
    @SerializedName("fid")
    val fid: String? = null,
    @SerializedName("fname")
    val fname: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("intertime")
    val intertime: String? = null,
    @SerializedName("intertime_n")
    val intertimeN: Boolean? = null,
    @SerializedName("is_pl")
    val isPl: String? = null,
    @SerializedName("isdel_n")
    val isdelN: String? = null,
    @SerializedName("jobclassname")
    val jobclassname: Any? = null,
    @SerializedName("jobid")
    val jobid: String? = null,
    @SerializedName("jobname")
    val jobname: String? = null,
    @SerializedName("linkjob")
    val linkjob: String? = null,
    @SerializedName("linkman")
    val linkman: String? = null,
    @SerializedName("linktel")
    val linktel: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("pj")
    val pj: String? = null,
    @SerializedName("realname")
    val realname: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("telphone")
    val telphone: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("waprurl")
    val waprurl: String? = null
)
