/*
 * Lays out the input bar and wires up its clicks. Send builds a text message for the
 * MessageHandler, a tap on the field goes to the ChatInputHandler, and the more button toggles a
 * panel built from the collected actions. The chat screen supplies the handlers and actions
 * through the setters, and until then events are dropped. The draft, appended text and reply
 * preview are written into the bar directly.
 */
package com.hr.cloud.im.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.hr.cloud.databinding.MyChatInputLayoutBinding
import com.hr.cloud.databinding.MyChatInputmoreFragmentBinding
import com.hr.cloud.im.MyChatView
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * The chat's input bar: a text field with its send button, and a "more" panel with the actions
 * added to it (location). It offers no voice, face, photo, file or video input.
 */
class MyInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = MyChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Actions for the more panel are read only when the panel opens, so an addition or a clear
     * made while it is open shows only after it is closed and opened again.
     */
    private val customActionList = ArrayList<InputMoreActionUnit>()
    private var messageHandler: MessageHandler? = null
    private var chatInputHandler: ChatInputHandler? = null

    init {
        binding.sendBtn.setOnClickListener {
            // Surrounding blanks are trimmed, so a field holding only spaces sends nothing and
            // keeps its text.
            val text = binding.chatMessageInput.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            messageHandler?.sendMessage(ChatMessageBuilder.buildTextMessage(text))
            // After a send the field is emptied and the reply preview is hidden; this also happens
            // when no message handler is set, though nothing is sent then.
            binding.chatMessageInput.setText("")
            binding.replyPreviewBar.visibility = View.GONE
        }
        binding.chatMessageInput.setOnClickListener { chatInputHandler?.onInputAreaClick() }
        binding.moreBtn.setOnClickListener {
            val more = binding.moreGroups
            if (more.visibility == View.VISIBLE) {
                more.visibility = View.GONE
                return@setOnClickListener
            }
            // The old panel is removed and a new one is built on every opening, so the actions
            // show in sorted order whatever order they were added in.
            more.removeAllViews()
            val panel = MyChatInputmoreFragmentBinding.inflate(LayoutInflater.from(context), more, true)
            panel.inputExtraArea.init(customActionList.sortedWith(AssembleActionsComparator()))
            more.visibility = View.VISIBLE
        }
    }

    /** The bar sends through the message handler; the chat and its presenter need no more. */
    fun setChatLayout(chatLayout: MyChatView) {}

    fun setPresenter(presenter: ChatPresenter) {}

    fun setChatInfo(chatInfo: ChatInfo) {
        // A null draft leaves the field as it is.
        chatInfo.draftText?.let { binding.chatMessageInput.setText(it) }
    }

    fun setMessageHandler(handler: MessageHandler) {
        messageHandler = handler
    }

    fun setChatInputHandler(handler: ChatInputHandler) {
        chatInputHandler = handler
    }

    /** Group chats open a member list for @-mentions; one-to-one chats never do. */
    fun setStartActivityListener(listener: OnStartActivityListener) {}

    /** There is no camera, file or video action to turn off. */
    fun disableCaptureAction(disable: Boolean) {}

    fun disableSendFileAction(disable: Boolean) {}

    fun disableVideoRecordAction(disable: Boolean) {}

    fun clearCustomActionList() {
        customActionList.clear()
    }

    fun addAction(action: InputMoreActionUnit) {
        customActionList.add(action)
    }

    fun appendText(text: String) {
        // Adds the text at the end of the field, not at the cursor.
        binding.chatMessageInput.append(text)
    }

    fun showReplyPreview(preview: ReplyPreviewBean?) {
        // A null preview gives the bar no text and hides it; otherwise the bar shows the
        // replied-to message's extra.
        binding.replyPreviewBar.text = preview?.originalMessageBean?.extra
        binding.replyPreviewBar.visibility = if (preview == null) View.GONE else View.VISIBLE
    }

    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.chatMessageInput.windowToken, 0)
        binding.chatMessageInput.clearFocus()
        // Closing the keyboard also closes the more panel, so the bar returns to its plain state.
        binding.moreGroups.visibility = View.GONE
    }

    interface MessageHandler {
        fun sendMessage(msg: TUIMessageBean)
        fun scrollToEnd()
    }

    interface ChatInputHandler {
        fun onInputAreaClick()
        fun onRecordStatusChanged(status: Int)
    }

    interface OnStartActivityListener {
        fun onStartGroupMemberSelectActivity()
    }
}
