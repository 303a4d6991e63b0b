/*
 * Carries the fields returned when an order is created, read from JSON by Gson with keys identical
 * to the property names.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * All seven values are nullable strings defaulting to null.
 */
data class CreateOrderBean(
    @SerializedName("appId")
    val appId: String? = null,
    @SerializedName("partnerId")
    val partnerId: String? = null,
    @SerializedName("prepayId")
    val prepayId: String? = null,
    @SerializedName("packageValue")
    val packageValue: String? = null,
    @SerializedName("nonceStr")
    val nonceStr: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null,
    @SerializedName("sign")
    val sign: String? = null
)
