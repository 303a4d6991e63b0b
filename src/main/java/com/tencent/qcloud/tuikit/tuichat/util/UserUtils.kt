/*
 * Gives the saved user by reading PreferUtil again on each call.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import com.tencent.qcloud.tuikit.tuichat.bean.UserBean

object UserUtils {

    private var userBean: UserBean? = null

    fun getUserBean(): UserBean? {
        userBean = PreferUtil.getUser()
        return userBean

    }

}
