/*
 * Handles the network response for one of three company pickers, chosen by the type key, and hands
 * its subscription to the fragment's addDisposable; a failure shows msg as a toast.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

class TypeSelectObserver(
    private val company: FgRecruiterCompany,
    private val type: String,
    activity: FragmentActivity
) : NetObserver<List<SystemHyBean>>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        company.addDisposable(disposable)
    }

    override fun onSuccess(t: List<SystemHyBean>?, errorMsg: String?) {
        t?.also {
            // job_rong builds the step dialog, job_mun the workers dialog and job_pr the type
            // dialog; any other key, or a null list, is ignored.
            when (type) {
                "job_rong" -> {
                    company.initCompanyStepDialog(it)
                }
                "job_mun" -> company.initCompanyWorkersDialog(it)
                "job_pr" -> company.initCompanyTypeDialog(it)
            }
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<List<SystemHyBean>>?) {
        company.showToast(msg)
    }
}
