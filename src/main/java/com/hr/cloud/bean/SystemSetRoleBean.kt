/*
 * Gson maps the imUserId and userImSig JSON fields into nullable strings.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class SystemSetRoleBean(
    @SerializedName("imUserId")
    var imUserId: String? = null,
    @SerializedName("userImSig")
    var userImSig: String? = null
)
