/*
 * Gson model for an article list entry; every field is nullable, and only title has no default, so
 * Kotlin callers must pass it.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

@JvmSuppressWildcards
data class ArticleIndexBean(
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("details_url")
    val detailsUrl: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("title")
    val title: String?
)
