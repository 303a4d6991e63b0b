/*
 * Handles the network response for the companyHyDialog picker: the subscription is handed to the
 * fragment's addDisposable, a returned list builds the dialog through initCompanyHyDialog, and a
 * failure shows msg as a toast.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

class HySelectObserver(
    private val company: FgRecruiterCompany,
    activity: FragmentActivity
) : NetObserver<List<SystemHyBean>>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        company.addDisposable(disposable)
    }

    override fun onSuccess(t: List<SystemHyBean>?, errorMsg: String?) {
        // A null body does nothing, so no dialog is built.
        t?.also {
            company.initCompanyHyDialog(it)
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<List<SystemHyBean>>?) {
        company.showToast(msg)
    }
}
