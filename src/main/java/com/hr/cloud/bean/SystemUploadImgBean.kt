/*
 * Gson reads the imgPath JSON field into this, and it stays null when absent.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class SystemUploadImgBean(
    @SerializedName("imgPath")
    val imgPath: String? = null
)
