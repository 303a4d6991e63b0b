/*
 * Receives the result of saving the recruiter's personal info and works through
 * FgRecruiterInformation's disposables and loading dialog. On success the cached UserBean takes
 * the entered name and is stored again. Then myTempData.type picks the route: 1 closes the screen
 * and shows the server message, while any other value opens the company form with the email and
 * phone. On failure the dialog is dismissed and the message is shown.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import io.reactivex.disposables.Disposable

/**
 * The recruiter's own info is saved (company&companyuinfo or company&hruinfo). Editing (type 1)
 * goes back; the wizard goes on to the company form with the email and phone given here.
 */
class HruInfoObserver(
    private val information: FgRecruiterInformation,
    private val userBean: UserBean?,
    private val name: String,
    private val email: String,
    private val phone: String,
    activity: FragmentActivity
) : NetObserver<Any>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        information.addDisposable(disposable)
    }

    override fun onSuccess(t: Any?, errorMsg: String?) {
        information.loadingDialog?.dismiss()
        // the stored user shows the real name (its IM nickname)
        userBean?.username = name
        UserUtils.setUserBean(userBean)
        // Type 1 means editing an existing profile; every other value, including the wizard's,
        // goes on to the company step.
        if (information.myTempData.type == 1) {
            information.showToast(errorMsg)
            information.activity?.onBackPressed()
        } else {
            information.activity?.let {
                val bundle = Bundle()
                bundle.putString(FgRecruiterCompany.EMAIL, email)
                bundle.putString(FgRecruiterCompany.PHONE, phone)
                NavActivity.start(it, R.id.fg_recruiter_company, bundle)
            }
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
        information.loadingDialog?.dismiss()
        information.showToast(msg)
    }
}
