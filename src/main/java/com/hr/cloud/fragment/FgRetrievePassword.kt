/*
 * Lets a user reset a forgotten password in two network steps: request an SMS code for a phone
 * number, then submit phone, code and new password. After a code is sent, a main-thread Handler
 * runs a countdown on the get-code button, rescheduling itself once a second. That countdown
 * shares the seconds field with the send-success callback, which resets it. Subscriptions go to
 * addDisposable, and onDestroyView cancels pending countdown messages before the binding is
 * cleared.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgRetrievePasswordBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

/**
 * desc   : 找回密码
 */

class FgRetrievePassword : BaseFragment() {

    var _layoutBind: FgRetrievePasswordBinding? = null
    private val binding get() = _layoutBind

    // 发送验证码
    val MSG_SEND_CODE = 1
    var seconds = 60
    /**
     * Countdown tick: with seconds reset to 60, the first tick shows 60s and leaves 59, and later
     * ticks show 59s down to 0s. The tick after that finds -1, restores the label and re-enables
     * the button, about 61 seconds in all.
     */
    var handler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == MSG_SEND_CODE) {
            if (seconds < 0) {
                binding?.tvGetCode?.text = "获取验证码"
                binding?.tvGetCode?.isEnabled = true
                return@Callback true
            }
            binding?.tvGetCode?.text = "${seconds--}s"
            it.target.sendEmptyMessageDelayed(MSG_SEND_CODE, 1000L)
        }
        true
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgRetrievePasswordBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops queued ticks so the countdown stops rescheduling itself once the view is gone.
        handler.removeCallbacksAndMessages(null)
        _layoutBind = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies the title-bar status color whenever the fragment becomes visible again;
        // otherwise it is set only once, in initView.
        if (!hidden) setStatusBarColor(resources.getColor(R.color.title_background), false)
    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.tvGetCode?.onClick {
            val phone = binding?.etPhone?.text?.toString()!!
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@onClick
            }
            MobileApi.getInstance().sms_sendcode("getpass", phone)
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String) {
                            // The button stays disabled until the countdown ends, which blocks
                            // another code request while it runs; seconds is reset so each send
                            // restarts from 60.
                            binding?.tvGetCode?.isEnabled = false
                            seconds = 60
                            // Sends the first tick immediately, so the label changes without
                            // waiting a second.
                            handler.sendEmptyMessage(MSG_SEND_CODE)
                            showToast("验证码发送成功")
                        }

                        override fun onFail(code: Int, msg: String, info: NetResultBean<Any>) {
                            showToast(msg)
                        }
                    })
        }

        // Fields are checked in the order phone, code, password, and the first blank one stops the
        // request with its own toast.
        binding?.btn?.onClick {
            val phone = binding?.etPhone?.text?.toString()!!
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@onClick
            }
            val code = binding?.etCode?.text?.toString()!!
            if (code.isBlank()) {
                showToast("请输入短信验证码")
                return@onClick
            }
            val pwd = binding?.etPwd?.text?.toString()!!
            if (pwd.isBlank()) {
                showToast("请输入新密码")
                return@onClick
            }
            MobileApi.getInstance().forgetpw_editpw(phone, code, pwd)
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String) {
                            // On success the server's message is shown, and a click on the back
                            // button is simulated to leave the screen.
                            showToast(errorMsg)
                            // 返回上一页
                            binding?.back?.performClick()
                        }

                        override fun onFail(code: Int, msg: String, info: NetResultBean<Any>) {
                            showToast(msg)
                        }
                    })
        }
    }

    private fun initData() {

    }
}
