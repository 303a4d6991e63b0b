/*
 * Handles the reply to a follow or unfollow request sent from FgCompanyDetail. On success it flips
 * the fragment's follow state and label, and on failure it shows the message. Its subscription is
 * handed to the fragment through addDisposable.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.ApplicationData
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

class AttentionObserver(private val detail: FgCompanyDetail, activity: FragmentActivity) : NetObserver<Any>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        detail.addDisposable(disposable)
    }

    override fun onSuccess(t: Any?, errorMsg: String?) {
        if (detail.type == "1") {
            detail.companyInfoBean?.collect = "1"
            detail.type = "2"
        } else {
            detail.companyInfoBean?.collect = "0"
            detail.type = "1"
        }

        detail.setTvFollowText()

        // Only an unfollow, where type is now "1", sets followChanged in the shared tempData slot,
        // creating a ChangeStatus first if the fragment has none.
        if (detail.type == "1") {
            if (detail.changeStatus == null) {
                detail.changeStatus = FgCollectIonTab.ChangeStatus()
            }
            detail.changeStatus!!.followChanged = true
            ApplicationData.application.tempData = detail.changeStatus
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
        detail.showToast(msg)
    }

}
