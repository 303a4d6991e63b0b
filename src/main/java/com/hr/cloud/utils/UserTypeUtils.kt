/*
 * Holds the current user type, one of the TYPE_ codes, caching it in memory and persisting each
 * change through PreferUtil, which also keys user info and company certificate storage by this
 * value.
 */
package com.hr.cloud.utils

object UserTypeUtils {
    const val TYPE_WORK = "1"
    const val TYPE_RECRUITER = "2"
    const val TYPE_RESOURCES = "3"

    var userType: String? = null
        get() {
            if (field == null) {
                field = PreferUtil.getUserType()
            }
            return field
        }
        set(value) {
            field = value
            PreferUtil.saveUserType(value)
        }

    @JvmName("userTypeOf") fun getUserType() = userType
    @JvmName("saveUserType") fun setUserType(value: String?) { userType = value }
}
