/*
 * Full-screen, non-cancelable prompt with a content text and two buttons: the first closes it then
 * runs onCancel, the second closes it then runs onConfirm.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.hr.cloud.R
import com.hr.cloud.databinding.DgToPayBinding
import com.qmuiteam.qmui.kotlin.onClick

class ToPayDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {
    var binding: DgToPayBinding? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * JvmName avoids a clash with the property's generated setter, which has the same JVM
     * signature.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }
    var onCancel: (() -> Unit)? = null
    @JvmName("putOnCancel") fun setOnCancel(action: () -> Unit) { onCancel = action }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DgToPayBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        window!!.setLayout(-1, -1)
        initView()
    }

    fun showContent(content: String?) {
        // Show comes first because onCreate, run on the first show, inflates the binding; earlier,
        // the text would be dropped.
        show()
        binding?.tvContent?.text = content
    }



    fun initView() {
        binding?.btn1?.onClick {
            dismiss()
            onCancel?.invoke()

        }
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
        setCancelable(false)
    }

}
