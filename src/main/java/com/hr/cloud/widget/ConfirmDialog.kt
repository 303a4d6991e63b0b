/*
 * Full-screen question dialog: showContent stores the question and shows the dialog, and onCreate
 * builds the view from DgConfirmBinding and writes the stored question into it. Later calls to
 * showContent update the text directly.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.hr.cloud.R
import com.hr.cloud.databinding.DgConfirmBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * A question with 取消 (btn1) and 确定 (btn2), e.g. "确认删除该职位？"; both dismiss first, btn2 then
 * runs the confirm action. Written from its callers (FgJobPubedDetail, FgJobEdit).
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {
    private var binding: DgConfirmBinding? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * The property's setter already takes the JVM name setOnConfirm, so this function is
     * putOnConfirm for Java callers.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }
    /**
     * Kept because showContent can run before onCreate, when there is no binding yet; onCreate
     * then writes it into the view.
     */
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DgConfirmBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        window!!.setLayout(-1, -1)
        binding?.tvContent?.text = content
        binding?.btn1?.onClick { dismiss() }
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
    }

    /** Shows the dialog with this question. */
    fun showContent(text: String) {
        content = text
        binding?.tvContent?.text = text
        show()
    }
}
