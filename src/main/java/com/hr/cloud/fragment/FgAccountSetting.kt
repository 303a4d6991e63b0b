/*
 * Shows the account settings menu, whose rows open other screens through NavActivity.start with a
 * destination id, and whose logout button signs the user out and navigates away. The binding lives
 * from onCreateView to onDestroyView, and initView attaches the click handlers once per created
 * view; initData does nothing.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgAccountSettingBinding
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

class FgAccountSetting : BaseFragment(), MineFirstMenu {
    var _layoutBind: FgAccountSettingBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgAccountSettingBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding after the view is destroyed drops the reference to the old view
        // tree; any later binding?. call then does nothing.
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.ll1?.onClick {
            // Each handler acts only while an activity is present; when activity is null, let
            // skips the action.
            activity?.let {
                NavActivity.start(it, R.id.fg_modify_phone, null)
            }
        }
        binding?.ll2?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_modify_pwd, null)
            }
        }
        binding?.ll3?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_about_us, null)
            }
        }
        binding?.btn?.onClick {
            activity?.let {
                UserUtils.logout()
                UserNaviUtil.navigateTo(it)
            }
        }
        binding?.btnUnRegister?.onClick {
            activity?.let {
                // An empty Bundle is passed here, while the other rows pass null.
                val bundle = Bundle()
                NavActivity.start(it, R.id.fg_unregister, bundle)
            }
        }
    }

    private fun initData() {

    }
}
