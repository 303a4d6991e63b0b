/*
 * Drives a recruiter's job screens through Robolectric against the test server: publishing from
 * the jobs tab, lists by state, the detail page with view and chat counts, editing, closing and
 * reopening, deletion, form checks, paid pinning and who may see the jobs. Tests set up jobs,
 * credits and privacy settings with direct api calls, work the screens by tapping views after
 * moving the system clock on, and then read the results back from the server. Screens hand results
 * on through ApplicationData's tempData: the edit form leaves a JobPubedChanged, the privacy
 * screen a PrivacyChanged and the detail page a JobMyJobInfoBean. For this reason setUp clears
 * tempData, and tests wait on it. Industry, area and job choices are made on screens of their own;
 * a test builds the started screen, confirms it, then pauses and resumes the calling screen so
 * that it shows the choice.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.bean.JobMyJobInfoBean
import com.hr.cloud.fragment.FgJobEdit
import com.hr.cloud.fragment.FgJobPubed
import com.hr.cloud.fragment.FgMain
import com.hr.cloud.fragment.FgTabIndex
import com.hr.cloud.fragment.FgTabJobPubed
import com.hr.cloud.TestSupport.shown
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Switch
import com.contrarywind.view.WheelView
import com.hr.cloud.widget.ConfirmDialog
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgPrivacySet
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The recruiter's jobs: publish, edit, open/close, delete, lists by state, detail, pinning, who can see them. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        TestSupport.server()
        // Cleared before each test so that a result left by an earlier test cannot satisfy a wait
        // on tempData.
        ApplicationData.getApplication().tempData = null
        // the app ignores a tap within 200 ms of the clock's start (its double-tap guard)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

    /**
     * Sets the static user and role without going through the login screen, and returns the user
     * so a test can write `val rec = login(...)`.
     */
    private fun login(user: UserBean): UserBean {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        return user
    }

    /** An open job of the recruiter's company (北京 东城区); its id. */
    private fun job(rec: UserBean, name: String) =
        (api.job_createzhiwei(rec.PHPSESSID, rec.uid, name, "1", "101", "1", "负责$name", "8000", "12000", "5", "2", "1", "101", "10101", "").ok() as Map<*, *>)["id"] as String

    /** The recruiter's balance after buying the package of 10 聘豆. */
    private fun tenCredits(rec: UserBean) {
        // Creates an order of the "viewResume" kind, then marks it paid on HrServer by its prepay
        // id, so no payment screen is involved.
        HrServer.markOrderPaid(api.create_order(rec.PHPSESSID, "viewResume", "1").ok()!!.prepayId!!)
    }

    /**
     * The balance as the server reports it, a string, which is why tests compare it with "2" and
     * "10".
     */
    private fun balance(rec: UserBean) = api.user_moneyinfo(rec.PHPSESSID, rec.uid, rec.usertype).ok()!!.money

    /**
     * NavActivity showing the screen whose id is in the "id" extra; the controller is returned so
     * a test can pause and resume the screen.
     */
    private fun open(id: Int): ActivityController<NavActivity> =
        Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java).putExtra("id", id)).setup()

    /** A tap; the clock moves on first, as a user's taps are apart (the app ignores double taps). */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(view.performClick())
    }

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity): Activity {
        // Takes the recorded intent off the queue, so a second call reads the screen started after
        // it.
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView lays out only the rows that fit its height, so an exact 1080 by 20000 px
        // measure and layout makes every row a child that can be read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * The text of the view with that id in each row; rows without such a view are skipped.
     */
    private fun RecyclerView.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * The first row holding a TextView with exactly this text; first() throws if no row has it.
     */
    private fun RecyclerView.row(text: String) = rows().first { row -> row.texts().contains(text) }

    /**
     * The texts of all TextViews under a view group, or the view's own text if it is a TextView,
     * or else an empty list.
     */
    private fun View.texts() = (this as? android.view.ViewGroup)?.descendants?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList()
        ?: listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * The adapter's data list, which can be empty while itemCount is 1, as the empty-list wait
     * below relies on.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The screen that the activity started, built and shown, with its controller (to come back to it). */
    private fun nextScreen(activity: Activity): ActivityController<out Activity> {
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    /** The own job's detail screen, as the list opens it. */
    private fun detail(id: String): ActivityController<SingleTaskJobDetailActivity> =
        Robolectric.buildActivity(SingleTaskJobDetailActivity::class.java, Intent(app, SingleTaskJobDetailActivity::class.java)
            .putExtra("id", R.id.fg_job_pubed_detail).putExtra("data", Bundle().apply { putString("id", id) })).setup()

    /**
     * The server's full record of one job, used to check what the screens saved.
     */
    private fun info(rec: UserBean, id: String) = api.job_myjobinfo(rec.PHPSESSID, rec.uid, id, rec.usertype).ok()!!

    /**
     * The recruiter's jobs from the server, first page of 10; tests use the count and the state
     * names.
     */
    private fun myJobs(rec: UserBean) = api.job_myjoblist(rec.PHPSESSID, rec.uid, "8", "1", "10").ok()!!

    /** Picks the first (or the last) option of the picker that the row opens. */
    private fun pick(row: View, last: Boolean) {
        // The row's tap opens the picker as the latest dialog.
        click(row)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        if (last) {
            val wheel = dialog.findViewById<WheelView>(R.id.options1)
            // A drag of 10000 px upward passes the wheel's end, so the wheel settles on its last
            // option; without it the first option stays selected.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -10000f, MotionEvent.ACTION_UP to -10000f).forEach { (action, y) ->
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
            }
        }
        // tv_finish confirms the selection, and the dialog closes.
        click(dialog.findViewById(R.id.tv_finish))
        assertFalse(dialog.isShowing)
    }

    /** The list page of one state (FgJobPubed type) inside the jobs screen. */
    private fun state(jobs: androidx.fragment.app.Fragment, type: Int) =
        jobs.childFragmentManager.fragments.filterIsInstance<FgJobPubed>().first { it.type == type }.view!!.findViewById<RecyclerView>(R.id.rv)

    @Test
    fun jobIsPublishedFromTheJobsTabAndListedThere() {
        login(TestSupport.recruiter("13900000001"))
        val rec = UserUtils.userBean!!
        // The main screen is hosted in SingleTaskActivity, and its controller is kept so the test
        // can pause and resume it later.
        val main = Robolectric.buildActivity(SingleTaskActivity::class.java, Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)).setup()
        val tab = main.get().findViewById<View>(R.id.tab_company)
        assertEquals("职位", tab.findViewById<TextView>(R.id.view_main_tab_title).text.toString())
        click(tab)
        // single() also asserts that the main screen holds exactly one jobs tab.
        val jobs = (shown(main.get()) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabJobPubed>().single()
        // As a tab the jobs screen hides its back button; the next test opens it on its own with
        // isBack and sees it shown.
        assertEquals(View.GONE, jobs.view!!.findViewById<View>(R.id.back).visibility)
        val all = state(jobs, FgJobPubed.TAB_1)
        // Empty data with one adapter item means the list has loaded and shows its empty view.
        idleUntil("empty list") { all.data.isEmpty() && all.adapter!!.itemCount == 1 }

        click(jobs.view!!.findViewById(R.id.btn))
        val editScreen = nextScreen(main.get())
        val edit = editScreen.get()
        val form = shown(edit) as FgJobEdit
        assertEquals("新增职位", text(edit, R.id.tvTitle))
        // The pickers are only set up later, and pick() needs the dialog they open.
        idleUntil("pickers") { form.pvWorkType != null && form.pvEducation != null && form.pvWorkExperience != null }
        edit.findViewById<EditText>(R.id.etJobName).setText("Java工程师")
        pick(edit.findViewById(R.id.llType), last = false)
        pick(edit.findViewById(R.id.llSalary), last = true)
        pick(edit.findViewById(R.id.llEdu), last = true)
        pick(edit.findViewById(R.id.llWorkExp), last = false)
        // First option for type and experience, last for salary and education, each shown in its
        // field.
        assertEquals(listOf("全职", "100k以上", "博士", "无经验"), listOf(R.id.etType, R.id.etSalary, R.id.etEducation, R.id.etWorkExp).map { text(edit, it) })
        // industry in FgHyExpect, area in FgCity
        click(edit.findViewById(R.id.llHy))
        val hy = next(edit)
        val hyList = hy.findViewById<RecyclerView>(R.id.rv)
        idleUntil("industries") { hyList.data.isNotEmpty() }
        // ll1 opens the industry group; its inner list rv1 then holds the specific industry.
        click(hyList.row("互联网/IT").findViewById(R.id.ll1))
        click(hyList.row("互联网/IT").findViewById<RecyclerView>(R.id.rv1).row("软件开发"))
        // titleRightView confirms and closes the picker screen; pausing and resuming the edit
        // screen makes it show the choice.
        click(hy.findViewById(R.id.titleRightView))
        editScreen.pause().resume()
        idleUntil("industry") { text(edit, R.id.etHy) == "软件开发" }
        // The area is chosen through three lists in turn: province, city, district.
        click(edit.findViewById(R.id.llCity))
        val city = next(edit)
        val rv1 = city.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("cities") { rv1.data.isNotEmpty() }
        click(rv1.row("北京"))
        click(city.findViewById<RecyclerView>(R.id.rv2).row("北京市"))
        click(city.findViewById<RecyclerView>(R.id.rv3).row("东城区"))
        click(city.findViewById(R.id.titleRightView))
        editScreen.pause().resume()
        idleUntil("area") { text(edit, R.id.etCity) == "北京 北京市 东城区" }
        edit.findViewById<EditText>(R.id.etInfo).setText("负责后台开发")
        click(edit.findViewById(R.id.btnSave))
        // The saved form is detected by the result it leaves in tempData.
        idleUntil("published") { ApplicationData.getApplication().tempData is FgJobEdit.JobPubedChanged }

        val saved = info(rec, myJobs(rec).single().id!!)
        // The server keeps the choices as codes and ids; they are compared in the order of the
        // properties listed.
        assertEquals(listOf("Java工程师", "1", "100", "150", "7", "1", "1", "101", "10101", "负责后台开发"),
            listOf(saved.jobname, saved.jobXz, saved.minsalary, saved.maxsalary, saved.jobEdu, saved.jobExp,
                saved.provinceid, saved.cityid, saved.threeCityid, saved.jobDescription))
        assertEquals("软件开发", saved.jobHyN)
        // back on the jobs tab: the lists reload
        main.pause().resume()
        idleUntil("listed") { all.data.size == 1 }
        assertEquals(listOf("Java工程师"), all.texts(R.id.name))
        assertEquals(listOf("招聘中"), all.texts(R.id.tvStatus))
        idleUntil("open list") { state(jobs, FgJobPubed.TAB_2).data.size == 1 }
        // the home page shows the new job among its tabs
        click(main.get().findViewById(R.id.tab_main))
        val home = (shown(main.get()) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabIndex>().single()
        val tabs = home.view!!.findViewById<RecyclerView>(R.id.rvTab)
        // The home page's tabs start with "全部" and then list each job name.
        idleUntil("job tabs") { tabs.data == listOf("全部", "Java工程师") }
    }

    @Test
    fun jobsAreListedByStateAndOneOpensItsDetailWithViewsAndChats() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val pm = job(rec, "产品经理")
        // Two jobs with one closed, so that each state list below holds exactly one.
        api.job_closejob(rec.PHPSESSID, rec.uid, pm, "1").ok()
        val seeker = TestSupport.seeker("13800000001")
        // A seeker views the open job and a chat record is saved between them, so the detail shows
        // one of each.
        api.job_postinfo(seeker.PHPSESSID, seeker.uid, java, "1").ok()
        api.save_untreated_info(seeker.PHPSESSID, rec.imUserId, seeker.imUserId, "1").ok()
        login(rec)
        // Opened on its own with isBack true, so the back button is shown.
        val screen = Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java)
            .putExtra("id", R.id.fg_tab_job_pubed).putExtra("data", Bundle().apply { putBoolean("isBack", true) })).setup().get()
        val jobs = shown(screen)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.back).visibility)
        val tabs = screen.findViewById<android.view.ViewGroup>(R.id.rectflow)
        // The five state tabs; the lists below show that TAB_1 is all, TAB_2 open and TAB_5
        // closed.
        assertEquals(listOf("全部", "招聘中", "审核中", "未通过", "已关闭"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val all = state(jobs, FgJobPubed.TAB_1)
        idleUntil("all jobs") { all.data.size == 2 }
        // The job created second heads the list.
        assertEquals(listOf("产品经理", "Java工程师"), all.texts(R.id.name))
        assertEquals(listOf("已关闭", "招聘中"), all.texts(R.id.tvStatus))
        idleUntil("by state") { state(jobs, FgJobPubed.TAB_2).data.size == 1 && state(jobs, FgJobPubed.TAB_5).data.size == 1 }
        assertEquals(listOf("Java工程师"), state(jobs, FgJobPubed.TAB_2).texts(R.id.name))
        assertEquals(listOf("产品经理"), state(jobs, FgJobPubed.TAB_5).texts(R.id.name))
        assertTrue(state(jobs, FgJobPubed.TAB_3).data.isEmpty() && state(jobs, FgJobPubed.TAB_4).data.isEmpty())

        click(all.row("Java工程师"))
        // peek leaves the intent queued so that next() can build the detail screen from it.
        val opened = shadowOf(screen).peekNextStartedActivity()
        assertEquals(SingleTaskJobDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(R.id.fg_job_pubed_detail, opened.getIntExtra("id", 0))
        val detail = next(screen)
        idleUntil("detail") { text(detail, R.id.jobname) == "Java工程师" }
        assertEquals("1人查看过", text(detail, R.id.jobhits))
        assertEquals("1人沟通过", text(detail, R.id.tvCommunicatedNum))
        assertEquals("职位开启：", text(detail, R.id.tvSwitch))
        assertTrue(detail.findViewById<Switch>(R.id.btnSwitch).isChecked)
        // 置顶 opens the pin screen with this job
        click(detail.findViewById(R.id.btnTop))
        // The pin screen gets the job through tempData, not through the intent.
        assertTrue(ApplicationData.getApplication().tempData is JobMyJobInfoBean)
        val top = next(detail)
        assertEquals("Java工程师", text(top, R.id.tvJobname))
    }

    @Test
    fun ownJobIsEditedFromItsDetail() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val id = job(rec, "Java工程师")
        val detailScreen = detail(id)
        val detail = detailScreen.get()
        idleUntil("detail") { text(detail, R.id.jobname) == "Java工程师" }
        click(detail.findViewById(R.id.btnModify))
        val edit = next(detail)
        assertEquals("编辑职位信息", text(edit, R.id.tvTitle))
        idleUntil("form filled") { text(edit, R.id.etJobName) == "Java工程师" && (shown(edit) as FgJobEdit).pvWorkExperience != null }
        // These are the values the job() helper created the job with.
        assertEquals(listOf("全职", "本科", "1年以下", "北京 北京市 东城区", "负责Java工程师"),
            listOf(R.id.etType, R.id.etEducation, R.id.etWorkExp, R.id.etCity, R.id.etInfo).map { text(edit, it) })
        edit.findViewById<EditText>(R.id.etJobName).setText("高级Java工程师")
        pick(edit.findViewById(R.id.llWorkExp), last = true)
        click(edit.findViewById(R.id.btnSave))
        idleUntil("saved") { ApplicationData.getApplication().tempData is FgJobEdit.JobPubedChanged }
        detailScreen.pause().resume()
        idleUntil("detail again") { text(detail, R.id.jobname) == "高级Java工程师" }
        // The last experience option is shown as "10年以上" and stored as "6"; unchanged salary,
        // education and industry, and a count of 1, show that the edit updated the job in place.
        assertEquals("10年以上", text(detail, R.id.jobExp))
        val saved = info(rec, id)
        assertEquals(listOf("高级Java工程师", "6", "5", "8000", "12000", "101"), listOf(saved.jobname, saved.jobExp, saved.jobEdu, saved.minsalary, saved.maxsalary, saved.jobHy))
        assertEquals(1, myJobs(rec).size)
    }

    @Test
    fun ownJobIsClosedAndOpenedAgain() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val id = job(rec, "Java工程师")
        val detail = detail(id).get()
        val switch = detail.findViewById<Switch>(R.id.btnSwitch)
        idleUntil("detail") { text(detail, R.id.jobname) == "Java工程师" }
        switch.performClick()
        idleUntil("closed") { text(detail, R.id.tvSwitch) == "职位关闭：" }
        // Status "1" is closed and "0" is open, as the later checks show.
        assertEquals("1", info(rec, id).status)
        // Closing also leaves a JobPubedChanged that is not a deletion.
        assertEquals(false, (ApplicationData.getApplication().tempData as FgJobEdit.JobPubedChanged).deleted)
        assertEquals("已关闭", myJobs(rec).single().stateN)
        // a closed job's detail opens closed and stays closed
        val again = detail(id).get()
        idleUntil("detail again") { text(again, R.id.jobname) == "Java工程师" }
        assertFalse(again.findViewById<Switch>(R.id.btnSwitch).isChecked)
        assertEquals("职位关闭：", text(again, R.id.tvSwitch))
        // (showing it sent no open/close request: the job stays closed)
        repeat(30) { Thread.sleep(10); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals("1", info(rec, id).status)
        again.findViewById<Switch>(R.id.btnSwitch).performClick()
        idleUntil("opened") { text(again, R.id.tvSwitch) == "职位开启：" }
        assertEquals("0", info(rec, id).status)
        assertEquals("招聘中", myJobs(rec).single().stateN)
    }

    @Test
    fun ownJobIsDeletedAfterConfirming() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val id = job(rec, "Java工程师")
        val detail = detail(id).get()
        idleUntil("detail") { text(detail, R.id.jobname) == "Java工程师" }
        click(detail.findViewById(R.id.btnDelete))
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(dialog.isShowing)
        assertEquals("确认删除该职位？", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        // 取消 keeps it
        click(dialog.findViewById(R.id.btn1))
        assertFalse(dialog.isShowing)
        assertEquals(1, myJobs(rec).size)
        click(detail.findViewById(R.id.btnDelete))
        // The second delete tap shows the same dialog instance again.
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.btn2))
        // Confirming deletes the job, and the result carries deleted set to true.
        idleUntil("deleted") { (ApplicationData.getApplication().tempData as? FgJobEdit.JobPubedChanged)?.deleted == true }
        assertTrue(myJobs(rec).isEmpty())
    }

    @Test
    fun jobFormAsksForEachFieldInTurn() {
        login(TestSupport.recruiter("13900000001"))
        val edit = open(R.id.fg_job_edit).get()
        val form = shown(edit) as FgJobEdit
        idleUntil("pickers") { form.pvWorkType != null && form.pvEducation != null && form.pvWorkExperience != null }
        val asked = mutableListOf<String>()
        // Records the latest toast after each save; the prompts only line up if every save shows a
        // new one.
        fun save() {
            click(edit.findViewById(R.id.btnSave))
            asked += ShadowToast.getTextOfLatestToast()
        }
        save()
        edit.findViewById<EditText>(R.id.etJobName).setText("Java工程师")
        save()
        pick(edit.findViewById(R.id.llType), last = false)
        save()
        // Category and area are typed straight into their fields instead of going through their
        // screens, which is enough to pass those checks here.
        edit.findViewById<TextView>(R.id.etHy).text = "软件开发"
        save()
        pick(edit.findViewById(R.id.llSalary), last = false)
        save()
        pick(edit.findViewById(R.id.llEdu), last = false)
        save()
        pick(edit.findViewById(R.id.llWorkExp), last = false)
        save()
        edit.findViewById<TextView>(R.id.etCity).text = "北京 北京市 东城区"
        // The description is never filled, so the last prompt asks for it.
        save()
        assertEquals(listOf("请输入职位名称", "请选择职位性质", "请选择职位类别", "请输入职位待遇", "请选择学历要求",
            "请选择经验要求", "请选择工作地区", "请输入描述"), asked)
        // No save got far enough to leave a result.
        assertTrue(ApplicationData.getApplication().tempData == null)
    }

    @Test
    fun jobIsPinnedForTheChosenDaysAndTheCreditsArePaid() {
        val rec = login(TestSupport.recruiter("13900000001"))
        job(rec, "Java工程师")
        job(rec, "产品经理")
        tenCredits(rec)
        val topScreen = open(R.id.fg_top_job)
        val top = topScreen.get()
        val days = top.findViewById<RecyclerView>(R.id.rv1)
        // Three price rows must be loaded before any row can be chosen.
        idleUntil("price list") { days.adapter?.itemCount == 3 }
        assertEquals(listOf("置顶1天", "置顶3天", "置顶7天"), days.texts(R.id.tvDays))
        assertEquals(listOf("3聘豆", "8聘豆", "15聘豆"), days.texts(R.id.tvMoney))

        // which job: FgChooseJobPubed lists the open jobs
        click(top.findViewById(R.id.llJobName))
        val choose = next(top)
        val jobs = choose.findViewById<RecyclerView>(R.id.rv)
        // The chooser lists both open jobs, newest first.
        idleUntil("open jobs") { jobs.data.size == 2 }
        assertEquals(listOf("产品经理", "Java工程师"), jobs.texts(R.id.tvJobname))
        click(jobs.row("Java工程师"))
        click(choose.findViewById(R.id.titleRightView))
        topScreen.pause().resume()
        assertEquals("Java工程师", text(top, R.id.tvJobname))

        // The second row is 3 days for 8 credits: 10 − 8 leaves "2".
        click(days.rows()[1])
        click(top.findViewById(R.id.btn))
        idleUntil("pinned") { balance(rec) == "2" }
        // One ledger entry, naming the days and the job.
        val ledger = api.user_pindoulist(rec.PHPSESSID, rec.uid, "2", "1", "10").ok()!!
        assertEquals("职位置顶3天：Java工程师", ledger.single().content)
    }

    @Test
    fun pinningAsksForDaysAndAJobAndShortCreditsOfferTheChargeScreen() {
        val rec = login(TestSupport.recruiter("13900000001"))
        job(rec, "Java工程师")
        tenCredits(rec)
        val topScreen = open(R.id.fg_top_job)
        val top = topScreen.get()
        val days = top.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("price list") { days.adapter?.itemCount == 3 }
        // no days chosen
        click(top.findViewById(R.id.btn))
        // The days are checked before the job.
        assertEquals("请选择置顶天数", ShadowToast.getTextOfLatestToast())
        // no job chosen in the chooser
        click(top.findViewById(R.id.llJobName))
        val choose = next(top)
        idleUntil("open jobs") { choose.findViewById<RecyclerView>(R.id.rv).data.size == 1 }
        click(choose.findViewById(R.id.titleRightView))
        assertEquals("请选择发布的职位", ShadowToast.getTextOfLatestToast())
        // A refused confirm leaves no job in tempData.
        assertEquals(null, ApplicationData.getApplication().tempData)
        click(choose.findViewById<RecyclerView>(R.id.rv).row("Java工程师"))
        click(choose.findViewById(R.id.titleRightView))
        // 7 days cost 15, the balance is 10: server code 2, the low-credit dialog, nothing paid
        topScreen.pause().resume()
        assertEquals("Java工程师", text(top, R.id.tvJobname))
        // The third row, 7 days for 15, is more than the balance of 10.
        click(days.rows()[2])
        click(top.findViewById(R.id.btn))
        idleUntil("low-credit dialog") { ShadowDialog.getLatestDialog() is CreditLowDialog }
        assertEquals("10", balance(rec))
        // btn2 of the low-credit dialog opens the charge screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2))
        assertEquals(R.id.fg_charge, shadowOf(top).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun whoCanSeeMyJobsIsSavedAndShownAgain() {
        val rec = login(TestSupport.recruiter("13900000001"))
        // the account's resume setting, as the same user left it as a seeker, is neither shown here nor changed
        api.privacy_config_set_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_INFO", "2,3").ok()
        val who = open(R.id.fg_who_can_see_my_job).get()
        // With no job setting stored, the screen shows the all-visible mark.
        idleUntil("setting") { who.findViewById<View>(R.id.ivAllChecked).visibility == View.VISIBLE }
        click(who.findViewById(R.id.cbEdu))
        click(who.findViewById(R.id.cbAge))
        // Ticking any box switches to the part-visible mode.
        assertEquals(View.VISIBLE, who.findViewById<View>(R.id.ivPartChecked).visibility)
        click(who.findViewById(R.id.titleRightView))
        idleUntil("saved") { ApplicationData.getApplication().tempData is FgPrivacySet.PrivacyChanged }
        // Education and age ticked are stored as "1,4".
        assertEquals("1,4", api.privacy_config_get_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_JOB", "WHO_CAN_VIEW_MY_JOB").ok())

        val again = open(R.id.fg_who_can_see_my_job).get()
        idleUntil("setting shown") { again.findViewById<CheckBox>(R.id.cbAge).isChecked }
        assertTrue(again.findViewById<CheckBox>(R.id.cbEdu).isChecked)
        assertFalse(again.findViewById<CheckBox>(R.id.cbWorkExp).isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ivPartChecked).visibility)
        // part visible with nothing ticked is refused; all visible again is saved as "0"
        listOf(R.id.cbEdu, R.id.cbAge).forEach { click(again.findViewById(it)) }
        click(again.findViewById(R.id.titleRightView))
        assertEquals("请选择谁可以看我的招聘信息", ShadowToast.getTextOfLatestToast())
        // Cleared so that the next wait needs a new save.
        ApplicationData.getApplication().tempData = null
        click(again.findViewById(R.id.llAll))
        click(again.findViewById(R.id.titleRightView))
        idleUntil("saved again") { ApplicationData.getApplication().tempData is FgPrivacySet.PrivacyChanged }
        // All-visible is stored as "0", and the other key still reads "2,3".
        assertEquals("0", api.privacy_config_get_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_JOB", "WHO_CAN_VIEW_MY_JOB").ok())
        assertEquals("2,3", api.privacy_config_get_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_INFO", "WHO_CAN_VIEW_MY_INFO").ok())
        val summary = open(R.id.fg_privacy_set).get().findViewById<TextView>(R.id.tvWhoCanSee)
        // The privacy page's summary shows the all-visible setting.
        idleUntil("summary") { summary.text.toString() == "所有企业" }
    }
}
