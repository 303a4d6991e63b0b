/*
 * Handles the reply to the company-creation request sent from FgRecruiterCompany; it is open so
 * the HR-company form reuses it unchanged. On success the user passed in is changed in place: it
 * gets the company name and flag "1", is stored again, and the fragment shows its success dialog.
 * On failure the server message is toasted. The loading dialog is closed in both cases.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import io.reactivex.disposables.Disposable

/**
 * The company form was taken (company&createcompany): the stored user now has its company and a
 * complete profile, and the form tells that it is under review.
 */
open class CompanyCreateObserver(
    private val company: FgRecruiterCompany,
    private val userBean: UserBean?,
    private val name: String,
    private val phone: String,
    private val address: String,
    activity: FragmentActivity
) : NetObserver<Any>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        company.addDisposable(disposable)
    }

    override fun onSuccess(t: Any?, errorMsg: String?) {
        company.loadingDialog?.dismiss()
        userBean?.comname = name
        userBean?.flag = "1"
        UserUtils.setUserBean(userBean)
        company.showSuccessDialog()
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
        company.loadingDialog?.dismiss()
        company.showToast(msg)
    }
}
