/*
 * Shows a company's profile: its HTML description, its address and its welfare tags laid out as
 * wrapping horizontal chips. The data can arrive before or after the view exists. Both the
 * companyInfoBean setter and onCreateView call initData, which does nothing until the binding and
 * the bean are both non-null, so whichever comes second fills the view. The content block stays
 * invisible until it is filled, and the binding is cleared in onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CompanyInfoBean
import com.hr.cloud.databinding.FgCompanyInfoBinding

class FgCompanyInfo : BaseFragment(), MineFirstMenu {

    // 公司信息
    var companyInfoBean: CompanyInfoBean? = null
        set(value) {
            field = value
            // This refills the view on every assignment. Assigning null leaves the previous
            // content on screen, because initData returns early.
            initData()
        }

    var _layoutBind: FgCompanyInfoBinding? = null
    private val binding get() = _layoutBind


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgCompanyInfoBinding.inflate(layoutInflater)
        val view = binding!!.root
        // view初始化
        initView()
        // 填充数据
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        Log.i(TAG, "initData: $binding $companyInfoBean")
        // Both guards are needed: the setter can run before onCreateView or after onDestroyView,
        // when binding is null.
        if (binding == null) return
        if (companyInfoBean == null) return
        binding?.llContent?.visibility = View.VISIBLE
        binding?.tvContent?.text = Html.fromHtml(companyInfoBean!!.content)
        binding?.tvAddress?.text = companyInfoBean!!.address
        // Each call builds a new layout manager and adapter, replacing those from any earlier
        // fill.
        val chipsLayoutManager = ChipsLayoutManager
            .newBuilder(activity)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .build()
        binding?.rvWellfare?.layoutManager = chipsLayoutManager
        binding?.rvWellfare?.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_company_info, companyInfoBean?.welfareN) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.itemView?.apply { findViewById<TextView>(R.id.tv1).text = item }
            }
        }

    }


    private fun initView() {
        // 未填充数据前隐藏内容
        binding?.llContent?.visibility = View.INVISIBLE
    }
}
