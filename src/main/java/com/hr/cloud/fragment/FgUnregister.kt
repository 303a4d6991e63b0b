/*
 * Lets the logged-in user hide or reopen their resume, or cancel their account, through server
 * calls. onCreateView inflates the view binding and calls initView. initView reads the cached user
 * and user-info beans and wires both buttons to MobileApi requests handled by NetObserver
 * callbacks. It also renders a notice whose tagged phrase opens an agreement page in a web view. A
 * successful toggle flips the cached status and leaves the screen; a successful cancellation logs
 * out and navigates away.
 */
package com.hr.cloud.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgUnregisterBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.EmailLinkTextTagHandler
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgUnregister : BaseFragment() {
    /**
     * Nullable so onDestroyView can release it; after that, the safe calls through binding do
     * nothing.
     */
    var _layoutBind: FgUnregisterBinding? = null
    private val binding get() = _layoutBind
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgUnregisterBinding.inflate(layoutInflater)
        // Safe to force-unwrap here because inflate has just assigned the field.
        val rootView = binding!!.root
        initView()
        initData()
        return rootView
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        val userBean = UserUtils.getUserBean()
        binding?.btn1?.visibility = View.VISIBLE
        binding?.btn1?.text = "隐藏简历"
        // "1" asks to hide the resume, "2" asks to open it again
        var type = "1"
        val userInfoBean = UserInfoUtils.getUserInfoBean()
        // Any status other than "1", including a null user-info bean, counts as hidden, so the
        // button offers to reopen and type becomes "2".
        if (userInfoBean?.status !="1") {
            binding?.btn1?.text = "开启简历"
            type = "2"
        }
        // INVISIBLE keeps the button's layout space, so the other views do not shift.
        if (userBean?.usertype == "2") {
            binding?.btn1?.visibility = View.INVISIBLE
        }
        binding?.btn1?.onClick {
            // type is fixed when the view is set up, so this request always sends the state chosen
            // then, not whatever the cache holds later.
            MobileApi.instance.user_hideinfo(userBean?.PHPSESSID, type)
                .subscribe(object :NetObserver<Any>(requireActivity()){
                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        loadingDialog?.dismiss()

                        // Mirrors the request. For example, a hide request (type "1") stores
                        // status "2", so the next time this screen opens, the check above labels
                        // the button as reopen.
                        if (type == "1"){
                            userInfoBean?.status = "2"
                        }else{
                            userInfoBean?.status = "1"
                        }
                        UserInfoUtils.setUserInfoBean(userInfoBean)

                        showToast(errorMsg)
                        // Reuses the back button's handler to leave the screen after the toast.
                        binding?.back?.performClick()
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        loadingDialog?.dismiss()
                        showToast(msg)
                    }
                })
        }

        binding?.btn2?.onClick {
            MobileApi.instance.cancel_account(userBean?.PHPSESSID)
                .subscribe(object :NetObserver<Any>(requireActivity()){
                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        loadingDialog?.dismiss()
                        // Logout and navigation happen only while the fragment is still attached
                        // to an activity.
                        activity?.let {
                            UserUtils.logout()
                            UserNaviUtil.navigateTo(it)
                        }
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        loadingDialog?.dismiss()
                        showToast(msg)
                    }
                })
        }
        // The custom hmkxemail tag marks the clickable phrase, and EmailLinkTextTagHandler passes
        // that phrase's text to the lambda below.
        val str = "请您确认是否注销该账号： " +
                "您的账户在注销时如有剩余的聘豆，建议消耗或者用完，否则一旦点下注销按钮，将视为您自愿放弃您对聘豆的所有权，并同意示例招聘服务将其全部清空且无法恢复。请慎重考虑。具体内容请阅读<hmkxemail>《注销协议》</hmkxemail>"
        binding?.loginTip?.text = Html.fromHtml(
            str, null,
            EmailLinkTextTagHandler { text ->
                if ("《注销协议》" == text) {
                    // The page address goes into application-wide temp data; the bundle carries
                    // only the title.
                    ApplicationData.application.setTempData("https://api.hrcloud.example//mobile/index.php?c=user&a=cancel_account_protocol")
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", text)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }
                }
            })

        // Without LinkMovementMethod the tagged phrase would not react to taps; the transparent
        // highlight hides the tap flash.
        binding?.loginTip?.movementMethod = LinkMovementMethod.getInstance()
        binding?.loginTip?.highlightColor =Color.TRANSPARENT
    }

    private fun initData() {}
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the spanned text drops the click handler, which refers back to this fragment,
        // before the binding is released.
        binding?.loginTip?.text = null
        _layoutBind = null
    }
}
