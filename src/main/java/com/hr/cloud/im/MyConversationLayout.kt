/*
 * A RelativeLayout that implements IConversationLayout: it inflates a conversation list with
 * header entries and forwards list operations to a ConversationPresenter. Every constructor runs
 * init, which wires the back button and three entry links to NavActivity destinations, choosing
 * labels and targets by the stored user type. setPresenter should come before initDefault, since
 * initDefault hands its new adapter to whatever presenter is set at that moment and then starts
 * loading. While no presenter is set, the forwarding methods do nothing.
 */
package com.hr.cloud.im

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationLayout
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout

/**
 * 会话列表布局，带返回、面试通知、收藏和谁看过我入口
 */
class MyConversationLayout : RelativeLayout, IConversationLayout {
    /**
     * Assigned in init from the inflated layout; the !! uses below throw if the layout has no
     * conversation_list view.
     */
    private var mConversationList: ConversationListLayout? = null
    private var presenter: ConversationPresenter? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Passes the presenter on to the list layout too, so both work against the same presenter.
     */
    fun setPresenter(presenter: ConversationPresenter?) {
        this.presenter = presenter
        mConversationList?.setPresenter(presenter)
    }

    private fun init() {
        inflate(context, R.layout.my_conversation_layout, this)
        mConversationList = findViewById(R.id.conversation_list)
        // Click handlers navigate only when the view was created with an Activity context; with
        // any other context, such as a plain ContextWrapper, the clicks do nothing.
        val activity: Activity? = if (context is Activity) {
            context as Activity?
        } else{
            null
        }
        findViewById<ImageView?>(R.id.back)?.onClick {
            activity?.onBackPressed()
        }
        // The user type is read once, at inflation, so the labels and the collection target
        // reflect the user at that time and do not follow later changes.
        val userInfo = UserUtils.getUserBean()
        if (userInfo?.usertype == "1") {
            findViewById<TextView?>(R.id.tvInterviewNotify)?.text = "面试通知"
        }else{
            findViewById<TextView?>(R.id.tvInterviewNotify)?.text = "面试邀约"
        }
        findViewById<TextView?>(R.id.tvInterviewNotify)?.onClick {
            if( activity != null) {
                NavActivity.start(activity!!, R.id.fg_interview_notify, null)
            }
        }
        // Usertype "1" opens the collect/attention screen; any other type, including a missing
        // user, opens the resume list.
        findViewById<TextView?>(R.id.tvMyCollection)?.onClick {
            if (userInfo?.usertype == "1") {
                if( activity != null) {
                    NavActivity.start(activity!!, R.id.fg_collect_attention, null)
                }
            }else{
                if( activity != null) {
                    NavActivity.start(activity!!, R.id.fg_resume_list, null)
                }
            }
        }
        findViewById<TextView?>(R.id.tvSeenMe)?.onClick {
            if( activity != null) {
                NavActivity.start(activity!!, R.id.fg_seen_me, null)
            }
        }
        // The red dot starts hidden, and this class never shows it.
        findViewById<View?>(R.id.vUnRedDot)?.visibility = View.INVISIBLE
    }

    fun initDefault() {
        // Each call creates a fresh adapter and sets it on both the list and the presenter,
        // replacing any adapter from an earlier call.
        val adapter = ConversationListAdapter()
        mConversationList!!.setAdapter(adapter)
        presenter?.setAdapter(adapter)
        // Loading starts only after the adapter is attached to both the list and the presenter.
        mConversationList!!.loadConversation(0)
    }
    /**
     * 初始化搜索栏
     *
     * @param adapter 会话列表适配器
     */
    fun initSearchView(adapter: ConversationListAdapter) {
        //加载搜索组件
        val param: MutableMap<String, Any?> = HashMap()
        // The search extension receives this view's context under the "context" key. If no
        // extension answers or it returns no "searchView", the adapter gets no search view, and a
        // non-View value there makes the cast throw.
        param["context"] = context
        val searchResult = TUICore.getExtensionInfo("extensionSearch", param)
        if (searchResult != null) {
            val view = searchResult["searchView"] as View?
            if (view != null) {
                adapter.setSearchView(view)
            }
        }
    }

    /**
     * Throws a NullPointerException if inflation did not find the list.
     */
    override fun getConversationList(): ConversationListLayout {
        return mConversationList!!
    }

    /**
     * Dropped silently while no presenter is set, and callBack is then never invoked.
     */
    override fun setConversationTop(conversation: ConversationInfo, callBack: IUIKitCallback<Any?>?) {
        presenter?.setConversationTop(conversation, callBack)
    }

    override fun deleteConversation(conversation: ConversationInfo) {
        presenter?.deleteConversation(conversation)
    }

    override fun clearConversationMessage(conversation: ConversationInfo) {
        presenter?.clearConversationMessage(conversation)
    }

    /**
     * This layout exposes no TitleBarLayout, so callers must handle null.
     */
    override fun getTitleBar(): TitleBarLayout? {
        return null
    }

    /**
     * The parent is ignored.
     */
    override fun setParentLayout(parent: Any) {

    }

}
