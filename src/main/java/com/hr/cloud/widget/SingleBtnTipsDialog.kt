/*
 * Presents a full-screen tip dialog with one button, configured through chainable with* calls that
 * return the dialog itself. Each value is saved in a field and also pushed into the bound view
 * when the binding exists. Before onCreate, initView applies the saved fields instead. Pressing
 * the button closes the dialog and then calls onConfirm.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogSingleBtnBinding
import com.qmuiteam.qmui.kotlin.onClick

class SingleBtnTipsDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    var binding: DialogSingleBtnBinding? = null
    var onConfirm: (() -> Unit)? = null
    /**
     * Renamed on the JVM so it does not collide with the generated setter of the onConfirm
     * property.
     */
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }

    /**
     * The tip and message start empty, and the button label starts at the default text.
     */
    var tips:String = ""
    var msg = ""
    var btnText = "知道了"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSingleBtnBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        initView()
    }


    fun withTips(tips:String):SingleBtnTipsDialog{
        this.tips= tips
        // When called before the dialog is shown, binding is still null, so only the field changes
        // and initView later copies it into the view.
        binding?.tipsTv?.text = this.tips
        return this
    }

    fun withMsg( msg: String):SingleBtnTipsDialog{
        this.msg = msg
        binding?.tvMsg?.text = this.msg
        return this
    }

    fun withBtnText(btnText: String):SingleBtnTipsDialog{
        this.btnText = btnText
        binding?.btn2?.text = this.btnText
        return this
    }

    fun initView() {
        binding?.tvMsg?.text = msg

        // isBlank treats whitespace-only text as empty. "" or "  " hides the message view, while
        // "a" shows it.
        if (msg.isBlank()) {
            binding?.tvMsg?.visibility = View.GONE
        } else {
            binding?.tvMsg?.visibility = View.VISIBLE
        }
        binding?.tipsTv?.text = tips
        binding?.btn2?.text = btnText

        // The dialog is closed before the callback runs. A null callback means the button only
        // closes the dialog.
        binding?.btn2?.onClick {
            dismiss()
            onConfirm?.invoke()
        }
    }

}
