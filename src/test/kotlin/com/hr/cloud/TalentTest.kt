/*
 * Tests the recruiter's screens end to end under Robolectric, against the test server, with
 * accounts made through TestSupport and the api client. Each test builds its data over the API,
 * fills the global holders that the screens read (UserUtils, UserTypeUtils, CompanyCertUtil,
 * UserInfoUtils) through login, opens NavActivity on a fragment id, and then polls with idleUntil,
 * because loads finish asynchronously. The tests check three things: what the views show, what the
 * server now holds (balances, lists, stored feedback), and how often a screen closed, which is
 * counted through the "onBackPressed: " log lines. Taps go through click, which moves the shadow
 * clock forward first so the app's double-tap guard never swallows them.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgAddressInput
import com.hr.cloud.fragment.FgInterviewInvite
import com.hr.cloud.fragment.FgMain
import com.hr.cloud.fragment.FgTabRecruiterMy
import com.hr.cloud.fragment.FgMyTalentTab
import com.hr.cloud.fragment.FgResumeCollection
import com.hr.cloud.fragment.FgResumeDetail
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import com.hr.cloud.widget.ToPayDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Recruiter: applicants, resume detail (pay to view, talent pool), interview invitation, feedback. */
@RunWith(RobolectricTestRunner::class)
class TalentTest {
    /**
     * A getter, so every read returns the application that Robolectric sets up for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        // The server must be running before any helper calls the api client.
        TestSupport.server()
        // the app ignores a tap within 200 ms of the clock's start (its double-tap guard)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

    /** The recruiter is logged in, with the certification and profile its My page would have fetched. */
    private fun login(user: UserBean): UserBean {
        // The screens read these holders instead of logging in, so they must be set before any
        // screen opens.
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        // Both fetched results are unwrapped with ok(), so a failed request fails the test here.
        CompanyCertUtil.companyCert = api.user_companycert(user.PHPSESSID, user.uid, user.usertype).ok()
        UserInfoUtils.userInfoBean = api.user_info(user.PHPSESSID, user.usertype, user.uid).ok()
        return user
    }

    /** A recruiter holding 10 聘豆 (a paid WeChat order). */
    private fun richRecruiter(mobile: String, certified: Boolean = true): UserBean {
        val rec = TestSupport.recruiter(mobile, certified = certified)
        // markOrderPaid returns whether an order with that prepay id was found and paid, so a
        // false return fails here instead of leaving the account empty.
        assertTrue(HrServer.markOrderPaid(api.create_order(rec.PHPSESSID, "resume", "1").ok()!!.prepayId!!))
        return rec
    }

    /**
     * The server reports the balance as a string, for example "10" before a 5-credit payment and
     * "5" after it.
     */
    private fun balance(user: UserBean) = api.user_moneyinfo(user.PHPSESSID, user.uid, user.usertype).ok()!!.money

    /** An open job of the recruiter's company; its id. */
    private fun job(rec: UserBean, name: String) =
        (api.job_createzhiwei(rec.PHPSESSID, rec.uid, name, "1", "101", "1", "负责$name", "8000", "12000", "5", "2", "1", "101", "10101", "").ok() as Map<*, *>)["id"] as String

    /**
     * The optional bundle travels as the "data" extra, where the opened fragment reads its
     * arguments; setup() runs the whole lifecycle up to resumed.
     */
    private fun open(id: Int, args: Bundle? = null): ActivityController<NavActivity> {
        val intent = Intent(app, NavActivity::class.java).putExtra("id", id)
        args?.let { intent.putExtra("data", it) }
        return Robolectric.buildActivity(NavActivity::class.java, intent).setup()
    }

    /**
     * Opens the resume detail with the resume id as its FgResumeDetail.ID argument; a null id is
     * passed on as it is.
     */
    private fun resume(eid: String?) = open(R.id.fg_resume_detail, Bundle().apply { putString(FgResumeDetail.ID, eid) })

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity): ActivityController<NavActivity> =
        Robolectric.buildActivity(NavActivity::class.java, shadowOf(activity).nextStartedActivity).setup()

    /** A tap; the clock moves on first, as a user's taps are apart (the app ignores double taps). */
    private fun click(view: View) {
        // Two taps one second apart stay well clear of the 200 ms window that setUp mentions.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // performClick returns false when the view has no click listener, so a tap on the wrong
        // view fails here.
        assertTrue(view.performClick())
    }

    /** The resume detail's own views (its work and education rows reuse ids such as tvName). */
    private fun Activity.shown() = (shown(this) as FgResumeDetail)._layoutBind!!

    /** How many times a screen was left through back (NavActivity logs each). */
    private fun backs() = ShadowLog.getLogsForTag("NavActivity").count { it.msg == "onBackPressed: " }

    /** A tap on a check box (it has no click listener, only a checked-change one). */
    private fun check(box: CheckBox) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The result is not asserted: with no OnClickListener, performClick returns false even
        // though it toggles the box.
        box.performClick()
    }

    /**
     * The text is read through findViewById, so an id missing from the layout fails at the !!.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        // An exact 1080 by 20000 px measure makes the RecyclerView bind every row at once instead
        // of only the rows a screen would show.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Only children that contain a uname view count as rows; other children are dropped.
        return (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<TextView>(R.id.uname) != null }
    }

    /**
     * Names come in layout order, so tests can assert the list's order.
     */
    private fun RecyclerView.names() = rows().map { it.findViewById<TextView>(R.id.uname).text.toString() }

    /**
     * Sorting by type puts type 1 (pending) first, so index 0 is always the pending tab.
     */
    private fun tabs(activity: Activity) = shown(activity).childFragmentManager.fragments.filterIsInstance<FgMyTalentTab>().sortedBy { it.type }

    /** Seekers who contacted the recruiter: 张三 applied (pending), 李雷 wrote (communicated), 王五 not suitable. */
    private fun applicants(rec: UserBean): List<UserBean> {
        val a = TestSupport.seeker("13800000001", "张三")
        // Applying goes from the seeker's IM id to the recruiter's IM id.
        api.job_imapplyjob(a.PHPSESSID, a.imUserId, rec.imUserId).ok()
        val b = TestSupport.seeker("13800000002", "李雷")
        api.save_untreated_info(b.PHPSESSID, rec.imUserId, b.imUserId, "2").ok()
        val c = TestSupport.seeker("13800000003", "王五")
        api.job_imapplyjob(c.PHPSESSID, c.imUserId, rec.imUserId).ok()
        // 王五 applies first, and then the recruiter marks him not suitable, which moves him to the
        // third tab.
        api.save_improper_info(rec.PHPSESSID, rec.imUserId, c.imUserId).ok()
        return listOf(a, b, c)
    }

    @Test
    fun applicantsAreListedInTabsByStateAndOpenTheirResume() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        val (a, _, _) = applicants(rec)
        login(rec)
        // from the recruiter's My page: 简历管理
        val main = Robolectric.buildActivity(SingleTaskActivity::class.java, Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)).setup().get()
        click(main.findViewById(R.id.tab_my))
        // The My tab lives as a child fragment of FgMain; first() fails if the tab was never
        // added.
        val my = (shown(main) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabRecruiterMy>().first()
        click(my.requireView().findViewById(R.id.llResumeList))
        val activity = next(main).get()
        val tabs = tabs(activity)
        // Exactly three tabs, with types 1, 2 and 3, are expected.
        assertEquals(listOf(1, 2, 3), tabs.map { it.type })
        // Each tab loads on its own, so the wait lasts until every tab holds its one applicant.
        idleUntil("applicants") { tabs.all { it.adapter!!.data.size == 1 } }
        // Tab order matches state: 张三 pending, 李雷 communicated, 王五 not suitable.
        assertEquals(listOf("张三", "李雷", "王五"), tabs.map { it.adapter!!.data[0].name })
        val rv = tabs[0].binding!!.rv
        assertEquals(listOf("张三"), rv.names())
        click(rv.rows()[0])
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(R.id.fg_resume_detail, intent.getIntExtra("id", 0))
        // The tapped row hands the applicant's resume id to the detail through the "data" bundle.
        assertEquals(a.eid, intent.getBundleExtra("data")!!.getString(FgResumeDetail.ID))
    }

    @Test
    fun resumeContactIsHiddenUntilPaidWithCredits() {
        val rec = richRecruiter("13900000001")
        val s = TestSupport.seeker("13800000001", "张三")
        // One work record is added so that the work list below has exactly one row.
        api.resume_creatework(s.PHPSESSID, s.uid, "Java工程师", "甲公司", "2018-01", "2020-01", "写代码", s.eid).ok()
        login(rec)
        val detail = resume(s.eid).get()
        // The detail's own binding is read, since the work rows reuse tvName; waiting on the name
        // shows that the resume has loaded.
        idleUntil("resume") { detail.shown().tvName.text == "张三" }
        // Unpaid, the number shows its first three and last four digits: 13800000001 becomes
        // 138****0001.
        assertEquals("138****0001", detail.shown().tvPhone.text)
        val work = detail.findViewById<RecyclerView>(R.id.rv1)!!
        idleUntil("work") { work.childCount == 1 }
        assertEquals("Java工程师", work.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        // The pay dialog appears without a tap, because the resume is unpaid and the balance
        // covers the price.
        idleUntil("pay dialog") { ShadowDialog.getLatestDialog() is ToPayDialog }
        val pay = ShadowDialog.getLatestDialog() as ToPayDialog
        assertTrue(pay.isShowing)
        assertTrue(pay.binding!!.tvContent.text.contains("需要支付5个聘豆"))
        assertTrue(pay.binding!!.tvContent.text.contains("您的账户余额：10聘豆"))
        // Counting back presses before paying lets the test show that a successful payment keeps
        // the detail open.
        val left = backs()
        click(pay.binding!!.btn2)
        // The server is polled until 10 − 5 leaves "5".
        idleUntil("paid") { balance(rec) == "5" }
        assertEquals(left, backs())
        // the open screen shows the number in full
        idleUntil("the contact") { detail.shown().tvPhone.text == "13800000001" }
        // opened again: the number in full, nothing more to pay
        val again = resume(s.eid).get()
        idleUntil("paid resume") { again.shown().tvPhone.text == "13800000001" }
        // On the second opening no pay dialog may be showing, and the balance stays at 5, so there
        // is no second charge.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ToPayDialog && it.isShowing })
        assertEquals("5", balance(rec))
    }

    @Test
    fun collectedResumeIsListedInTheTalentPoolAndLeavesItWhenUncollected() {
        val rec = richRecruiter("13900000001")
        val s = TestSupport.seeker("13800000001", "张三")
        // The resume is paid through the API beforehand, so this test deals only with collecting
        // it.
        api.resume_payresume(rec.PHPSESSID, rec.uid, s.eid, "张三").ok()
        login(rec)
        val detail = resume(s.eid).get()
        idleUntil("resume") { detail.shown().tvName.text == "张三" }
        // The star's label tracks the server state, switching between 收藏 and 已收藏.
        val star = detail.findViewById<CheckBox>(R.id.cb_star)!!
        assertEquals("收藏", star.text.toString())
        check(star)
        idleUntil("collected") { star.text.toString() == "已收藏" }
        // The pool screen's controller is kept so that it can later be paused and resumed.
        val poolScreen = open(R.id.fg_resume_list)
        val rv = poolScreen.get().findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("talent pool") { rv.names() == listOf("张三") }
        // uncollected on the resume: the pool reloads when it shows again
        check(star)
        idleUntil("uncollected") { star.text.toString() == "收藏" }
        poolScreen.pause().resume()
        // Polling until the list is empty shows that the reload actually ran.
        idleUntil("empty pool") { rv.names().isEmpty() }
        // The server's pool, page 1 with 10 per page, is empty too.
        assertTrue(api.resume_scresumelist(rec.PHPSESSID, rec.uid, "1", "10").ok()!!.isEmpty())
    }

    @Test
    fun talentPoolSwipeRemovesAResume() {
        val rec = TestSupport.recruiter("13900000001")
        // Both resumes are collected through the API without paying for them.
        listOf(TestSupport.seeker("13800000001", "张三"), TestSupport.seeker("13800000002", "李雷"))
            .forEach { api.resume_scresume(rec.PHPSESSID, rec.uid, it.eid, it.uid).ok() }
        login(rec)
        val rv = open(R.id.fg_resume_list).get().findViewById<SwipeRecyclerView>(R.id.rv)!!
        // The later collected resume is listed first.
        idleUntil("talent pool") { rv.names() == listOf("李雷", "张三") }
        // The first row's right swipe menu is opened in code instead of with a swipe gesture.
        rv.smoothOpenRightMenu(0)
        // A row holds several SwipeMenuViews, and only the one with children has items; its first
        // item is the remove action that is tapped.
        click(rv.rows()[0].descendants().filterIsInstance<SwipeMenuView>().first { it.childCount > 0 }.getChildAt(0))
        idleUntil("removed") { rv.names() == listOf("张三") }
        // The server's pool now holds only 张三.
        assertEquals(listOf("张三"), api.resume_scresumelist(rec.PHPSESSID, rec.uid, "1", "10").ok()!!.map { it.username })
    }

    /**
     * Depth first, with the view itself first, so the search below reaches menu views nested at
     * any depth.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: listOf())

    @Test
    fun payingNeedsEnoughCreditsOrOffersTheChargeAndCancelLeaves() {
        val s = TestSupport.seeker("13800000001", "张三")
        // no credits: the low-credit dialog instead of the pay dialog; confirm opens the charge screen
        val poor = login(TestSupport.recruiter("13900000001"))
        val detail = resume(s.eid).get()
        idleUntil("low credit dialog") { ShadowDialog.getLatestDialog() is CreditLowDialog }
        // Back presses are counted so that the confirm below can be shown to close the detail.
        var left = backs()
        // btn2 confirms; it starts the charge screen and closes the detail (one more back press),
        // and the balance stays "0".
        click((ShadowDialog.getLatestDialog() as CreditLowDialog).binding!!.btn2)
        assertEquals(R.id.fg_charge, shadowOf(detail).nextStartedActivity.getIntExtra("id", 0))
        assertEquals(left + 1, backs())
        assertEquals("0", balance(poor))

        // enough when the resume opened, spent elsewhere before paying: code 2 → low-credit dialog
        val rec = login(richRecruiter("13900000002"))
        val detail2 = resume(s.eid).get()
        idleUntil("pay dialog") { ShadowDialog.getLatestDialog() is ToPayDialog }
        val pay = ShadowDialog.getLatestDialog() as ToPayDialog
        // While the pay dialog is open, two other resumes are bought through the API: 10 − 5 − 5
        // leaves 0, which is below the price.
        val others = listOf(TestSupport.seeker("13800000002", "李雷"), TestSupport.seeker("13800000003", "王五"))
        others.forEach { api.resume_payresume(rec.PHPSESSID, rec.uid, it.eid, "").ok() }
        // The confirm is refused by the server, so the low-credit dialog replaces the pay flow and
        // the phone stays masked.
        click(pay.binding!!.btn2)
        idleUntil("low credit dialog") { ShadowDialog.getLatestDialog() is CreditLowDialog }
        assertEquals("0", balance(rec))
        assertEquals("138****0001", detail2.shown().tvPhone.text)

        // cancel leaves the resume unpaid
        HrServer.markOrderPaid(api.create_order(rec.PHPSESSID, "resume", "1").ok()!!.prepayId!!)
        val detail3 = resume(s.eid).get()
        // Earlier pay dialogs may still be the latest one, so the wait also requires a dialog that
        // is showing.
        idleUntil("pay dialog") { ShadowDialog.getLatestDialog() is ToPayDialog && ShadowDialog.getLatestDialog().isShowing }
        left = backs()
        // btn1 cancels: the detail closes and the balance stays at "10".
        click((ShadowDialog.getLatestDialog() as ToPayDialog).binding!!.btn1)
        assertEquals(left + 1, backs())
        assertEquals("10", balance(rec))
    }

    @Test
    fun uncertifiedCompanyOpensNoResumeFromApplicantsOrThePool() {
        val rec = TestSupport.recruiter("13900000001", certified = false)
        job(rec, "Java工程师")
        val (a, _, _) = applicants(rec)
        api.resume_scresume(rec.PHPSESSID, rec.uid, a.eid, a.uid).ok()
        login(rec)
        // The server reports the company as uncertified with certflag "0".
        assertEquals("0", CompanyCertUtil.companyCert!!.certflag)
        val talents = open(R.id.fg_my_talent).get()
        val pending = tabs(talents)[0]
        idleUntil("applicants") { pending.adapter!!.data.size == 1 }
        // The tap on an applicant only shows a toast and starts no screen.
        click(pending.binding!!.rv.rows()[0])
        assertEquals("您的企业信息还未审核通过", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(talents).nextStartedActivity)
        // The toast is cleared, so the pool check below cannot pass on the applicants tab's toast.
        ShadowToast.reset()
        val pool = open(R.id.fg_resume_list).get()
        val rv = pool.findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("talent pool") { rv.names() == listOf("张三") }
        click(rv.rows()[0])
        assertEquals("您的企业信息还未审核通过", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pool).nextStartedActivity)
    }

    @Test
    fun interviewInvitationReachesTheSeekersInvitations() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        val s = TestSupport.seeker("13800000001", "张三")
        login(rec)
        val info = UserInfoUtils.userInfoBean!!
        // TID carries the seeker's IM id, which the invitation is addressed to.
        val screen = open(R.id.fg_interview_invite, Bundle().apply { putString(FgInterviewInvite.TID, s.imUserId) })
        val invite = screen.get()
        // Contact and phone are prefilled from the recruiter's UserInfoUtils profile once it is
        // read.
        idleUntil("the recruiter's info") { text(invite, R.id.etLinkMan) == info.membername }
        assertEquals(info.linkphone, text(invite, R.id.etPhone))
        // the job is picked on the job chooser (FgChooseJobPubed)
        click(invite.findViewById(R.id.llPosition))
        val chooser = next(invite).get()
        assertEquals(R.id.fg_choose_job_pubed, chooser.intent.getIntExtra("id", 0))
        val jobs = chooser.findViewById<RecyclerView>(R.id.rv)!!
        // The chooser lists only the recruiter's own open jobs, here the one that job created.
        idleUntil("own jobs") { (jobs.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        jobs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        jobs.layout(0, 0, 1080, 20000)
        click(jobs.getChildAt(0))
        // titleRightView confirms the choice, and pausing and resuming the invite screen makes it
        // pick the job up; the missing-field test does the same by setting
        // ApplicationData.application.tempData directly.
        click(chooser.findViewById(R.id.titleRightView))
        screen.pause().resume()
        assertEquals("Java工程师", text(invite, R.id.tvPosition))
        click(invite.findViewById(R.id.llDate))
        // Finishing the picker without scrolling accepts its default, today's date.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        assertEquals(today, text(invite, R.id.tvDate))
        click(invite.findViewById(R.id.llTime))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        // The time picker's default slot is 9点-10点.
        assertEquals("9点-10点", text(invite, R.id.tvTime))
        // the address: the company's city, a new street address typed on FgAddressInput
        click(invite.findViewById(R.id.llAddress))
        val address = next(invite).get()
        assertEquals("面试地址", text(address, R.id.tvTitle))
        // The city is prefilled from the recruiter's profile; only the street is typed.
        assertEquals(info.citystr, text(address, R.id.cityEdit))
        address.findViewById<EditText>(R.id.addressEdit)!!.setText("中关村大街1号")
        val left = backs()
        click(address.findViewById(R.id.titleRightView))
        // Confirming the address closes its screen, one more back press.
        assertEquals(left + 1, backs())
        screen.pause().resume()
        // The invite shows the city and the street joined by one space.
        assertEquals("${info.citystr} 中关村大街1号", text(invite, R.id.tvAddress))
        invite.findViewById<EditText>(R.id.etRemark)!!.setText("请带简历")
        click(invite.findViewById(R.id.btn))
        // After a successful send the sent invitation is placed in tempData, so the test waits for
        // its type.
        idleUntil("sent") { ApplicationData.application.tempData is FgInterviewInvite.InterviewInviteData }
        val sent = ApplicationData.application.tempData as FgInterviewInvite.InterviewInviteData
        assertEquals("Java工程师", sent.jobname)
        // Two back presses in all: the address screen and then the invite screen.
        assertEquals(left + 2, backs())
        // the seeker's invitations (FgInterviewNotify) list it
        UserUtils.userBean = s
        UserTypeUtils.userType = s.usertype
        val notify = open(R.id.fg_interview_notify).get()
        val rv = notify.findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("invitations") { (rv.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        val row = rv.getChildAt(0)
        assertEquals("测试科技有限公司", row.findViewById<TextView>(R.id.tv_com_name).text.toString())
        // The time column joins the date and the slot with a space.
        assertEquals("$today 9点-10点", row.findViewById<TextView>(R.id.tv_com_time).text.toString())
        assertEquals("${info.citystr} 中关村大街1号", row.findViewById<TextView>(R.id.tv_com_address).text.toString())
        val got = api.user_invitelist(s.PHPSESSID, s.uid, "1", "10").ok()!!.single()
        // The id in tempData matches the one the server stored, and the remark arrived as the
        // content.
        assertEquals(sent.id, got.id)
        assertEquals("请带简历", got.content)
    }

    @Test
    fun invitationAndAddressAskForEachMissingField() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        val s = TestSupport.seeker("13800000001", "张三")
        login(rec)
        val screen = open(R.id.fg_interview_invite, Bundle().apply { putString(FgInterviewInvite.TID, s.imUserId) })
        val invite = screen.get()
        val btn = invite.findViewById<View>(R.id.btn)!!
        // Fields are checked in a fixed order (job, date, time, contact, phone), and each step
        // fills one so the next message shows.
        click(btn)
        assertEquals("请选择面试岗位", ShadowToast.getTextOfLatestToast())
        ApplicationData.application.tempData = api.job_myjoblist(rec.PHPSESSID, rec.uid, "1", "1", "10").ok()!![0]
        screen.pause().resume()
        click(btn)
        assertEquals("请选择面试日期", ShadowToast.getTextOfLatestToast())
        click(invite.findViewById(R.id.llDate))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        click(btn)
        assertEquals("请选择面试时间", ShadowToast.getTextOfLatestToast())
        click(invite.findViewById(R.id.llTime))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish))
        invite.findViewById<EditText>(R.id.etLinkMan)!!.setText("")
        click(btn)
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())
        invite.findViewById<EditText>(R.id.etLinkMan)!!.setText("李四")
        // A phone of only a space counts as missing.
        invite.findViewById<EditText>(R.id.etPhone)!!.setText(" ")
        click(btn)
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        // No invitation reached the server while any field was missing.
        assertTrue(api.user_invitelist(s.PHPSESSID, s.uid, "1", "10").ok()!!.isEmpty())

        // FgAddressInput: a city and a street address are both needed
        val address = open(R.id.fg_address_input, Bundle().apply { putInt("type", FgAddressInput.TYPE_INTERVIEW_ADDR) }).get()
        click(address.findViewById(R.id.titleRightView))
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        click(address.findViewById(R.id.cityLl))
        // The city row opens the city chooser; instead of going through it, the test sets the city
        // directly on the fragment's myTempData.
        assertEquals(R.id.fg_city, shadowOf(address).nextStartedActivity.getIntExtra("id", 0))
        (shown(address) as FgAddressInput).myTempData.city = "北京市"
        click(address.findViewById(R.id.titleRightView))
        assertEquals("请输入门牌号", ShadowToast.getTextOfLatestToast())
        // Neither screen closed while fields were missing.
        assertEquals(0, backs())
    }

    @Test
    fun feedbackIsSentWithTheDeviceAndTheUsersNumber() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val feedback = open(R.id.fg_feed_back).get()
        // The phone field is prefilled with the account's mobile number.
        assertEquals("13900000001", text(feedback, R.id.tvPhone))
        feedback.findViewById<EditText>(R.id.edt1)!!.setText("希望增加视频面试")
        // The counter counts characters: the eight characters typed show as 8/200.
        assertEquals("8/200字", text(feedback, R.id.tvNum))
        click(feedback.findViewById(R.id.btn))
        // The send closes the screen, which is the first back press of this test.
        idleUntil("sent") { backs() == 1 }
        val stored = HrServer.advices().single()
        assertEquals(rec.uid, stored["uid"])
        // The stored row keeps the account's uid, source "1", the text and the account's mobile
        // number; advice_code holds an "|android|" part.
        assertEquals("1", stored["source"])
        assertEquals("希望增加视频面试", stored["content"])
        assertEquals("13900000001", stored["mobile"])
        assertTrue(stored["advice_code"]!!.contains("|android|"))
    }

    @Test
    fun emptyFeedbackIsRefusedAndAGivenContactIsSent() {
        login(TestSupport.recruiter("13900000001"))
        val feedback = open(R.id.fg_feed_back).get()
        // Content of only spaces counts as empty, so titleRightView is refused with a toast,
        // nothing closes and nothing is stored.
        feedback.findViewById<EditText>(R.id.edt1)!!.setText("   ")
        click(feedback.findViewById(R.id.titleRightView))
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backs())
        assertTrue(HrServer.advices().isEmpty())
        feedback.findViewById<EditText>(R.id.edt1)!!.setText("好用")
        feedback.findViewById<EditText>(R.id.etLink)!!.setText("13700000000")
        click(feedback.findViewById(R.id.titleRightView))
        idleUntil("sent") { backs() == 1 }
        // A contact typed into etLink is sent as the mobile instead of the account's number.
        assertEquals("13700000000", HrServer.advices().single()["mobile"])
    }
}
