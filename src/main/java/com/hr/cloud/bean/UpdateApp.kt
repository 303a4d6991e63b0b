/*
 * Maps update details from JSON; isForced stays text while versionCode is a nullable Int that
 * callers must null-check before use.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class UpdateApp(
    @SerializedName("isForced")
    val isForced: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("des")
    val des: String? = null,
    @SerializedName("versionName")
    val versionName: String? = null,
    @SerializedName("versionCode")
    val versionCode: Int? = null
)
