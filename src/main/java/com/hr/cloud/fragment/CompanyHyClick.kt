/*
 * Row click for CompanyHyAdapter: stores the item as myTempData.companySystemPostBean, shows its
 * name in companyTradeEdit and dismisses companyHyDialog.
 */
package com.hr.cloud.fragment

import android.view.View
import com.hr.cloud.bean.SystemHyBean

class CompanyHyClick(private val company: FgRecruiterCompany,private val item: SystemHyBean):(View)-> Unit {
    override fun invoke(view: View) {
        company.myTempData.companySystemPostBean=item
        company.binding?.companyTradeEdit?.text = item.name?:""
        company.companyHyDialog?.dismiss()
    }
}
