/*
 * Shows the startup layout with a white status bar. The colour is set on creation and set again
 * whenever the fragment is un-hidden, because hide/show transactions do not recreate the view.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgStartBinding

/**
 * 启动页面
 */
class FgStart : BaseFragment() {
    var _layoutBind: FgStartBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgStartBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        // The second argument is true here, while the identity screen passes false with its title
        // colour.
        setStatusBarColor(resources.getColor(R.color.white), true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(resources.getColor(R.color.white), true)
        }
    }

    private fun initData() {

    }
}
