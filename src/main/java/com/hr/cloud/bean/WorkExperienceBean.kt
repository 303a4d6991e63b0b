/*
 * Describes one work-experience option for a picker, in the shared BaseBean shape of id, name,
 * parent and pid.
 */
package com.hr.cloud.bean

import com.contrarywind.interfaces.IPickerViewData

data class WorkExperienceBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<WorkExperienceBean>? = null,
    override var pid: String? = null
) : BaseBean<WorkExperienceBean>, IPickerViewData {
    /**
     * The picker shows name as this option's text, and name may be null.
     */
    override fun getPickerViewText(): String? {
        return name
    }

}
