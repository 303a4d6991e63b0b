/*
 * Holds one JSON object mapped by Gson, with each property read from the key named in its
 * annotation. The properties fall into four prefix groups (edu, train, work, xm), each with
 * content, time, max and min values plus some of a count, title or average. Every value is a
 * nullable String, so any figure arrives as text that callers must null-check and parse.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null except xmtit, so Kotlin code that builds this class must pass
 * xmtit explicitly.
 */
data class Tj(
    @SerializedName("edu_content")
    val eduContent: String? = null,
    @SerializedName("edu_time")
    val eduTime: String? = null,
    @SerializedName("education")
    val education: String? = null,
    @SerializedName("edumax")
    val edumax: String? = null,
    @SerializedName("edumin")
    val edumin: String? = null,
    @SerializedName("edutit")
    val edutit: String? = null,
    @SerializedName("train_content")
    val trainContent: String? = null,
    @SerializedName("train_time")
    val trainTime: String? = null,
    @SerializedName("trainmax")
    val trainmax: String? = null,
    @SerializedName("trainmin")
    val trainmin: String? = null,
    @SerializedName("trainnum")
    val trainnum: String? = null,
    @SerializedName("work_content")
    val workContent: String? = null,
    @SerializedName("work_time")
    val workTime: String? = null,
    @SerializedName("workavg")
    val workavg: String? = null,
    @SerializedName("workmax")
    val workmax: String? = null,
    @SerializedName("workmin")
    val workmin: String? = null,
    @SerializedName("worknum")
    val worknum: String? = null,
    @SerializedName("worktit")
    val worktit: String? = null,
    @SerializedName("xm_content")
    val xmContent: String? = null,
    @SerializedName("xm_time")
    val xmTime: String? = null,
    @SerializedName("xmmax")
    val xmmax: String? = null,
    @SerializedName("xmmin")
    val xmmin: String? = null,
    @SerializedName("xmnum")
    val xmnum: String? = null,
    @SerializedName("xmtit")
    val xmtit: String?
)
