/*
 * Self-typed node contract, so parent lists hold the implementing type.
 */
package com.hr.cloud.bean

interface BaseBean<T : BaseBean<T>> {
    var id: String?
    var pid: String?
    var name: String?
    var parent: List<T>?
}
