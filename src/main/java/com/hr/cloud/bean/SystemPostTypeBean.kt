/*
 * Holds a post type as a BaseBean tree node, nesting post types in parent.
 */
package com.hr.cloud.bean

data class SystemPostTypeBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<SystemPostTypeBean>? = null,
    override var pid: String? = null) : BaseBean<SystemPostTypeBean>
