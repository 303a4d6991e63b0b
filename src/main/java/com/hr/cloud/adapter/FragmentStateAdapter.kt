/*
 * ViewPager2 adapter whose page count and pages come straight from the fragments list, so the list
 * must be set, through the property or putFragments from Java, before the pager binds.
 */
package com.hr.cloud.adapter

import androidx.fragment.app.Fragment

class FragmentStateAdapter(fragment: Fragment) :
    androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {


    var fragments: List<Fragment> = ArrayList()
    @JvmName("putFragments") fun setFragments(list: List<Fragment>) { fragments = list }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
