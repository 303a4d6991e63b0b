/*
 * Launch screen that gates the rest of the app behind privacy consent. onCreate inflates the
 * layout and calls privacyCompliance, which first reports the notice as shown to MapsInitializer.
 * If PreferUtil already records agreement, it navigates straight on; otherwise it shows
 * PersonalPrivacyDialog and waits for a choice. Agreeing saves the choice, tells MapsInitializer
 * and navigates, while cancelling closes the activity.
 */
package com.hr.cloud.activity

import android.os.Bundle
import com.amap.api.maps.MapsInitializer
import com.hr.cloud.R
import com.hr.cloud.base.BaseActivity
import com.hr.cloud.databinding.ActivityStartBinding
import com.hr.cloud.utils.PreferUtil
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.widget.PersonalPrivacyDialog

class StartActivity : BaseActivity() {

    var _binding: ActivityStartBinding? = null
    /**
     * Throws if read before onCreate sets _binding, and _binding is never cleared here.
     */
    private val binding get() = _binding!!


    private var personalPrivacyDialog: PersonalPrivacyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    private fun initData() {
        privacyCompliance()
    }

    //展示 隐私协议
    private fun showAgreeToPrivacyAgreement() {
        // On this path, consent is passed to MapsInitializer again on each launch before
        // navigating.
        if (PreferUtil.isAgreeToPrivacyAgreement()) {
            //已经同意隐私协议
            MapsInitializer.updatePrivacyAgree(this, true)
            UserNaviUtil.navigateTo(this)
        } else {
            personalPrivacyDialog = PersonalPrivacyDialog(this, R.style.Dialog_Fullscreen)
            personalPrivacyDialog?.setupListener(object :
                PersonalPrivacyDialog.DialogListener  {

                override fun onCancleClick() {
                    personalPrivacyDialog?.dismiss()
                    finish()
                }

                override fun onOkClick() {
                    personalPrivacyDialog?.dismiss()
                    // Saving before navigating means the next launch takes the first branch and
                    // skips the dialog.
                    PreferUtil.saveAgreeToPrivacyAgreement()
                    MapsInitializer.updatePrivacyAgree(this@StartActivity, true)
                    UserNaviUtil.navigateTo(this@StartActivity)
                }
            })
            personalPrivacyDialog?.show()
        }
    }

    private fun privacyCompliance() {
        MapsInitializer.updatePrivacyShow(this, true, true)  //首先调用该接口
        showAgreeToPrivacyAgreement()
    }
}
