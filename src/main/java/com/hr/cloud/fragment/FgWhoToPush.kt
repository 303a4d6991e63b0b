/*
 * Shows three mutually exclusive options, tracked as radioCheckedIndex, each with its own
 * indicator icon and two groups of checkboxes. The view binding is created in onCreateView and
 * cleared in onDestroyView. Every view access goes through null-safe calls, so a change made while
 * no view exists only stores the index. Row clicks set the index, and checkbox clicks forward to
 * their row. The title's right view stores a PrivacyChanged(true) temp value through
 * ApplicationData and then goes back.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgWhoToPushBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgWhoToPush:BaseFragment() {
    var _layoutBind: FgWhoToPushBinding? = null
    private fun getBinding() = _layoutBind

    /**判断CheckBox是不是用户自己点击*/
    var isFromUser = false

    /**
     * 0 全部可用
     * 1 部分可用
     * 2 不可用
     */
    var radioCheckedIndex:Int = 0
        set(value) {
            // Value 0 unchecks both groups. Value 1 unchecks only cbF1–cbF3, so the chosen cb1–cb3
            // stay checked. Value 2 unchecks only cb1–cb3. Any other value is stored without
            // touching the views.
            field = value
            when(value){
                0->{
                    getBinding()?.ivAllChecked?.visibility = View.VISIBLE
                    getBinding()?.ivPartChecked?.visibility = View.INVISIBLE
                    getBinding()?.ivForbiddenChecked?.visibility = View.INVISIBLE

                    getBinding()?.cb1?.isChecked = false
                    getBinding()?.cb2?.isChecked = false
                    getBinding()?.cb3?.isChecked = false

                    getBinding()?.cbF1?.isChecked = false
                    getBinding()?.cbF2?.isChecked = false
                    getBinding()?.cbF3?.isChecked = false
                }
                1->{
                    getBinding()?.ivAllChecked?.visibility = View.INVISIBLE
                    getBinding()?.ivPartChecked?.visibility = View.VISIBLE
                    getBinding()?.ivForbiddenChecked?.visibility = View.INVISIBLE

                    getBinding()?.cbF1?.isChecked = false
                    getBinding()?.cbF2?.isChecked = false
                    getBinding()?.cbF3?.isChecked = false
                }
                2->{
                    getBinding()?.ivAllChecked?.visibility = View.INVISIBLE
                    getBinding()?.ivPartChecked?.visibility = View.INVISIBLE
                    getBinding()?.ivForbiddenChecked?.visibility = View.VISIBLE

                    getBinding()?.cb1?.isChecked = false
                    getBinding()?.cb2?.isChecked = false
                    getBinding()?.cb3?.isChecked = false
                }
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgWhoToPushBinding.inflate(layoutInflater)
        // The !! cannot fail here because _layoutBind was assigned on the line above.
        val rootView = getBinding()!!.root


        // initView must run after the binding is assigned, since it reads every view through
        // getBinding().
        initView()
        initData()

        return rootView
    }


    private fun initView() {
        getBinding()?.let {
            it.back?.apply {
                onClick {
                    activity?.onBackPressed()
                }
            }

            it.llAll?.apply {
                onClick {
                    radioCheckedIndex = 0
                }
            }
            it.llPartChecked?.apply {
                onClick {
                    radioCheckedIndex = 1
                }
            }
            it.llForbidden?.apply {
                onClick {
                    radioCheckedIndex = 2
                }
            }


            //点击CheckBox时选中它所属的选项
            it.cb1?.apply {
                // Forwarding to the row reuses the radioCheckedIndex = 1 path. For example,
                // tapping cb2 while the index is 2 sets it to 1, which unchecks cbF1–cbF3 and
                // leaves cb2 alone.
                onClick {
                    getBinding()?.llPartChecked?.performClick()
                }
            }
            it.cb2?.apply {
                onClick {
                    getBinding()?.llPartChecked?.performClick()
                }
            }
            it.cb3?.apply {
                onClick {
                    getBinding()?.llPartChecked?.performClick()
                }
            }

            it.cbF1?.apply {
                onClick {
                    // Same routing for the second group: any cbF checkbox selects index 2, which
                    // unchecks cb1–cb3.
                    getBinding()?.llForbidden?.performClick()
                }
            }
            it.cbF2?.apply {
                onClick {
                    getBinding()?.llForbidden?.performClick()
                }
            }
            it.cbF3?.apply {
                onClick {
                    getBinding()?.llForbidden?.performClick()
                }
            }



            it.titleRightView?.apply {
                onClick {
                    //通知FgPrivacySet权限已更改
                    ApplicationData.application.setTempData(FgPrivacySet.PrivacyChanged(true))

                    // Reuses the back button's handler, so confirming leaves through
                    // activity?.onBackPressed() after the temp data is stored.
                    getBinding()?.back?.performClick()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding() returns null, so the setter and click handlers no longer touch
        // the destroyed views.
        _layoutBind = null
    }
    private fun initData() {

    }


}
