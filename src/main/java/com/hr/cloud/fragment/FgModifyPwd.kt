/*
 * Changes the signed-in user's password from a three-field form. Each field is checked for blank
 * text in order, and the first empty one stops the submit with a toast. The values are then sent
 * with the stored user's session id and uid. The new and confirm fields are passed to the server
 * exactly as typed. On success the fragment backs out; on failure the form stays as it was.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgModifyPwdBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgModifyPwd : BaseFragment() {
    var _layoutBind: FgModifyPwdBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Same unattached inflation as the phone screen; the binding lives from here until
        // onDestroyView.
        _layoutBind = FgModifyPwdBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.btn?.onClick {
            // The checks run in field order, so a tap shows at most one toast, for the first empty
            // field.
            val oldPwd = binding!!.etPwdOld.text.toString()
            if(oldPwd.isBlank()){
                showToast("请输入旧密码")
                return@onClick
            }
            val pwd1 = binding!!.etPwd1.text.toString()
            if(pwd1.isBlank()){
                showToast("请输入新密码")
                return@onClick
            }
            val pwd2 = binding!!.etPwd2.text.toString()
            if(pwd2.isBlank()){
                showToast("请输入确认密码")
                return@onClick
            }
            // The user is read at click time, so each submit uses the session stored at that
            // moment.
            val mobile = UserUtils.getUserBean()
            MobileApi.instance.user_modifypw(mobile?.PHPSESSID,mobile?.uid,oldPwd,pwd1,pwd2)
                .subscribe(object : NetObserver<Any>(requireActivity()){
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        // Success only navigates back; unlike a phone change, the session stays
                        // logged in.
                        activity?.onBackPressed()
                    }

                    // Failures show the server message; the user stays on the form.
                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        msg?.let { showToast(it) }
                    }

                })
        }
    }

    private fun initData() {
    }

}
