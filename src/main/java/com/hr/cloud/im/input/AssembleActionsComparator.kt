/*
 * Sorts InputMoreActionUnit items in ascending priority by subtracting o2's priority from o1's.
 */
package com.hr.cloud.im.input

import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit

class AssembleActionsComparator : java.util.Comparator<InputMoreActionUnit> {
    public override fun compare(o1: InputMoreActionUnit, o2: InputMoreActionUnit): Int {
        return o1.priority - o2.priority
    }
}
