/*
 * Shows the screen confirming a résumé was published and routes the user onward: back pops the
 * current screen, one button opens the main fragment through SingleTaskActivity, and another opens
 * the résumé editor through NavActivity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgResumePublishedBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * desc   :  简历发布成功
 */

class FgResumePublished : BaseFragment(), MineFirstMenu {
    var _layoutBind: FgResumePublishedBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgResumePublishedBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released; the click handlers
        // reach views through binding?. so they do nothing once it is null.
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.tvGotoMain?.onClick {
            activity?.let {
                SingleTaskActivity.start(it, R.id.fg_main, null)
            }
        }
        binding?.tv2?.onClick {
            // Passes FgEditResume.TYPE_PREVIEW under the FgEditResume.TYPE key so the editor opens
            // in preview mode.
            activity?.let { NavActivity.start(it, R.id.fg_edit_resume, bundleOf(FgEditResume.TYPE to FgEditResume.TYPE_PREVIEW)) }
        }
    }

    private fun initData() {

    }
}
