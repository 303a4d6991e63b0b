/*
 * A fragment skeleton that inflates its view binding in onCreateView, runs initView and then
 * initData, makes the back button press the activity's back, and drops the binding in
 * onDestroyView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgTemplateBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgTemplate : BaseFragment() {

    var _layoutBind: FgTemplateBinding? = null
    private val binding: FgTemplateBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgTemplateBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    private fun initView() {
        binding?.let { safeBind ->
            //例子点击事件
            safeBind.back?.onClick { activity?.onBackPressed() }
        }
    }

    private fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dead view is not held while the fragment lives on; later binding reads
        // return null.
        _layoutBind = null
    }

}
