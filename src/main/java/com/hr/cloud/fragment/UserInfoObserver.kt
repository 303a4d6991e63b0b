/*
 * Loads the user info and feeds it to whichever recruiter form the constructor chose. The
 * information form keeps the whole bean, and each field the user has not filled in yet takes the
 * server value, so anything already typed survives a late response. The company form takes the
 * bean and rebuilds its fields through initData. A failure shows the message on the active form.
 */
package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Fills a recruiter form from user&info: the personal info (fields not typed yet) or the company.
 */
class UserInfoObserver private constructor(
    private val information: FgRecruiterInformation?,
    private val userBean: UserBean?,
    private val company: FgRecruiterCompany?,
    activity: FragmentActivity
) : NetObserver<UserInfoBean>(activity) {
    constructor(information: FgRecruiterInformation, userBean: UserBean?, activity: FragmentActivity) :
            this(information, userBean, null, activity)

    constructor(company: FgRecruiterCompany, activity: FragmentActivity) : this(null, null, company, activity)

    override fun onSubscribed(disposable: Disposable) {
        information?.addDisposable(disposable)
        company?.addDisposable(disposable)
    }

    override fun onSuccess(t: UserInfoBean?, errorMsg: String?) {
        information?.let {
            val data = it.myTempData
            data.userInfoBean = t
            // A blank face becomes null, so an empty string never counts as a photo URL.
            if (data.photoUrl.isNullOrEmpty()) data.photoUrl = t?.face?.ifBlank { null }
            if (data.name.isNullOrEmpty()) data.name = t?.membername
            if (data.nickName.isNullOrEmpty()) data.nickName = t?.nickname
            if (data.bm.isNullOrEmpty()) data.bm = t?.bm
            if (data.post.isNullOrEmpty()) data.post = t?.post
            // Example: if moblie is null, the phone falls back to the logged-in UserBean's mobile;
            // if both are null, the phone stays null.
            if (data.phone.isNullOrEmpty()) data.phone = t?.moblie ?: userBean?.mobile
            if (data.email.isNullOrEmpty()) data.email = t?.email
            it.myTempData = data
        }
        company?.let {
            it.myTempData.userInfoBean = t
            it.initData()
        }
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<UserInfoBean>?) {
        information?.showToast(msg)
        company?.showToast(msg)
    }
}
