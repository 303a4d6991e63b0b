/*
 * Lets the user choose whether their real name or their nickname is shown. On creation it reads
 * the SHOW_IDENTITY_NAME privacy setting and turns the reply into radioCheckedIndex, whose setter
 * toggles the two check marks. Tapping a row only changes that index locally. The title's right
 * button posts the index and, on success, leaves a PrivacyChanged marker in the shared tempData
 * and navigates back.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgShowNameBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

/**
 * 是否显示真实身份
 */
class FgShowName : BaseFragment() {
    var _layoutBind: FgShowNameBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgShowNameBinding.inflate(layoutInflater)
        val view = binding!!.root
        // initView runs first so the loading dialog and the views exist before the fetch started
        // by initData can call back.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        getPrivacyData()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")

        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // Row taps change only the local selection; nothing is sent until the title's right button
        // is pressed.
        binding?.llRealName?.onClick {
            radioCheckedIndex = 0
        }
        binding?.llNickName?.onClick {
            radioCheckedIndex = 1
        }
        binding?.titleRightView?.onClick {
            // Sends the index as a string: "0" for real name, "1" for nickname.
            setPrivacyData(radioCheckedIndex.toString())
        }
    }

    /**
     * 选中标志（0 真实姓名，1 昵称）
     */
    var radioCheckedIndex = 0
        set(value) {
            // The value is always stored, but visibility changes only for 0 or 1; any other value
            // leaves both marks as they were.
            field = value
            if (value == 0) {
                binding?.ivRealNameChecked?.visibility = View.VISIBLE
                binding?.ivNickNameChecked?.visibility = View.INVISIBLE
            } else if (value == 1) {
                binding?.ivRealNameChecked?.visibility = View.INVISIBLE
                binding?.ivNickNameChecked?.visibility = View.VISIBLE
            }
        }

    /**
     * 获取隐私
     */
    private fun getPrivacyData() {
        val userBean = UserUtils.userBean
        // The same key string is passed as both of the last two arguments.
        MobileApi.instance.privacy_config_get_config(
            userBean?.phpsessid,
            userBean?.uid,
            "SHOW_IDENTITY_NAME",
            "SHOW_IDENTITY_NAME"
        )
            .subscribe(object : NetObserver<String?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: String?, errorMsg: String?) {
                    // An empty string, "0" or null selects real name (0); any other reply, e.g.
                    // "1", selects nickname (1).
                    when {
                        t == "" -> {
                            radioCheckedIndex = 0
                        }
                        t == "0" -> {
                            radioCheckedIndex = 0
                        }
                        t == null -> {
                            radioCheckedIndex = 0
                        }
                        else -> {
                            radioCheckedIndex = 1
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<String?>?) {
                    showToast(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    loadingDialog?.dismiss()
                }
            })
    }

    /**
     * 设置隐私
     */
    private fun setPrivacyData(value: String?) {
        val userBean = UserUtils.userBean
        // Shown before the request; the success, failure and completion callbacks each dismiss it.
        loadingDialog?.show()
        MobileApi.instance.privacy_config_set_config(
            userBean?.phpsessid,
            userBean?.uid,
            "SHOW_IDENTITY_NAME",
            value
        )
            .subscribe(object : NetObserver<Any?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: Any?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    // The marker is stored before navigating back, so it is already in place when
                    // the previous screen resumes.
                    ApplicationData.application.tempData =
                        FgPrivacySet.PrivacyChanged(true)
                    // Reuses the back button's click handler, which calls the activity's
                    // onBackPressed; if the view is already gone, nothing happens.
                    binding?.back?.performClick()
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<Any?>?) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    loadingDialog?.dismiss()
                }
            })
    }
}
