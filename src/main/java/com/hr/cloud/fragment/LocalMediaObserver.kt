/*
 * Handles the photo upload for FgMyBaseInfo. A non-null imgPath is written to the screen's face
 * field and to the photo of both the user-info bean and the resume bean in myTempData. That object
 * is then published as the application's tempData. A missing path changes nothing, and a failure
 * only shows the message.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.ApplicationData
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemUploadImgBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Uploads the picked photo; the returned address becomes the face that the save button sends.
 */
open class LocalMediaObserver(
    private val baseInfo: FgMyBaseInfo,
    activity: FragmentActivity
) : NetObserver<SystemUploadImgBean>(activity) {
    override fun onSubscribed(disposable: Disposable) {
        baseInfo.addDisposable(disposable)
    }

    override fun onSuccess(t: SystemUploadImgBean?, errorMsg: String?) {
        t?.imgPath?.let {
            baseInfo.face = it
            baseInfo.myTempData.userInfoBean?.photo = it
            baseInfo.myTempData.resumeShowBean?.photo = it
            ApplicationData.application.tempData = baseInfo.myTempData
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<SystemUploadImgBean>?) {
        baseInfo.showToast(msg)
    }
}
