/*
 * Banner entry parsed from JSON: an ad name, an id and a picture URL.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * picUrl has no default, so code building this directly must supply it.
 */
data class IndexBannerBean(
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pic_url")
    val picUrl: String?
)
