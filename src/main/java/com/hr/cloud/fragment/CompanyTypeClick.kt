/*
 * Row click for CompanyTypeAdapter: stores the item as companyType, shows its name (empty when
 * null) in companyTypeEdit, dismisses companyTypeDialog, then calls notifyDataSetChanged so every
 * row recolours against the new choice.
 */
package com.hr.cloud.fragment

import android.view.View
import com.hr.cloud.bean.SystemHyBean

class CompanyTypeClick(
    private val company: FgRecruiterCompany,
    private val item: SystemHyBean,
    private val adapter: CompanyTypeAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        company.myTempData.companyType = item
        company.binding?.companyTypeEdit?.text = item.name ?: ""
        company.companyTypeDialog?.dismiss()
        //刷新列表
        adapter.notifyDataSetChanged()
    }
}
