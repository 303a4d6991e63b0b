/*
 * Exercises job-seeker and recruiter screens under Robolectric against the in-process server. Each
 * test builds its data directly through TestSupport and api calls, sets the logged-in user, and
 * opens a screen through NavActivity or SingleTaskActivity with an "id" extra. It then drives the
 * screen with taps and checks rows, toasts, started intents and the server's stored state. Taps go
 * through click, which advances the system clock a second so the app's double-tap guard never
 * drops them. Lists are read after forcing a tall layout so every row is a child view. Results
 * passed back from one screen to another show up in ApplicationData.application.tempData, and
 * pausing and resuming the earlier screen makes it reload.
 */
package com.hr.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.ApplicationData
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgMain
import com.hr.cloud.fragment.FgResumeDetail
import com.hr.cloud.fragment.FgPrivacySet
import com.hr.cloud.fragment.FgSearchCompany
import com.hr.cloud.fragment.FgTabMy
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job seeker: refresh and pin of the resume, deliveries, seen-me, interview invitations, privacy. */
@RunWith(RobolectricTestRunner::class)
class JobHuntingTest {
    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        // Runs before each test, ahead of any account the test creates.
        TestSupport.server()
        // the app ignores a tap within 200 ms of the clock's start (its double-tap guard)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets both globals from one bean; tests call it again whenever the acting user switches
     * between seeker and recruiter.
     */
    private fun login(user: UserBean): UserBean {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        return user
    }

    /** An open job of the recruiter's company; its id. */
    private fun job(rec: UserBean, name: String) =
        (api.job_createzhiwei(rec.PHPSESSID, rec.uid, name, "1", "101", "1", "负责$name", "8000", "12000", "5", "2", "1", "101", "10101", "").ok() as Map<*, *>)["id"] as String

    /** Credits bought through a paid order (package 2 = 50, 3 = 100). */
    private fun credits(user: UserBean, pack: String) =
        HrServer.markOrderPaid(api.create_order(user.PHPSESSID, "resumeTop", pack).ok()!!.prepayId!!)

    /**
     * The controller is returned so a test can pause and resume the screen to make it reload.
     */
    private fun open(id: Int): ActivityController<NavActivity> =
        Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java).putExtra("id", id)).setup()

    private fun myPage(): FgTabMy {
        // The main screen is built in SingleTaskActivity rather than NavActivity, and its my tab
        // is tapped so that FgTabMy is created.
        val activity = Robolectric.buildActivity(SingleTaskActivity::class.java,
            Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)).setup().get()
        click(activity.findViewById(R.id.tab_my))
        // The tab is a child fragment of FgMain; the cast fails the test if another fragment is
        // shown.
        val my = (shown(activity) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabMy>().first()
        // The page is used only once userInfoBean is set, so later checks on its labels see loaded
        // user data.
        idleUntil("user info") { my.userInfoBean != null }
        return my
    }

    /** A tap; the clock moves on first, as a user's taps are apart (the app ignores double taps). */
    private fun click(view: View) {
        // One second per tap keeps successive taps far outside the 200 ms guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails at once.
        assertTrue(view.performClick())
    }

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity): Activity {
        // Pops the queued intent and builds the activity class it names; the !! fails the test if
        // nothing was started.
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        // Exact 1080 by 20000 specs force a layout tall enough that every bound row becomes a
        // child; at the default size only the rows in view would exist.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Rows lacking the view are skipped, so items without that text add no entries.
     */
    private fun RecyclerView.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * Casts to BaseQuickAdapter to read the loaded entries, which can be counted before any row is
     * laid out.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The key is passed for both of the parameters the call takes.
     */
    private fun privacy(user: UserBean, key: String) = api.privacy_config_get_config(user.PHPSESSID, user.uid, key, key).ok()

    /**
     * Maps each blocked company entry to its uid, in the server's order.
     */
    private fun blockedUids(user: UserBean) =
        api.privacy_config_get_config_2(user.PHPSESSID, user.uid, "SHIELDING_ENTERPRISE", "SHIELDING_ENTERPRISE").ok()!!.map { it.uid }

    @Test
    fun refreshPutsTheResumeFirstAmongTheNewestTalents() {
        val seeker = login(TestSupport.seeker("13800000001", "张三"))
        // The two seekers are created a few milliseconds apart so their times order them.
        Thread.sleep(5)
        TestSupport.seeker("13800000002", "王五")
        val rec = TestSupport.recruiter("13900000001")
        // The talent list with "2" as its sort argument, read as the recruiter, names the newest
        // seeker first.
        val newest = { api.resume_list(rec.PHPSESSID, rec.uid, "0", "", "", "2", "", "1", "10").ok()!!.map { it.uname } }
        assertEquals(listOf("王五", "张三"), newest())
        // Makes the first seeker current again before the my page opens.
        login(seeker)
        // Lets time pass so the refresh comes later than the second seeker's creation.
        Thread.sleep(5)
        click(myPage().view!!.findViewById(R.id.ref_resume))
        idleUntil("refreshed") { toast() == "刷新成功" }
        // After the refresh the first seeker is back in front.
        assertEquals(listOf("张三", "王五"), newest())
    }

    @Test
    fun pinningTheResumeForChosenDaysSpendsCreditsAndShowsPinned() {
        val seeker = login(TestSupport.seeker("13800000001"))
        // Package "2" gives 50 credits.
        credits(seeker, "2")
        val my = myPage()
        val root = my.view!!
        // An empty label means the resume is not pinned yet.
        assertEquals("", root.findViewById<TextView>(R.id.tvTopLabel).text.toString())
        click(root.findViewById(R.id.top_resume))
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet is built before its content arrives, so the wait needs both the days dialog
        // object and a filled resume card.
        idleUntil("days and resume card") { my.topDaysDialog != null && sheet.findViewById<TextView>(R.id.tvExpect).text.isNotEmpty() }
        assertEquals("置顶1天", sheet.findViewById<TextView>(R.id.tvDays).text.toString())
        // By default one day is chosen, costing 2 credits.
        assertEquals("2聘豆", sheet.findViewById<TextView>(R.id.tvMoney).text.toString())
        // the resume card: sex | age | experience | education | status
        assertEquals(listOf("1年以下", "中专/中技"), sheet.findViewById<TextView>(R.id.tvResumeInfo).text.split(" | ").subList(2, 4))
        // the days sheet: 置顶3天
        click(sheet.findViewById(R.id.tvDays))
        // The days list lives in a separate dialog held by FgTabMy.
        val days = my.topDaysDialog!!.findViewById<RecyclerView>(R.id.rv1)!!
        assertEquals(listOf("置顶1天", "置顶3天", "置顶7天"), days.texts(R.id.tv1))
        // Row 1 is three days; picking it updates the main sheet to 5 credits.
        click(days.rows()[1])
        assertEquals("置顶3天", sheet.findViewById<TextView>(R.id.tvDays).text.toString())
        assertEquals("5聘豆", sheet.findViewById<TextView>(R.id.tvMoney).text.toString())
        // the agreement must be ticked first
        click(sheet.findViewById(R.id.btn))
        // Refused while the box is unticked, so the pin is not made and the balance is untouched.
        assertEquals("请勾选协议", toast())
        // Set directly rather than tapped, so the click guard plays no part.
        sheet.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        click(sheet.findViewById(R.id.btn))
        idleUntil("pinned") { toast() == "置顶成功" }
        assertEquals("已置顶", root.findViewById<TextView>(R.id.tvTopLabel).text.toString())
        // 50 credits minus 5 for three days leaves 45.
        assertEquals("45", api.user_moneyinfo(seeker.PHPSESSID, seeker.uid, "1").ok()!!.money)
        // The server's user record now has its top flag set.
        assertEquals("1", api.user_info(seeker.PHPSESSID, "1", seeker.uid).ok()!!.top)
    }

    @Test
    fun pinningWithTooFewCreditsOffersTheChargeScreen() {
        val seeker = login(TestSupport.seeker("13800000001"))
        // Package "1" gives 10 credits; a three-day pin for 5 made through the api leaves 5.
        credits(seeker, "1")
        api.user_resumetop(seeker.PHPSESSID, seeker.uid, seeker.eid, "3", "5").ok()
        val my = myPage()
        click(my.view!!.findViewById(R.id.top_resume))
        val sheet = ShadowDialog.getLatestDialog()
        idleUntil("days") { my.topDaysDialog != null }
        click(sheet.findViewById(R.id.tvDays))
        // Row 2 is the seven-day option, which the 5 credits left cannot pay for.
        click(my.topDaysDialog!!.findViewById<RecyclerView>(R.id.rv1)!!.rows()[2])
        sheet.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        click(sheet.findViewById(R.id.btn))
        // credits short (code 2): the low-credit dialog instead of a message
        idleUntil("low-credit dialog") { my.creditLowDialog?.isShowing == true }
        // The refused pin spent nothing.
        assertEquals("5", api.user_moneyinfo(seeker.PHPSESSID, seeker.uid, "1").ok()!!.money)
        // btn2 of the low-credit dialog leads to the charge screen.
        click(my.creditLowDialog!!.findViewById(R.id.btn2))
        // Drains every started intent and keeps the last NavActivity one, because this activity
        // may have started other screens earlier; last throws if none matches.
        val charge = generateSequence { shadowOf(my.requireActivity()).nextStartedActivity }.last { it.component?.className == NavActivity::class.java.name }
        assertEquals(R.id.fg_charge, charge.getIntExtra("id", 0))
    }

    @Test
    fun deliveriesListTheCommunicationsAndOpenTheJob() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val seeker = login(TestSupport.seeker("13800000001"))
        // The seeker delivers to the job and opens a conversation with the recruiter, which is
        // what the deliveries list shows.
        api.job_postinfo(seeker.PHPSESSID, seeker.uid, java, "1").ok()
        api.job_imapplyjob(seeker.PHPSESSID, seeker.imUserId, rec.imUserId).ok()
        val activity = open(R.id.fg_post_list).get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // data.size counts loaded entries even before any layout.
        idleUntil("deliveries") { rv.data.size == 1 }
        val row = rv.rows()[0]
        assertEquals("Java工程师", row.findViewById<TextView>(R.id.tvJobname).text.toString())
        assertEquals("测试科技有限公司", row.findViewById<TextView>(R.id.tvCompanyInfo).text.toString())
        assertEquals("老李", row.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The time before the fixed suffix varies from run to run, so only the end is compared.
        assertTrue(row.findViewById<TextView>(R.id.tvTime).text.endsWith("发起的沟通"))
        click(row)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskJobDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.fg_job_detail, intent.getIntExtra("id", 0))
        // The job id travels in the "data" bundle under "id".
        assertEquals(java, intent.getBundleExtra("data")!!.getString("id"))
    }

    /** An interview invitation from the recruiter to the seeker for the job. */
    private fun invite(rec: UserBean, seeker: UserBean, job: String) =
        api.user_createinvite(rec.PHPSESSID, rec.uid, rec.uid, "2026-12-20", "10:00", "李四", "010-12345678", "北京市海淀区", "请带简历", job, "", seeker.imUserId).ok()

    @Test
    fun companiesThatViewedMeOpenTheCompanyAndARecordIsDeleted() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        val seeker = login(TestSupport.seeker("13800000001"))
        // The recruiter reading the resume records a view for the seeker.
        api.resume_resumeinfo(rec.PHPSESSID, rec.uid, seeker.eid).ok()
        val activity = open(R.id.fg_seen_me).get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        idleUntil("viewers") { rv.data.size == 1 }
        val row = rv.rows()[0]
        assertEquals("测试科技有限公司", row.findViewById<TextView>(R.id.tvComName).text.toString())
        assertEquals("Java工程师", row.findViewById<TextView>(R.id.tvJobname).text.toString())
        // The seeker never delivered to this company, so the feedback reads as not delivered.
        assertEquals("投递反馈：未投递", row.findViewById<TextView>(R.id.tvFeedback).text.toString())
        click(row.findViewById(R.id.btnDetail))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskCompanyDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.fg_company_detail, intent.getIntExtra("id", 0))
        // The company detail is keyed by the recruiter's uid.
        assertEquals(rec.uid, intent.getBundleExtra("data")!!.getString("id"))
        click(row.findViewById(R.id.btn_delete))
        // The row goes locally; the api check below confirms that the server record is gone too.
        idleUntil("deleted") { rv.data.isEmpty() }
        assertTrue(api.user_look_me(seeker.PHPSESSID, "1", seeker.uid, "1", "10").ok()!!.isEmpty())
    }

    @Test
    fun interviewInvitationsReceivedAreListedAndOpenTheJob() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val seeker = login(TestSupport.seeker("13800000001"))
        invite(rec, seeker, java)
        val activity = open(R.id.fg_interview_notify).get()
        // This is the title a seeker sees; a recruiter sees another, as the last invitation test
        // shows.
        assertEquals("面试通知", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        idleUntil("invitations") { rv.data.size == 1 }
        val row = rv.rows()[0]
        assertEquals("测试科技有限公司", row.findViewById<TextView>(R.id.tv_com_name).text.toString())
        // The invitation's date and time are joined by one space.
        assertEquals("2026-12-20 10:00", row.findViewById<TextView>(R.id.tv_com_time).text.toString())
        assertEquals("北京市海淀区", row.findViewById<TextView>(R.id.tv_com_address).text.toString())
        assertEquals("010-12345678", row.findViewById<TextView>(R.id.tv_com_link_phone).text.toString())
        click(row)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskJobDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(java, intent.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun recruiterSeesTheSeekersWhoViewedAndOpensTheResumeOnceCertified() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val seeker = TestSupport.seeker("13800000001", "张三")
        // This job_postinfo call by the seeker is what gives the recruiter a viewer row.
        api.job_postinfo(seeker.PHPSESSID, seeker.uid, java, "1").ok()
        // the company goes back to review after the view
        HrServer.setCompanyCert(rec.uid, 0, "")
        login(rec)
        // The global is reloaded from the server so that it holds the state just set.
        CompanyCertUtil.companyCert = api.user_companycert(rec.PHPSESSID, rec.uid, rec.usertype).ok()
        val activity = open(R.id.fg_seen_me).get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        idleUntil("viewers") { rv.data.size == 1 }
        assertEquals(listOf("张三"), rv.texts(R.id.uname))
        // not certified: no resume
        click(rv.rows()[0])
        // While uncertified, the tap only shows a toast and starts nothing.
        assertEquals("您的企业信息还未审核通过", toast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        HrServer.setCompanyCert(rec.uid, 1, "")
        // After the certificate is granted, the global is reloaded again before the next tap.
        CompanyCertUtil.companyCert = api.user_companycert(rec.PHPSESSID, rec.uid, rec.usertype).ok()
        click(rv.rows()[0])
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(R.id.fg_resume_detail, intent.getIntExtra("id", 0))
        // The resume detail receives the seeker's eid under FgResumeDetail.ID.
        assertEquals(seeker.eid, intent.getBundleExtra("data")!!.getString(FgResumeDetail.ID))
    }

    @Test
    fun recruiterSeesTheInvitationsSentAndOpensTheResume() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val java = job(rec, "Java工程师")
        val seeker = TestSupport.seeker("13800000001", "张三")
        invite(rec, seeker, java)
        // The certificate is loaded without being changed, so the recruiter keeps the state the
        // server gave on creation.
        CompanyCertUtil.companyCert = api.user_companycert(rec.PHPSESSID, rec.uid, rec.usertype).ok()
        val activity = open(R.id.fg_interview_notify).get()
        // Recruiters see the title for invitations they sent.
        assertEquals("面试邀约", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        idleUntil("invitations") { rv.data.size == 1 }
        val row = rv.rows()[0]
        assertEquals("张三", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("面试：Java工程师", row.findViewById<TextView>(R.id.tv_job).text.toString())
        assertEquals("2026-12-20 10:00", row.findViewById<TextView>(R.id.tv_time).text.toString())
        click(row)
        val intent = shadowOf(activity).nextStartedActivity
        // Unlike the seeker's rows, this opens NavActivity on the resume detail.
        assertEquals(NavActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.fg_resume_detail, intent.getIntExtra("id", 0))
        assertEquals(seeker.eid, intent.getBundleExtra("data")!!.getString(FgResumeDetail.ID))
    }

    @Test
    fun whoCanSeeMyResumeIsSavedAndSummedUpOnThePrivacyScreen() {
        val seeker = login(TestSupport.seeker("13800000001"))
        val privacyScreen = open(R.id.fg_privacy_set)
        val privacy = privacyScreen.get()
        val summary = privacy.findViewById<TextView>(R.id.tvWhoCanSeeNotes)
        // With nothing stored, the summary reads as all companies.
        idleUntil("summaries") { summary.text.toString() == "所有企业" }
        assertEquals(View.GONE, privacy.findViewById<View>(R.id.llWhoCanSee).visibility)
        assertEquals("真实姓名", privacy.findViewById<TextView>(R.id.tvShowName).text.toString())
        assertEquals("未屏蔽", privacy.findViewById<TextView>(R.id.tvUnShowCompany).text.toString())
        click(privacy.findViewById(R.id.llWhoCanSeeNotes))
        val who = next(privacy)
        // partial with no group ticked is refused
        click(who.findViewById(R.id.llPartChecked))
        click(who.findViewById(R.id.titleRightView))
        assertEquals("请选择谁可以查看我的简历", toast())
        click(who.findViewById(R.id.cbTrade))
        // Trade and address are the first and third of the four boxes, so the value saved is
        // "1,3".
        click(who.findViewById(R.id.cbAddress))
        click(who.findViewById(R.id.titleRightView))
        // Saving reports PrivacyChanged(true) through tempData; the wait ends once the save has
        // finished.
        idleUntil("saved") { ApplicationData.application.tempData == FgPrivacySet.PrivacyChanged(true) }
        assertEquals("1,3", privacy(seeker, "WHO_CAN_VIEW_MY_INFO"))
        // Pausing and resuming makes the privacy screen read its summaries again.
        privacyScreen.pause().resume()
        idleUntil("new summary") { summary.text.toString() == "部分企业" }
        // the screen shows the stored choice when opened again
        val again = open(R.id.fg_who_can_see_my_notes).get()
        idleUntil("stored choice") { again.findViewById<CheckBox>(R.id.cbTrade).isChecked }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ivPartChecked).visibility)
        // The order trade, money, address, work matches the numbering of the stored value.
        assertEquals(listOf(true, false, true, false),
            listOf(R.id.cbTrade, R.id.cbMoney, R.id.cbAddress, R.id.cbWork).map { again.findViewById<CheckBox>(it).isChecked })
    }

    @Test
    fun theNicknameCanStandForTheNameCompaniesSee() {
        val seeker = login(TestSupport.seeker("13800000001", "张三"))
        val rec = TestSupport.recruiter("13900000001")
        val privacyScreen = open(R.id.fg_privacy_set)
        val privacy = privacyScreen.get()
        idleUntil("summaries") { privacy.findViewById<TextView>(R.id.tvShowName).text.toString() == "真实姓名" }
        click(privacy.findViewById(R.id.llShowName))
        val name = next(privacy)
        // The real-name option starts ticked, as read from the server.
        idleUntil("stored choice") { name.findViewById<View>(R.id.ivRealNameChecked).visibility == View.VISIBLE }
        click(name.findViewById(R.id.llNickName))
        click(name.findViewById(R.id.titleRightView))
        idleUntil("saved") { ApplicationData.application.tempData == FgPrivacySet.PrivacyChanged(true) }
        // The stored value "1" selects the nickname.
        assertEquals("1", privacy(seeker, "SHOW_IDENTITY_NAME"))
        privacyScreen.pause().resume()
        idleUntil("new summary") { privacy.findViewById<TextView>(R.id.tvShowName).text.toString() == "昵称" }
        // The recruiter's talent list now names the seeker by nickname.
        assertEquals(listOf("小张"), api.resume_list(rec.PHPSESSID, rec.uid, "0", "", "", "1", "", "1", "10").ok()!!.map { it.uname })
    }

    @Test
    fun pushAndVideoCallChoicesAreReportedAsAChange() {
        login(TestSupport.seeker("13800000001"))
        val push = open(R.id.fg_who_to_push).get()
        // cb_f2 belongs to the forbidden group, and ticking it selects that choice.
        click(push.findViewById(R.id.cb_f2))
        assertEquals(View.VISIBLE, push.findViewById<View>(R.id.ivForbiddenChecked).visibility)
        click(push.findViewById(R.id.cb_1))
        // a box of the other group moves the choice and clears the first group
        assertEquals(View.VISIBLE, push.findViewById<View>(R.id.ivPartChecked).visibility)
        assertEquals(false, push.findViewById<CheckBox>(R.id.cb_f2).isChecked)
        assertEquals(true, push.findViewById<CheckBox>(R.id.cb_1).isChecked)
        click(push.findViewById(R.id.titleRightView))
        // The push screen reports its change at once, with no server wait.
        assertEquals(FgPrivacySet.PrivacyChanged(true), ApplicationData.application.tempData)
        // Cleared so the video screen's check cannot pass on the value left by the push screen.
        ApplicationData.application.tempData = null

        val video = open(R.id.fg_who_can_video_call).get()
        // cb3 selects partial; tapping llAll then switches to all and clears the box.
        click(video.findViewById(R.id.cb3))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.ivPartChecked).visibility)
        click(video.findViewById(R.id.llAll))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.ivAllChecked).visibility)
        assertEquals(false, video.findViewById<CheckBox>(R.id.cb3).isChecked)
        click(video.findViewById(R.id.titleRightView))
        assertEquals(FgPrivacySet.PrivacyChanged(true), ApplicationData.application.tempData)
    }

    @Test
    fun aBlockedCompanyNoLongerFindsTheSeeker() {
        val rec = TestSupport.recruiter("13900000001", company = "甲科技有限公司")
        TestSupport.recruiter("13900000002", company = "乙科技有限公司")
        val seeker = login(TestSupport.seeker("13800000001", "张三"))
        // The first recruiter's talent list, read as that recruiter.
        val talents = { api.resume_list(rec.PHPSESSID, rec.uid, "0", "", "", "1", "", "1", "10").ok()!!.map { it.uname } }
        assertEquals(listOf("张三"), talents())
        val blockedScreen = open(R.id.fg_un_show_company)
        val blocked = blockedScreen.get()
        val list = blocked.findViewById<RecyclerView>(R.id.company_rcv)
        // Waits for both the adapter and the add button, which shows while fewer than ten
        // companies are blocked.
        idleUntil("blocked list") { list.adapter != null && blocked.findViewById<View>(R.id.btn).visibility == View.VISIBLE }
        assertTrue(list.data.isEmpty())
        click(blocked.findViewById(R.id.btn))
        val search = next(blocked)
        // With none blocked, the search screen may pick up to 10.
        assertEquals(10, shown(search).requireArguments().getInt("max"))
        // nothing picked yet
        click(search.findViewById(R.id.btn))
        assertEquals("您还未选择屏蔽公司", toast())
        // typing shows suggestions, also of companies found by their short name; one taken searches for it, and a single result is picked
        val tips = search.findViewById<RecyclerView>(R.id.company_tips_rcv)
        search.findViewById<EditText>(R.id.search_edit).setText("测试")
        // Neither full name contains the typed text, so both suggestions come by short name.
        idleUntil("suggestions by short name") { tips.data.size == 2 }
        assertEquals(listOf("甲科技有限公司", "乙科技有限公司"), tips.texts(R.id.company_tv))
        search.findViewById<EditText>(R.id.search_edit).setText("科技")
        // Lets the first query finish before the second text, so its late answer cannot overwrite
        // the new suggestions.
        TestSupport.settle()
        idleUntil("suggestions") { tips.data.size == 2 }
        assertEquals(listOf("甲科技有限公司", "乙科技有限公司"), tips.texts(R.id.company_tv))
        // Taking a suggestion runs a search, and its single result is picked without a tap.
        click(tips.rows()[0])
        val results = search.findViewById<RecyclerView>(R.id.company_rcv)
        idleUntil("results") { results.visibility == View.VISIBLE && results.data.size == 1 }
        assertEquals("屏蔽所有与[甲科技有限公司]相关的公司", search.findViewById<TextView>(R.id.tips_tv).text.toString())
        click(search.findViewById(R.id.btn))
        // The pick reaches the blocked screen through tempData.
        assertTrue(ApplicationData.application.tempData is FgSearchCompany.SelectedCompanyExpect)
        blockedScreen.pause().resume()
        idleUntil("blocked") { list.data.size == 1 }
        assertEquals(listOf("甲科技有限公司"), list.texts(R.id.company_tv))
        // The server stores the block by the recruiter's uid.
        assertEquals(listOf(rec.uid), blockedUids(seeker))
        // Once blocked, the company's talent list is empty.
        assertEquals(listOf<String>(), talents())
        // taken off the list, the company finds the seeker again
        click(list.rows()[0].findViewById(R.id.company_un_tv))
        idleUntil("unblocked") { list.data.isEmpty() }
        assertEquals(listOf("张三"), talents())
    }

    @Test
    fun atMostTenCompaniesAreBlocked() {
        // Eleven recruiters with companies 1 to 11, their numbers padded to two digits.
        val companies = (1..11).map { TestSupport.recruiter("139000000%02d".format(it), company = "公司$it") }
        val seeker = login(TestSupport.seeker("13800000001"))
        // Nine of them are blocked directly through the api.
        api.privacy_config_set_config(seeker.PHPSESSID, seeker.uid, "SHIELDING_ENTERPRISE", companies.take(9).joinToString(",") { it.uid!! }).ok()
        val blockedScreen = open(R.id.fg_un_show_company)
        val blocked = blockedScreen.get()
        val list = blocked.findViewById<RecyclerView>(R.id.company_rcv)
        idleUntil("nine blocked") { list.data.size == 9 }
        // Nine is under the cap, so the add button still shows.
        assertEquals(View.VISIBLE, blocked.findViewById<View>(R.id.btn).visibility)
        click(blocked.findViewById(R.id.btn))
        val search = next(blocked)
        // The search may pick 10 minus 9, which is one company.
        assertEquals(1, shown(search).requireArguments().getInt("max"))
        search.findViewById<EditText>(R.id.search_edit).setText("公司1")
        val tips = search.findViewById<RecyclerView>(R.id.company_tips_rcv)
        // Three suggestions contain the typed text.
        idleUntil("suggestions") { tips.data.size == 3 }
        // the search key searches in full: 公司1, 公司10, 公司11
        search.findViewById<EditText>(R.id.search_edit).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.company_rcv)
        idleUntil("results") { results.visibility == View.VISIBLE && results.data.size == 3 }
        val rows = results.rows()
        // Row 1 is picked and becomes the tenth block; the tap on row 2 goes over the cap and is
        // refused with the toast.
        click(rows[1])
        click(rows[2])
        assertEquals("您最多还可以屏蔽1个公司 ", toast())
        click(search.findViewById(R.id.btn))
        blockedScreen.pause().resume()
        idleUntil("ten blocked") { list.data.size == 10 }
        // with ten the add button goes
        assertEquals(View.GONE, blocked.findViewById<View>(R.id.btn).visibility)
        // The stored list is the nine plus company 10, which was picked from row 1.
        assertEquals(companies.take(10).map { it.uid }, blockedUids(seeker))
    }
}
