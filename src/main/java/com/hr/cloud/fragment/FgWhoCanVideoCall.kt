/*
 * Lets the user choose who may video call them: an "all" option, or a partial option with four
 * checkboxes. Taps on the two option rows set radioCheckedIndex, and its setter moves the tick
 * icon between them. Ticking a checkbox goes through the partial row's click. The title-right
 * action stores a PrivacyChanged(true) value in ApplicationData and then leaves through the back
 * button's own click.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgWhoCanVideoCallBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgWhoCanVideoCall : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView attaches handlers; it lives only between here and
        // onDestroyView.
        _layoutBind = FgWhoCanVideoCallBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding!!.root
    }

    var _layoutBind: FgWhoCanVideoCallBinding? = null
    private val binding get() = _layoutBind

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.llAll?.onClick {
            radioCheckedIndex = 0
        }
        binding?.llPartChecked?.onClick {
            radioCheckedIndex = 1
        }
        // Ticking any checkbox switches to the partial option
        binding?.cb1?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cb2?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cb3?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.cb4?.onClick {
            binding?.llPartChecked?.performClick()
        }
        binding?.titleRightView?.onClick {
            ApplicationData.application.setTempData(FgPrivacySet.PrivacyChanged(true))
            // The flag is stored before the back click, so it is already set when the activity
            // handles the back press.
            binding?.back?.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding access yields null, so later radioCheckedIndex writes change
        // no views.
        _layoutBind = null
    }

    private fun initData() {

    }

    /**
     * The setter does not run for the initial 0, so the views keep their layout state until the
     * first tap. Only 0 and 1 update views; other values are stored with no visible effect.
     */
    var radioCheckedIndex: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                binding?.ivAllChecked?.visibility = View.VISIBLE
                binding?.ivPartChecked?.visibility = View.INVISIBLE
                // Only the "all" choice clears the checkboxes; choosing 1 leaves them as they are,
                // so a just-ticked box stays ticked.
                binding?.cb1?.isChecked = false
                binding?.cb2?.isChecked = false
                binding?.cb3?.isChecked = false
                binding?.cb4?.isChecked = false
            } else if (value == 1) {
                binding?.ivAllChecked?.visibility = View.INVISIBLE
                binding?.ivPartChecked?.visibility = View.VISIBLE
            }
        }
    var isFromUser = false
}
