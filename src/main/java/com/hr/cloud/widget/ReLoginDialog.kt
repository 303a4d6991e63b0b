/*
 * Shows a full-screen notice with one button, with tip, message and button label taken from fields
 * set through the chained with* methods. Values set before the dialog is first shown are kept in
 * the fields and applied by initView once onCreate has inflated the binding. Values set later are
 * also written straight into the bound views. The button closes the dialog and then runs the
 * confirm callback.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogReloginBinding
import com.qmuiteam.qmui.kotlin.onClick

class ReLoginDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    var binding: DialogReloginBinding? = null
    var onConfirm: (() -> Unit)? = null
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }

    /**
     * These are the defaults: empty tip, empty message, and a default button label.
     */
    var tips = ""
    var msg = ""
    var btnText = "知道了"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReloginBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        initView()
    }


    fun withTips(tips: String): ReLoginDialog {
        this.tips = tips
        // binding stays null until onCreate, so calling this earlier only stores the value for
        // initView to apply.
        binding?.tipsTv?.text = this.tips
        return this
    }

    fun withMsg(msg: String): ReLoginDialog {
        this.msg = msg
        binding?.tvMsg?.text = this.msg
        return this
    }

    fun withBtnText(btnText: String): ReLoginDialog {
        this.btnText = btnText
        binding?.btn2?.text = this.btnText
        return this
    }

    fun initView() {
        binding?.tvMsg?.text = msg

        // A blank message, including the empty default, hides the message view. For example,
        // withMsg("  ") leaves only the tip visible.
        if (msg.isBlank()) {
            binding?.tvMsg?.visibility = View.GONE
        } else {
            binding?.tvMsg?.visibility = View.VISIBLE
        }
        binding?.tipsTv?.text = tips
        binding?.btn2?.text = btnText

        // Dismissal is requested first, then the callback runs if one was set.
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
    }

}
