/*
 * Row click for CompanyWorkersAdapter: saves the item as companyWorkers, writes its name to
 * companyWorkersEdit and dismisses companyWorkersDialog.
 */
package com.hr.cloud.fragment

import android.view.View
import com.hr.cloud.bean.SystemHyBean

class CompanyWorkersClick(private val company: FgRecruiterCompany,private val item: SystemHyBean):(View)-> Unit {
    override fun invoke(view: View) {
        company.myTempData.companyWorkers=item
        company.binding?.companyWorkersEdit?.text = item.name?:""
        company.companyWorkersDialog?.dismiss()
    }
}
