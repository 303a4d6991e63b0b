/*
 * Holds three privacy settings, each kept as a nullable string read from an upper-case JSON key.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class PrivacyConfig(
    @SerializedName("WHO_CAN_VIEW_MY_INFO")
    val WHO_CAN_VIEW_MY_INFO: String? = null,
    @SerializedName("SHOW_IDENTITY_NAME")
    val SHOW_IDENTITY_NAME: String? = null,
    @SerializedName("SHIELDING_ENTERPRISE")
    val SHIELDING_ENTERPRISE: String? = null
) {
    val wHO_CAN_VIEW_MY_INFO @JvmName("whoCanViewMyInfo") get() = WHO_CAN_VIEW_MY_INFO
    val sHOW_IDENTITY_NAME @JvmName("showIdentityName") get() = SHOW_IDENTITY_NAME
    val sHIELDING_ENTERPRISE @JvmName("shieldingEnterprise") get() = SHIELDING_ENTERPRISE
}
