/*
 * Caches the logged-in UserBean with lazy loading and write-through persistence via PreferUtil.
 * Logout notifies the server, clears the stored user and signs out of TUILogin.
 */
package com.hr.cloud.utils

import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.MobileApi
import com.tencent.qcloud.tuicore.TUILogin

object UserUtils {
    var userBean: UserBean? = null
        get() {
            if (field == null) {
                field = PreferUtil.getUser()
            }
            return field
        }
        set(value) {
            field = value
            PreferUtil.saveUser(value)
        }

    @JvmName("userBeanOf") fun getUserBean() = userBean
    @JvmName("saveUserBean") fun setUserBean(value: UserBean?) { userBean = value }

    /**
     * 退出登录
     */
    fun logout() {
        // Must run before userBean is cleared, because it reads the session id from it. Both
        // callbacks are empty, so the server's result and any error are ignored.
        MobileApi.instance.index_loginout(userBean?.PHPSESSID).subscribe({}, {})
        userBean = null
        TUILogin.logout(null)
    }
}
