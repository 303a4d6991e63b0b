/*
 * Hosts the discovery tab: two FgNews pages in a ViewPager2, told apart only by their TYPE
 * argument, with a tab strip that has the two titles in the same order. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgTabFindBinding
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

/**
 * 发现: the articles of 园区快讯 (FgNews type 1) and 政策快讯 (type 2) in two tabs.
 */
class FgTabFind : BaseFragment() {
    var _layoutBind: FgTabFindBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgTabFindBinding.inflate(layoutInflater)
        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        val stateAdapter = FragmentStateAdapter(this)
        // The order here fixes the pages and must match the order of the titles given below.
        stateAdapter.fragments = listOf(FgNews.TYPE_1, FgNews.TYPE_2).map { type ->
            FgNews().apply { arguments = Bundle().apply { putInt(FgNews.TYPE, type) } }
        }
        binding?.vp2?.adapter = stateAdapter
        // Both pages stay alive, so each keeps its loaded list while the other is shown.
        binding?.vp2?.offscreenPageLimit = 2
        binding?.rectflow?.setViewPager(binding?.vp2)
        binding?.rectflow?.setAdapter(object : TabFlowAdapter<String>(R.layout.tab_find, listOf("园区快讯", "政策快讯")) {
            override fun bindView(view: View?, data: String?, position: Int) {
                setText(view, R.id.item_text, data)
            }
        })
    }
}
