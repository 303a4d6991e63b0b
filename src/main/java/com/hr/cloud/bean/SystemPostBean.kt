/*
 * Holds a post as a BaseBean tree node whose parent list nests further posts.
 */
package com.hr.cloud.bean

data class SystemPostBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<SystemPostBean>? = null,
    override var pid: String? = null) : BaseBean<SystemPostBean> {
    /**
     * Declared in the class body, so the data-class equals, hashCode and copy ignore it.
     */
    var visible : Boolean? = false
}
