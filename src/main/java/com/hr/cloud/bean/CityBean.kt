/*
 * City tree node whose parent list holds further CityBean entries.
 */
package com.hr.cloud.bean

data class CityBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<CityBean>? = null,
    override var pid: String? = null
):BaseBean<CityBean>
