package com.hr.cloud.bean

/**
 * @Description 员工-工资
 */
data class UserSalaryBean(
    override var id: String? = null,
    override var name: String? = null,
    override var parent: List<UserSalaryBean>? =null,
    override var pid: String? = null
) : BaseBean<UserSalaryBean>  {

}
