/*
 * Gson fills day, money and title from same-named JSON keys, keeping each as nullable text.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class UserPostopsetBean(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("money")
    val money: String? = null,
    @SerializedName("title")
    val title: String? = null
)
