/*
 * Gives a BaseBean tree node that a picker widget can list, showing its name.
 */
package com.hr.cloud.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * @Description 员工-汇报
 */
data class UserReportBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<UserReportBean>? =null,
    override var pid: String? = null
) : BaseBean<UserReportBean>, IPickerViewData  {
    /**
     * Returns null when name is unset.
     */
    override fun getPickerViewText(): String? {
        return name
    }

}
