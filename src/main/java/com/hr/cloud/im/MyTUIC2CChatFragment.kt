/*
 * Shows a one-to-one chat screen and turns taps on special chat messages into server calls, screen
 * changes or map navigation. onCreateView reads the chat info and subtitle from the arguments,
 * then initView picks up any bean waiting in ApplicationData.tempData, finds the chat view and
 * connects title bar, forwarding, message-click and input listeners to it. Accept and refuse taps
 * both go to handleAcceptRefuseMsg, which branches on the message class. For location messages it
 * tries the Gaode, Tencent and Baidu map apps in turn, then falls back to a web route page.
 */
package com.hr.cloud.im

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.bean.JobPostInfoBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeInfoBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.databinding.FgChatBinding
import com.hr.cloud.fragment.FgInterviewInvite
import com.hr.cloud.im.input.MyInputView
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeSureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiRequestMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import io.reactivex.disposables.Disposable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MyTUIC2CChatFragment : MyTUIBaseChatFragment(){
    /**
     * Starts null here; initView passes it to the chat view and gives it the chat info only if it
     * is non-null by then.
     */
    override var presenter: MyC2CChatPresenter? = null
    override var chatInfo: ChatInfo? = null
    var binding: FgChatBinding? = null
    override var chatView: MyChatView? = null

    /**
     * Filled from the "subTitle" argument in onCreateView and shown in the title bar by initView;
     * stays empty when that argument is absent.
     */
    var subTitle: String = "";

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TUIChatLog.i(TAG, "oncreate view $this");
        binding = FgChatBinding.inflate(layoutInflater)
        baseView = binding?.root
        // With no arguments, or no "chatInfo" entry, the bare root view is returned and initView
        // never runs, so no listeners or presenter are wired.
        val bundle = arguments ?: return baseView;
        chatInfo = bundle.getSerializable("chatInfo") as ChatInfo?
        bundle.getString("subTitle")?.let { subTitle = it }
        if (chatInfo == null) {
            return baseView
        }
        initView()
        return baseView;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment holding the old view
        // tree; later binding?.myChatView calls then do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // tempData acts as a one-shot handoff from another screen: a waiting interview invite is
        // given to the chat view and then cleared, so returning to this screen does not apply it
        // twice. Values of any other type stay in place.
        ApplicationData.getApplication().tempData.let {
            if (it is FgInterviewInvite.InterviewInviteData) {
                binding?.myChatView?.interviewInviteData = it
                ApplicationData.getApplication().tempData = null
            }
        }
    }

    override fun initView() {
        // The same one-shot handoff as in onResume, here for a resume or a job post; setting
        // tempData to null right after means each is consumed once.
        ApplicationData.getApplication().tempData.apply {
            if (this is ResumeInfoBean) {
                binding?.myChatView?.resumeInfoBean = this
                ApplicationData.getApplication().tempData = null
            }else if (this is JobPostInfoBean) {
                binding?.myChatView?.jobPostInfoBean = this
                ApplicationData.getApplication().tempData = null
            }
        }
        super.initView()
        // chatView and titleBar are read only after super.initView returns, and every later step
        // uses safe calls, so if the view is missing the wiring is skipped without an error.
        chatView = baseView?.findViewById(R.id.myChatView);
        chatView?.initDefault()
        titleBar = chatView?.titleBar
        titleBar?.setOnLeftClickListener {
            activity?.finish()
        }

        titleBar?.setSubTitle(subTitle)
        chatView?.setForwardSelectActivityListener(object : MyChatView.ForwardSelectActivityListener {
            override fun onStartForwardSelectActivity(
                forwardMode: Int,
                forwardSelectMsgInfos: List<TUIMessageBean>
            ) {
                mForwardMode = forwardMode
                mForwardSelectMsgInfos = forwardSelectMsgInfos
                val bundle = Bundle()
                bundle.putInt("forward_mode", forwardMode)
                TUICore.startActivity(this@MyTUIC2CChatFragment, "TUIForwardSelectActivity", bundle, 101)
            }
        })
        chatView?.messageLayout?.onItemClickListener = object : OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ")
                // The pop menu gets position minus one, while onTextSelected below marks the raw
                // position as selected before doing the same.
                chatView?.messageLayout?.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: TUIMessageBean) {
            }

            override fun onUserIconLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {

            }

            override fun onTextSelected(view: View, position: Int, messageInfo: TUIMessageBean) {
                if (messageInfo is TextMessageBean) {
                    TUIChatLog.d(TAG, "chatfragment onTextSelected selectedText = ${(messageInfo as TextMessageBean).selectText}")
                }
                chatView?.messageLayout?.setSelectedPosition(position)
                chatView?.messageLayout?.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                // The unchecked cast throws ClassCastException if anything other than a
                // CallingMessageBean reaches this callback.
                val callingBean = messageInfo as CallingMessageBean
                val callType = callingBean.callType
                val targetUserId = callingBean.userId
                var type = ""
                // Call type 1 maps to "audio" and 2 to "video"; any other value sends an empty
                // type string to the calling service.
                when (callType) {
                    1 -> {
                        type = "audio"
                    }
                    2 -> {
                        type = "video"
                    }
                    else -> {

                    }
                }
                val params: MutableMap<String, Any> = HashMap()
                // userIDs is an array holding just the one peer taken from the calling message.
                params["userIDs"] = arrayOf(targetUserId)
                params["type"] = type
                TUICore.callService("TUICallingService", "call", params)
            }

            override fun onReEditRevokeMessage(view: View, position: Int, originMessage: TUIMessageBean) {
                val msgType = originMessage.msgType
                // Only text messages can be re-edited: their text is appended after whatever is
                // already in the input box, and every other type is just logged.
                when (msgType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        chatView?.inputLayout?.appendText(originMessage.v2TIMMessage.textElem.text)
                    }
                    else -> {
                        TUIChatLog.e(TAG, "error type: $msgType")
                    }
                }
            }

            override fun onAccept(view: View, position: Int, messageInfo: TUIMessageBean) {
                super.onAccept(view, position, messageInfo)
                // Accept and refuse share one handler and are told apart by the strings "1" and
                // "2".
                handleAcceptRefuseMsg(messageInfo, "1")
            }

            override fun onRefuse(view: View, position: Int, messageInfo: TUIMessageBean) {
                super.onRefuse(view, position, messageInfo)
                handleAcceptRefuseMsg(messageInfo, "2")
            }
        }

        chatView?.inputLayout?.setStartActivityListener(object : MyInputView.OnStartActivityListener {
            override fun onStartGroupMemberSelectActivity() {
            }
        })
        presenter?.let {
            chatView?.setPresenter(it)
        }

        chatInfo?.let {
            presenter?.setChatInfo(it)
        }
        chatView?.setChatInfo(chatInfo)
        // usertype is handed to the chat view here, and handleAcceptRefuseMsg also reads it to
        // decide which id is the job side and which the resume side.
        val userBean: UserBean? = UserUtils.getUserBean()
        chatView?.usertype = userBean?.usertype
    }

    /**
     * Branches on the message class. arg is "1" for accept and "2" for refuse, but only the
     * interview and resume-request branches read it; location and resume-confirmation messages act
     * the same way for both values.
     */
    private fun handleAcceptRefuseMsg(messageInfo: TUIMessageBean, arg: String) {
        Log.i(TAG, "interviewFeedback: $messageInfo")
        if (messageInfo is YmianshiRequestMessageBean) {
            val data = messageInfo.data
            data?.let {
                val phpsessid = UserUtils.getUserBean()?.PHPSESSID
                val id = data.ID
                // Sends the decision and the invite's ID with the current session id. The
                // subscription is registered through addDisposable, success changes nothing on
                // screen, and a failure message is shown as a toast. requireActivity throws if the
                // fragment is no longer attached.
                MobileApi.instance.job_apply_interview_feedback(phpsessid, arg, id).subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(t: Any?, msg: String?) {

                    }

                    override fun onFail(code: Int, msg: String?, response: NetResultBean<Any>?) {
                        showToast(msg)
                    }
                })
            }
        } else if(messageInfo is LocationMessageBean) {
            // Tries Gaode, then Tencent, then Baidu, then a browser page, and stops at the first
            // launch that throws nothing. startActivity throws ActivityNotFoundException when the
            // package set on the intent is not installed, and that moves the chain on. The start
            // point is passed as 0.0, 0.0, so each app gets only a destination.
            var isInstallPackage = false
            try {
                this?.activity?.let {
                    openGaoDeNavi(it, 0.0, 0.0, "当前位置", messageInfo.latitude, messageInfo.longitude, "目的地")
                }
                isInstallPackage = true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                isInstallPackage = false
            }
            Log.i(TAG, "isInstallPackage(PN_GAODE_MAP),$isInstallPackage")
            if (isInstallPackage) {
                return;
            }

            isInstallPackage = try {
                this?.activity?.let {
                    openTencentMap(it, 0.0, 0.0, "当前位置", messageInfo.latitude, messageInfo.longitude, "目的地")
                }
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
            Log.i(TAG, "isInstallPackage(PN_TENCENT_MAP)," + isInstallPackage)
            if (isInstallPackage) {
                return;
            }
            isInstallPackage = try {
                this?.activity?.let {
                    openBaiDuNavi(it, 0.0, 0.0, "当前位置", messageInfo.latitude, messageInfo.longitude, "目的地")
                }
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
            Log.i(TAG, "isInstallPackage(PN_BAIDU_MAP)," + isInstallPackage)
            if (isInstallPackage) {
                return;
            }
            isInstallPackage = try {
                // Longitude is passed as locationY and latitude as locationX, so the URL's to
                // field reads longitude, latitude, name.
                openBrowserToGuide(messageInfo.longitude, messageInfo.latitude, "目的地");
                true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
            Log.i(TAG, "isInstallPackage(Browser)," + isInstallPackage)
        } else if (messageInfo is ResumeRequestMessageBean) {
            // Only acceptance calls the server; refusal ("2") sends nothing.
            if (arg == "1") {
                val userBean = UserUtils.getUserBean()
                val phpsessid = userBean?.PHPSESSID
                // By default the chat partner's id is sent as the job side and the own IM user id
                // as the resume side; for usertype "1" they swap. Example: usertype "1", own id A,
                // partner B gives imjobid A and imresume B.
                var imjobid = chatInfo?.id
                var imresume = userBean?.imUserId
                if(userBean?.usertype == "1"){
                    imjobid = userBean?.imUserId
                    imresume = chatInfo?.id
                }
                this.activity?.let { activity ->
                    MobileApi.instance.job_imapplyjob(phpsessid, imjobid, imresume).subscribe(object : NetObserver<Any>(activity) {
                        override fun onSubscribed(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(t: Any?, msg: String?) {

                        }

                        override fun onFail(code: Int, msg: String?, response: NetResultBean<Any>?) {

                        }
                    })
                }

            } else if (arg == "2") {

            }
        } else if (messageInfo is ResumeSureMessageBean) {
            // 进入简历详情
            Log.i(TAG, "handleAcceptRefuseMsg: ResumeSureMessageBean")
            // Opens the resume detail screen for the user named in the message, whether the tap
            // was accept or refuse.
            this.activity?.let {
                val imUserId = messageInfo.userId
                val bundle = Bundle()
                bundle.putString("imUserId", imUserId)
                Log.i(TAG, "to fg_resume_detail imUserId: $imUserId")
                NavActivity.start(it, R.id.fg_resume_detail, bundle)
            }
        }
    }

    /**
     * 启动腾讯地图
     * slat/slon/sname 起点维度 经度 位置名称
     * dlat/dlon/dname 终点维度 经度 位置名称
     */
    fun openTencentMap(
        context: Context, slat: Double, slon: Double, sname: String?,
        dlat: Double, dlon: Double, dname: String?
    ) {
        val sb =
            StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=example_app")
        // The origin is added only for a non-zero start latitude. With the handler's 0.0 start,
        // the URL is the base plus &to=<dname>&tocoord=<dlat>,<dlon>.
        if (slat != 0.0) {
            sb.append("&from=")
                .append(sname)
                .append("&fromcoord=")
                .append(slat)
                .append(",")
                .append(slon)
        }
        sb.append("&to=")
            .append(dname)
            .append("&tocoord=")
            .append(dlat)
            .append(",")
            .append(dlon)
        val url = sb.toString()

        // 打开腾讯地图
        val intent = Intent("android.intent.action.VIEW")
        // Tying the intent to one package makes startActivity throw when that app is missing
        // instead of offering another handler, which the fallback chain relies on.
        intent.setPackage("com.tencent.map")
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * 启动百度地图
     * slat/slon/sname 起点维度 经度 位置名称
     * dlat/dlon/dname 终点维度 经度 位置名称
     */
    fun openBaiDuNavi(
        context: Context, slat: Double, slon: Double, sname: String?,
        dlat: Double, dlon: Double, dname: String?
    ) {
        // The converted array is read with index 0 as latitude and index 1 as longitude, for both
        // the destination and the optional origin.
        val endPoint =
            gaoDeToBaidu(dlat, dlon) // dlat dlon 是高德经纬度 需要转换成百度API需要的bd09ll类型
        val endPoiyt_lat = endPoint[0]
        val endPoiyt_lon = endPoint[1]

        val sb = StringBuilder("baidumap://map/direction?mode=driving&")
        // As in the other two map methods, a start latitude of 0.0 leaves the origin out, so the
        // URL then holds only the destination.
        if (slat != 0.0) {
            val startPointPoint = gaoDeToBaidu(slat, slon)
            val startPoiyt_lat = startPointPoint[0]
            val startPoiyt_lon = startPointPoint[1]
            sb.append("origin=latlng:")
                .append(startPoiyt_lat)
                .append(",")
                .append(startPoiyt_lon)
                .append("|name:")
                .append(sname)
        }
        sb.append("&destination=latlng:")
            .append(endPoiyt_lat)
            .append(",")
            .append(endPoiyt_lon)
            .append("|name:")
            .append(dname)
        val url = sb.toString()

        // 打开百度地图
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.baidu.BaiduMap")
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * 高德坐标 转 百度坐标
     */
    private fun gaoDeToBaidu(gd_lon: Double, gd_lat: Double): DoubleArray {
        // Treats the first argument as x and the second as y, turns them into a radius and an
        // angle, nudges each by a small sine or cosine term, then converts back and adds 0.0065
        // and 0.006. PI here is π scaled by 3000/180, not π itself. Example: (0, 0) gives z = 0
        // and theta of about 0.000003, so the result is about (0.0065, 0.006).
        val bd_lat_lon = DoubleArray(2)
        val PI = 3.14159265358979324 * 3000.0 / 180.0
        val x = gd_lon
        val y = gd_lat
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * PI)
        val theta = atan2(y, x) + 0.000003 * cos(x * PI)
        bd_lat_lon[0] = z * cos(theta) + 0.0065
        bd_lat_lon[1] = z * sin(theta) + 0.006
        return bd_lat_lon
    }

    /**
     * 启动高德地图
     * slat/slon/sname 起点维度 经度 位置名称
     * dlat/dlon/dname 终点维度 经度 位置名称
     */
    fun openGaoDeNavi(
        context: Context, slat: Double, slon: Double, sname: String?,
        dlat: Double, dlon: Double, dname: String?
    ) {
        val sb = StringBuilder("amapuri://route/plan?sourceApplication=example_app")
        // The source name and coordinates are added only when slat is non-zero; the navigation
        // handler always passes 0.0 here.
        if (slat != 0.0) {
            sb.append("&sname=")
                .append(sname)
                .append("&slat=")
                .append(slat)
                .append("&slon=")
                .append(slon)
        }
        // dev and t are always appended as 0, whatever the caller passes.
        sb.append("&dlat=")
            .append(dlat)
            .append("&dlon=")
            .append(dlon)
            .append("&dname=")
            .append(dname)
            .append("&dev=")
            .append(0)
            .append("&t=")
            .append(0)
        val url = sb.toString()

        // 打开高德地图
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.autonavi.minimap")
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    private fun openBrowserToGuide(
        locationY: Any?,
        locationX: Any?,
        storeName: Any?
    ) {
        // The intent is not tied to a package, so any app that handles the web URL can open it. It
        // uses the fragment's own startActivity, which needs the fragment to be attached.
        val uri =
            Uri.parse("http://uri.amap.com/navigation?to=$locationY,$locationX,$storeName&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    companion object {
        private const val TAG = "MyTUIC2CChatFragment"
        /**
         * These three package names match the ones passed to setPackage in the Gaode, Baidu and
         * Tencent open methods.
         */
        private const val PN_GAODE_MAP = "com.autonavi.minimap"

        private const val PN_BAIDU_MAP = "com.baidu.BaiduMap"

        private const val PN_TENCENT_MAP = "com.tencent.map"
    }
}
