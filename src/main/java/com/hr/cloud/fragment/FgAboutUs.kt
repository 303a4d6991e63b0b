/*
 * Shows an about screen with a back button and the installed version name. The binding is inflated
 * in onCreateView, read by initView, and cleared in onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.azhon.appupdate.utils.ApkUtil
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgAboutUsBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgAboutUs : BaseFragment() {
    var _layoutBind: FgAboutUsBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgAboutUsBinding.inflate(layoutInflater)
        val view: View = binding!!.root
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
        ApkUtil.getVersionName(activity)?.let {
            // A null or blank version name leaves the layout's own text in tvVersion; otherwise it
            // reads 当前版本 followed by the name.
            if (it.isNotBlank())
                binding?.tvVersion?.text = "当前版本 $it"
        }
    }

    private fun initData() {

    }
}
