/*
 * Binds each SystemHyBean into an item_top_days row showing its name, with a CompanyWorkersClick
 * that saves the choice as the fragment's companyWorkers.
 */
package com.hr.cloud.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.R
import com.hr.cloud.bean.SystemHyBean
import com.qmuiteam.qmui.kotlin.onClick

class CompanyWorkersAdapter(
    list: List<SystemHyBean?>,
    private val company: FgRecruiterCompany
) :
    BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_top_days, list) {
    override fun convert(helper: BaseViewHolder?, item: SystemHyBean) {
        val itemView = helper?.itemView ?: return
        itemView.findViewById<TextView>(R.id.tv1).text = item.name?:""
        itemView.onClick(block = CompanyWorkersClick(company, item))
        // The row equal to the current companyWorkers is tinted title_background and the rest
        // color333333; both branches reset recycled rows, and a null item id matches while nothing
        // is chosen.
        if (company.myTempData.companyWorkers?.id == item.id) {
            itemView.findViewById<TextView>(R.id.tv1)
                .setTextColor(company.resources.getColor(R.color.title_background))
        } else {
            itemView.findViewById<TextView>(R.id.tv1)
                .setTextColor(company.resources.getColor(R.color.color333333))
        }
    }
}
