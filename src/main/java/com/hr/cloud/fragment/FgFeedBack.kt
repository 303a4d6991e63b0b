/*
 * Collects a feedback message and an optional contact number, then submits them with a description
 * of the device and app. onCreateView inflates the binding and calls initView, which wires back
 * navigation, a live length counter and the submit handlers. It then calls initData, which shows
 * the stored user's mobile number. Submitting requires non-blank text, and success closes the
 * screen.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgFeedBackBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tamsiree.rxkit.RxAppTool
import com.tamsiree.rxkit.RxDeviceTool

import io.reactivex.disposables.Disposable

import com.hr.cloud.retrofit.utils.NetObserver

class FgFeedBack : BaseFragment(), MineFirstMenu {


    var _layoutBind: FgFeedBackBinding? = null
    private val binding get() = _layoutBind
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgFeedBackBinding.inflate(layoutInflater)
        binding!!.apply {
            root.let { view ->
                initView()
                initData()
                return view
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets late network callbacks fall through the safe calls.
        _layoutBind = null
    }


    private fun initData() {
        val userBean = UserUtils.getUserBean()
        binding?.tvPhone?.text = userBean?.mobile
    }


    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.edt1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For 12 typed characters this shows 12 followed by the fixed limit suffix.
                binding?.tvNum?.text = s?.length?.toString() + "/200字"
            }
        })
        binding?.btn?.onClick {
            val str = binding?.edt1?.text?.toString()!!
            if (str.isBlank().not()) {
                // Built as pipe-separated fields: brand and model, Android ID, OS release, the
                // literal android, then the app version name.
                val version = RxDeviceTool.getBuildBrandModel() + "|" + RxDeviceTool.getAndroidId(ApplicationData.application) +
                        "|" + android.os.Build.VERSION.RELEASE + "|android|" + RxAppTool.getAppVersionName(ApplicationData.application)
                val userBean = UserUtils.getUserBean()
                var phone = binding?.etLink?.text?.toString()
                // A blank contact field falls back to the account's mobile number; if the field
                // can't be read, phone stays null and is sent as null.
                if (phone?.isBlank() == true) {
                    phone = userBean?.mobile
                }
                // Sends the session id, a fixed "1", the device string, the message and the chosen
                // contact number.
                MobileApi.instance.advice_createadvice(userBean?.getPHPSESSID(), "1", version, str, phone)
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                            showToast(msg)
                        }

                        override fun onSubscribed(p0: Disposable) {
                            addDisposable(p0)
                        }

                        override fun onSuccess(t: Any?, msg: String?) {
                            // Only success leaves the screen; a failure shows the server message
                            // and keeps the typed text for another try.
                            activity?.onBackPressed()

                        }

                    })

            } else {
                showToast("请输入内容")

            }
        }
        // The title-bar action goes through the button's validation and submit logic.
        binding?.titleRightView?.onClick {
            binding?.btn?.performClick()
        }
    }
}
