/*
 * Robolectric tests play both sides of the seeker–recruiter chat in one process: each test
 * switches the stored user with login(), opens the conversation the way the detail screens do,
 * taps card buttons and reads back what every message row shows. setUp creates two accounts and
 * re-reads them through the login api, so their session ids and IM ids match what the server
 * answers. Message rows are measured and laid out by hand before reading, and server-side effects
 * (delivery state, reports, invitation status) are checked with api or HrServer calls, mostly
 * inside idleUntil because they arrive asynchronously. A chat screen built before a user switch
 * keeps showing later messages, so one screen can be reused across turns.
 */
package com.hr.cloud

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.bean.JobPostInfoBean
import com.hr.cloud.bean.ResumeInfoBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgCollection
import com.hr.cloud.fragment.FgCompanyDetail
import com.hr.cloud.fragment.FgInterviewInvite
import com.hr.cloud.fragment.FgInterviewNotify
import com.hr.cloud.fragment.FgJobDetail
import com.hr.cloud.fragment.FgResumeCollection
import com.hr.cloud.fragment.FgResumeDetail
import com.hr.cloud.fragment.FgSeenMe
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both are set in setUp from the login answer, so they carry the session id, uid and imUserId
     * that api calls and chat extras need.
     */
    private lateinit var seeker: UserBean
    private lateinit var recruiter: UserBean

    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        TestSupport.server()
        // Each TestSupport account is logged in once through the api, and the answer replaces it.
        seeker = signIn(TestSupport.seeker("13800000001", "张三"))
        recruiter = signIn(TestSupport.recruiter("13900000001"))
    }

    /** The user as the login answers it (with the name the chat shows). */
    private fun signIn(user: UserBean) = api.login_applogin(user.mobile, "", "2", "abc123").ok()!!

    /** The user is the app's stored user; the main screen comes up (and logs in to IM). */
    private fun login(user: UserBean): Activity {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        // Switching users builds a fresh main screen in SingleTaskActivity with fg_main; chat
        // screens built earlier stay alive and keep updating.
        val intent = Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)
        return Robolectric.buildActivity(SingleTaskActivity::class.java, intent).setup().get()
    }

    /** Logged in, once its IM profile holds what the peer's chat title reads (LinkJob, HopeJob). */
    private fun login(user: UserBean, profileKey: String) {
        login(user)
        idleUntil("$profileKey in IM") {
            // getUsersInfo answers through a callback; if it errors or has not answered when the
            // lambda returns, set stays false and idleUntil asks again.
            var set = false
            V2TIMManager.getInstance().getUsersInfo(listOf(user.imUserId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(infos: List<V2TIMUserFullInfo>) { set = infos[0].customInfo[profileKey]?.isNotEmpty() == true }
                override fun onError(code: Int, desc: String?) {}
            })
            set
        }
    }

    /** Opens the chat with peer the way the detail screens do (extras; the card in tempData). */
    private fun chat(peer: UserBean, name: String, card: Any? = null): Activity = chatScreen(peer, name, card).get()

    private fun chatScreen(peer: UserBean, name: String, card: Any? = null): ActivityController<MyTUIC2CChatActivity> {
        // Always overwritten, so opening without a card also clears a card an earlier chat left in
        // tempData.
        ApplicationData.application.tempData = card
        val intent = Intent(app, MyTUIC2CChatActivity::class.java).putExtra("chatType", 1)
            .putExtra("chatId", peer.imUserId).putExtra("chatName", name).putExtra("isTopChat", false)
        // Returns the controller rather than the activity so the invitation tests can pause and
        // resume the chat.
        return Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, intent).setup()
    }

    /** A tap (the app's buttons take a tap only 200 ms after the last one). */
    private fun click(view: View) {
        // A full second is well past the 200 ms window, so even two taps in a row on the same
        // button both reach the app.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.chat_message_input)!!.setText(text)
        click(chat.findViewById<View>(R.id.send_btn)!!)
    }

    /** The rows of a list, laid out. */
    private fun rows(list: RecyclerView): List<View> {
        // Idles first so posted adapter updates are in the list before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Without a window the list has no size; measuring it exactly 1080 by 20000 px lets it
        // create children for every row that fits in that height, and rows beyond it would not be
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun messages(chat: Activity) = rows(chat.findViewById(R.id.chat_message_layout)!!)

    /** The view with that id in the latest message row that has one. */
    private fun last(chat: Activity, id: Int): View = messages(chat).mapNotNull { it.findViewById<View>(id) }.last()

    /**
     * Depth-first and only for TextViews that are shown, so hidden labels are skipped and the
     * order follows the layout, which assertions such as name, message, unread count rely on.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownInChat(chat: Activity) = messages(chat).flatMap { texts(it) }

    /** The message tab of the main screen: the user's conversations. */
    private fun conversations(main: Activity): RecyclerView {
        click(main.findViewById(R.id.tab_message)!!)
        return main.findViewById(R.id.conversation_list)!!
    }

    /**
     * The seeker's delivery records as the server lists them; resumeState and type are the fields
     * the tests read.
     */
    private fun deliveries(user: UserBean) = api.user_toudilist(user.PHPSESSID, user.uid, "1", "10").ok()!!

    /**
     * A job card whose uid and imUserId point at the recruiter, passed as the chat's card.
     */
    private fun job() = JobPostInfoBean(uid = recruiter.uid, imUserId = recruiter.imUserId, linkman = "李四", name = "Java开发")

    @Test
    fun sentTextReachesThePeerWithItsUnreadCount() {
        login(seeker)
        send(chat(recruiter, "李四"), "你好，请问还招人吗")

        val main = login(recruiter)
        val list = conversations(main)
        // One conversation; its shown texts are the sender's name, the last message and an unread
        // count of 1.
        val row = rows(list).single()
        assertEquals(listOf("张三", "你好，请问还招人吗", "1"), texts(row))
        click(row)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MyTUIC2CChatActivity::class.java.name, next.component!!.className)
        assertEquals(seeker.imUserId, next.getStringExtra("chatId"))
        val chat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, next).setup().get()
        assertTrue(shownInChat(chat).contains("你好，请问还招人吗"))
        // After the chat has been opened the count is gone and only two texts remain.
        assertEquals(listOf("张三", "你好，请问还招人吗"), texts(rows(list).single()))
    }

    @Test
    fun firstChatFromAJobSendsItsCardAndEachSidesFirstMessageIsReported() {
        login(seeker)
        val seekerChat = chat(recruiter, "李四", job())
        // The job card appears as soon as the chat opens with it.
        assertTrue(shownInChat(seekerChat).contains("职位详情"))
        // A first chat opened from a job makes a delivery with resumeState "1"; it is polled
        // because the report is asynchronous.
        idleUntil("status 1 reported") { deliveries(seeker).isNotEmpty() }
        assertEquals("1", deliveries(seeker).single().resumeState)

        login(recruiter)
        val recruiterChat = chat(seeker, "张三")
        assertTrue(shownInChat(recruiterChat).contains("职位详情"))
        // The recruiter also sees the card, then answers.
        send(recruiterChat, "你好，方便聊聊吗")

        // Back as the seeker, the chat built earlier shows the reply, after which resumeState
        // moves to "2".
        login(seeker)
        assertTrue(shownInChat(seekerChat).contains("你好，方便聊聊吗"))
        idleUntil("status 2 reported") { deliveries(seeker).single().resumeState == "2" }
    }

    @Test
    fun resumeRequestAgreedDeliversTheResumeAndOpensIt() {
        login(recruiter)
        val recruiterChat = chat(seeker, "张三", ResumeInfoBean(uid = seeker.uid, imUserId = seeker.imUserId, name = "张三"))
        assertTrue(shownInChat(recruiterChat).contains("人才详情"))
        // The recruiter requests the resume from a chat opened with a talent card.
        click(recruiterChat.findViewById<View>(R.id.tvRequestResume)!!)

        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        // The seeker answers the newest request card; agreeing records a delivery with type "1".
        click(last(seekerChat, R.id.tvAgree))
        idleUntil("delivery recorded") { deliveries(seeker).singleOrNull()?.type == "1" }

        login(recruiter)
        // The recruiter's earlier chat now shows the resume card, whose open button leads to the
        // resume detail with the seeker's imUserId in the "data" bundle.
        assertTrue(shownInChat(recruiterChat).contains("张三的简历"))
        click(last(recruiterChat, R.id.tvOpenResume))
        val next = shadowOf(recruiterChat).nextStartedActivity
        assertEquals(NavActivity::class.java.name, next.component!!.className)
        assertEquals(R.id.fg_resume_detail, next.getIntExtra("id", 0))
        assertEquals(seeker.imUserId, next.getBundleExtra("data")!!.getString("imUserId"))
    }

    @Test
    fun resumeRequestRefusedShowsTheRefusalToBoth() {
        login(recruiter)
        val recruiterChat = chat(seeker, "张三")
        click(recruiterChat.findViewById<View>(R.id.tvRequestResume)!!)

        login(seeker)
        // The refusal is tapped in one chat screen, and a fresh one is opened to read the seeker's
        // own refusal line.
        click(last(chat(recruiter, "李四"), R.id.tvRefuse))
        assertTrue(shownInChat(chat(recruiter, "李四")).contains("您已拒绝了对方的发送简历请求"))

        login(recruiter)
        assertTrue(shownInChat(recruiterChat).contains("对方已拒绝了您的发送简历请求"))
        // A refused request makes no delivery of type "1".
        assertTrue(deliveries(seeker).none { it.type == "1" })
    }

    @Test
    fun phoneExchangeAgreedShowsEachTheOthersNumberAndDials() {
        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        // The seeker starts the exchange; the recruiter answers on the newest card that has an
        // agree button.
        click(seekerChat.findViewById<View>(R.id.tvPhoneExchange)!!)

        login(recruiter)
        click(last(chat(seeker, "张三"), R.id.tvAgree))
        // Each side's card shows the other's name and number, joined by a newline.
        assertTrue(shownInChat(chat(seeker, "张三")).contains("张三\n13800000001"))

        login(seeker)
        assertTrue(shownInChat(seekerChat).contains("${recruiter.username}\n13900000001"))
        // Calling starts ACTION_DIAL with the recruiter's number, which opens the dialer without
        // placing the call.
        click(last(seekerChat, R.id.tvCall))
        val dial = shadowOf(seekerChat).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.dataString)
    }

    @Test
    fun phoneExchangeRefusedShowsTheRefusal() {
        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        click(seekerChat.findViewById<View>(R.id.tvPhoneExchange)!!)

        login(recruiter)
        click(last(chat(seeker, "张三"), R.id.tvRefuse))

        login(seeker)
        // Only the requester's view of the refusal is checked here.
        assertTrue(shownInChat(seekerChat).contains("对方已拒绝了您的交换电话号码请求"))
    }

    @Test
    fun notSuitableMarksTheSeeker() {
        login(seeker)
        // Sending from the job chat creates the delivery that the not-suitable button then marks
        // with resumeState "3".
        send(chat(recruiter, "李四", job()), "你好")
        login(recruiter)
        click(chat(seeker, "张三").findViewById<View>(R.id.tvInappro)!!)
        idleUntil("marked") { deliveries(seeker).singleOrNull()?.resumeState == "3" }
    }

    @Test
    fun locationIsSentAndOffersNavigation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        click(seekerChat.findViewById<View>(R.id.more_btn)!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The more button shows a single grid of actions in the window; item 0 of it starts the
        // location message.
        val actions = grids(seekerChat.window.decorView).single()
        actions.performItemClick(null, 0, 0)
        // The fix is stamped with the current wall-clock and elapsed-realtime times, so it is
        // current on both clocks when the app gets it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.4; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownInChat(seekerChat).contains("当前位置"))
        // A second tap, with the fix already delivered, still leaves a location row in the chat.
        actions.performItemClick(null, 0, 0)
        assertTrue(shownInChat(seekerChat).contains("当前位置"))

        login(recruiter)
        val recruiterChat = chat(seeker, "张三")
        // The recruiter taps the newest row with a title, which is the location row; the app
        // starts navigation with the destination 39.9, 116.4 in the URI.
        click(messages(recruiterChat).last { it.findViewById<View>(R.id.tvTitle) != null })
        val navigation = shadowOf(recruiterChat).nextStartedActivity
        assertEquals("com.autonavi.minimap", navigation.`package`)
        assertTrue(navigation.dataString!!.contains("dlat=39.9&dlon=116.4"))
    }

    /**
     * Collects every GridView under a view, depth-first.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aJobDetailOpensTheChatWithItsRecruiterAndTheJobCard() {
        // The job is created through the api; its answer is a map, and the new id is read from its
        // "id" key.
        val jobId = (api.job_createzhiwei(recruiter.PHPSESSID, recruiter.uid, "Java开发", "1", "101", "1", "负责Java开发",
            "8000", "12000", "5", "2", "1", "101", "10101", "").ok() as Map<*, *>)["id"] as String
        login(seeker)
        val intent = Intent(app, SingleTaskJobDetailActivity::class.java).putExtra("id", R.id.fg_job_detail)
            .putExtra("data", Bundle().apply { putString("id", jobId) })
        val detail = Robolectric.buildActivity(SingleTaskJobDetailActivity::class.java, intent).setup().get()
        // The detail screen loads the job asynchronously, so the button is tapped only once the
        // fragment holds it.
        idleUntil("job") { (TestSupport.shown(detail) as FgJobDetail).jobPostInfoBean != null }
        click(detail.findViewById(R.id.btn)!!)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(MyTUIC2CChatActivity::class.java.name, next.component!!.className)
        assertEquals(recruiter.imUserId, next.getStringExtra("chatId"))
        // The chat title comes from the job's data, not from the name other tests pass for the
        // recruiter.
        assertEquals("老李", next.getStringExtra("chatName"))
        val seekerChat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, next).setup().get()
        // Both sides see the job card: the seeker in the chat the detail opened, the recruiter in
        // a new one.
        assertTrue(shownInChat(seekerChat).contains("职位详情"))

        login(recruiter)
        assertTrue(shownInChat(chat(seeker, "张三")).contains("职位详情"))
    }

    @Test
    fun theChatTitleOpensTheRecruitersCompanyPage() {
        // The recruiter logs in first; as the end of the role test shows, a recruiter not yet in
        // IM has no company in its profile, and the company page needs one.
        login(recruiter)
        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        click(seekerChat.findViewById(R.id.tvComPage)!!)
        val next = shadowOf(seekerChat).nextStartedActivity
        assertEquals(SingleTaskCompanyDetailActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(SingleTaskCompanyDetailActivity::class.java, next).setup().get()
        // The company page loads asynchronously; it shows the company of the recruiter's account.
        idleUntil("company") { (TestSupport.shown(page) as FgCompanyDetail).companyInfoBean != null }
        assertEquals("测试科技有限公司", page.findViewById<TextView>(R.id.tvComName)!!.text.toString())
    }

    /** The photo sheet's 相册, answered by the system gallery with a picture made here (TestSupport.galleryAnswers). */
    private fun attachFromGallery(activity: Activity) {
        // The latest dialog must be the photo sheet that the add-image tile opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum))
        TestSupport.galleryAnswers(activity, TestSupport.picture("report.png"), crop = true)
    }

    /** The report screen as the chat title's 举报 opens it. */
    private fun report(chat: Activity): Activity {
        click(chat.findViewById(R.id.page_title_right_group)!!)
        val next = shadowOf(chat).nextStartedActivity
        // The title's right group opens fg_report, which is then built in a NavActivity.
        assertEquals(R.id.fg_report, next.getIntExtra("id", 0))
        val page = Robolectric.buildActivity(NavActivity::class.java, next).setup().get()
        // Idled so the reason list is filled before the caller reads its rows.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theChatTitleReportsThePeerWithAReasonAndText() {
        login(seeker)
        val page = report(chat(recruiter, "李四"))
        // The reason row is found by its only shown text.
        click(rows(page.findViewById(R.id.rv1)!!).first { texts(it) == listOf("骚扰") })
        page.findViewById<EditText>(R.id.etInfo)!!.setText("深夜多次发消息")
        // The counter shows the characters typed against a 300 limit: the seven-character
        // description gives 7/300字.
        assertEquals("7/300字", page.findViewById<TextView>(R.id.tvNum)!!.text.toString())
        val images = page.findViewById<RecyclerView>(R.id.imagesRcv)!!
        // The image list starts with a single add tile; after the gallery picture is uploaded it
        // has two rows.
        click(rows(images).single())
        attachFromGallery(page)
        idleUntil("the uploaded picture") { rows(images).size == 2 }
        click(page.findViewById(R.id.btn)!!)
        idleUntil("report") { HrServer.reports().isNotEmpty() }
        val sent = HrServer.reports().single()
        // The report carries the reporter's uid, the peer's imUserId as tid, the reason and the
        // description.
        assertEquals(listOf(seeker.uid, recruiter.imUserId, "骚扰", "深夜多次发消息"),
            listOf(sent["uid"], sent["tid"], sent["reason"], sent["text"]))
        // After upload, images are sent as URLs on the test server.
        assertTrue(sent["images"].toString().startsWith(TestSupport.serverUrl))
        idleUntil("举报成功") { ShadowToast.getTextOfLatestToast() == "举报成功" }
        // After success the toast shows and the report page finishes.
        idleUntil("closed") { page.isFinishing }
    }

    @Test
    fun aReportLeftAtTheGalleryLeavesNoDraftForTheNextOne() {
        login(seeker)
        val chat = chat(recruiter, "李四")
        val first = report(chat)
        first.findViewById<EditText>(R.id.etInfo)!!.setText("深夜多次发消息")
        click(rows(first.findViewById(R.id.imagesRcv)!!).single())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum))
        // Cancels the picker through the library's result callback, leaving the first report with
        // a typed description and no picture.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        TestSupport.pickerClockReset()
        first.finish()
        // The next report opens with an empty description, so nothing typed in the abandoned one
        // carried over.
        assertEquals("", report(chat).findViewById<EditText>(R.id.etInfo)!!.text.toString())
    }

    /**
     * The same creation call as the job-detail test; returns the new job id.
     */
    private fun openJob(name: String) = (api.job_createzhiwei(recruiter.PHPSESSID, recruiter.uid, name, "1", "101", "1", "负责$name",
        "8000", "12000", "5", "2", "1", "101", "10101", "").ok() as Map<*, *>)["id"] as String

    /** The recruiter invites the seeker as FgInterviewInvite does, and the chat sends the card on its return. */
    private fun invite(screen: ActivityController<MyTUIC2CChatActivity>, jobId: String): String {
        // The invitation is created through the api and its answer kept as the id; tempData then
        // holds the form's result in the shape FgInterviewInvite leaves it.
        val id = api.user_createinvite(recruiter.PHPSESSID, recruiter.uid, recruiter.uid, "2026-12-20", "9点-10点", "老李",
            "13900000001", "北京市海淀区", "", jobId, "Java开发", seeker.imUserId).ok().toString()
        ApplicationData.application.tempData = FgInterviewInvite.InterviewInviteData(recruiter.uid!!, "2026-12-20", "9点-10点",
            "老李", "13900000001", "北京市海淀区", "", jobId, "Java开发", id)
        // Pausing and resuming the chat stands for the return from the form, when the chat sends
        // the card from tempData.
        screen.pause().resume()
        return id
    }

    @Test
    fun anInterviewInvitationFromTheChatIsAcceptedByTheSeeker() {
        openJob("Java开发")
        login(recruiter)
        val screen = chatScreen(seeker, "张三")
        val recruiterChat = screen.get()
        click(recruiterChat.findViewById(R.id.tvInterviewAppointment)!!)
        val next = shadowOf(recruiterChat).nextStartedActivity
        assertEquals(R.id.fg_interview_invite, next.getIntExtra("id", 0))
        // Kept as a controller so the form can be paused and resumed like the chat.
        val form = Robolectric.buildActivity(NavActivity::class.java, next).setup()
        // the recruiter's contact and office address (the area once), though the My page never showed
        val filled = { id: Int -> form.get().findViewById<TextView>(id).text.toString() }
        // The recruiter's contact is filled in asynchronously; the phone and the full office
        // address follow.
        idleUntil("the recruiter's info") { filled(R.id.etLinkMan) == "李四" }
        assertEquals(listOf("010-12345678", "北京 北京市 东城区 中关村南大街5号"), listOf(R.id.etPhone, R.id.tvAddress).map(filled))
        // The first of the recruiter's own jobs is put in tempData and the form resumed, as when
        // the job picker returns.
        ApplicationData.application.tempData = api.job_myjoblist(recruiter.PHPSESSID, recruiter.uid, "1", "1", "10").ok()!![0]
        form.pause().resume()
        // The date and time pickers are accepted with their preset values.
        click(form.get().findViewById(R.id.llDate)!!)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        click(form.get().findViewById(R.id.llTime)!!)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        click(form.get().findViewById(R.id.btn)!!)
        // Submitting leaves an InterviewInviteData in tempData, whose id is the server's
        // invitation.
        idleUntil("invited") { ApplicationData.application.tempData is FgInterviewInvite.InterviewInviteData }
        val id = (ApplicationData.application.tempData as FgInterviewInvite.InterviewInviteData).id
        // Resuming the chat sends the card; the sender's row shows only the sent tip.
        screen.pause().resume()
        assertEquals("面试邀请已发送", (last(recruiterChat, R.id.tvTips) as TextView).text.toString())

        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        // The seeker's card asks whether to accept; agreeing sets the invitation's server status
        // to 1, and refusing (next test) sets it to 2.
        assertEquals("对方给你发送面试邀请，\n您是否同意", (last(seekerChat, R.id.tvPhone) as TextView).text.toString())
        click(last(seekerChat, R.id.tvAgree))
        idleUntil("accepted") { HrServer.inviteStatus(id) == 1 }

        login(recruiter)
        // The recruiter's original chat screen reports the acceptance.
        assertTrue(shownInChat(recruiterChat).contains("对方同意了您的面试邀请"))
    }

    @Test
    fun anInterviewInvitationRefusedShowsTheRefusalToBoth() {
        val jobId = openJob("Java开发")
        login(recruiter)
        val screen = chatScreen(seeker, "张三")
        val id = invite(screen, jobId)

        login(seeker)
        click(last(chat(recruiter, "李四"), R.id.tvRefuse))
        idleUntil("refused") { HrServer.inviteStatus(id) == 2 }
        // The seeker reads its own refusal in a freshly opened chat, and the recruiter reads it in
        // the screen that sent the invitation.
        assertTrue(shownInChat(chat(recruiter, "李四")).contains("您已拒绝了对方的面试邀请"))

        login(recruiter)
        assertTrue(shownInChat(screen.get()).contains("对方已拒绝了您的面试邀请"))
    }

    @Test
    fun aResumeDetailOpensTheChatWithTheSeekerAndTheResumeCard() {
        login(recruiter)
        val intent = Intent(app, NavActivity::class.java).putExtra("id", R.id.fg_resume_detail)
            .putExtra("data", Bundle().apply { putString(FgResumeDetail.ID, seeker.eid) })
        val detail = Robolectric.buildActivity(NavActivity::class.java, intent).setup().get()
        idleUntil("resume") { (TestSupport.shown(detail) as FgResumeDetail).resumeInfoBean != null }
        click(detail.findViewById(R.id.btn)!!)
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(MyTUIC2CChatActivity::class.java.name, next.component!!.className)
        assertEquals(seeker.imUserId, next.getStringExtra("chatId"))
        // The chat title is the seeker's name, and the talent card is shown on both sides.
        assertEquals("张三", next.getStringExtra("chatName"))
        val recruiterChat = Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, next).setup().get()
        assertTrue(shownInChat(recruiterChat).contains("人才详情"))

        login(seeker)
        assertTrue(shownInChat(chat(recruiter, "李四")).contains("人才详情"))
    }

    /** The screen a shortcut of the message tab opens. */
    private fun shortcut(main: Activity, id: Int): Any {
        click(main.findViewById(id)!!)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NavActivity::class.java.name, next.component!!.className)
        return TestSupport.shown(Robolectric.buildActivity(NavActivity::class.java, next).setup().get())
    }

    @Test
    fun theMessageTabsShortcutsOpenInterviewsCollectionsAndSeenMe() {
        val main = login(seeker)
        conversations(main)
        // The interview shortcut's label depends on the role, and the collection shortcut opens a
        // different screen for a recruiter.
        assertEquals("面试通知", main.findViewById<TextView>(R.id.tvInterviewNotify)!!.text.toString())
        assertTrue(shortcut(main, R.id.tvInterviewNotify) is FgInterviewNotify)
        assertTrue(shortcut(main, R.id.tvMyCollection) is FgCollection)
        assertTrue(shortcut(main, R.id.tvSeenMe) is FgSeenMe)

        val recruiterMain = login(recruiter)
        conversations(recruiterMain)
        assertEquals("面试邀约", recruiterMain.findViewById<TextView>(R.id.tvInterviewNotify)!!.text.toString())
        assertTrue(shortcut(recruiterMain, R.id.tvMyCollection) is FgResumeCollection)
    }

    // ---- the rules the cards and counts rest on ----

    @Test
    fun aCardIsAnsweredOnceAndOnlyTheReceiverCanAnswerIt() {
        login(recruiter)
        val recruiterChat = chat(seeker, "张三")
        click(recruiterChat.findViewById<View>(R.id.tvRequestResume)!!)
        // The sender's own card hides its content and shows only the sent tip; the receiver's card
        // shows the answer buttons.
        assertEquals(View.GONE, last(recruiterChat, R.id.llContent).visibility)
        assertEquals("请求简历已发送", (last(recruiterChat, R.id.tvTips) as TextView).text.toString())

        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        assertEquals(View.VISIBLE, last(seekerChat, R.id.llContent).visibility)
        val agree = last(seekerChat, R.id.tvAgree)
        // Two taps in a row, each past the debounce window; the answered card disables both
        // buttons.
        click(agree)
        click(agree)
        assertFalse(last(seekerChat, R.id.tvAgree).isEnabled)
        assertFalse(last(seekerChat, R.id.tvRefuse).isEnabled)

        login(recruiter)
        // Only one resume card reached the recruiter despite the second tap.
        assertEquals(1, shownInChat(recruiterChat).count { it == "张三的简历" })
    }

    @Test
    fun unreadCountsShowPerConversationAndInTheChatTitleAndGoWhenRead() {
        val other = TestSupport.seeker("13800000002", "王五")
        login(seeker)
        val seekerChat = chat(recruiter, "李四")
        // 100 messages from one peer.
        repeat(100) { send(seekerChat, "消息$it") }

        val list = conversations(login(recruiter))
        // The badge is read in a chat with a different peer, so it counts unread messages from
        // other conversations; 100 is above the 99 cap, so it reads 99+.
        val badge = chat(other, "王五").findViewById<TextView>(R.id.new_message_total_unread)!!
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("99+", badge.text.toString())
        chat(seeker, "张三")
        // Opening the chat marks it read: the conversation row loses its count, and the badge in
        // another chat disappears.
        assertNull(texts(rows(list).single()).getOrNull(2))
        assertEquals(View.GONE, chat(other, "王五").findViewById<View>(R.id.new_message_total_unread)!!.visibility)
    }

    @Test
    fun aReportNeedsAReasonOrADescription() {
        login(seeker)
        val page = report(chat(recruiter, "李四"))
        click(page.findViewById(R.id.btn)!!)
        // Read without waiting, because the empty check happens before any server call.
        assertEquals("请选择原因或填写描述", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.etInfo)!!.setText("冒充招聘")
        click(page.findViewById(R.id.btn)!!)
        idleUntil("report") { HrServer.reports().isNotEmpty() }
        // A description alone is enough, and the reason is then sent as an empty string.
        assertEquals("", HrServer.reports().single()["reason"])
    }

    @Test
    fun theChatOffersEachRoleItsOwnActionsAndTheCompanyPageNeedsTheRecruitersCompany() {
        // Helpers: whether a view is visible, the four role actions in a fixed order, and the
        // subtitle under the chat name.
        val shown = { chat: Activity, id: Int -> chat.findViewById<View>(id)!!.visibility == View.VISIBLE }
        val actions = listOf(R.id.tvComPage, R.id.tvSendResume, R.id.tvInterviewAppointment, R.id.tvRequestResume)
        val subTitle = { chat: Activity -> chat.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString() }
        // Both users are logged in until their IM profiles hold LinkJob and HopeJob, the keys the
        // peer's subtitle is read from.
        login(recruiter, "LinkJob")
        login(seeker, "HopeJob")
        val seekerChat = chat(recruiter, "李四")
        // The seeker sees company page and send resume; the recruiter sees interview and request
        // resume.
        assertEquals(listOf(true, true, false, false), actions.map { shown(seekerChat, it) })
        // under the name: the recruiter's company and post, the seeker's hoped-for job
        assertEquals("测试科技有限公司 招聘经理", subTitle(seekerChat))
        login(recruiter)
        val recruiterChat = chat(seeker, "张三")
        assertEquals(listOf(false, false, true, true), actions.map { shown(recruiterChat, it) })
        assertEquals("Java", subTitle(recruiterChat))

        // a recruiter who has not been in IM yet has no company in its profile
        val newcomer = signIn(TestSupport.recruiter("13900000002"))
        // The new recruiter was signed in through the api only, never through the app, so IM holds
        // no company for it.
        login(seeker)
        val chat = chat(newcomer, "王五")
        click(chat.findViewById(R.id.tvComPage)!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The company page is refused with a toast instead of opening.
        assertEquals("invalid comId", ShadowToast.getTextOfLatestToast())
        // Drains every intent the chat started until none remain, and checks that none of them was
        // the company page.
        assertTrue(generateSequence { shadowOf(chat).nextStartedActivity }.none { it.component?.className == SingleTaskCompanyDetailActivity::class.java.name })
    }
}
