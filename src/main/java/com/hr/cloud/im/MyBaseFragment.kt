/*
 * Adds back-stack navigation to fragments: forward either hides this fragment and adds the new
 * one, or replaces it, and records the step so backward can pop it.
 */
package com.hr.cloud.im

import androidx.fragment.app.Fragment

import com.hr.cloud.base.BaseFragment

open class MyBaseFragment : BaseFragment() {

    fun forward(fragment: Fragment?, hide: Boolean) {
        // Uses this fragment's own id as the container and no back-stack name.
        forward(id, fragment, null, hide)
    }

    fun forward(viewId: Int, fragment: Fragment?, name: String?, hide: Boolean) {
        if (fragmentManager == null) {
            return
        }
        val transaction = fragmentManager!!.beginTransaction()
        if (hide) {
            transaction.hide(this)
            transaction.add(viewId, fragment!!)
        } else {
            transaction.replace(viewId, fragment!!)
        }
        transaction.addToBackStack(name)
        transaction.commitAllowingStateLoss()
    }

    fun backward() {
        fragmentManager?.popBackStack()
    }
}
