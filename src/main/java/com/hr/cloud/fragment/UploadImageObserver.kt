/*
 * Sends an uploaded image's imgPath to whichever form the chosen constructor supplied. The
 * information form takes it as photoUrl. The company form takes it as the logo for type 2, or adds
 * it as a licence image for type 3. Because the private constructor leaves exactly one form
 * non-null, each call below affects only that form.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemUploadImgBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * An uploaded picture's URL goes into its form: the recruiter's photo, or the company's logo
 * (type 2) or a licence image (type 3).
 */
class UploadImageObserver private constructor(
    private val information: FgRecruiterInformation?,
    private val company: FgRecruiterCompany?,
    private val type: Int?,
    activity: FragmentActivity
) : NetObserver<SystemUploadImgBean>(activity) {
    constructor(information: FgRecruiterInformation, activity: FragmentActivity) : this(information, null, null, activity)

    constructor(company: FgRecruiterCompany, type: Int?, activity: FragmentActivity) : this(null, company, type, activity)

    override fun onSubscribed(disposable: Disposable) {
        information?.addDisposable(disposable)
        company?.addDisposable(disposable)
    }

    override fun onSuccess(t: SystemUploadImgBean?, errorMsg: String?) {
        // If the result or its path is null, the method returns at once and neither form changes.
        val url = t?.imgPath ?: return
        information?.let {
            it.myTempData.photoUrl = url
            it.myTempData = it.myTempData
        }
        company?.let {
            if (type == 2) {
                it.myTempData.logo = url
            } else if (type == 3) {
                // Licence images build up over uploads: each upload appends to the list and never
                // replaces an earlier one.
                it.myTempData.imageList.add(url)
            }
            it.myTempData = it.myTempData
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<SystemUploadImgBean>?) {
        information?.showToast(msg)
        company?.showToast(msg)
    }
}
