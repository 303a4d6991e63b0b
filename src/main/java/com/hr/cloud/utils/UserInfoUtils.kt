/*
 * Caches the logged-in user's UserInfoBean, reading it lazily through PreferUtil and persisting
 * each assignment. Once loaded, the cached value is not reloaded when the user type or uid behind
 * its storage key changes.
 */
package com.hr.cloud.utils

import com.hr.cloud.bean.UserInfoBean

object UserInfoUtils {
    var userInfoBean: UserInfoBean? = null
        get() {
            if (field == null) {
                field = PreferUtil.getUserInfo()
            }
            return field
        }
        set(value) {
            field = value
            PreferUtil.saveUserInfo(value)
        }

    @JvmName("userInfoBeanOf") fun getUserInfoBean() = userInfoBean
    @JvmName("saveUserInfoBean") fun setUserInfoBean(value: UserInfoBean?) { userInfoBean = value }
}
