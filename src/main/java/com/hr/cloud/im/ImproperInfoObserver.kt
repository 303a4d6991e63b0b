/*
 * Connects a request's outcome to the chat screen. Its subscription joins MyChatView's
 * disposables, so it ends when the view's requests are disposed. On success the title bar's left
 * group is clicked in code, which runs the screen's back action. On failure only a short toast
 * with the message appears, and the chat stays open.
 */
package com.hr.cloud.im

import android.content.Context
import com.hr.cloud.R
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.reactivex.disposables.Disposable

/**
 * Observer for a request started from the chat view; its subscription is registered with the chat
 * view so it can be disposed together with the view's other requests.
 */
open class ImproperInfoObserver(val chatView:MyChatView,context :Context):NetObserver<Any>(context){
    override fun onSubscribed(disposable: Disposable) {
        chatView.addDisposable(disposable)
    }
    /**
     * On success the title bar's left group is clicked in code, so the screen runs its normal back
     * action.
     */
    override fun onSuccess(t: Any?, errorMsg: String?) {
        //成功后触发标题栏的返回操作
        chatView.findViewById<MyTitleBarLayout>(R.id.chat_title_bar).leftGroup.performClick()
    }

    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
        ToastUtil.toastShortMessage(msg)
    }

}
