/*
 * Lets the user pick one of three identities and saves it both on the server and locally. Each of
 * the three identity rows sends the role code "1", "2" or "3" to system_setrole, using the session
 * id and uid from UserUtils.userBean. On success, any non-blank IM credentials from the response
 * are merged into that user bean. The role is then recorded on the bean and in UserTypeUtils, and
 * NavActivity is opened at the matching information screen. A failure dismisses the loading dialog
 * and shows the server message.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemSetRoleBean
import com.hr.cloud.databinding.FgSelectIdentityBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

/**
 * 选择身份界面
 */
class FgSelectIdentity : BaseFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the nullable getter lets callbacks
     * that arrive after the view is gone skip their UI work instead of crashing.
     */
    var _layoutBind: FgSelectIdentityBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the returned root is handed back to the framework.
        _layoutBind = FgSelectIdentityBinding.inflate(layoutInflater)
        val view = binding!!.root
        // Must run after inflation, because initView wires click listeners on the binding.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment stops referencing the destroyed views while the
        // instance itself may live on.
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        // Consumes the shared tempData only when it is an FgRecruiterInformation.MyTempData; data
        // of any other type is left in place.
        if (tempData is FgRecruiterInformation.MyTempData) {
            ApplicationData.application.tempData = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // initView sets the status bar colour only once, so it is reapplied here each time the
        // fragment is shown again after being hidden.
        if (!hidden) {
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    private fun initData() {

    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // loadingDialog is an inherited field; both setRole callbacks dismiss it.
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        // The three identity rows route through onClick below; the back button already has its own
        // lambda.
        binding?.selectIdentityWork?.setOnClickListener(this)
        binding?.selectIdentityTalent?.setOnClickListener(this)
        binding?.selectIdentityHumanresources?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Maps the tapped row to a role code: work gives "1", talent gives "2", human resources
        // gives "3".
        when (v.id) {
            R.id.back -> activity?.onBackPressed()
            R.id.select_identity_work -> {
                setRole("1")
            }
            R.id.select_identity_talent -> {
                setRole("2")
            }
            R.id.select_identity_humanresources -> {
                setRole("3")
            }
        }
    }

    /**
     * type is expected to be "1", "2" or "3"; any other value is still posted, but no branch below
     * matches, so nothing is saved locally and no screen opens.
     */
    private fun setRole(type: String) {
        val userBean = UserUtils.userBean
        // If there is no stored user bean, null session id and uid are sent.
        MobileApi.instance.system_setrole(
            userBean?.phpsessid,
            userBean?.uid,
            type
        )
            .subscribe(object : NetObserver<SystemSetRoleBean>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: SystemSetRoleBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    // Only non-blank IM values overwrite the stored ones, so a blank or null field
                    // in the response keeps the previous signature or id.
                    t?.let {
                        // This is the same object as userBean, so these edits are also seen by the
                        // role branches below.
                        val bean = userBean
                        if (!t.userImSig.isNullOrBlank()) {
                            bean?.userImSig = t.userImSig
                        }
                        if (!t.imUserId.isNullOrBlank()) {
                            bean?.imUserId = t.imUserId
                        }
                        UserUtils.userBean = bean
                    }
                    //保存身份
                    when (type) {
                        "1" -> {
                            // With a null userBean, only UserTypeUtils records the role, but
                            // navigation still happens.
                            userBean?.usertype = "1"
                            UserUtils.userBean = userBean
                            UserTypeUtils.setUserType("1")
                            activity?.let {
                                // Role "1" opens the personal information destination with no
                                // arguments.
                                NavActivity.start(
                                    it,
                                    R.id.fg_personal_information,
                                    null
                                )
                            }
                        }
                        "2" -> {
                            // Roles "2" and "3" both open the recruiter information destination;
                            // they differ only in the stored user type.
                            userBean?.usertype = "2"
                            UserUtils.userBean = userBean
                            UserTypeUtils.setUserType("2")
                            activity?.let {
                                NavActivity.start(
                                    it,
                                    R.id.fg_recruiter_information,
                                    null
                                )
                            }
                        }
                        "3" -> {
                            userBean?.usertype = "3"
                            UserUtils.userBean = userBean
                            UserTypeUtils.setUserType("3")
                            activity?.let {
                                NavActivity.start(
                                    it,
                                    R.id.fg_recruiter_information,
                                    null
                                )
                            }
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<SystemSetRoleBean>?) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                }
            })
    }
}
