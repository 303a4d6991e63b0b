/*
 * Holds a user record that Gson decodes from JSON; each property takes the key in its annotation
 * and stays null if that key is absent.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("edu")
    val edu: Edu? = null,
    @SerializedName("eid")
    var eid: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("flag")
    var flag: String? = null,
    @SerializedName("imUserId")
    var imUserId: String? = null,
    @SerializedName("mobile")
    val mobile: String?= null,
    @SerializedName("moblie")
    val moblie: String? = null,
    @SerializedName("PHPSESSID")
    val PHPSESSID: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("userImSig")
    var userImSig: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("usertype")
    var usertype: String? = null,
    @SerializedName("work")
    val work: Work? = null,
    @SerializedName("comname")
    var comname: String? = null,
) {
    val phpsessid get() = PHPSESSID
    /**
     * JvmName avoids a clash with getPHPSESSID, the JVM getter the PHPSESSID property already
     * generates; Java sees this method as phpsessidOf.
     */
    @JvmName("phpsessidOf") fun getPHPSESSID() = PHPSESSID
    /**
     * Likewise uid already compiles to getUid, so this method is exposed to Java as uidOf.
     */
    @JvmName("uidOf") fun getUid() = uid
}
