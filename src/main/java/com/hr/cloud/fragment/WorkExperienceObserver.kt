/*
 * Passes the loaded work-experience list to FgMyBaseInfo.handleWorkExperience, which builds the
 * picker from it. Subscriptions join the screen's disposables, and a failure only shows the
 * message.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Loads the work-experience ranges and builds the base-info screen's experience picker from them.
 */
open class WorkExperienceObserver(
    private val baseInfo: FgMyBaseInfo,
    activity: FragmentActivity
) : NetObserver<List<WorkExperienceBean>>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        baseInfo.addDisposable(disposable)
    }

    override fun onSuccess(t: List<WorkExperienceBean>?, errorMsg: String?) {
        // A null body is skipped, while an empty list is still passed on.
        t?.also {
            baseInfo.handleWorkExperience(it)
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<List<WorkExperienceBean>>?) {
        baseInfo.showToast(msg)
    }
}
