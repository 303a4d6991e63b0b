/*
 * Receives the company-info reply for FgCompanyDetail. On success it closes the loading dialog and
 * assigns the bean, whose setter fills the screen; on failure it shows the message and leaves
 * through the back button.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.CompanyInfoBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

class CompanyInfoObserver(private val detail: FgCompanyDetail, activity: FragmentActivity) : NetObserver<CompanyInfoBean>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        detail.addDisposable(disposable)
    }

    override fun onSuccess(t: CompanyInfoBean?, errorMsg: String?) {
        detail.loadingDialog?.dismiss()

        detail.companyInfoBean = t
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<CompanyInfoBean>?) {
        detail.loadingDialog?.dismiss()
        detail.showToast(msg)
        detail.binding?.back?.performClick()
    }

}
