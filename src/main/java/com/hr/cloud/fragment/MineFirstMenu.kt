/*
 * Marker interface with no members, annotated deprecated as unused.
 */
package com.hr.cloud.fragment

@Deprecated("unused")
interface MineFirstMenu
