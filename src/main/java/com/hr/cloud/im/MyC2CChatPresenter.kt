/*
 * Customizes the one-to-one chat presenter. Its event listener keeps only new messages and
 * friend-name changes whose user id matches the current chat info, and it also passes new messages
 * to myChatView. setChatInfo has to be called before loading, since loadMessage does nothing while
 * chatInfo is null and several methods force-unwrap it. For type 0, loadMessage fetches pages of
 * 20 through the provider; a successful page reaches onMessageLoadCompleted, which sends a read
 * report and tells the view when the conversation is empty.
 */
package com.hr.cloud.im

import android.text.TextUtils

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageReceiptInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class MyC2CChatPresenter : C2CChatPresenter() {
    companion object {
        const val TAG = "MyC2CChatPresenter"
    }

    private var chatEventListener: C2CChatEventListener? = null
    /**
     * Set only through setChatInfo; getChatInfo, onMessageLoadCompleted and onFriendInfoChanged
     * force-unwrap it, so they throw if called before it is set.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Optional view that is also told about new messages and about an empty first chat; while it
     * is null those calls are skipped.
     */
    var myChatView: MyChatView? = null

    init {
        TUIChatLog.i(TAG, "C2CChatPresenter Init")
    }

    override fun initListener() {
        // Each callback forwards to this presenter; registering the object with TUIChatService
        // below routes the chat events here.
        chatEventListener = object : C2CChatEventListener() {
            override fun onReadReport(receiptList: MutableList<out MessageReceiptInfo>) {
                this@MyC2CChatPresenter.onReadReport(receiptList)
            }

            override fun exitC2CChat(chatId: String) {
                this@MyC2CChatPresenter.onExitChat(chatId)
            }

            override fun handleRevoke(msgId: String) {
                this@MyC2CChatPresenter.handleRevoke(msgId)

            }

            override fun onRecvNewMessage(message: TUIMessageBean) {
                // A message from another user id, or any message that arrives before chat info is
                // set, is only logged and dropped.
                if (chatInfo == null || !TextUtils.equals(message.userId, chatInfo!!.id)) {
                    TUIChatLog.i(TAG, "receive a new message , not belong to current chat.")
                    return
                }

                this@MyC2CChatPresenter.onRecvNewMessage(message)
                myChatView?.onRecvNewMessage(message)
            }

            override fun onFriendNameChanged(userId: String, newName: String) {
                if (chatInfo == null || !TextUtils.equals(userId, chatInfo!!.id)) {
                    return
                }

                this@MyC2CChatPresenter.onFriendInfoChanged()
            }
        }

        // Set listener
        TUIChatService.getInstance().setChatEventListener(chatEventListener)
        initMessageSender()
    }

    override fun loadMessage(type: Int, lastMessageInfo: TUIMessageBean?, callback: IUIKitCallback<MutableList<TUIMessageBean>>?) {
        // Returns without calling the callback when no chat is set or a load is already running,
        // so the caller gets no reply in those cases.
        if (chatInfo == null || isLoading) {
            return
        }
        // Set before the request, so a second call made while it runs is turned away by the check
        // above.
        isLoading = true
        val userId = chatInfo!!.id
        // Type 0 loads newer C2C messages, 20 per page
        if (type == 0) {
            provider.loadC2CMessage(
                userId,
                20,
                lastMessageInfo,
                object : IUIKitCallback<MutableList<out TUIMessageBean>> {
                    override fun onSuccess(data: MutableList<out TUIMessageBean>?) {
                        TUIChatLog.i(TAG, "load c2c message success " + data?.size)
                        if (lastMessageInfo == null) {
                            // The first time to load, assume that no new messages
                            isHaveMoreNewMessage = false
                        }

                        // Callback data
                        TUIChatUtils.callbackOnSuccess(callback, data)
                        onMessageLoadCompleted(data, type)
                    }

                    // On failure only the callback is told; no read report is sent and
                    // onMessageLoadCompleted is not reached.
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        TUIChatLog.e(TAG, "load c2c message failed $errCode  $errMsg")
                        TUIChatUtils.callbackOnError(callback, errCode, errMsg)
                    }
                })
        } else {
            // Any other type goes to the history loader with the same page size of 20.
            loadHistoryMessageList(userId, false, type, 20, lastMessageInfo, callback)
        }
    }

    override fun onMessageLoadCompleted(data: MutableList<out TUIMessageBean>?, getType: Int) {
        // Marks the chat as read each time a page arrives.
        c2cReadReport(chatInfo!!.id)
        processLoadedMessage(data, getType)

        // A null or empty page while the adapter holds at most one item counts as a first chat,
        // e.g. a new conversation with zero or one row shown.
        if ((data.isNullOrEmpty())) {
            val adapter = messageRecyclerView.adapter
            if (adapter != null && adapter.itemCount <= 1) {
                myChatView?.onFirstChat()
            }
        }
    }

    override fun setChatInfo(chatInfo: ChatInfo?) {
        this.chatInfo = chatInfo
    }

    override fun getChatInfo(): ChatInfo {
        return chatInfo!!
    }

    override fun onFriendNameChanged(newName: String) {
        // If chatNotifyHandler is not set, the name change is dropped.
        if (chatNotifyHandler != null) {
            chatNotifyHandler.onFriendNameChanged(newName)
        }
    }

    override fun onFriendInfoChanged() {
        // Index 0 wins when it is non-empty, then index 1, else the chat's user id; e.g. ["", "x"]
        // yields "x".
        provider.getFriendName(chatInfo!!.id, object : IUIKitCallback<Array<String>> {
            override fun onSuccess(data: Array<String>?) {
                // Stranger profile name
                val name = if (data?.get(0)?.isNotEmpty() == true) data[0]
                else if (data?.get(1)?.isNotEmpty() == true) data[1] // Friend remark
                else chatInfo!!.id
                onFriendNameChanged(name!!)
            }

            // Errors are ignored, so the shown name stays as it was.
            override fun onError(module: String, errCode: Int, errMsg: String) {

            }
        })
    }
}
