/*
 * Base observer for requests started from the chat view: NetObserver routes the subscription,
 * success and failure here, and subclasses may override the two empty callbacks because the class
 * is open.
 */
package com.hr.cloud.im

import android.content.Context
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

/**
 * Fire-and-forget observer: both success and failure are ignored, and only the subscription is
 * handed to the chat view for disposal.
 */
open class UntreatedInfoObserver(val chatView:MyChatView, context : Context): NetObserver<Any>(context){
    override fun onSubscribed(disposable: Disposable) {
        chatView.addDisposable(disposable)
    }
    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {

    }

    override fun onSuccess(t: Any?, errorMsg: String?) {
    }

}
