/*
 * Handles the reply to the role-switch request started from FgRecruiterInformation, and closes
 * that fragment's loading dialog on either outcome. On success the returned user replaces the
 * stored one, keeping the previous IM id and signature where the reply lacks them. Then the IM
 * session is ended, a changed-identity marker is left in tempData for FgTabMy, and UserNaviUtil
 * routes from the fragment's activity. On failure only the server message is shown.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.ApplicationData
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.tencent.qcloud.tuicore.TUILogin
import io.reactivex.disposables.Disposable

/**
 * Back on the recruiter wizard switches the account to the other role; the new user is stored
 * and routed as after a role switch on the My pages.
 */
class ChangeRolesObserver(
    private val information: FgRecruiterInformation,
    private val userBean: UserBean?,
    activity: FragmentActivity
) : NetObserver<UserBean>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        information.addDisposable(disposable)
    }

    override fun onSuccess(t: UserBean?, errorMsg: String?) {
        information.loadingDialog?.dismiss()
        // A reply without IM identity keeps the previous one, so the stored user can still sign in to IM.
        if (t?.imUserId.isNullOrBlank()) {
            t?.imUserId = userBean?.imUserId
        }
        if (t?.userImSig.isNullOrBlank()) {
            t?.userImSig = userBean?.userImSig
        }
        // Nothing is logged out, stored or routed once the fragment no longer has an activity.
        information.activity?.let {
            TUILogin.logout(null)
            UserUtils.setUserBean(t)
            ApplicationData.application.tempData = FgTabMy.IdentityChanged(true)
            UserNaviUtil.navigateTo(it)
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<UserBean>?) {
        information.loadingDialog?.dismiss()
        information.showToast(msg)
    }
}
