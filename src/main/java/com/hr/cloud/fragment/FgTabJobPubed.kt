/*
 * Shows five job-state tabs, each an FgJobPubed whose TYPE argument holds its state code, paged by
 * a ViewPager2 that is linked to a tab strip, plus a back button and a publish button. Changes
 * made on other screens arrive as a marker in the application's shared tempData. onResume consumes
 * the marker and clears it so it is handled once, reloads every tab, and then either flags the
 * home page or, when no home page is attached, records the change itself. onPause then leaves a
 * TabIndexDataChanged marker for the My page, but only while the activity is finishing.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgTabJobPubedBinding
import com.hr.cloud.databinding.TabJobPubedBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

/**
 * 职位管理: the recruiter's published jobs in tabs by state (FgJobPubed: 全部, 招聘中, 审核中,
 * 未通过, 已关闭) and 发布职位 (btn → fg_job_edit). A page of FgMain, or opened alone from
 * FgTabRecruiterMy with "isBack", which shows the back button.
 */
class FgTabJobPubed : BaseFragment() {
    /**
     * Set to null in onDestroyView so the view hierarchy is not kept after the view is gone; the
     * binding getter reads it.
     */
    var _layoutBind: FgTabJobPubedBinding? = null
    private val binding get() = _layoutBind
    private var tabs: List<FgJobPubed> = listOf()
    /** The home page beside this one in FgMain; null when opened alone from FgTabRecruiterMy. */
    var fgTabIndex: FgTabIndex? = null
    /**
     * Set only when a change arrived while fgTabIndex was null, and read only by onPause.
     */
    private var jobsChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgTabJobPubedBinding.inflate(layoutInflater)
        val binding = binding!!
        binding.back.visibility = if (arguments?.getBoolean("isBack") == true) View.VISIBLE else View.GONE
        binding.back.onClick { activity?.onBackPressed() }
        binding.btn.onClick { activity?.let { NavActivity.start(it, R.id.fg_job_edit, null) } }
        // The order must match the title list given to the tab strip: position 0 is TAB_1 and
        // "全部", position 4 is TAB_5 and "已关闭".
        tabs = listOf(FgJobPubed.TAB_1, FgJobPubed.TAB_2, FgJobPubed.TAB_3, FgJobPubed.TAB_4, FgJobPubed.TAB_5).map {
            FgJobPubed().apply { arguments = Bundle().apply { putInt(FgJobPubed.TYPE, it) } }
        }
        val stateAdapter = FragmentStateAdapter(this)
        stateAdapter.fragments = tabs
        binding.vp2.adapter = stateAdapter
        // The offscreen limit equals the tab count, 5, so every page stays created instead of
        // being rebuilt on each swipe.
        binding.vp2.offscreenPageLimit = tabs.size
        binding.rectflow.setViewPager(binding.vp2)
        binding.rectflow.setAdapter(object : TabFlowAdapter<String>(R.layout.tab_job_pubed, listOf("全部", "招聘中", "审核中", "未通过", "已关闭")) {
            override fun bindView(v: View?, data: String?, position: Int) {
                TabJobPubedBinding.bind(v!!).itemText.text = data
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        // A job was published, edited, opened/closed or deleted (FgJobEdit, FgJobPubedDetail): every tab reloads.
        if (ApplicationData.getApplication().tempData is FgJobEdit.JobPubedChanged) {
            // Cleared before the refresh so a later resume does not reload again for the same
            // change.
            ApplicationData.getApplication().tempData = null
            tabs.forEach { it.refreshData() }
            // The home page's job tabs and talents reload the next time it shows.
            fgTabIndex?.setDataChanged(true) ?: run { jobsChanged = true }
        }
    }

    override fun onPause() {
        super.onPause()
        // Opened alone: the My page that it goes back to hands TabIndexDataChanged on to the home page.
        if (jobsChanged && activity?.isFinishing == true) {
            ApplicationData.getApplication().tempData = FgTabRecruiterMy.TabIndexDataChanged()
        }
    }
}
