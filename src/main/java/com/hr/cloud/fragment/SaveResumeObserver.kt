/*
 * Handles the base-info save for FgMyBaseInfo. On success it shows the server message, stores a
 * ResumeChanged(true) marker in myTempData, publishes that object as the application's tempData
 * and goes back. On failure it only shows the message, and the screen stays open for another
 * attempt.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.ApplicationData
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Saves the base info; on success the resume is marked changed (the resume screen reloads on its
 * return) and the screen closes.
 */
open class SaveResumeObserver(
    private val baseInfo: FgMyBaseInfo,
    activity: FragmentActivity
) : NetObserver<Any>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        baseInfo.addDisposable(disposable)
    }

    override fun onSuccess(t: Any?, msg: String?) {
        baseInfo.showToast(msg)
        baseInfo.myTempData.resumeChanged = FgEditResume.ResumeChanged(true)
        ApplicationData.application.tempData = baseInfo.myTempData
        baseInfo.activity?.onBackPressed()
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
        baseInfo.showToast(msg)
    }
}
