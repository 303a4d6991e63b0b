/*
 * Lets a signed-in user change the account's phone number in two steps: request an SMS code for
 * the new number, then submit the number together with that code. A successful code request starts
 * a countdown on a main-thread Handler, which relabels the get-code button once a second and
 * re-enables it when the count runs out. The `seconds` counter is shared between the SMS success
 * callback, which resets it, and the handler, which counts it down. A successful change logs the
 * user out, navigates through UserNaviUtil and finishes the host activity.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgModifyPhoneBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgModifyPhone : BaseFragment() {
    var _layoutBind: FgModifyPhoneBinding? = null
    private val binding get() = _layoutBind

    /**
     * Countdown value shown on the get-code button; it goes below zero only at the final tick.
     */
    var seconds = 60
    val MSG_SEND_CODE = 1
    var handler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == MSG_SEND_CODE) {
                // The post-decrement below shows 60 first and 0 last, which is 61 ticks one second
                // apart. After "0s" the counter is -1, so the next tick restores the label and
                // re-enables the button.
                if (seconds < 0) {
                    binding?.tvGetCode?.setText("获取验证码")
                    binding?.tvGetCode?.isEnabled = true
                } else {
                    binding?.tvGetCode?.setText(seconds-- .toString() + "s")
                    // msg.target is this same handler, so each tick schedules the next one until
                    // the counter goes negative or the pending messages are removed.
                    msg.target.sendEmptyMessageDelayed(MSG_SEND_CODE, 1000)
                }
            }
            true
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used and no container is passed, so the root is
        // returned unattached for the fragment host to add.
        _layoutBind = FgModifyPhoneBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // Read once when the view is created; both click handlers below use this snapshot,
        // including its session id and uid.
        val user = UserUtils.getUserBean()
        binding?.tvCurrentPhone?.text = user?.moblie
        binding?.tvGetCode?.onClick {
            val phone = binding?.etPhone?.text?.toString()!!
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@onClick
            }
            // The code is requested for the number typed in etPhone, not for the current number
            // shown above it.
            MobileApi.instance.sms_sendcode("modifyphone", phone)
                .subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        // The button stays disabled from here until the countdown branch above
                        // enables it again.
                        binding?.tvGetCode?.isEnabled = false
                        seconds = 60
                        handler.sendEmptyMessage(MSG_SEND_CODE)
                        showToast("验证码发送成功")
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        showToast(msg)
                    }

                })
        }
        binding?.btn?.onClick {
            val mobile = user?.PHPSESSID
            val newmobile = binding!!.etPhone.text.toString()
            val code = binding!!.etCode.text.toString()
            if (newmobile.isBlank()) {
                showToast("输入新手机号")
                return@onClick
            }
            if (code.isBlank()) {
                showToast("输入短信验证")
                return@onClick
            }
            // Blank number or code never reaches the network; the session id and uid come from the
            // snapshot taken in initView.
            MobileApi.instance.forgetpw_editmobile(mobile, user?.uid, newmobile, code)
                .subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        // Logout and navigation need a live activity, so they are skipped once the
                        // fragment is detached.
                        if (activity != null) {
                            UserUtils.logout()
                            UserNaviUtil.navigateTo(activity!!)
                        }
                        activity?.finish()
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        showToast(msg)
                    }

                })
        }
    }

    private fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending ticks are cleared before the binding is dropped, so the countdown stops instead
        // of running on with no view to update.
        handler.removeCallbacksAndMessages(null)
        _layoutBind = null
    }

}
