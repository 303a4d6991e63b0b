/*
 * Logs when it is constructed and when its view is created, and leaves building the view to
 * BaseFragment's onCreateView.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.base.BaseFragment

class FgNavIndex : BaseFragment() {
    init {
        Log.i(TAG, "FgNavIndex: init")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: FgNavIndex")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
