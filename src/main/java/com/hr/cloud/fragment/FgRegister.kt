/*
 * Registration screen that collects a phone number, an SMS code and a password typed twice, then
 * submits them through MobileApi. The register button is enabled only while all four inputs are
 * non-empty. A code request starts a 60-second countdown on a main-looper Handler, and a
 * successful registration stores the returned UserBean and navigates on. Shared state is the
 * nullable binding, the seconds counter and the handler. onCreateView must inflate the binding
 * before any listeners are wired, and onDestroyView clears pending handler messages before it
 * drops the binding.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.databinding.FgRegisterBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

/**
 * 注册
 */
class FgRegister() : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView, so callbacks that arrive after the view is
     * gone reach null through the safe calls.
     */
    var _layoutBind: FgRegisterBinding? = null
    internal val binding: FgRegisterBinding?
        get() = _layoutBind

    companion object {
        /**
         * Opens this screen inside NavActivity by its destination id, with no arguments.
         */
        fun start(activity: Activity) {
            //启动  
            NavActivity.start(activity, R.id.fg_register, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgRegisterBinding.inflate(layoutInflater)
        val root = binding!!.root
        // initView must run after inflation because it dereferences binding throughout.
        initView()
        initData()
        return root
    }

    private fun initData() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-applies the same white status bar as initView each time the fragment is shown again
        // after being hidden.
        if (!hidden) {

            setStatusBarColor(resources.getColor(R.color.white), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending countdown ticks are removed before the binding is dropped, which stops the
        // handler from rescheduling itself.
        handler.removeCallbacksAndMessages(null)
        _layoutBind = null
    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.white), true)
        // A single watcher is shared by all four inputs; every edit re-reads the whole form rather
        // than using s, so the button state covers all fields.
        val searchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                changeLoginButtonState(
                    binding?.username?.text?.toString(),
                    binding?.password?.text?.toString(),
                    binding?.password2?.text?.toString(),
                    binding?.verificationCodeEdit?.text?.toString()
                )
            }
        }
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // One loading dialog is created per view and shared by getCode and register, which show it
        // before a request and dismiss it on success or failure.
        setLoadingDialog(LoadingDialog(activity))
        getLoadingDialog()!!.setMessage("加载中...")
        binding?.username?.addTextChangedListener(searchWatcher)
        binding?.password?.addTextChangedListener(searchWatcher)
        binding?.password2?.addTextChangedListener(searchWatcher)
        binding?.verificationCodeEdit?.addTextChangedListener(searchWatcher)
        //判断用户是否已经输入完成点击键盘
        binding?.password2?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done on the confirm field runs the same validation as the register
                // button; returning false also lets the default editor action proceed.
                Login()
            }
            false
        })
        // These clicks go through onClick below, which dispatches by view id.
        binding?.register?.setOnClickListener(this)
        binding?.getVerificationCode?.setOnClickListener(this)
        binding?.back?.setOnClickListener(this)
        binding?.titleRightView?.setOnClickListener(this)
        binding?.tvProtocol?.onClick {
            activity?.also {
                // The page address is passed through the application's temp data, and only the
                // title, taken from the link's own text, goes in the bundle.
                ApplicationData.getApplication()
                    .setTempData("https://api.portal.example/mobile/index.php?c=user&a=user_agreement")
                val bundle = Bundle()
                bundle.putString("title", binding?.tvProtocol?.text?.toString())
                NavActivity.start(
                    it,
                    R.id.fg_webview, bundle
                )
            }
        }
        binding?.tvPrivacy?.onClick {
            activity?.also {
                // Same hand-off as the protocol link, with the privacy page address.
                ApplicationData.getApplication()
                    .setTempData("https://api.portal.example/mobile/index.php?c=user&a=privacy_policy")
                val bundle = Bundle()
                bundle.putString("title", binding?.tvPrivacy?.text?.toString())
                NavActivity.start(
                    it,
                    R.id.fg_webview, bundle
                )
            }
        }
    }

    /**
     * Countdown value, reset to 60 on each successful code send and decremented once per tick.
     */
    var seconds = 60
    val MSG_SEND_CODE = 1
    /**
     * Each MSG_SEND_CODE shows the current value and then decrements it, reposting after 1000 ms.
     * Starting from 60, the button shows 60s down to 0s over 61 ticks; when seconds reaches -1,
     * the label is restored and the button is re-enabled.
     */
    var handler: Handler =
        Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == MSG_SEND_CODE) {
                if (seconds < 0) {
                    //重置getcode
                    binding?.getVerificationCode?.setText("获取验证码")
                    binding?.getVerificationCode?.isEnabled = true
                } else {
                    binding?.getVerificationCode?.setText((seconds--).toString() + "s")
                    // msg.target is this handler, so the tick reschedules itself until seconds
                    // drops below zero.
                    msg.target.sendEmptyMessageDelayed(MSG_SEND_CODE, 1000)
                }
            }
            // Returning true marks every message as handled, including ones whose what is not
            // MSG_SEND_CODE.
            true
        }

    private fun getCode() {
        var userName: String = binding?.username?.text!!.toString()

        // Only emptiness is checked here; the number is sent to sms_sendcode with type "regcode"
        // without any format check.
        if (TextUtils.isEmpty(userName)) {
            showToast("请先输入手机号码")
            return
        }

        getLoadingDialog()!!.show()
        MobileApi.getInstance().sms_sendcode("regcode", userName)
            .subscribe(object : NetObserver<Any>(requireActivity()) {

                override fun onSubscribed(disposable: Disposable?) {
                    // The subscription is handed to addDisposable as soon as it starts.
                    addDisposable(disposable!!)
                }

                override fun onSuccess(dynamicList: Any?, msg: String?) {
                    getLoadingDialog()!!.dismiss()
                    // The button stays disabled for the whole countdown; only the handler
                    // re-enables it, once seconds goes below zero.
                    binding?.getVerificationCode?.isEnabled = false
                    seconds = 60
                    handler.sendEmptyMessage(MSG_SEND_CODE)
                    showToast("验证码发送成功")
                }

                override fun onFail(errCode: Int, errMsg: String?, data: NetResultBean<Any>?) {
                    getLoadingDialog()!!.dismiss()
                    showToast(errMsg)
                }
            })
    }

    /**
     * 校验注册输入并提交注册
     */
    private fun Login() {
        // Checks run in a fixed order: any empty field, then password mismatch, then the agreement
        // checkbox. Each check stops with its own toast, and register runs only when all three
        // pass. For example, "abc" and "abd" stop at the mismatch toast.
        val userName: String = binding?.username!!.text!!.toString()
        val password: String = binding?.password!!.text!!.toString()
        val passwordConfirm: String = binding?.password2!!.text!!.toString()
        val verificationCode: String = binding?.verificationCodeEdit!!.text!!.toString()

        // TextUtils.isEmpty rejects only null or zero-length text, so input made only of spaces
        // passes.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || TextUtils.isEmpty(
                verificationCode
            ) || TextUtils.isEmpty(
                passwordConfirm
            )
        ) {
            showToast("请先输入手机号码验证码以及密码和确认密码")
            return
        }
        if (password != passwordConfirm) {
            showToast("两次密码输入不一致")
            return
        }
        if (!binding?.loginTip!!.isChecked) {
            showToast("请先同意并勾选下用户协议和隐私政策")
            return
        }
        register(userName, verificationCode, password)
    }

    /**
     * yanzheng is the verification code, passed between the user name and the password in the same
     * order register_index receives them.
     */
    private fun register(userName: String, yanzheng: String, passWord: String) {
        getLoadingDialog()!!.show()
        MobileApi.getInstance().register_index(userName, yanzheng, passWord)
            .subscribe(object : NetObserver<UserBean>(requireActivity()) {

                override fun onSubscribed(disposable: Disposable?) {
                    addDisposable(disposable!!)
                }

                override fun onSuccess(dynamicList: UserBean, msg: String?) {
                    getLoadingDialog()!!.dismiss()
                    // The user is stored before navigateTo is called, so storing always comes
                    // first.
                    UserUtils.setUserBean(dynamicList)
                    showToast("注册成功")
                    UserNaviUtil.navigateTo(activity)
                }

                override fun onFail(errCode: Int, errMsg: String?, data: NetResultBean<UserBean>?) {
                    getLoadingDialog()!!.dismiss()
                    showToast(errMsg)
                }
            })
    }

    /**
     * Only emptiness decides the enabled state; password match and the checkbox are checked later
     * in Login, so an enabled button can still end in a toast.
     */
    private fun changeLoginButtonState(
        userName: String?,
        password: String?,
        password2: String?,
        yanzhengma: String?
    ) {
        binding?.register!!.setEnabled(
            !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)
                    && !TextUtils.isEmpty(password2) && !TextUtils.isEmpty(yanzhengma)
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_verification_code -> getCode()
            R.id.register -> Login()
            // Both the title's right view and back trigger the activity's back handling.
            R.id.titleRightView, R.id.back -> activity?.onBackPressed()
        }
    }
}
