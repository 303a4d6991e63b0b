/*
 * Full-screen dialog whose view is built in onCreate; the typed text reaches onConfirm exactly as
 * typed, untrimmed and possibly empty.
 */
package com.hr.cloud.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogExpectPositionBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Full-screen dialog asking for the expected position: the close button dismisses it, the button
 * hands the typed text to onConfirm (the caller checks it and dismisses).
 * Written from its caller FgJobIntention and its layout dialog_expect_position.
 */
class ExpectPositionDialog(activity: Activity) : Dialog(activity, R.style.Dialog_Fullscreen) {

    var binding: DialogExpectPositionBinding? = null
    var onConfirm: ((String?) -> Unit)? = null
    /**
     * The property's setter already takes setOnConfirm, so Java callers use putOnConfirm.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: (String?) -> Unit) { onConfirm = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExpectPositionBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            window!!.setLayout(-1, -1)
        }
        binding?.btClose?.onClick {
            dismiss()
        }
        // This button leaves the dialog open, so a caller that rejects the text lets the user edit
        // it again.
        binding?.btn?.onClick {
            onConfirm?.invoke(binding?.edt1?.text?.toString())
        }
    }
}
