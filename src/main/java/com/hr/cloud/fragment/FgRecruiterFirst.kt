/*
 * Shows the company certification status screen. onCreateView inflates the binding and then runs
 * initView, which reads the cached certification record to set the status text and button
 * visibility, and wires the back and action clicks. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgRecruiterFirstBinding
import com.hr.cloud.utils.CompanyCertUtil
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 企业未认证
 */
class FgRecruiterFirst : BaseFragment() {

    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView.
     */
    var _layoutBind :FgRecruiterFirstBinding? = null
    private val binding get() = _layoutBind


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgRecruiterFirstBinding.inflate(layoutInflater)
        val view = binding!!.root
        // Runs after inflation so the safe calls in initView reach real views.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            // Re-applies the status bar colour each time the fragment is shown again.
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    private fun initView() {
        val default:Boolean = true
        // With no arguments the title shows; a bundle lacking the key gives false, so the title is
        // hidden.
        val showTitle = arguments?.getBoolean("showTitle") ?: default
        binding?.titleBarLayout?.visibility = if (showTitle) View.VISIBLE else View.GONE

        val companyCert = CompanyCertUtil.companyCert
        // For "0" the button is hidden; for "2" it is shown with the failure note. Any other value
        // or a null record keeps the layout defaults.
        if (companyCert?.certflag == "0") {
            //认证中
            binding?.stateTv?.text = "信息审核中，请稍等!"
            binding?.btn?.visibility = View.GONE
        } else if (companyCert?.certflag == "2") {
            //认证失败
            binding?.stateTv?.text = "审核失败，原因：${companyCert?.certnote}"
            binding?.btn?.visibility = View.VISIBLE
            binding?.btn?.text = "去修改"
        }
        setStatusBarColor(resources.getColor(R.color.title_background), false)

        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        binding?.btn?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_recruiter_company,null)
            }
        }
    }

    private fun initData() {
    }

}
