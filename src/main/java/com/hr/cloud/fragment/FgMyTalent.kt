/*
 * Hosts the resume-management screen: three FgMyTalentTab pages, one per application state, in a
 * ViewPager2 tied to a tab strip, with a back button and a fixed title. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through the nullable binding
 * and does nothing once the view is gone.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgMyTalentBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

/**
 * 简历管理 (written from its callers: FgTabRecruiterMy opens fg_my_talent): the applicants in tabs of
 * FgMyTalentTab by state, type 1 pending, 2 communicated, 3 not suitable.
 */
class FgMyTalent : BaseFragment(), MineFirstMenu {
    var _layoutBind: FgMyTalentBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgMyTalentBinding.inflate(layoutInflater)
        // The root is taken right after inflating, while the binding is certainly set; initView
        // then reads the same binding.
        val root = binding!!.getRoot()
        initView()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        // Back goes through the activity's back handling instead of closing this fragment
        // directly.
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.tvTitle?.text = "简历管理"
        // The tabs share FgMyTalentTab, told apart only by the "type" argument.
        val tabs = listOf(FgMyTalentTab.TAB_1, FgMyTalentTab.TAB_2, FgMyTalentTab.TAB_3).map {
            FgMyTalentTab().apply { arguments = Bundle().apply { putInt(FgMyTalentTab.TYPE, it) } }
        }
        val stateAdapter = FragmentStateAdapter(this)
        stateAdapter.setFragments(tabs)
        binding?.vp2?.adapter = stateAdapter
        // All three pages stay alive, so switching tabs keeps each list as it was loaded.
        binding?.vp2?.offscreenPageLimit = tabs.size
        // The screen always opens on the first tab, the pending applicants.
        binding?.vp2?.currentItem = 0
        // Titles in the order of the tabs.
        val titles = listOf("待处理", "已沟通", "不合适")
        binding?.rectflow?.setViewPager(binding?.vp2)
        binding?.rectflow?.setAdapter(object : TabFlowAdapter<String>(R.layout.tab_my_talent, titles) {
            override fun bindView(v: View?, data: String?, position: Int) {
                setText(v, R.id.item_text, data)
            }
        })
    }
}
