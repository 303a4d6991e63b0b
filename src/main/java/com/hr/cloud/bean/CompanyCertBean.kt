/*
 * Gson model for a company certification flag and note, both nullable.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

@JvmSuppressWildcards
data class CompanyCertBean(
    @SerializedName("certflag")
    var certflag: String? = null,
    @SerializedName("certnote")
    var certnote: String? = null
)
