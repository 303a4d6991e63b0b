/*
 * Row click for CompanyStepAdapter: saves the item as companyStep, writes its name to
 * companyStepEdit and dismisses companyStepDialog.
 */
package com.hr.cloud.fragment

import android.view.View
import com.hr.cloud.bean.SystemHyBean

class CompanyStepClick(private val company: FgRecruiterCompany,private val item: SystemHyBean):(View)-> Unit {
    override fun invoke(view: View) {
        company.myTempData.companyStep=item
        company.binding?.companyStepEdit?.text = item.name?:""
        company.companyStepDialog?.dismiss()
    }
}
