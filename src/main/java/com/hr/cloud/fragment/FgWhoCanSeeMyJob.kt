/*
 * Lets the user choose who may see their job postings: everyone, or only a subset chosen with four
 * checkboxes. When the view is created, the fragment inflates the binding, wires the click
 * handlers, then loads the saved "WHO_CAN_VIEW_MY_JOB" setting and reflects it in the UI. The
 * setting is the string "0" (everyone) or a comma-separated list of codes 1 to 4, one per
 * checkbox. The radioCheckedIndex setter is the single place that switches the two mode icons. The
 * save button turns the UI state back into that string, sends it, and leaves the screen on
 * success.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgWhoCanSeeMyJobBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgWhoCanSeeMyJob:BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * binding and does nothing once the view is gone.
     */
    var _layoutBind: FgWhoCanSeeMyJobBinding? = null
    private val binding: FgWhoCanSeeMyJobBinding?
        get() = _layoutBind

    var isFromUser = false


    /**
     * 0 means everyone and 1 means partial. Switching to 0 also unticks all four boxes, so a later
     * save cannot carry stale codes. Any other value only updates the field.
     */
    var radioCheckedIndex = 0
        set(value) {
            field = value
            if (value == 0) {
                binding?.ivAllChecked?.visibility = View.VISIBLE
                binding?.ivPartChecked?.visibility = View.INVISIBLE

                binding?.cbEdu?.isChecked = false
                binding?.cbAge?.isChecked = false
                binding?.cbProjExp?.isChecked = false
                binding?.cbWorkExp?.isChecked = false

            } else if (value == 1) {
                binding?.ivAllChecked?.visibility = View.INVISIBLE
                binding?.ivPartChecked?.visibility = View.VISIBLE
            }
        }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgWhoCanSeeMyJobBinding.inflate(layoutInflater)
        val view = _layoutBind!!.root
        initView()
        initData()
        return view
    }

    private fun initData() {
        getPrivacyData()
    }

    private fun initView() {
        // Created before any request, because both network callbacks dismiss it and the save path
        // shows it.
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")


        //返回点击
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        binding?.llAll?.onClick {
            radioCheckedIndex = 0
        }

        binding?.llPartChecked?.onClick {
            radioCheckedIndex = 1
        }

        // Clicking a checkbox lets it toggle itself, then selects partial mode through the row's
        // handler. Because the setter for 1 leaves the boxes alone, the new tick survives.
        binding?.cbAge?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbEdu?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbWorkExp?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbProjExp?.onClick {
            binding?.llPartChecked?.performClick()
        }



        // Declared outside the listener so the closure can reassign it. Each click rebuilds it
        // from scratch.
        var privacyStr: String? = null
        binding?.titleRightView?.onClick {
            // Codes follow a fixed order (education 1, work 2, project 3, age 4), whatever order
            // the boxes were ticked in. For example, ticking age then education gives "1,4,",
            // which is trimmed to "1,4".
            privacyStr = if (radioCheckedIndex == 0) "0" else {
                if (radioCheckedIndex == 1) {
                    //部分可见
                    privacyStr = ""
                    if (binding?.cbEdu?.isChecked == true) {
                        privacyStr = privacyStr+"1,"
                    }
                    if (binding?.cbWorkExp?.isChecked == true) {
                        privacyStr = privacyStr+"2,"
                    }
                    if (binding?.cbProjExp?.isChecked == true) {
                        privacyStr = privacyStr+"3,"
                    }
                    if (binding?.cbAge?.isChecked == true) {
                        privacyStr = privacyStr+"4,"
                    }
                    // Drops the trailing comma only when at least one code was appended.
                    if (!TextUtils.isEmpty(privacyStr)) {
                        privacyStr = privacyStr!!.substring(0, privacyStr!!.length - 1)
                    }
                    privacyStr
                } else null
            }
            // Partial mode with nothing ticked leaves an empty string, so the request is never
            // sent.
            if (TextUtils.isEmpty(privacyStr)) {
                showToast("请选择谁可以看我的招聘信息")
                return@onClick
            }
            setPrivacyData(privacyStr?:"0")
        }
    }

    private fun getPrivacyData() {
        val bean = UserUtils.getUserBean()
        val PHPSESSID = bean?.getPHPSESSID()
        MobileApi.getInstance().privacy_config_get_config(PHPSESSID, bean?.getUid(),"WHO_CAN_VIEW_MY_JOB","WHO_CAN_VIEW_MY_JOB")
            .subscribe(object : NetObserver<String>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    // Hands the subscription to the base class through addDisposable.
                    addDisposable(d)
                }

                override fun onSuccess(value: String?, msg: String?) {
                    // A server value of null, empty or "0" all mean everyone.
                    val isAll = value == "" || value == "0" || value == null
                    if (isAll) {
                        binding?.ivAllChecked?.visibility = View.VISIBLE
                        radioCheckedIndex = 0
                    } else {
                        // Partial mode is set before ticking boxes. Setting 0 after the boxes were
                        // ticked would clear them again.
                        radioCheckedIndex = 1
                        // For example, "2,4" ticks work experience and age. Tokens other than 1 to
                        // 4 are ignored.
                        val split = value!!.split(",")
                        for (s in split) {
                            when (s) {
                                "1" -> {
                                    binding?.cbEdu?.isChecked = true
                                }
                                "2" -> {
                                    binding?.cbWorkExp?.isChecked = true
                                }
                                "3" -> {
                                    binding?.cbProjExp?.isChecked = true
                                }
                                "4" -> {
                                    binding?.cbAge?.isChecked = true
                                }
                            }
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<String>?) {
                    showToast(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    loadingDialog?.dismiss()
                }
            })
    }


    private fun setPrivacyData(privacyStr: String) {
        val bean = UserUtils.getUserBean()
        val PHPSESSID = bean?.getPHPSESSID()
        loadingDialog?.show()
        MobileApi.getInstance()
            .privacy_config_set_config(
                PHPSESSID, bean?.getUid(), "WHO_CAN_VIEW_MY_JOB", privacyStr
            ).subscribe(object : NetObserver<Any>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(value: Any?, msg: String?) {
                    loadingDialog?.dismiss()
                    // Records a FgPrivacySet.PrivacyChanged(true) marker in the application's
                    // tempData after a successful save.
                    ApplicationData.getApplication().tempData = FgPrivacySet.PrivacyChanged(true)
                    // Leaves the screen by reusing the back button's own handler.
                    binding?.back?.performClick()
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    loadingDialog?.dismiss()
                }
            })
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Binding-based callbacks that arrive after this point find null and skip their view
        // updates.
        _layoutBind = null
    }
}
