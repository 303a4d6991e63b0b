/*
 * Full-screen, non-cancelable dialog that counts down on the main thread after each show and, when
 * the count passes zero, closes itself and runs onConfirm. show resets the count and starts the
 * ticks; dismiss, also called from onStop, clears pending ticks, so closing early stops the
 * countdown without confirming.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.hr.cloud.R
import com.hr.cloud.databinding.DialogTopResumeSuccessBinding

class TopResumeSuccessDialog(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {
    var binding: DialogTopResumeSuccessBinding? = null
    var onConfirm: (() -> Unit)? = null
    @JvmName("putOnConfirm") fun setOnConfirm(action: () -> Unit) { onConfirm = action }
    val WHAT_COUND_DOWN = 1
    var num = 5
    // Ticks once per second; when the countdown runs out the dialog closes and confirms
    var handler = Handler(Looper.getMainLooper()) {
        if (it.what == WHAT_COUND_DOWN) {
            // Shows num, then decrements: from 5 the labels run 5S to 0S, and on the 0S tick num
            // becomes -1, so the dialog closes right after, about five seconds in.
            binding?.tvTime?.text = "${num--}S"
            if (num < 0) {
                it.target.removeCallbacksAndMessages(null)
                dismiss()
                onConfirm?.invoke()
            } else {
                it.target.sendEmptyMessageDelayed(WHAT_COUND_DOWN, 1000)
            }
        }
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTopResumeSuccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val window = window
        window!!.setLayout(-1, -1)
        initView()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun show() {
        super.show()
        num = 5
        handler.sendEmptyMessage(WHAT_COUND_DOWN)
    }

    fun initView() {
        setCancelable(false)
    }

}
