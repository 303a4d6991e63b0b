/*
 * Full-screen two-button dialog whose view is built in onCreate and stretched over the whole
 * window. Callers pass the actions through the properties or, from Java, through putOnConfirm and
 * putOnCancel, because the property setters take the set names.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogIdentityTipsBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Two-button dialog of the company form (dialog_identity_tips): btn2 confirms, btn1 cancels;
 * either closes the dialog first.
 */
class IdentityTipsDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    var binding: DialogIdentityTipsBinding? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }
    @JvmName("putOnCancel") fun setOnCancel(action: () -> Unit) { onCancel = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogIdentityTipsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Because the dialog is dismissed before the action runs, a screen or dialog the action
        // opens does not find this one still showing; a null action only closes it.
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
        binding?.btn1?.onClick {
            dismiss()
            onCancel?.invoke()
        }
    }
}
