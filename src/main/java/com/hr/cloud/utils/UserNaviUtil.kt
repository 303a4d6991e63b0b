/*
 * Chooses the first screen from the cached user. No stored user leads to login. A user with a type
 * and flag "1" goes to the main screen, and types "1", "2" and "3" otherwise get their information
 * screen. Every other case goes to identity selection. Each typed branch records the type in
 * UserTypeUtils, which persists it, before starting SingleTaskActivity with a fragment id. A null
 * activity skips the navigation but still lets the type be recorded.
 */
package com.hr.cloud.utils

import android.app.Activity
import android.util.Log
import com.hr.cloud.R
import com.hr.cloud.activity.SingleTaskActivity

object UserNaviUtil {
    /**
     * 页面导航
     */
    fun navigateTo(activity: Activity?) {
        val userBean = UserUtils.userBean
        Log.i("navigateTo:", "userBean: $userBean")
        if (userBean == null) {
            activity?.let { SingleTaskActivity.start(it, R.id.fg_login, null) }
            return
        }
        // A null, blank or "0" type means no identity has been chosen yet, so the else branch
        // sends the user to identity selection.
        if (userBean.usertype != null && !userBean.usertype.isNullOrBlank() && userBean.usertype != "0") {
            if (userBean.flag == "1") {
                UserTypeUtils.userType = userBean.usertype
                activity?.let { SingleTaskActivity.start(it, R.id.fg_main, null) }
                return
            } else {
                userBean.usertype?.let {
                    when (it) {
                        "1" -> {
                            UserTypeUtils.userType = "1"
                            activity?.let { SingleTaskActivity.start(it, R.id.fg_personal_information, null) }
                            // return is allowed inside the let lambda because let is inline, and
                            // it leaves navigateTo so the fallback below is skipped.
                            return
                        }
                        "2" -> {
                            UserTypeUtils.userType = "2"
                            activity?.let { SingleTaskActivity.start(it, R.id.fg_recruiter_information, null) }
                            return
                        }
                        "3" -> {
                            UserTypeUtils.userType = "3"
                            activity?.let { SingleTaskActivity.start(it, R.id.fg_recruiter_information, null) }
                            return
                        }
                    }
                }
                // Reached only for a type outside "1" to "3" with a flag other than "1", and such
                // a type is not written to UserTypeUtils.
                activity?.let { SingleTaskActivity.start(it, R.id.fg_select_identity, null) }
            }
        } else {
            activity?.let { SingleTaskActivity.start(it, R.id.fg_select_identity, null) }
        }
    }
}
