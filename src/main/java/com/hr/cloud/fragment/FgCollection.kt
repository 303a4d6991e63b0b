/*
 * Shows the collection screen as two swipeable tabs. Each tab is an FgCollectIonTab page in a
 * ViewPager2, told through its "type" argument whether to show TYPE_JOB or TYPE_COMPANY. A tab
 * strip labelled with the job and company titles is linked to the pager. The binding is created in
 * onCreateView and cleared in onDestroyView, and initData is empty.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgCollectionBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

/**
 * 我的收藏
 */
class FgCollection : BaseFragment(), MineFirstMenu {
    var _layoutBind: FgCollectionBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgCollectionBinding.inflate(layoutInflater)
        val root = binding!!.getRoot()
        initView()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // Gets this fragment, so the pages it creates are tied to this fragment.
        val stateAdapter = FragmentStateAdapter(this)
        val fgCollectIonTab = FgCollectIonTab()
        // Each page reads its kind from the "type" argument, and the list order below must match
        // the order of the titles.
        fgCollectIonTab.arguments = Bundle().apply {
            putInt("type", FgCollectIonTab.TYPE_JOB)
        }
        val fgCollectIonTab2 = FgCollectIonTab()
        fgCollectIonTab2.arguments = Bundle().apply {
            putInt("type", FgCollectIonTab.TYPE_COMPANY)
        }
        stateAdapter.setFragments(listOf(fgCollectIonTab, fgCollectIonTab2))
        binding?.vp2?.adapter = stateAdapter
        // A limit of 2 keeps both pages alive while switching between them.
        binding?.vp2?.offscreenPageLimit = 2
        binding?.vp2?.currentItem = 0
        val titles = listOf("职位", "公司")
        // Links the strip to vp2 so that the selected tab follows the current page.
        binding?.rectflow?.setViewPager(binding?.vp2)
        binding?.rectflow?.setAdapter(object : TabFlowAdapter<String>(R.layout.tab_collection, titles) {
            override fun onItemClick(view: View, data: String, position: Int) {
                super.onItemClick(view, data, position)
            }

            override fun bindView(v: View?, data: String?, position: Int) {
                // Puts each title into the item_text view of the tab_collection layout.
                setText(v, R.id.item_text, data)
            }
        })
    }

    private fun initData() {

    }
}
