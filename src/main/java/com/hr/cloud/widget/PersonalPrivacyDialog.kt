/*
 * Builds a full-screen privacy consent dialog as soon as the object is constructed. It fills an
 * HTML notice, whose two tagged document names become tappable, and a plain summary line. Tapping
 * a document name stores a web address in the application's temporary data, then opens
 * NavActivity's web view screen with that name as the title. The agree and exit buttons react only
 * after setupListener has been called. Closing clears the notice and starts an exit animation on
 * the root layout before the base dismissal.
 */
package com.hr.cloud.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.utils.EmailLinkTextTagHandler

/**
 * 个人隐私弹宽
 */
class PersonalPrivacyDialog : Dialog {
    /**
     * Every constructor assigns this before calling initView, which needs it to inflate the
     * layout.
     */
    private lateinit var mContext: Context

    private var listener: DialogListener? = null
    private var tv_des: TextView? = null
    private var tv_content: TextView? = null
    private var tv_buttom: TextView? = null
    private var tv_out: TextView? = null
    private var rl_parent: RelativeLayout? = null

    constructor(context: Context) : super(context) {
        mContext = context
        // The layout is inflated in the constructor rather than in onCreate, so the view fields
        // are ready before show() and setTitle or setContent can be called at once.
        initView()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        mContext = context
        initView()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_personal, null)
        setContentView(view)
        val window = window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back presses and outside touches are both ignored, so leaving depends on what the
        // listener does in the button handlers.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        tv_des = findViewById(R.id.tv_des)
        tv_content = findViewById(R.id.tv_content)
        tv_buttom = findViewById(R.id.tv_buttom)
        tv_out = findViewById(R.id.tv_out)
        rl_parent = findViewById(R.id.rl_parent)
        // Both document names are wrapped in hmkxemail tags. setTitle parses this markup with
        // EmailLinkTextTagHandler, whose callback compares the label it receives against these
        // exact bracketed names.
        setTitle("请您务必审慎阅读、充分理解“用户协议”及“隐私政策”各条款，包括但不限于：为了向您提供智能家居、远程监控等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。" +
                "您可阅读<hmkxemail>《用户协议》</hmkxemail>和<hmkxemail>《隐私政策》</hmkxemail>了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        setContent("如您同意《隐私政策》和《用户协议》，请点击下方“同意”按钮开始接受我们的服务。")
    }

    /**
     * The button handlers are attached here, not in initView, so taps do nothing until this is
     * called. Passing null installs handlers that then do nothing.
     */
    fun setupListener(l: DialogListener?) {
        listener = l
        tv_buttom!!.setOnClickListener {
            if (listener != null) {
                listener!!.onOkClick()
            }
        }
        tv_out!!.setOnClickListener { if (listener != null) listener!!.onCancleClick() }
    }

    fun setTitle(title: String?) {
        // Null or empty input returns early and keeps whatever text is already shown.
        if (title == null || "" == title) return
        if (tv_des != null)
            tv_des!!.text =
                Html.fromHtml(
                    title,
                    null,
                    EmailLinkTextTagHandler { label: String? ->
                        if ("《隐私政策》" == label) {
                            // The address travels through the application's temporary data slot.
                            // The Bundle carries only the title, which is the tapped label.
                            context?.let { context ->
                                ApplicationData.application.setTempData(
                                    "https://api.jobportal.example/mobile/index.php?c=user&a=privacy_policy"
                                )
                                NavActivity.start(
                                    context,
                                    R.id.fg_webview,
                                    Bundle().apply { putString("title", label) })
                            }
                        } else if ("《用户协议》" == label) {
                            context?.let { context ->
                                ApplicationData.application.setTempData(
                                    "https://api.jobportal.example/mobile/index.php?c=user&a=user_agreement"
                                )
                                NavActivity.start(
                                    context,
                                    R.id.fg_webview,
                                    Bundle().apply { putString("title", label) })
                            }
                        }
                    })
        // LinkMovementMethod routes taps to the spans. The transparent highlight stops a pressed
        // link from being tinted.
        tv_des?.movementMethod = LinkMovementMethod.getInstance()
        tv_des?.highlightColor = Color.TRANSPARENT
    }

    fun setContent(content: String?) {
        if (content == null || "" == content) return
        // Plain text is used here, so no links are created in the summary line.
        if (tv_content != null) tv_content!!.text = content
    }

    interface DialogListener {
        fun onCancleClick()
        fun onOkClick()
    }

    override fun dismiss() {
        // Clearing the notice removes its link spans from the view as the dialog closes.
        tv_des?.text = ""
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_out);
        // The animation starts on the root layout just before the base dismissal below is called.
        rl_parent?.startAnimation(animation)
        super.dismiss()
    }

}
