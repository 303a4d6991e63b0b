/*
 * Lets the user choose who can view their resume: either everyone, or only the groups picked from
 * four checkboxes. When the view is created, the click handlers are wired and the current value is
 * fetched under the key WHO_CAN_VIEW_MY_INFO. An empty or "0" value maps to everyone, and a comma
 * list of codes 1 to 4 maps to the matching checkboxes. The title-right button turns the selection
 * back into that string and saves it. On success it leaves a PrivacyChanged(true) object in the
 * application's tempData and goes back. radioCheckedIndex is the shared selection state, and its
 * setter keeps the marks and boxes in step.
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
import com.hr.cloud.databinding.FgWhoCanSeeMyNotesBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.disposables.Disposable

class FgWhoCanSeeMyNotes : BaseFragment() {
    var _layoutBind: FgWhoCanSeeMyNotesBinding? = null
    private val binding: FgWhoCanSeeMyNotesBinding? get() = _layoutBind

    /**
     * The setter updates the views as well as the field. Setting 0 shows the "all" mark and
     * unchecks all four boxes. Setting 1 shows the "part" mark and leaves the boxes as they are.
     * Any other value only changes the field.
     */
    var radioCheckedIndex = 0
        set(value) {
            field = value
            if (value == 0) {
                binding?.ivAllChecked?.visibility = View.VISIBLE
                binding?.ivPartChecked?.visibility = View.INVISIBLE
                binding?.cbTrade?.isChecked = false
                binding?.cbMoney?.isChecked = false
                binding?.cbAddress?.isChecked = false
                binding?.cbWork?.isChecked = false
            } else if (value == 1) {
                binding?.ivAllChecked?.visibility = View.INVISIBLE
                binding?.ivPartChecked?.visibility = View.VISIBLE
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgWhoCanSeeMyNotesBinding.inflate(
                layoutInflater)
        // The binding has to exist before initView and initData run, because both read it.
        val view = binding!!.root

        initView()
        initData()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in a late network callback does nothing.
        _layoutBind = null
    }

    private fun initData() {
        getPrivacyData()
    }

    private fun initView() {
        // The dialog is created here, before either request can reach it. Only setPrivacyData
        // shows it, but both requests dismiss it when they finish.
        loadingDialog= LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.llAll?.onClick {
            radioCheckedIndex = 0
        }
        binding?.llPartChecked?.onClick {
            radioCheckedIndex = 1
        }
        // Clicking any box also clicks the "part" row, which switches to index 1. The box keeps
        // its new state, because the setter leaves the boxes alone for index 1.
        binding?.cbTrade?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbMoney?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbAddress?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cbWork?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.titleRightView?.onClick {
            // "0" means everyone; otherwise a comma-separated list of the checked group codes 1..4
            val group =
                when (radioCheckedIndex) {
                    0 -> "0"
                    1 -> {
                        var temp = ""
                        if (binding?.cbTrade?.isChecked == true) temp += "1,"
                        if (binding?.cbMoney?.isChecked == true) temp += "2,"
                        if (binding?.cbAddress?.isChecked == true) temp += "3,"
                        if (binding?.cbWork?.isChecked == true) temp += "4,"
                        // Drops the trailing comma. For example, with Trade and Address checked,
                        // "1,3," becomes "1,3".
                        if (temp.isNotEmpty()) temp = temp.substring(0,temp.length-1)
                        temp
                    }
                    else -> null
                }
            // This blocks saving in "part" mode when no box is checked, because temp is then
            // empty. Saving everyone needs no box at all.
            if (group.isNullOrEmpty()) {
                showToast("请选择谁可以查看我的简历")
                return@onClick
            }
            // group cannot be null at this point, so the "0" fallback is never reached.
            setPrivacyData(group ?: "0")
        }
    }

    /**
     * 获取简历隐私设置
     */
    private fun getPrivacyData() {
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance()
                .privacy_config_get_config(userBean?.phpsessid,userBean?.uid,"WHO_CAN_VIEW_MY_INFO","WHO_CAN_VIEW_MY_INFO")
                .subscribe(object : NetObserver<String>(requireActivity()){
                    override fun onSubscribed(disposable: Disposable) {
                       addDisposable(disposable)
                    }

                    override fun onSuccess(t: String?, errorMsg: String?) {
                        // A null, empty or "0" value means everyone. Through the setter, this also
                        // clears all the boxes.
                        if (t==null||t==""||t=="0"){
                            binding?.ivAllChecked?.visibility = View.VISIBLE
                            radioCheckedIndex = 0
                        }else {
                            // The index is set before the boxes are checked, so the setter's
                            // clearing does not apply. For example, "2,4" checks Money and Work.
                            // Codes outside 1 to 4 are ignored.
                            radioCheckedIndex = 1
                            t.split(",").forEach {
                                when(it){
                                    "1"->binding?.cbTrade?.isChecked = true
                                    "2"->binding?.cbMoney?.isChecked = true
                                    "3"->binding?.cbAddress?.isChecked = true
                                    "4"->binding?.cbWork?.isChecked = true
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

    /**
     * 设置简历隐私设置
     */
    private fun setPrivacyData(value:String) {
        val userBean = UserUtils.getUserBean()
        loadingDialog?.show()
        MobileApi.getInstance()
                .privacy_config_set_config(userBean?.phpsessid,userBean?.uid,"WHO_CAN_VIEW_MY_INFO",value)
                .subscribe(object : NetObserver<Any>(requireActivity()){
                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        loadingDialog?.dismiss()
                        // The marker is stored before the back click. performClick on back runs
                        // onBackPressed, which closes this screen.
                        ApplicationData.getApplication().tempData = FgPrivacySet.PrivacyChanged(true)
                        binding?.back?.performClick()
                    }

                    // On failure the user stays on the screen with their choices intact and sees
                    // the server message.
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
}
