/*
 * Gson fills day, money and title from same-named JSON keys, each stored as nullable text.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class UserTopsetBean(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("money")
    val money: String? = null,
    @SerializedName("title")
    val title: String? = null
)
