/*
 * Shows a login screen with two modes: account password, or phone number plus an SMS code. The
 * same two input fields serve both modes, and `loginType` decides the hint, the length limit, the
 * masking and whether the get-code button is visible. Requesting a code starts a one-second
 * `Handler` countdown that keeps that button disabled. Login checks that both fields are filled
 * and the agreement box is ticked, then posts the fields and the mode to the server. On success it
 * stores the user and user type before navigating on.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener

import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.databinding.FgLoginBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.EmailLinkTextTagHandler
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ReLoginDialog
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.disposables.Disposable

class FgLogin : BaseFragment(), View.OnClickListener {

    /**
     * Starts in password mode, so the screen first shows the password form. Its numeric value is
     * sent to the server as the login type.
     */
    private var loginType: Int = LoginTypeByUserName

    var _layoutBind: FgLoginBinding? = null

    private val binding get() = _layoutBind


    var seconds: Int = 60

    val MSG_SEND_CODE = 1

    /**
     * Countdown loop for the get-code button. Each tick shows the current `seconds` with an "s"
     * suffix, then decrements it and reposts itself after 1000 ms. Starting from 60 the button
     * shows 60s down to 0s. On the next tick `seconds` is -1, so the label is restored and the
     * button re-enabled without reposting.
     */
    var handler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == MSG_SEND_CODE) {
            if (seconds < 0) {
                binding?.loginVerificationCode?.setText("获取验证码")
                binding?.loginVerificationCode?.setEnabled(true)
                return@Handler true
            }
            binding?.loginVerificationCode?.setText(seconds-- .toString() + "s")
            it.target.sendEmptyMessageDelayed(MSG_SEND_CODE, 1000)
        }
        return@Handler true
    }

    /**
     * Always returns an empty string; success or failure is reported only through the observer
     * callbacks. Assumes the view binding exists, because `username` is dereferenced with `!!`.
     */
    private fun getCode(): String {
        val phone = binding?.username!!.getText()?.toString()!!

        if (TextUtils.isEmpty(phone)) {
            showToast("请先输入手机号码")
            return ""
        }

        // The loading dialog is created in `initView`, so this must run after `onCreateView`.
        loadingDialog!!.show()
        MobileApi.getInstance().sms_sendcode(
            "msglogin",
            phone
        )
            .subscribe(object : NetObserver<Any?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    // Registering the subscription with the base fragment lets it be disposed with
                    // the fragment rather than outliving it.
                    addDisposable(d)
                }

                override fun onSuccess(data: Any?, msg: String?) {
                    loadingDialog!!.dismiss()
                    // The button is disabled before the first tick, and only the countdown's final
                    // tick enables it again. This blocks repeated sends while the code is valid.
                    binding?.loginVerificationCode?.setEnabled(false)
                    seconds = 60
                    handler.sendEmptyMessage(MSG_SEND_CODE)
                    showToast("验证码发送成功")
                }

                override fun onFail(code: Int, msg: String?, data: NetResultBean<Any?>?) {
                    loadingDialog!!.dismiss()
                    showToast(msg)
                }
            })
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `initView` is called right after inflation because it reads the binding and wires every
        // listener.
        _layoutBind = FgLoginBinding.inflate(layoutInflater)
        val view: View = binding!!.root

        initView()
        initData()

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-applies the white status bar when the fragment is shown again, since another screen
        // may have changed it while this one was hidden.
        if (!hidden){
            setStatusBarColor(resources.getColor(R.color.white),true)
        }
    }


    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.white), true)

        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        // One watcher is shared by both fields and reads both on every change. The submit button
        // therefore tracks whichever field changed last.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val userName = binding?.username?.getText()?.toString()
                val password = binding?.password?.getText()?.toString()
                changeLoginButtonState(userName, password)
            }
        }
        binding?.username?.addTextChangedListener(watcher)
        binding?.password?.addTextChangedListener(watcher)
        // Pressing Done on the keyboard submits the form. Returning false lets the IME's default
        // Done handling continue as well.
        binding?.password?.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Login()
            }
            false
        })
        binding?.btn?.setOnClickListener(this)
        binding?.register?.setOnClickListener(this)
        binding?.back?.setOnClickListener(this)
        binding?.changeLoginType?.setOnClickListener(this)
        binding?.forgetPassword?.setOnClickListener(this)
        binding?.loginVerificationCode?.setOnClickListener(this)
        // The custom tag wraps each agreement title. The tag handler receives the wrapped text and
        // compares it with the two titles to pick which page to open.
        binding?.loginTip?.text = Html.fromHtml(
            "我已阅读并同意<hmkxemail>《服务协议》</hmkxemail>和<hmkxemail>《隐私政策》</hmkxemail>",
            null,
            EmailLinkTextTagHandler { param ->
                if ("《隐私政策》" == param) {
                    // The page address is stored in application temp data before the web view
                    // screen is started, and the title travels in the bundle.
                    ApplicationData.getApplication()
                        .setTempData("https://api.portal.example/mobile/index.php?c=user&a=privacy_policy")
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", param)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }

                } else if ("《服务协议》" == param) {
                    ApplicationData.getApplication()
                        .setTempData("https://api.portal.example/mobile/index.php?c=user&a=user_agreement")
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", param)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }
                }
            })
        // Without `LinkMovementMethod` the spans from the tag handler would not receive taps. A
        // zero highlight colour removes the tap highlight.
        binding?.loginTip?.movementMethod = LinkMovementMethod.getInstance()
        binding?.loginTip?.highlightColor = 0
        setLoginTypeView()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is confirming. Confirming clears the
     * stored user and opens the login screen in a `SingleTaskActivity`.
     */
    private fun showReloginDialog(activity: Activity, msg: String) {
        val dialog =
            ReLoginDialog(activity).withTips("下线通知").withMsg(msg).withBtnText("重新登录")
        dialog.setCancelable(false)
        dialog.setOnConfirm {
            UserUtils.setUserBean(null)
            SingleTaskActivity.start(activity, R.id.fg_login, null)
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending countdown ticks, so no message fires after the view is gone. The binding
        // is then nulled so the fragment holds no reference to the destroyed views.
        handler.removeCallbacksAndMessages(null)
        binding?.loginTip?.text = ""
        _layoutBind = null
    }

    /**
     * The second field holds a password or an SMS code depending on the mode. Its value is passed
     * in both credential positions of the request, and the server tells them apart by the login
     * type.
     */
    private fun Login() {
        val phonenumber = binding?.username!!.getText()?.toString()
        val verificationCode = binding?.password!!.getText()?.toString()
        if (TextUtils.isEmpty(phonenumber) || TextUtils.isEmpty(verificationCode)) {
            if (loginType == LoginTypeByUserName) {
                showToast("请先输入手机号或密码")
            } else if (loginType == LoginTypeByPhoneNum) {
                showToast("请先输入手机号或验证码")
            }
            return
        }
        // The agreement text view doubles as a checkbox. Login is refused unless it is explicitly
        // checked.
        if (binding?.loginTip?.isChecked != true) {
            showToast("请先同意《服务协议》和《隐私政策》")
            return
        }
        loadingDialog!!.show()
        MobileApi.getInstance()
            .login_applogin(
                phonenumber,
                verificationCode,
                loginType.toString(),
                verificationCode
            )
            .subscribe(object : NetObserver<UserBean?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: UserBean?, msg: String?) {
                    loadingDialog!!.dismiss()
                    UserUtils.setUserBean(data)
                    // A missing user type falls back to "0". The type is stored before navigating,
                    // so the navigation can rely on it.
                    val userType = data?.usertype ?: "0"
                    UserTypeUtils.setUserType(userType)
                    UserNaviUtil.navigateTo(activity)
                }

                override fun onFail(code: Int, msg: String?, data: NetResultBean<UserBean?>?) {
                    loadingDialog!!.dismiss()
                    showToast(msg)
                }
            })
    }

    /**
     * The button is enabled only when both fields are non-empty. A null value counts as empty.
     */
    private fun changeLoginButtonState(userName: String?, password: String?) {
        binding?.btn!!.setEnabled(
            !TextUtils.isEmpty(userName) &&
                    !TextUtils.isEmpty(password)
        )
    }

    /**
     * Both the button and the keyboard Done action go through `Login`, so its empty-field and
     * agreement checks apply either way.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                activity?.onBackPressed()
            }
            R.id.change_login_type -> {
                changeLoginType()
            }

            R.id.register -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_register, null)
                }
            }
            R.id.forget_password -> activity?.let {
                NavActivity.start(
                    it, R.id.fg_retrieve_password, null
                )
            }
            R.id.btn -> {
                Login()
            }
            R.id.login_verification_code -> {
                getCode()
            }
            else -> {}
        }
    }

    /**
     * Any value other than phone mode switches to phone mode, so an unexpected value still lands
     * on a valid state.
     */
    private fun changeLoginType() {
        if (loginType == LoginTypeByPhoneNum) {
            loginType = LoginTypeByUserName
        } else {
            loginType = LoginTypeByPhoneNum
        }
        setLoginTypeView()
    }

    /**
     * In password mode the code button is hidden, input is capped at 50 characters and masked. In
     * phone mode the code button is shown, input is capped at 6 characters on a phone keypad, and
     * the text is left visible. The text already in the field is not cleared when switching.
     */
    private fun setLoginTypeView() {
        if (loginType == LoginTypeByUserName) {
            binding?.loginVerificationCode!!.visibility = View.GONE
            binding?.loginPasswordImg!!.setImageResource(R.mipmap.ic_lock)
            binding?.password!!.hint = "请输入密码"
            binding?.password!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
            binding?.password!!.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding?.password!!.transformationMethod = PasswordTransformationMethod.getInstance()
            binding?.changeLoginType!!.text = "手机号快捷登录"
        } else if (loginType == LoginTypeByPhoneNum) {
            binding?.loginVerificationCode!!.visibility = View.VISIBLE
            binding?.loginPasswordImg!!.setImageResource(R.mipmap.ic_verification)
            binding?.password!!.hint = "请输入短信验证码"
            binding?.password!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            binding?.password!!.inputType = InputType.TYPE_CLASS_PHONE
            binding?.password!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding?.changeLoginType!!.text = "手机号密码登录"
        }
    }

    private fun initData() {}

    /**
     * These values are sent to the server as the login type, so changing them changes what the
     * server receives.
     */
    companion object {
        private const val LoginTypeByPhoneNum: Int = 1

        private const val LoginTypeByUserName: Int = 2
    }
}
