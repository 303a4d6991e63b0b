/*
 * Education option that fills BaseBean's id, name, parent and pid properties and can be shown in a
 * picker.
 */
package com.hr.cloud.bean

import com.contrarywind.interfaces.IPickerViewData

data class EducationBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<EducationBean>? = null,
    override var pid: String? = null
) : BaseBean<EducationBean>, IPickerViewData {
    /**
     * Returns name unchanged, so a null name reaches the picker as null.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
