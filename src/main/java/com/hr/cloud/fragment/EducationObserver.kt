/*
 * Receives the education-level list for FgMyBaseInfo. The subscription is registered with that
 * fragment, and a non-null list is handed to its handleEducation to build the picker. A failure
 * shows the server message as a toast. The class is open, so another observer can extend it.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Loads the education levels and builds the base-info screen's education picker from them.
 */
open class EducationObserver(
    private val baseInfo: FgMyBaseInfo,
    activity: FragmentActivity
) : NetObserver<List<EducationBean>>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        baseInfo.addDisposable(disposable)
    }

    /**
     * A null list builds no picker and shows no message.
     */
    override fun onSuccess(t: List<EducationBean>?, errorMsg: String?) {
        t?.also {
            baseInfo.handleEducation(it)
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<List<EducationBean>>?) {
        baseInfo.showToast(msg)
    }
}
