package com.hr.cloud.im

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.bean.JobPostInfoBean
import com.hr.cloud.bean.ResumeInfoBean
import com.hr.cloud.fragment.FgInterviewInvite
import com.hr.cloud.im.input.MyInputView
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.component.NoticeLayout
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.tencent.qcloud.tuicore.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupApplyInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.component.ProgressPresenter
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

@SuppressLint("CheckResult")
class MyChatView : LinearLayout {

    private var mConversationLastMessage: TUIMessageBean? = null

    private var mTypingRunnable: Runnable? = null

    protected var mGroupApplyLayout: NoticeLayout? = null

    protected var mAdapter: MessageAdapter? = null

    protected var mRecordingGroup: View? = null

    protected var mRecordingTips: TextView? = null

    protected var mRecordingIcon: ImageView? = null

    private var mVolumeAnim: AnimationDrawable? = null

    private var presenter: MyC2CChatPresenter? = null

    private var mTitleBar: MyTitleBarLayout? = null

    private var mMessageRecyclerView: MessageRecyclerView? = null

    private var mInputView: MyInputView? = null

    private var mNoticeLayout: NoticeLayout? = null

    private var mArrowImageView: ImageView? = null

    private var mJumpMessageLayout: LinearLayout? = null

    private var mJumpMessageTextView: TextView? = null

    private var mForwardLayout: LinearLayout? = null

    private var mForwardButton: Button? = null

    private var mDeleteButton: Button? = null

    private var mForwardSelectActivityListener: ForwardSelectActivityListener? = null

    private var mChatInfo: ChatInfo? = null

    private var mJumpNewMessageShow = false

    private var isGroup = false

    private var unreadCountListener: TotalUnreadCountListener? = null

    private var mJumpGroupAtInfoShow = false

    private var mClickLastMessageShow = false

    /**
     * The runnable is built once so that removeCallbacks finds the same instance. Each typing
     * event cancels the pending restore and reposts it, so a stream of events keeps "typing" shown
     * until 3 seconds after the last one. The restored text is the title captured when the
     * runnable was built.
     */
    private val mTypingListener: ChatPresenter.TypingListener =
        ChatPresenter.TypingListener { //收到输入状态时，将输入状态显示在title上，3秒后恢复
        val title = titleBar.middleTitle.text.toString()
        titleBar.middleTitle.setText(R.string.typing)
        if (mTypingRunnable == null) {
            mTypingRunnable = Runnable { titleBar.middleTitle.text = title }
        }
        titleBar.middleTitle.removeCallbacks(mTypingRunnable)
        titleBar.middleTitle.postDelayed(mTypingRunnable, 3000)
    }
    /**
     * The setter touches views through findViewById, so it only works after inflation. The initial
     * "1" does not run the setter, which is why initViews assigns it at the end. "1" shows
     * send-resume and company page; any other value, including null, shows interview and
     * request-resume.
     */
    var usertype: String? = "1"
        set(value) {
            field = value
            if (field.equals("1")) {
                findViewById<TextView>(R.id.tvInterviewAppointment).visibility = View.GONE
                findViewById<TextView>(R.id.tvRequestResume).visibility = View.GONE
                findViewById<TextView>(R.id.tvSendResume).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvComPage).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvInterviewAppointment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRequestResume).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSendResume).visibility = View.GONE
                findViewById<TextView>(R.id.tvComPage).visibility = View.GONE
            }
        }

    var isFirstSend = false

    var isFirstRead = false

    var comId: String? = null

    var jobid: String? = null

    var resumeInfoBean: ResumeInfoBean? = null

    var jobPostInfoBean: JobPostInfoBean? = null

    /**
     * Assigning a non-null value sends an interview message immediately, so each assignment sends
     * again. Assigning null only clears the field.
     */
    var interviewInviteData: FgInterviewInvite.InterviewInviteData? = null
        set(value) {
            field = value
            if (value != null) {
                val gson = Gson()
                val data = YmianshiRequestMessageBean.Data(
                    jobId = value.jobid,
                    ID = value.id
                )
                val json = gson.toJson(data)
                val bean = ChatMessageBuilder.buildCustomMessage(
                    json,
                    data.text,
                    data.text?.toByteArray()
                )
                sendMessage(bean, false)
            }
        }

    protected var disposables = CompositeDisposable()


    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * These getters throw if read before initViews found the views, or, for chatInfo, before a
     * non-null setChatInfo.
     */
    val titleBar: MyTitleBarLayout
        get() = mTitleBar!!

    val forwardLayout: LinearLayout
        get() = mForwardLayout!!

    val forwardButton: Button
        get() = mForwardButton!!

    val deleteButton: Button
        get() = mDeleteButton!!

    val inputLayout: MyInputView
        get() = mInputView!!

    val messageLayout: MessageRecyclerView
        get() = mMessageRecyclerView!!

    val noticeLayout: NoticeLayout
        get() = mNoticeLayout!!

    val chatInfo: ChatInfo
        get() = mChatInfo!!

    private fun initViews() {
        inflate(
            context,
            R.layout.my_chat_layout, this
        )
        mTitleBar = findViewById(R.id.chat_title_bar)
        mMessageRecyclerView = findViewById(R.id.chat_message_layout)
        mInputView = findViewById(R.id.chat_input_layout)
        mInputView?.setChatLayout(this)
        mRecordingGroup = findViewById(R.id.voice_recording_view)
        mRecordingIcon = findViewById(R.id.recording_icon)
        mRecordingTips = findViewById(R.id.recording_tips)
        mGroupApplyLayout = findViewById(R.id.chat_group_apply_layout)
        mNoticeLayout = findViewById(R.id.chat_notice_layout)
        mForwardLayout = findViewById(R.id.forward_layout)
        mForwardButton = findViewById(R.id.forward_button)
        mDeleteButton = findViewById(R.id.delete_button)
        mJumpMessageLayout = findViewById(R.id.jump_message_layout)
        mJumpMessageTextView = findViewById(R.id.jump_message_content)
        mArrowImageView = findViewById(R.id.arrow_icon)
        mJumpNewMessageShow = false
        hideJumpMessageLayouts()
        mTitleBar?.middleTitle?.ellipsize = TextUtils.TruncateAt.END
        mTitleBar?.findViewById<TextView>(R.id.page_title_right_text)?.let {
            it.text = "举报"
        }
        // Reporting passes the chat id as "tid" and only works when the context is an Activity.
        mTitleBar?.findViewById<LinearLayout>(R.id.page_title_right_group)?.onClick {
            val activity = context
            if (activity is Activity) {
                val argBundle = Bundle()
                argBundle.putString("tid", mChatInfo?.id)
                NavActivity.start(activity, R.id.fg_report, argBundle)
            }
        }
        val tvComPage = findViewById<TextView>(R.id.tvComPage)
        tvComPage?.onClick {
            val activity = context
            if (activity is Activity) {
                val comId = this@MyChatView.comId
                // A blank company id shows a toast instead of opening the company page.
                if (comId.isNullOrBlank()) {
                    ToastUtil.toastShortMessage("invalid comId")
                } else {
                    val bundle = Bundle()
                    bundle.putString("id", comId)
                    SingleTaskCompanyDetailActivity.start(
                        activity,
                        R.id.fg_company_detail,
                        bundle
                    )
                }
            }
        }
        val tvInappro = findViewById<TextView>(R.id.tvInappro)
        tvInappro.onClick {
            val userBean = UserUtils.getUserBean()
            val uid = userBean?.getPHPSESSID()
            var comImUserId:String? = mChatInfo?.id
            var imUserId:String? = userBean?.imUserId
            // For usertype "1" the roles are swapped: the own IM id becomes comImUserId and the
            // chat peer becomes imUserId.
            if(userBean != null && userBean.usertype == "1"){
                comImUserId = userBean.imUserId
                imUserId = mChatInfo?.id
            }

            MobileApi.getInstance().save_improper_info(
                uid,
                imUserId,
                comImUserId
            ).subscribe(object : ImproperInfoObserver(this, this.context) {

            })
        }
        val tvPhoneExchange = findViewById<TextView>(R.id.tvPhoneExchange)
        tvPhoneExchange.onClick {
            val gson = Gson()
            val data = MobileRequestMessageBean.Data()
            val userBean = UserUtils.getUserBean()
            data.name = userBean?.username
            data.mobile = userBean?.mobile
            val json = gson.toJson(data)
            val bean = ChatMessageBuilder.buildCustomMessage(
                json,
                data.text,
                data.text?.toByteArray()
            )
            sendMessage(bean, false)
        }
        val tvRequestResume = findViewById<TextView>(R.id.tvRequestResume)
        tvRequestResume.onClick {
            val gson = Gson()
            val data = ResumeRequestMessageBean.Data()
            val json = gson.toJson(data)
            val bean = ChatMessageBuilder.buildCustomMessage(
                json,
                data.text,
                data.text?.toByteArray()
            )
            sendMessage(bean, false)
        }
        val tvSendResume = findViewById<TextView>(R.id.tvSendResume)
        tvSendResume.onClick {
            // performClick runs the request-resume listener even while that view is GONE, so both
            // buttons send the same ResumeRequest message.
            findViewById<TextView>(R.id.tvRequestResume).performClick()
        }
        val tvInterviewAppointment = findViewById<TextView>(R.id.tvInterviewAppointment)
        tvInterviewAppointment.onClick {
            val activity = context
            if (activity is Activity) {
                val argBundle = Bundle()
                argBundle.putString("tid", mChatInfo?.id)
                NavActivity.start(activity, R.id.fg_interview_invite, argBundle)
            }
        }

        // Must stay after the findViewById calls above, because the usertype setter looks up the
        // action views.
        val userBean = UserUtils.getUserBean()
        usertype = userBean?.usertype

    }

    fun displayBackToLastMessages(messageId: String) {
        mJumpMessageLayout?.visibility = VISIBLE
        mArrowImageView?.setImageResource(R.drawable.ic_arrow_down)
        mJumpMessageTextView?.text = context.getString(R.string.back_to_lastmessage)
        mJumpMessageLayout?.setOnClickListener {
            locateOriginMessage(messageId)
            mClickLastMessageShow = true
        }
    }

    /**
     * For example, 5 unread messages gives "5" followed by the back_to_newmessage text.
     */
    fun displayBackToNewMessages(messageId: String, unReadCount: Int) {
        mJumpNewMessageShow = true
        mJumpMessageLayout?.visibility = VISIBLE
        mArrowImageView?.setImageResource(R.drawable.ic_arrow_down)
        mJumpMessageTextView?.text =
            unReadCount.toString() + context.getString(R.string.back_to_newmessage)
        // Following the new-messages banner also marks the conversation as read.
        mJumpMessageLayout?.setOnClickListener {
            locateOriginMessage(messageId)
            presenter?.markMessageAsRead(mChatInfo)
            mJumpNewMessageShow = false
        }
    }

    fun displayBackToAtMessages(groupAtInfo: V2TIMGroupAtInfo) {
        mJumpGroupAtInfoShow = true
        mJumpMessageLayout?.visibility = VISIBLE
        mArrowImageView?.setImageResource(R.drawable.ic_arrow_up)
        // AT_TYPE_AT_ALL gets the "@all" text; every other at type gets the "@me" text.
        if (groupAtInfo.atType == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
            mJumpMessageTextView?.text = context.getString(R.string.back_to_atmessage_all)
        } else {
            mJumpMessageTextView?.text = context.getString(R.string.back_to_atmessage_me)
        }

        mJumpMessageLayout?.setOnClickListener {
            locateOriginMessageBySeq(groupAtInfo.seq)
            hideJumpMessageLayouts()
            mJumpGroupAtInfoShow = false
        }
    }

    fun hideJumpMessageLayouts() {
        mJumpMessageLayout?.visibility = GONE
    }

    fun hideBackToAtMessages() {
        if (mJumpGroupAtInfoShow) {
            //如果显示，隐藏跳转
            mJumpGroupAtInfoShow = false
            hideJumpMessageLayouts()
        }
    }

    /**
     * Only the first entry of atInfoList drives the banner. A null list, an empty list, a null
     * first entry or no chat info all hide it.
     */
    private fun initGroupAtInfoLayout() {
        if (mChatInfo != null) {
            val groupAtInfos = mChatInfo!!.atInfoList
            if (groupAtInfos != null && groupAtInfos.size > 0) {
                val groupAtInfo = groupAtInfos[0]
                if (groupAtInfo != null) {
                    displayBackToAtMessages(groupAtInfo)
                } else {
                    mJumpGroupAtInfoShow = false
                    hideJumpMessageLayouts()
                }
            } else {
                TUIChatLog.d(TAG, "initGroupAtInfoLayout groupAtInfos == null")
                mJumpGroupAtInfoShow = false
                hideJumpMessageLayouts()
            }
        } else {
            TUIChatLog.d(TAG, "initGroupAtInfoLayout mChatInfo == null")
            mJumpGroupAtInfoShow = false
            hideJumpMessageLayouts()
        }
    }

    private fun locateOriginMessageBySeq(originMessageSeq: Long) {
        if (presenter != null) {
            presenter?.locateMessageBySeq(
                mChatInfo?.id,
                originMessageSeq,
                object : IUIKitCallback<Void?> {
                    override fun onSuccess(data: Void?) {
                        hideJumpMessageLayouts()
                    }
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        hideJumpMessageLayouts()
                        ToastUtil.toastShortMessage(
                            context.getString(
                                R.string.locate_origin_msg_failed_tip
                            )
                        )
                    }
                })
        }
    }

    private fun locateOriginMessage(originMsgId: String) {
        // An empty id cannot be located, so only the failure tip is shown.
        if (TextUtils.isEmpty(originMsgId)) {
            ToastUtil.toastShortMessage(context.getString(R.string.locate_origin_msg_failed_tip))
            return
        }
        if (presenter != null) {
            presenter!!.locateMessage(originMsgId, object : IUIKitCallback<Void?> {
                override fun onSuccess(data: Void?) {
                    hideJumpMessageLayouts()
                }
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    hideJumpMessageLayouts()
                    ToastUtil.toastShortMessage(
                        context.getString(
                            R.string.locate_origin_msg_failed_tip
                        )
                    )
                }
            })
        }
        // Hides the banner right away whether or not locating succeeds; both callbacks hide it
        // again once the presenter answers.
        hideJumpMessageLayouts()
    }

    /**
     * Only a MyC2CChatPresenter is stored in this view, but the argument still goes to the
     * recycler view, input view and adapter. Call this after initDefault, because mAdapter is only
     * created there and is null before it.
     */
    fun setPresenter(presenter: ChatPresenter) {
        if (presenter is MyC2CChatPresenter)
            this.presenter = presenter
        mMessageRecyclerView?.setPresenter(presenter)
        mInputView?.setPresenter(presenter)
        this.presenter?.setMessageListAdapter(mAdapter)
        mAdapter?.setPresenter(presenter)
        this.presenter?.setMessageRecycleView(mMessageRecyclerView)
        this.presenter?.myChatView = this
    }

    /**
     * The text selection is cleared on ACTION_DOWN before children receive the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            mAdapter?.resetSelectableText()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null chat info is stored and the method returns, after which the chatInfo getter throws.
     */
    fun setChatInfo(chatInfo: ChatInfo?) {
        mChatInfo = chatInfo
        if (chatInfo == null) {
            return
        }

        // A page of one local message from the peer is enough to tell whether the peer has ever
        // written. When none exists, isFirstRead is set. The search is asynchronous, so it can
        // overwrite a value set earlier by onFirstChat; on error the flag is left unchanged.
        val param = V2TIMMessageSearchParam()
        param.pageSize = 1
        param.pageIndex = 0
        param.conversationID = mChatInfo?.id
        param.senderUserIDList = listOf(mChatInfo?.id)
        V2TIMManager.getMessageManager().searchLocalMessages(param,
            object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(result: V2TIMMessageSearchResult) {
                    if (result.totalCount <= 0) {
                        isFirstRead = true
                    } else {
                        isFirstRead = false
                    }
                }

                override fun onError(code: Int, desc: String?) {
                }
            })

        mInputView?.setChatInfo(chatInfo)
        titleBar.setTitle(chatInfo.chatName, ITitleBarLayout.Position.MIDDLE)
        isGroup = !TUIChatUtils.isC2CChat(chatInfo.type)
        setChatHandler()

        if (isGroup) {
            loadApplyList()
            mGroupApplyLayout?.setOnNoticeClickListener {
                val bundle = Bundle()
                bundle.putString("group_id", chatInfo.id)
                TUICore.startActivity(context, "GroupApplyManagerActivity", bundle)
            }
        }

        titleBar.setRightIcon(
            TUIThemeManager.getAttrResId(
                context,
                R.attr.chat_title_bar_more_menu
            )
        )
        val conversationId = TUIChatUtils.getConversationIdByUserId(chatInfo.id, isGroup)
        getConversationLastMessage(conversationId)
        // 0: scroll to the end, 2: scroll to the located message
        loadMessages(
            chatInfo.locateMessage,
            if (chatInfo.locateMessage == null) 0 else 2
        )
        setTotalUnread()

        val tvSubTitle = titleBar.findViewById<TextView>(R.id.tvSubTitle)
        tvSubTitle.visibility = View.GONE
        var orgStr = tvSubTitle.text.toString()
        if (orgStr.isNotBlank()) {
            tvSubTitle.visibility = View.VISIBLE
        } else {
            val newUserID = ArrayList<String>()
            newUserID.add(chatInfo.id)
            V2TIMManager.getInstance()
                .getUsersInfo(newUserID, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>) {
                        for (item in v2TIMUserFullInfos) {
                            if(item.userID == null){
                                continue
                            }
                            // For example, userID "u1_Sales_Manager" splits into ["u1", "Sales",
                            // "Manager"], which gives "Sales\nManager" and a subtitle of
                            // "[Sales\nManager]". Ids with no "_" are skipped, and since size is
                            // at least 2, reduce never runs on an empty list.
                            val str = item.userID.split("_")
                            if(str.size<2){
                                continue
                            }
                            val list = str.subList(1, str.size)
                            val remain = list.reduce { acc, s -> "$acc\n$s" }
                            if (remain.isBlank()) {
                                continue
                            }
                            // The GONE check makes sure the bracketed part is appended at most
                            // once. The loop stops at the first user with a usable suffix.
                            if (tvSubTitle.visibility == View.GONE) {
                                orgStr = "$orgStr[${remain}]"
                                tvSubTitle.text = orgStr
                                tvSubTitle.visibility = View.VISIBLE
                            }
                            break
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })
        }
        // the peer's profile: company and job (or hoped-for job) in the subtitle, the company's id
        V2TIMManager.getInstance().getUsersInfo(listOf(chatInfo.id), MyChatViewSetChatInfoCallback(Ref.ObjectRef(), tvSubTitle, this))
    }

    private fun setTotalUnread() {
        val title: UnreadCountTextView? =
            mTitleBar?.getUnreadCountTextView() as MyUnreadCountTextView?
        var totalUnread = 0L
        // Any result that is not a Long, such as a missing service, leaves the count at 0. The
        // service is called twice, once to test the type and once to read it.
        if (TUICore.callService(
                "TUIConversationService",
                "getTotalUnreadCount",
                null
            ) is Long
        ) {
            totalUnread = TUICore.callService(
                "TUIConversationService",
                "getTotalUnreadCount",
                null
            ) as Long
        }
        updateUnreadCount(title, totalUnread)
        unreadCountListener = object : TotalUnreadCountListener {
            override fun updateTotalUnreadCount(totalCount: Long) {
                updateUnreadCount(title, totalCount)
            }
        }
        TUIChatService.getInstance().setUnreadCountListener(unreadCountListener)
    }

    /**
     * Zero or negative hides the badge; 150 shows "99+", and 42 shows "42".
     */
    private fun updateUnreadCount(unreadCountTextView: UnreadCountTextView?, totalUnread: Long) {
        if (totalUnread <= 0) {
            unreadCountTextView?.visibility = GONE
        } else {
            unreadCountTextView?.visibility = VISIBLE
            var unreadString = "" + totalUnread
            if (totalUnread > 99) {
                unreadString = "99+"
            }
            unreadCountTextView?.text = unreadString
        }
    }

    /**
     * Does nothing unless the presenter is a C2CChatPresenter, and it must run after setPresenter.
     */
    private fun setChatHandler() {
        (presenter as? C2CChatPresenter)?.setChatNotifyHandler(object :
            ChatPresenter.ChatNotifyHandler {
            override fun onExitChat(chatId: String) {
                this@MyChatView.onExitChat()
            }

            override fun onFriendNameChanged(newName: String) {
                this@MyChatView.onFriendNameChanged(newName)
            }
        })
    }

    private fun loadApplyList() {
        presenter?.loadApplyList(object : IUIKitCallback<List<GroupApplyInfo?>?> {
            override fun onSuccess(data: List<GroupApplyInfo?>?) {
                // An empty list leaves the apply notice as it was; only onApplied(0) hides it.
                data?.let {
                    if (data.isNotEmpty()) {
                        mGroupApplyLayout?.content?.text =
                            context.getString(R.string.group_apply_tips, it.size)
                        mGroupApplyLayout?.visibility = VISIBLE
                    }
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.toastLongMessage("loadApplyList onError: $errMsg")
            }
        })
    }

    fun onExitChat() {
        (context as? Activity)?.finish()
    }

    fun onGroupNameChanged(newName: String) {
        titleBar.setTitle(newName, ITitleBarLayout.Position.MIDDLE)
    }

    fun onFriendNameChanged(newName: String) {
        titleBar.setTitle(newName, ITitleBarLayout.Position.MIDDLE)
    }

    fun onApplied(size: Int) {
        // A count of zero hides the apply notice; any other count shows it with that number.
        if (size == 0) {
            mGroupApplyLayout?.visibility = View.GONE
        } else {
            mGroupApplyLayout?.content?.text = context.getString(R.string.group_apply_tips, size)
            mGroupApplyLayout?.visibility = View.VISIBLE
        }
    }

    fun loadMessages(lastMessage: TUIMessageBean?, type: Int) {
        presenter?.loadMessage(type, lastMessage)
    }

    fun getConversationLastMessage(
        id: String
    ) {
        presenter?.getConversationLastMessage(id,
            object : IUIKitCallback<TUIMessageBean?> {
                // A null result keeps the previous last message.
                override fun onSuccess(data: TUIMessageBean?) {
                    if (data == null) {
                        Log.d(TAG, "getConversationLastMessage failed")
                        return
                    }
                    mConversationLastMessage = data
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {}
            })
    }

    fun deleteMessage(msg: TUIMessageBean) {
        presenter?.deleteMessage(msg)
    }

    fun deleteMessages(positions: List<Int>) {
        presenter?.deleteMessages(positions)
    }

    fun deleteMessageInfos(msgIds: List<TUIMessageBean>) {
        presenter?.deleteMessageInfos(msgIds)
    }

    /**
     * Returns false when no presenter is set.
     */
    fun checkFailedMessage(positions: List<Int>): Boolean {
        return presenter != null && presenter!!.checkFailedMessages(positions)
    }

    fun checkFailedMessageInfos(msgIds: List<TUIMessageBean>): Boolean {
        return presenter != null && presenter!!.checkFailedMessageInfos(msgIds)
    }

    fun revokeMessage(msg: TUIMessageBean) {
        presenter?.revokeMessage(msg)
    }

    fun multiSelectMessage(msg: TUIMessageBean) {
        if (mAdapter == null) {
            return
        }
        mInputView?.hideSoftInput()
        mAdapter?.isShowMultiSelectCheckBox = true
        mAdapter?.setItemChecked(msg.id, true)
        mAdapter?.notifyDataSetChanged()
        setTitleBarWhenMultiSelectMessage()
    }

    fun forwardMessage(msg: TUIMessageBean) {
        if (mAdapter == null) {
            return
        }
        mInputView?.hideSoftInput()
        mAdapter?.setItemChecked(msg.id, true)
        mAdapter?.notifyDataSetChanged()
        showForwardDialog(false)
    }

    fun replyMessage(messageBean: TUIMessageBean) {
        val replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(messageBean)
        mInputView?.showReplyPreview(replyPreviewBean)
    }

    private fun resetTitleBar(leftTitle: String) {
        titleBar.rightGroup.visibility = View.VISIBLE
        titleBar.leftGroup.visibility = View.VISIBLE
        titleBar.leftIcon.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(leftTitle)) {
            titleBar.setTitle(leftTitle, ITitleBarLayout.Position.LEFT)
        } else {
            titleBar.setTitle("", ITitleBarLayout.Position.LEFT)
        }
        titleBar.setOnLeftClickListener { (context as? Activity)?.finish() }
        forwardLayout.visibility = View.GONE
    }

    private fun resetForwardState(leftTitle: String) {
        if (mAdapter != null) {
            mAdapter?.isShowMultiSelectCheckBox = false
            mAdapter?.notifyDataSetChanged()
        }
        resetTitleBar(leftTitle)
    }

    private fun setTitleBarWhenMultiSelectMessage() {
        titleBar.rightGroup.visibility = View.GONE
        titleBar.leftGroup.visibility = View.VISIBLE
        titleBar.leftIcon.visibility = View.GONE
        // The current left title is captured before it is replaced by "cancel", so cancelling or
        // deleting can restore it.
        val leftTitle = titleBar.leftTitle.text
        titleBar.setTitle(
            context.getString(R.string.cancel),
            ITitleBarLayout.Position.LEFT
        )
        titleBar.setOnLeftClickListener { resetForwardState(leftTitle.toString()) }
        forwardLayout.visibility = View.VISIBLE
        forwardButton.setOnClickListener { showForwardDialog(true) }
        deleteButton.setOnClickListener {
            val messageInfoList = mAdapter?.getSelectedItem()
            if (messageInfoList == null || messageInfoList.isEmpty()) {
                ToastUtil.toastShortMessage("please select message!")
                return@setOnClickListener
            }
            deleteMessageInfos(messageInfoList)
            resetForwardState(leftTitle.toString())
        }
    }

    private fun showForwardDialog(isMultiSelect: Boolean) {
        if (mAdapter == null) {
            return
        }
        val messageInfoList = mAdapter?.getSelectedItem()
        if (messageInfoList == null || messageInfoList.isEmpty()) {
            ToastUtil.toastShortMessage(context.getString(R.string.forward_tip))
            return
        }
        if (checkFailedMessageInfos(messageInfoList)) {
            ToastUtil.toastShortMessage(context.getString(R.string.forward_failed_tip))
            return
        }
        // A single-message forward turns the checkboxes off before the dialog, while multi-select
        // leaves them on until the state is reset.
        if (!isMultiSelect) {
            mAdapter?.isShowMultiSelectCheckBox = false
        }
        val bottomDialog = Dialog(context, R.style.BottomDialog)
        val contentView = LayoutInflater.from(context).inflate(R.layout.forward_dialog_layout, null)
        bottomDialog.setContentView(contentView)
        val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
        // The dialog is 8 px narrower than the screen width.
        params.width = resources.displayMetrics.widthPixels - 8
        contentView.layoutParams = params
        val window = bottomDialog.window
        window?.setGravity(Gravity.BOTTOM)
        bottomDialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        bottomDialog.show()
        // forward mode 0: one by one, 1: merged
        contentView.findViewById<View>(R.id.forward_one_by_one).setOnClickListener {
            // One-by-one forwarding allows at most FORWARD_MSG_NUM_LIMIT messages. For example, 31
            // selected opens the limit dialog, which offers merged forwarding instead.
            if (messageInfoList.size > FORWARD_MSG_NUM_LIMIT) {
                showForwardLimitDialog(bottomDialog, messageInfoList)
            } else {
                bottomDialog.dismiss()
                startSelectForwardActivity(0, messageInfoList)
                resetForwardState("")
            }
        }
        contentView.findViewById<View>(R.id.forward_merge).setOnClickListener {
            bottomDialog.dismiss()
            startSelectForwardActivity(1, messageInfoList)
            resetForwardState("")
        }
        contentView.findViewById<View>(R.id.cancel_action).setOnClickListener { bottomDialog.dismiss() }
    }

    private fun showForwardLimitDialog(
        bottomDialog: Dialog,
        messageInfoList: List<TUIMessageBean>
    ) {
        TUIKitDialog(context).builder()
            .setCancelable(true).setCancelOutside(true)
            .setTitle(context.getString(R.string.forward_oneByOne_limit_number_tip)).setDialogWidth(0.75f)
            .setPositiveButton(
                context.getString(R.string.forward_mode_merge)
            ) {
                bottomDialog.dismiss()
                startSelectForwardActivity(
                    1,
                    messageInfoList
                )
                resetForwardState("")
            }
            .setNegativeButton(context.getString(R.string.cancel)) { }.show()
    }

    private fun startSelectForwardActivity(forwardMode: Int, messageInfoList: List<TUIMessageBean>) {
        mForwardSelectActivityListener?.onStartForwardSelectActivity(forwardMode, messageInfoList)
    }

    fun setForwardSelectActivityListener(listener: ForwardSelectActivityListener?) {
        mForwardSelectActivityListener = listener
    }

    /**
     * Does nothing when no presenter is set. Only the first successful send after onFirstChat, and
     * only for usertype "1", reports status "1"; the flag is cleared there, so a second first-chat
     * card never reports. Scrolling is posted to the UI thread because the callback's thread is
     * not guaranteed.
     */
    fun sendMessage(msg: TUIMessageBean, retry: Boolean) {
        if (null != presenter) {
            presenter?.sendMessage(msg, retry, object : IUIKitCallback<Any> {
                override fun onSuccess(data: Any?) {
                    if (isFirstSend) {
                        isFirstSend = false
                        val userBean = UserUtils.getUserBean()
                        if(userBean != null && userBean.usertype == "1"){
                            val uid = userBean?.getPHPSESSID()
                            val c_user_id = mChatInfo?.id
                            val keep_user_id = userBean?.imUserId
                            saveUntreatedInfo(uid, c_user_id, keep_user_id, "1")
                        }
                    }
                    BackgroundTasks.getInstance().runOnUiThread(Runnable {
                        scrollToEnd()
                    })
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtil.toastLongMessage(errMsg)
                }

                override fun onProgress(data: Any) {
                    // Progress values are expected to be Int; any other type throws a
                    // ClassCastException.
                    ProgressPresenter.getInstance().updateProgress(msg.id, data as Int)
                }
            })
        }
    }

    private fun saveUntreatedInfo(uid: String?, c_user_id: String?, keep_user_id: String?, status: String) {
        MobileApi.getInstance().save_untreated_info(
            uid,
            c_user_id,
            keep_user_id,
            status
        ).subscribe(object : UntreatedInfoObserver(this, this.context) {

        })
    }

    fun exitChat() {
        titleBar.middleTitle.removeCallbacks(mTypingRunnable)
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
        presenter?.markMessageAsRead(mChatInfo)
    }

    fun addDisposable(d: Disposable?) {
        if (d != null) {
            disposables.add(d)
        }
    }

    protected fun clearDisposable() {
        disposables.clear()
    }

    /**
     * Stops the typing restore and audio, marks the chat read, cancels pending subscriptions and
     * unlinks this view from the presenter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exitChat()
        clearDisposable()
        presenter?.myChatView = null
    }

    /**
     * Sets both first-chat flags, then sends the resume card first and the job card second, each
     * only when present.
     */
    fun onFirstChat() {
        isFirstSend = true
        isFirstRead = true
        if(resumeInfoBean != null){
            val simpleCustomMessage = ChatMessageBuilder.buildCustomMessage(
                Gson().toJson(this.resumeInfoBean),
                "人才详情",
                null
            )
            sendMessage(simpleCustomMessage, false)
        }
        if(jobPostInfoBean != null){
            val simpleCustomMessage = ChatMessageBuilder.buildCustomMessage(
                Gson().toJson(this.jobPostInfoBean),
                "职位详情",
                null
            )
            sendMessage(simpleCustomMessage, false)
        }
    }

    /**
     * Only the first incoming message after isFirstRead is set reports status "2". Compared with
     * the sending report, c_user_id and keep_user_id are swapped: here c_user_id is the own id and
     * keep_user_id is the chat id.
     */
    fun onRecvNewMessage(message: TUIMessageBean) {
        if(isFirstRead){
            isFirstRead = false
            val userBean = UserUtils.getUserBean()
            val uid = userBean?.getPHPSESSID()
            val c_user_id = userBean?.imUserId
            saveUntreatedInfo(uid, c_user_id, mChatInfo?.id, "2")
        }
    }

    fun setParentLayout(parentContainer: Any) {}

    fun initDefault() {
        titleBar.leftGroup.visibility = View.VISIBLE
        titleBar.setOnLeftClickListener { (context as? Activity)?.finish() }
        inputLayout.setMessageHandler(object : MyInputView.MessageHandler {
            override fun sendMessage(msg: TUIMessageBean) {
                this@MyChatView.sendMessage(msg, false)
            }

            override fun scrollToEnd() {
                this@MyChatView.scrollToEnd()
            }
        })
        inputLayout.clearCustomActionList()
        // An adapter is only created when the list has none yet.
        if (messageLayout.adapter == null) {
            mAdapter = MessageAdapter()
            messageLayout.adapter = mAdapter
        }
        // Layout customisation runs before the listeners are attached, and the forward state is
        // reset last so the title bar starts in normal mode.
        val builder = MyChatLayoutSetting(context)
        builder.customizeChatLayout(this)
        initListener()
        resetForwardState("")
    }

    fun scrollToEnd() {
        messageLayout.scrollToEnd()
    }

    fun loadMessages(type: Int) {
        // 0: older messages, 1: newer messages
        when (type) {
            0 -> {
                val lastMessage =
                    if ((mAdapter?.getItemCount()?: 0) > 0) mAdapter?.getItem(1) else null
                loadMessages(lastMessage, type)
            }
            1 -> {
                val lastMessage =
                    if ((mAdapter?.getItemCount()?: 0) > 0) mAdapter?.getItem(mAdapter!!.getItemCount() - 1) else null
                loadMessages(lastMessage, type)
            }
        }
    }

    private fun initListener() {
        messageLayout.setPopActionClickListener(object :
            MessageRecyclerView.OnPopActionClickListener {
            override fun onCopyClick(messageInfo: TUIMessageBean) {
                // 实现复制功能
                val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager
                when (messageInfo) {
                    is TextMessageBean -> {
                        val text = messageInfo.selectText
                        val clipData = ClipData.newPlainText("message", text)
                        clipboardManager.setPrimaryClip(clipData)
                    }
                    is ReplyMessageBean -> {
                        val messageRoot = messageInfo.contentMessageBean
                        messageRoot?.run {
                            // A reply copies the extra text of its content message. Other message
                            // types copy nothing, but the success toast still shows.
                            val text = extra
                            val clipData = ClipData.newPlainText("message", text)
                            clipboardManager.setPrimaryClip(clipData)
                        }
                    }
                }
                val content = resources.getString(R.string.copy_success_tip)
                ToastUtil.toastShortMessage(content)
            }

            override fun onSendMessageClick(messageInfo: TUIMessageBean, retry: Boolean) {
                // 重发消息
                sendMessage(messageInfo, retry)
            }

            override fun onDeleteMessageClick(messageInfo: TUIMessageBean) {
                TUIKitDialog(context).builder().setCancelable(true)
                    .setCancelOutside(true).setTitle(context.getString(R.string.chat_delete_msg_tip))
                    .setDialogWidth(0.75f)
                    .setPositiveButton(
                        context.getString(R.string.sure)
                    ) { deleteMessage(messageInfo) }
                    .setNegativeButton(context.getString(R.string.cancel)) { }
                    .show()
            }

            override fun onRevokeMessageClick(messageInfo: TUIMessageBean) {
                revokeMessage(messageInfo)
            }

            override fun onMultiSelectMessageClick(messageInfo: TUIMessageBean) {
                multiSelectMessage(messageInfo)
            }

            override fun onForwardMessageClick(messageInfo: TUIMessageBean) {
                forwardMessage(messageInfo)
            }

            override fun onReplyMessageClick(messageInfo: TUIMessageBean) {
                replyMessage(messageInfo)
            }
        })
        messageLayout.setLoadMoreMessageHandler(object : MessageRecyclerView.OnLoadMoreHandler {
            override fun loadMore(type: Int) {
                loadMessages(type)
            }

            override fun isListEnd(position: Int): Boolean {
                return messageLayout.isLastItemVisibleCompleted
            }

            override fun displayBackToLastMessage(show: Boolean) {
                // Only one jump banner shows at a time, and "back to new messages" wins over "back
                // to last message".
                if (mJumpNewMessageShow) {
                    //同时只显示一种，回到新消息的显示优先级高于回复
                    return
                }
                if (show) {
                    if (mAdapter != null) {
                        var messageBean: TUIMessageBean? = null
                        // Scans from the newest item down and skips status 275 (revoked), so the
                        // jump target is the newest message that was not revoked.
                        for (i in (mAdapter?.getItemCount()?: 0) - 1 downTo 0) {
                            val curMessageBean = mAdapter?.getItem(i)
                            // 275: revoked message
                            if (curMessageBean != null && curMessageBean.status != 275) {
                                messageBean = mAdapter?.getItem(i)
                                break
                            }
                        }
                        if (messageBean != null) {
                            displayBackToLastMessages(messageBean.id)
                        } else {
                            TUIChatLog.e(TAG, "displayJumpLayout messageBean is null")
                        }
                    } else {
                        TUIChatLog.e(TAG, "displayJumpLayout mAdapter is null")
                    }
                } else {
                    hideJumpMessageLayouts()
                }
            }

            override fun displayBackToNewMessage(
                show: Boolean,
                originMessageId: String,
                unReadCount: Int
            ) {
                if (show) {
                    displayBackToNewMessages(originMessageId, unReadCount)
                } else {
                    mJumpNewMessageShow = false
                    hideJumpMessageLayouts()
                }
            }

            override fun hideBackToAtMessage() {
                hideBackToAtMessages()
            }

            override fun loadMessageFinish() {
                initGroupAtInfoLayout()
            }

            override fun scrollMessageFinish() {
                // The highlight set by "back to last message" is cleared once the scroll it
                // started has finished.
                if (mClickLastMessageShow && mMessageRecyclerView != null) {
                    mClickLastMessageShow = false
                    mMessageRecyclerView?.setHighShowPosition(-1)
                }
            }
        })
        messageLayout.setEmptySpaceClickListener {
            inputLayout.hideSoftInput()
        }
        inputLayout.setChatInputHandler(object : MyInputView.ChatInputHandler {
            override fun onInputAreaClick() {
                // Posted so the scroll runs after the current layout pass instead of during the
                // click.
                this@MyChatView.post { this@MyChatView.scrollToEnd() }
            }

            override fun onRecordStatusChanged(status: Int) {
                // 1: start, 2: stop, 3: cancel, 4: too short, 5: failed
                when (status) {
                    1 -> startRecording()
                    2 -> stopRecording()
                    3 -> cancelRecording()
                    4, 5 -> stopAbnormally(
                        status
                    )
                }
            }

            private fun startRecording() {
                this@MyChatView.post {
                    // 停止播放
                    AudioPlayer.getInstance().stopPlay()
                    mRecordingGroup?.visibility = VISIBLE
                    mRecordingIcon?.setImageResource(R.drawable.recording_volume)
                    mVolumeAnim = mRecordingIcon?.drawable as AnimationDrawable
                    mVolumeAnim?.start()
                    // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
                    mRecordingTips?.setTextColor(-0x1)
                    mRecordingTips?.text =
                        TUIChatService.getAppContext().getString(R.string.down_cancle_send)
                }
            }

            private fun stopRecording() {
                // The recording panel stays visible for 500 ms after a normal stop.
                this@MyChatView.postDelayed({
                    mVolumeAnim?.stop()
                    mRecordingGroup?.visibility = GONE
                }, 500)
            }

            private fun stopAbnormally(status: Int) {
                this@MyChatView.post {
                    mVolumeAnim?.stop()
                    mRecordingIcon?.setImageResource(R.drawable.ic_volume_dialog_length_short)
                    mRecordingTips?.setTextColor(-0x1)
                    if (status == 4) {
                        mRecordingTips?.text =
                            TUIChatService.getAppContext().getString(R.string.say_time_short)
                    } else {
                        mRecordingTips?.text =
                            TUIChatService.getAppContext().getString(R.string.record_fail)
                    }
                }
                // The too-short or failed tip stays visible for 1000 ms before the panel hides.
                postDelayed({
                    mRecordingGroup?.visibility = GONE
                }, 1000)
            }

            private fun cancelRecording() {
                this@MyChatView.post {
                    mRecordingIcon?.setImageResource(R.drawable.ic_volume_dialog_cancel)
                    mRecordingTips?.text =
                        TUIChatService.getAppContext().getString(R.string.up_cancle_send)
                }
            }
        })
    }

    /**
     * The mode is 0 for one by one and 1 for merged.
     */
    interface ForwardSelectActivityListener {
        fun onStartForwardSelectActivity(mode: Int, msgIds: List<TUIMessageBean>)
    }

    companion object {
        val TAG = MyChatView::class.java.simpleName
        /**
         * Upper bound for one-by-one forwarding; larger selections must be merged.
         */
        private const val FORWARD_MSG_NUM_LIMIT = 30
    }
}
