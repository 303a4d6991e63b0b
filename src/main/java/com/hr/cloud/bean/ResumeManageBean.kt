/*
 * Holds one resume entry that Gson decodes from JSON. Each @SerializedName ties a Kotlin property
 * to its wire key, so hopeJobsName reads the hope_jobs_name key.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. Age is the only Int, so a non-numeric age value makes Gson throw instead of
 * yielding null.
 */
data class ResumeManageBean(
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("createtime")
    val createtime: String? = null,
    @SerializedName("edu")
    val edu: String? = null,
    @SerializedName("eid")
    val eid: String? = null,
    @SerializedName("exp")
    val exp: String? = null,
    @SerializedName("hope_jobs_name")
    val hopeJobsName: String? = null,
    @SerializedName("hy")
    val hy: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("salary")
    val salary: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("type")
    val type: String? = null
)
