/*
 * Holds one education record as Gson maps it from the JSON keys named in each @SerializedName
 * annotation. Every field is nullable and defaults to null, so a key missing from the JSON leaves
 * that field null.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 * educationN and tid are typed Any?, so callers must check what runtime type they hold before
 * using them.
 */
data class Edu(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("edate")
    val edate: String? = null,
    @SerializedName("edate_n")
    val edateN: String? = null,
    @SerializedName("education")
    val education: String? = null,
    @SerializedName("education_n")
    val educationN: Any? = null,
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
    @SerializedName("specialty")
    val specialty: String? = null,
    @SerializedName("tid")
    val tid: Any? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uid")
    val uid: String? = null
)
