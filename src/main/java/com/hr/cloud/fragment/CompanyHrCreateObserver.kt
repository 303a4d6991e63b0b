package com.hr.cloud.fragment

import androidx.fragment.app.FragmentActivity
import com.hr.cloud.bean.UserBean

/** The HR company's form was taken (manpowercompany&createhr); answered as the enterprise's. */
class CompanyHrCreateObserver(
    company: FgRecruiterCompany,
    userBean: UserBean?,
    name: String,
    phone: String,
    address: String,
    activity: FragmentActivity
) : CompanyCreateObserver(company, userBean, name, phone, address, activity)
