/*
 * Holds a platform welfare item's id and name; Java-serializable.
 */
package com.hr.cloud.bean

import java.io.Serializable

/**
 * 描述: 平台福利bean
 */
data class WelfareBean(
    var id: String? = null,
    var name: String? = null
) : Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSelect = false
}
