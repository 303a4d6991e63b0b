/*
 * Shows the privacy settings screen: it fetches the user's privacy configuration from the server
 * and fills one row per setting, each row opening its own editing page through NavActivity.
 * initView wires the rows once. initData starts the request on creation, and again on any resume
 * that finds a PrivacyChanged in the application's shared temp data. tempDataToView renders
 * whatever config myTempData holds, with the visible rows depending on the user type.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.PrivacyConfig
import com.hr.cloud.databinding.FgPrivacySetBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgPrivacySet : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through binding
     * with safe calls, so callbacks that arrive after the view is destroyed leave the views
     * untouched.
     */
    var _layoutBind: FgPrivacySetBinding? = null
    private val binding get() = _layoutBind
    var privacyChanged: PrivacyChanged? = null
    var myTempData: MyTempData = MyTempData()
        set(value) {
            field = value
            Log.i(TAG, "myTempData: set $value")
            tempDataToView()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgPrivacySetBinding.inflate(layoutInflater)
        // The !! holds here because _layoutBind was assigned on the line above.
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Sub-pages report their changes back through the application's temp data
        val check = ApplicationData.application.tempData as? PrivacyChanged
        check?.let {
            if (it.unshowCompanyChanged == true) {
                privacyChanged = it
            } else {
                ApplicationData.application.tempData = null
            }
            ApplicationData.application.tempData = privacyChanged
            initData()
        }
    }

    private fun initData() {
        getPrivacyData()
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        loadingDialog = LoadingDialog(activity).apply {
            setMessage("加载中...")
        }
        // The notes row and the who-can-see row open different pages, though both display the same
        // config field.
        binding?.llWhoCanSee?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_who_can_see_my_job, null) }
        }
        binding?.llWhoCanSeeNotes?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_who_can_see_my_notes, null) }
        }
        binding?.llPushToWhom?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_who_to_push, null) }
        }
        binding?.llWhoCanVideoCall?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_who_can_video_call, null) }
        }
        binding?.llShowName?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_show_name, null) }
        }
        binding?.llUnShowCompany?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_un_show_company, null) }
        }
    }

    private fun getPrivacyData() {
        // The session id is null when no user bean is stored, and it is passed to the request as
        // is.
        val phpSessionId = UserUtils.getUserBean()?.PHPSESSID
        MobileApi.getInstance().privacy_config_index(phpSessionId)
            .subscribe(object : NetObserver<PrivacyConfig>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                // Writing the field directly skips the myTempData setter, so the view is refreshed
                // by hand. A null result clears the stored config and leaves the rows as they
                // were.
                override fun onSuccess(t: PrivacyConfig?, errorMsg: String?) {
                    myTempData.privacyConfig = t
                    tempDataToView()
                }

                override fun onFail(
                    code: Int,
                    msg: String?,
                    info: NetResultBean<PrivacyConfig>?
                ) {
                    showToast(msg)
                }

                // The loading dialog is dismissed here once the request stream completes.
                override fun onComplete() {
                    super.onComplete()
                    loadingDialog?.dismiss()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    data class PrivacyChanged(
        var changed: Boolean? = true,
        var unshowCompanyChanged: Boolean? = false
    )

    data class MyTempData(
        var privacyConfig: PrivacyConfig? = null
    )

    fun tempDataToView() {
        /**
         * Does nothing until a config has loaded. For user type "1" the notes and hidden-company
         * rows end up visible and who-can-see hidden; any other type sees who-can-see and
         * show-name only.
         */
        myTempData.privacyConfig?.let { data ->
            if (UserTypeUtils.getUserType() == "1") {
                binding?.llWhoCanSeeNotes?.visibility = View.VISIBLE
                binding?.tvWhoCanSeeNotes?.text = data.wHO_CAN_VIEW_MY_INFO
                binding?.llWhoCanSee?.visibility = View.GONE
            } else {
                binding?.llWhoCanSee?.visibility = View.VISIBLE
                binding?.tvWhoCanSee?.text = data.wHO_CAN_VIEW_MY_INFO
                binding?.llWhoCanSeeNotes?.visibility = View.GONE
            }
            binding?.llShowName?.visibility = View.VISIBLE
            binding?.tvShowName?.text = data.sHOW_IDENTITY_NAME
            // The hidden-company row is offered only to user type "1".
            if (UserTypeUtils.getUserType() == "1") {
                binding?.llUnShowCompany?.visibility = View.VISIBLE
                binding?.tvUnShowCompany?.text = data.sHIELDING_ENTERPRISE
            } else {
                binding?.llUnShowCompany?.visibility = View.GONE
            }
        }
    }
}
