/*
 * Shows a full-screen dialog with two buttons: the first button only closes it, and the second
 * closes it and then runs the confirm callback.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogOptimizeResumeBinding
import com.qmuiteam.qmui.kotlin.onClick

class OptimizeResumeDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    var binding: DialogOptimizeResumeBinding? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * The JVM name putOnConfirm avoids a clash with the setOnConfirm setter that Kotlin generates
     * for the onConfirm property.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogOptimizeResumeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        initView()
    }

    fun initView() {
        binding?.btn1?.onClick {
            dismiss()
        }
        binding?.btn2?.onClick {
            dismiss()
            // Dismissal is requested before the callback runs. A null callback simply closes the
            // dialog.
            onConfirm?.invoke()
        }
    }

}
