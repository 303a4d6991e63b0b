/*
 * Describes a hy entry, with nested entries in parent, that a picker lists by its text.
 */
package com.hr.cloud.bean

import com.contrarywind.interfaces.IPickerViewData

data class SystemHyBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<SystemHyBean>? = null,
    override var pid: String? = null,
    var visible: Boolean = false
) : BaseBean<SystemHyBean>, IPickerViewData {
    /**
     * Gives name as the picker label, even when name is null.
     */
    override fun getPickerViewText(): String? {
       return name
    }
}
