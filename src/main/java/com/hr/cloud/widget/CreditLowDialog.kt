/*
 * Full-screen dialog whose view is built in onCreate from DialogCreditLowBinding; callers set
 * onConfirm and onCancel, and when either is null its button only closes the dialog.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogCreditLowBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * "聘豆不足": btn2 confirms (the callers open the charge screen), btn1 cancels; both dismiss first.
 */
class CreditLowDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {
    var binding: DialogCreditLowBinding? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * Java callers set the actions through putOnConfirm and putOnCancel, because the properties'
     * setters take the set names.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }
    var onCancel: (() -> Unit)? = null
    @JvmName("putOnCancel") fun setOnCancel(action: () -> Unit) { onCancel = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCreditLowBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window!!.setLayout(-1, -1)
        binding?.btn1?.onClick {
            dismiss()
            onCancel?.invoke()
        }
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
