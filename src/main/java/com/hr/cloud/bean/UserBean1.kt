/*
 * Holds the same Gson-mapped user keys as UserBean except comname, with a different mix of var and
 * val fields; any key missing from the JSON leaves its property null.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * The "mobile" and "moblie" keys bind to separate properties, each null unless its own key is
 * present, and pHPSESSID still compiles to the JVM getter getPHPSESSID.
 */
data class UserBean1(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("edu")
    var edu: Edu? = null,
    @SerializedName("eid")
    var eid: String? = null ,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("imUserId")
    val imUserId: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("moblie")
    var moblie: String? = null,
    @SerializedName("PHPSESSID")
    val pHPSESSID: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("userImSig")
    val userImSig: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("usertype")
    val usertype: String? = null,
    @SerializedName("work")
    val work: Work? = null
)
