/*
 * Robolectric tests of the app's main screen and the screens it opens, run against the server that
 * TestSupport.server prepares. Each test seeds accounts, jobs and companies through api, puts the
 * user in place with login, builds SingleTaskActivity on the main fragment with main, and waits
 * with idleUntil until the lists it checks have loaded. Taps go through click, which moves the
 * shadow clock forward before each one. A started screen is followed by reading the shadow's next
 * started intent and building that activity with next. Coming back from a picker is played out
 * with back, a pause and resume of the main controller, before the test waits for the list to
 * reflect the choice. The RecyclerView helpers lay a list out very tall so every row exists as a
 * child view, and find rows by the text of any TextView inside them.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.activity.StartActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgCity
import com.hr.cloud.fragment.FgCollectIonTab
import com.hr.cloud.fragment.FgTabFind
import com.hr.cloud.fragment.FgCompanyDetail
import com.hr.cloud.fragment.FgJobDetail
import com.hr.cloud.fragment.FgMain
import com.hr.cloud.fragment.FgNews
import com.hr.cloud.fragment.FgTabCompany
import com.hr.cloud.fragment.FgTabIndex
import com.hr.cloud.fragment.FgTabMy
import com.hr.cloud.fragment.FgTabRecruiterMy
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.PreferUtil
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.contrarywind.view.WheelView
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        TestSupport.server()
        // the app ignores a tap within 200 ms of the clock's start (its double-tap guard)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

    /**
     * This is a getter, not a stored value, so every use reads the application Robolectric built
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logs in without going through the login screen. The bean and the user type are both set
     * because the tests later read UserUtils.userBean?.usertype and UserTypeUtils.userType on
     * their own.
     */
    private fun login(user: UserBean) {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
    }

    /** An open job of the recruiter's company, in 北京 东城区 unless said otherwise; its id. */
    private fun job(rec: UserBean, name: String, edu: String = "5", area: String = "10101", province: String = "1", city: String = "101") =
        (api.job_createzhiwei(rec.PHPSESSID, rec.uid, name, "1", "101", "1", "负责$name", "8000", "12000", edu, "2", province, city, area, "").ok() as Map<*, *>)["id"] as String

    /**
     * The id extra names the fragment SingleTaskActivity shows, here R.id.fg_main. setup takes the
     * activity through create, start and resume, so its views exist when the controller is
     * returned.
     */
    private fun main(): ActivityController<SingleTaskActivity> =
        Robolectric.buildActivity(SingleTaskActivity::class.java, Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)).setup()

    /**
     * Looks a tab page up by type among FgMain's child fragments. first() throws if that page has
     * not been created yet, which is why the tests tap a tab before asking for its page.
     */
    private inline fun <reified T : Fragment> page(activity: Activity): T =
        (shown(activity) as FgMain).childFragmentManager.fragments.filterIsInstance<T>().first()

    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        // An exact 1080 by 20000 size is large enough for every list in these tests, so all rows
        // are bound as children and childCount covers the whole list rather than only the visible
        // part. Binding the last row this way is also how the paging tests reach the end of a
        // list.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Rows with no view of that id are skipped, so an empty-view row adds nothing to the result.
     */
    private fun RecyclerView.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * A row matches when any TextView inside it holds exactly the given text. first throws
     * NoSuchElementException when no row matches.
     */
    private fun RecyclerView.row(text: String) = rows().first { row -> row.texts().contains(text) }

    private fun View.texts() = descendants().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * This is the adapter's data, which can differ from the number of rows: an empty list still
     * shows one row holding the empty view.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    /** A tap; the clock moves on first, as a user's taps are apart (the app ignores double taps). */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // performClick returns false when the view has no click listener, so a tap on a view that
        // does nothing fails here.
        assertTrue(view.performClick())
    }

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity): Activity {
        // nextStartedActivity takes the intent off the shadow's queue, so each started screen can
        // be followed only once. If nothing was started, the intent is null and reading its
        // component throws.
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The user comes back to the main screen. */
    private fun ActivityController<SingleTaskActivity>.back() {
        // Pausing and then resuming runs the main screen's onPause and onResume, as returning from
        // another activity would.
        pause().resume()
    }

    @Test
    fun seekerHomeListsOpenJobsAndOpensOne() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        job(rec, "产品经理")
        // A job from an uncertified company is seeded as well, so waiting for exactly two rows
        // shows that it is left out.
        job(TestSupport.recruiter("13900000002", certified = false), "未认证公司的职位")
        login(TestSupport.seeker("13800000001"))
        val activity = main().get()
        val index = page<FgTabIndex>(activity)
        val rv = index.view!!.findViewById<RecyclerView>(R.id.recyclerview_job)
        idleUntil("jobs") { rv.data.size == 2 }
        // The job created last is listed first.
        assertEquals(listOf("产品经理", "Java工程师"), rv.texts(R.id.name))
        assertEquals("测试科技有限公司", rv.row("Java工程师").findViewById<TextView>(R.id.comName).text)
        click(rv.row("Java工程师"))
        // The tap is only checked through the intent it recorded; the job detail activity is not
        // built.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskJobDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.fg_job_detail, intent.getIntExtra("id", 0))
        assertEquals(java, intent.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun seekerSearchSendsKeywordCityAndFilters() {
        val rec = TestSupport.recruiter("13900000001")
        // Both Java jobs match the keyword. The second one, with a higher education code and a
        // region outside the default, is left out by the city choice, and the education filter
        // then leaves nothing.
        job(rec, "Java工程师", edu = "5")
        job(rec, "Java架构师", edu = "6", area = "20101", province = "2", city = "201")
        job(rec, "产品经理")
        login(TestSupport.seeker("13800000001"))
        val controller = main()
        val index = page<FgTabIndex>(controller.get())
        val root = index.view!!
        val rv = root.findViewById<RecyclerView>(R.id.recyclerview_job)
        idleUntil("jobs") { rv.data.size == 3 }

        // The text is set directly instead of typed; the search button then reads it from the
        // field.
        root.findViewById<TextView>(R.id.etKeyword).text = "Java"
        click(root.findViewById(R.id.search))
        idleUntil("keyword") { rv.data.size == 2 }

        // city: 北京 / 北京市 / 东城区 in FgCity
        click(root.findViewById(R.id.select_region))
        val city = next(controller.get())
        assertEquals(FgCity.TYPE_JOB, shown(city).arguments!!.getInt(FgCity.TYPE))
        val rv1 = city.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("cities") { rv1.data.isNotEmpty() }
        click(rv1.row("北京"))
        click(city.findViewById<RecyclerView>(R.id.rv2).row("北京市"))
        click(city.findViewById<RecyclerView>(R.id.rv3).row("东城区"))
        click(city.findViewById(R.id.titleRightView))
        // Confirming finishes the city picker. The main screen sees the choice only after back.
        assertTrue(city.isFinishing)
        controller.back()
        idleUntil("city") { rv.data.size == 1 }
        assertEquals(listOf("Java工程师"), rv.texts(R.id.name))
        assertEquals("东城区", root.findViewById<TextView>(R.id.select_region_text).text)

        // filters: 硕士 in FgSelect leaves nothing in 东城区: the empty view shows
        click(root.findViewById(R.id.tvSelect))
        val select = next(controller.get())
        val rvEdu = select.findViewById<RecyclerView>(R.id.rvEdu)
        idleUntil("education") { rvEdu.adapter != null }
        click(rvEdu.row("硕士"))
        click(select.findViewById(R.id.btnConrim))
        controller.back()
        idleUntil("filtered") { rv.data.isEmpty() }
        // The single row left is the empty view, identified by its ivEmpty image, not a job.
        assertEquals(1, rv.rows().size)
        assertTrue(rv.getChildAt(0).findViewById<View>(R.id.ivEmpty) != null)
    }

    @Test
    fun seekerListLoadsTenJobsAPageUntilTheEnd() {
        // Twelve jobs make a first page of ten and a second page of two.
        val rec = TestSupport.recruiter("13900000001")
        (1..12).forEach { job(rec, "职位$it") }
        login(TestSupport.seeker("13800000001"))
        val index = page<FgTabIndex>(main().get())
        val rv = index.view!!.findViewById<RecyclerView>(R.id.recyclerview_job)
        idleUntil("first page") { rv.data.size == 10 }
        // the last row comes into view: the next page is asked for
        rv.rows()
        idleUntil("second page") { rv.data.size == 12 }
        rv.rows()
        // page reaching 3 shows the fragment has moved past the second page. itemCount staying at
        // 12, the size of the data, shows that no further rows followed.
        idleUntil("the end") { index.page == 3 && rv.adapter!!.itemCount == 12 }
        // Newest first: 职位12 down to 职位1.
        assertEquals((12 downTo 1).map { "职位$it" }, rv.texts(R.id.name))
    }

    @Test
    fun recruiterHomeListsTalentsByOwnJobNames() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        TestSupport.seeker("13800000001", "张三")
        // Type "1" is the seeker type, as the role switch test shows. This second seeker saves its
        // resume and a wanted post by hand, so it is a second talent alongside the first.
        val other = TestSupport.account("13800000002", "1")
        api.resume_saveresume(other.PHPSESSID, other.uid, "王五", "1990", "13800000002", "北京市", "1", "5", "4", "", "老王").ok()
        api.resume_createpost(other.PHPSESSID, other.uid, "销售经理", "6000", "9000", "101", "101", "1", "101", "1", "1").ok()
        login(rec)
        val activity = main().get()
        val main = shown(activity) as FgMain
        // an enterprise recruiter's second tab is 职位 (FgTabJobPubed), see JobsTest
        assertEquals("职位", main.view!!.findViewById<View>(R.id.tab_company).findViewById<TextView>(R.id.view_main_tab_title).text)
        val index = page<FgTabIndex>(activity)
        val root = index.view!!
        val rv = root.findViewById<RecyclerView>(R.id.recyclerview_job)
        val tabs = root.findViewById<RecyclerView>(R.id.rvTab)
        // Two talents, and two tabs: 全部 plus the recruiter's one job name.
        idleUntil("talents and job tabs") { rv.data.size == 2 && tabs.data.size == 2 }
        assertEquals(listOf("全部", "Java工程师"), tabs.texts(R.id.tv_name))
        click(tabs.row("Java工程师"))
        // Choosing the job tab narrows the two talents down to one.
        idleUntil("talents for Java工程师") { rv.data.size == 1 }
        assertEquals(listOf("张三"), rv.texts(R.id.uname))
        // the main screen fetched the certification: resumes open
        idleUntil("certification") { CompanyCertUtil.companyCert?.certflag == "1" }
        click(rv.row("张三"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(R.id.fg_resume_detail, intent.getIntExtra("id", 0))
        // Only that the resume id is non-empty is checked, since the id is made by the server.
        assertTrue(intent.getBundleExtra("data")!!.getString("id")!!.isNotEmpty())
    }

    @Test
    fun uncertifiedRecruiterSeesTalentsButNoResume() {
        TestSupport.seeker("13800000001", "张三")
        login(TestSupport.recruiter("13900000001", certified = false))
        val activity = main().get()
        val rv = page<FgTabIndex>(activity).view!!.findViewById<RecyclerView>(R.id.recyclerview_job)
        idleUntil("talents and certification") { rv.data.size == 1 && CompanyCertUtil.companyCert?.certflag == "0" }
        click(rv.row("张三"))
        assertEquals("您的企业信息还未审核通过", ShadowToast.getTextOfLatestToast())
        // generateSequence drains every intent started so far. None of them may open the resume
        // detail page.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.getIntExtra("id", 0) == R.id.fg_resume_detail })
    }

    /** A second certified company: 乙银行, 上海 浦东新区, 金融/银行, 国有企业, 1000人以上. */
    private fun bank(mobile: String): UserBean {
        // A certified recruiter whose company is saved again with its own region, nature and scale
        // codes, so the company filters can tell it apart from the first company. setCompanyCert
        // then marks it certified on the server.
        val b = TestSupport.recruiter(mobile, company = "乙银行")
        api.company_createcompany(b.PHPSESSID, b.uid, "乙银行", "乙银行", "1", "1", "2", "201", "20101", "201", "5",
            "一家银行", "1", "021-12345678", "上海市浦东新区", "www.example.com", "", "").ok()
        HrServer.setCompanyCert(b.uid, 1, "")
        return b
    }

    private fun companiesTab(controller: ActivityController<SingleTaskActivity>): FgTabCompany {
        // The tab is tapped first so that FgMain has created FgTabCompany before page looks it up.
        click(controller.get().findViewById(R.id.tab_company))
        return page(controller.get())
    }

    /** The option picker that a tap on the row opened: the row below the first is picked, or the last one. */
    private fun pick(row: View, last: Boolean) {
        click(row)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        if (last) {
            val wheel = dialog.findViewById<WheelView>(R.id.options1)
            // The drag moves 10000 px upward, far beyond the wheel's length, which carries the
            // first wheel to its last option before confirming.
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -10000f, MotionEvent.ACTION_UP to -10000f).forEach { (action, y) ->
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
            }
        }
        click(dialog.findViewById(R.id.tv_finish))
        // Confirming must also close the picker.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun companiesTabFiltersByAreaIndustryNatureScaleAndResets() {
        TestSupport.recruiter("13900000001")
        bank("13900000002")
        login(TestSupport.seeker("13800000001"))
        val controller = main()
        val tab = companiesTab(controller)
        val root = tab.view!!
        val rv = root.findViewById<RecyclerView>(R.id.rv1)
        // The test also waits for pvJobPr and pvJobMun to be set, so the pickers exist before pick
        // taps their rows.
        idleUntil("companies") { rv.data.size == 2 && tab.pvJobPr != null && tab.pvJobMun != null }
        assertEquals(listOf("乙银行", "测试"), rv.texts(R.id.tvComName))

        // industry: 互联网/IT › 软件开发 in FgHyExpect
        click(root.findViewById(R.id.llIndustry))
        val hy = next(controller.get())
        val hyList = hy.findViewById<RecyclerView>(R.id.rv)
        idleUntil("industries") { hyList.data.isNotEmpty() }
        // The industry group is opened through its header row first; the sub-list holding 软件开发 is
        // read from inside that same group row.
        click(hyList.row("互联网/IT").findViewById(R.id.ll1))
        click(hyList.row("互联网/IT").findViewById<RecyclerView>(R.id.rv1).row("软件开发"))
        click(hy.findViewById(R.id.titleRightView))
        controller.back()
        idleUntil("industry") { rv.data.size == 1 }
        assertEquals(listOf("测试"), rv.texts(R.id.tvComName))
        assertEquals("软件开发", root.findViewById<TextView>(R.id.tvIndustry).text)

        // Reset shows all companies again and puts the 行业 placeholder back in the industry label.
        click(root.findViewById(R.id.llReset))
        idleUntil("reset") { rv.data.size == 2 }
        assertEquals("行业", root.findViewById<TextView>(R.id.tvIndustry).text)

        pick(root.findViewById(R.id.llType), last = false)
        assertEquals("国有企业", root.findViewById<TextView>(R.id.tvType).text)
        idleUntil("nature") { rv.data.size == 1 }
        assertEquals(listOf("乙银行"), rv.texts(R.id.tvComName))

        click(root.findViewById(R.id.llReset))
        idleUntil("reset") { rv.data.size == 2 }
        // last = true picks the scale option at the end of the wheel.
        pick(root.findViewById(R.id.llPersonNum), last = true)
        assertEquals("1000人以上", root.findViewById<TextView>(R.id.tvPersonNum).text)
        idleUntil("scale") { rv.data.size == 1 }
        assertEquals(listOf("乙银行"), rv.texts(R.id.tvComName))

        click(root.findViewById(R.id.llReset))
        idleUntil("reset") { rv.data.size == 2 }
        click(root.findViewById(R.id.llCity))
        val city = next(controller.get())
        assertEquals(FgCity.TYPE_COMPANY, shown(city).arguments!!.getInt(FgCity.TYPE))
        val rv1 = city.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("cities") { rv1.data.isNotEmpty() }
        click(rv1.row("北京"))
        click(city.findViewById<RecyclerView>(R.id.rv2).row("北京市"))
        click(city.findViewById<RecyclerView>(R.id.rv3).row("东城区"))
        click(city.findViewById(R.id.titleRightView))
        controller.back()
        idleUntil("area") { rv.data.size == 1 }
        assertEquals(listOf("测试"), rv.texts(R.id.tvComName))
        assertEquals("东城区", root.findViewById<TextView>(R.id.tvCity).text)
    }

    @Test
    fun companiesLoadTenAPage() {
        (1..11).forEach { TestSupport.recruiter("139000000%02d".format(it)) }
        login(TestSupport.seeker("13800000001"))
        val tab = companiesTab(main())
        val rv = tab.view!!.findViewById<RecyclerView>(R.id.rv1)
        // Eleven companies: ten arrive on the first page, and the eleventh after rows() binds the
        // end of the list.
        idleUntil("first page") { rv.data.size == 10 }
        rv.rows()
        idleUntil("second page") { rv.data.size == 11 }
    }

    @Test
    fun companyOpensWithItsInfoAndJobsAndIsFollowedAndUnfollowed() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val seeker = TestSupport.seeker("13800000001")
        login(seeker)
        val controller = main()
        val rv = companiesTab(controller).view!!.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("companies") { rv.data.size == 1 }
        click(rv.row("测试"))
        val activity = next(controller.get())
        assertTrue(activity is SingleTaskCompanyDetailActivity)
        val detail = shown(activity) as FgCompanyDetail
        // The company info loads asynchronously; the views are read only after the bean is set.
        idleUntil("company") { detail.companyInfoBean != null }
        val root = detail.view!!
        assertEquals("测试科技有限公司", root.findViewById<TextView>(R.id.tvComName).text)
        assertEquals("+关注", root.findViewById<TextView>(R.id.tvFollow).text)
        val info = detail.fgCompanyInfo.view!!
        assertEquals("一家测试公司", info.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("北京 北京市 东城区 中关村南大街5号", info.findViewById<TextView>(R.id.tvAddress).text)

        // 在招职位: its jobs, one opens
        click(root.findViewById<View>(R.id.rectflow).let { (it as android.view.ViewGroup).getChildAt(1) })
        // The second rectflow tab shows the company's jobs. Its list is read without waiting,
        // right after the switch.
        val jobs = detail.fgCompanyJob.view!!.findViewById<RecyclerView>(R.id.rv1)
        assertEquals(listOf("Java工程师"), jobs.texts(R.id.name))
        click(jobs.row("Java工程师"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskJobDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(java, intent.getBundleExtra("data")!!.getString("id"))

        val follow = root.findViewById<TextView>(R.id.tvFollow)
        click(follow)
        idleUntil("followed") { follow.text == "已关注" }
        // The follow state is checked on the server as well as on the button: one followed company
        // after the first tap, none after the second.
        assertEquals(1, api.user_companylist(seeker.PHPSESSID, seeker.uid, "2", "1", "10").ok()!!.size)
        click(follow)
        idleUntil("unfollowed") { follow.text == "+关注" }
        assertEquals(0, api.user_companylist(seeker.PHPSESSID, seeker.uid, "2", "1", "10").ok()!!.size)
    }

    @Test
    fun findTabListsArticlesByTypeAndOpensOne() {
        login(TestSupport.seeker("13800000001"))
        val activity = main().get()
        click(activity.findViewById(R.id.tab_find))
        val find = page<FgTabFind>(activity)
        // Each news page is an FgNews child told apart by its type, not by its position.
        val news = { type: Int -> find.childFragmentManager.fragments.filterIsInstance<FgNews>().first { it.type == type } }
        val park = news(FgNews.TYPE_1).view!!.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("园区快讯") { park.data.size == 2 }
        assertEquals(listOf("园区招聘会下周开幕", "园区人才公寓开放申请"), park.texts(R.id.tvTitle))
        click(park.row("园区人才公寓开放申请"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NavActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.fg_webview, intent.getIntExtra("id", 0))
        assertEquals("园区快讯", intent.getBundleExtra("data")!!.getString("title"))
        // The article address is handed over through ApplicationData.application.tempData, not the
        // intent. It is built from the server URL and the article id.
        assertEquals("${TestSupport.serverUrl}article/2.html", ApplicationData.application.tempData)

        // The second rectflow tab switches to the policy news page.
        click((find.view!!.findViewById<View>(R.id.rectflow) as android.view.ViewGroup).getChildAt(1))
        val policy = news(FgNews.TYPE_2).view!!.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("政策快讯") { policy.data.size == 2 }
        assertEquals(listOf("高校毕业生就业补贴政策", "企业吸纳就业社保补贴"), policy.texts(R.id.tvTitle))
    }

    @Test
    fun collectionsListJobsAndCompaniesAndSwipeRemovesThem() {
        val rec = TestSupport.recruiter("13900000001")
        val java = job(rec, "Java工程师")
        val seeker = TestSupport.seeker("13800000001")
        // The job is collected and the company followed over the API before the screen opens, so
        // each collection tab starts with exactly one entry.
        api.job_collectpost(seeker.PHPSESSID, seeker.uid, java, "1").ok()
        api.ajax_atncompany(seeker.PHPSESSID, "1", seeker.uid, rec.uid, "1").ok()
        login(seeker)
        val activity = main().get()
        click(activity.findViewById(R.id.tab_my))
        click(page<FgTabMy>(activity).view!!.findViewById(R.id.llCollect))
        val collection = next(activity)
        val tabs = collection.findViewById<android.view.ViewGroup>(R.id.rectflow)
        val tab = { type: Int -> shown(collection).childFragmentManager.fragments.filterIsInstance<FgCollectIonTab>().first { it.type == type } }
        // rows() binds the first row, then its right swipe menu is opened. The SwipeMenuView that
        // has children holds the delete button, which is its first child.
        val remove = { rv: SwipeRecyclerView ->
            rv.rows()
            rv.smoothOpenRightMenu(0)
            click(rv.rows()[0].descendants().filterIsInstance<SwipeMenuView>().first { it.childCount > 0 }.getChildAt(0))
        }
        val jobTab = tab(FgCollectIonTab.TYPE_JOB)
        val jobs = jobTab.view!!.findViewById<SwipeRecyclerView>(R.id.rv)
        idleUntil("collected jobs") { jobTab.adapter2!!.data.size == 1 }
        assertEquals(listOf("Java工程师"), jobs.texts(R.id.name))
        remove(jobs)
        idleUntil("job removed") { jobTab.adapter2!!.data.isEmpty() }
        // The removal reaches the server too: its collected job list is empty.
        assertEquals(0, api.user_joblist(seeker.PHPSESSID, seeker.uid, "1", "1", "10").ok()!!.size)

        // The second tab switches to followed companies.
        click(tabs.getChildAt(1))
        val companyTab = tab(FgCollectIonTab.TYPE_COMPANY)
        val companies = companyTab.view!!.findViewById<SwipeRecyclerView>(R.id.rv)
        idleUntil("followed companies") { companyTab.adapter!!.data.size == 1 }
        assertEquals(listOf("测试"), companies.texts(R.id.tvComName))
        remove(companies)
        idleUntil("company removed") { companyTab.adapter!!.data.isEmpty() }
        assertEquals(0, api.user_companylist(seeker.PHPSESSID, seeker.uid, "2", "1", "10").ok()!!.size)
    }

    /**
     * Lists the view itself first, then its children depth-first, in child order.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: listOf())

    @Test
    fun seekerMyPageShowsCountersAndSwitchesToRecruiter() {
        val rec = TestSupport.recruiter("13900000001")
        val seeker = TestSupport.seeker("13800000001", "张三")
        api.job_collectpost(seeker.PHPSESSID, seeker.uid, job(rec, "Java工程师"), "1").ok()
        login(seeker)
        val activity = main().get()
        click(activity.findViewById(R.id.tab_my))
        val my = page<FgTabMy>(activity)
        val root = my.view!!
        idleUntil("user info") { my.userInfoBean != null }
        assertEquals("张三", root.findViewById<TextView>(R.id.username).text)
        assertTrue(root.findViewById<TextView>(R.id.userdesc).text.startsWith("1年以下/中专/中技/"))
        // The counters come from the loaded user info: one collected job and no posts.
        assertEquals("50%", root.findViewById<TextView>(R.id.tvPercentage).text)
        assertEquals("1", root.findViewById<TextView>(R.id.tvCollectNum).text)
        assertEquals("0", root.findViewById<TextView>(R.id.tvPostNum).text)

        // Tapping the title bar switches the role. The test waits until the stored user's type is
        // "2".
        click(root.findViewById(R.id.titleBarLayout))
        idleUntil("role switched") { UserUtils.userBean?.usertype == "2" }
        // Several activities may be started along the way. last takes the final SingleTaskActivity
        // intent and throws if there is none.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.component?.className == SingleTaskActivity::class.java.name }
        assertEquals(R.id.fg_recruiter_information, intent.getIntExtra("id", 0))
        assertEquals("2", UserTypeUtils.userType)
    }

    @Test
    fun recruiterMyPageShowsCountersAndSwitchesToSeeker() {
        val seeker = TestSupport.seeker("13800000001", "张三")
        val rec = TestSupport.recruiter("13900000001")
        // This single resume_scresume call is what tvCollectNum shows as 1.
        api.resume_scresume(rec.PHPSESSID, rec.uid, seeker.eid, seeker.uid).ok()
        login(rec)
        val activity = main().get()
        click(activity.findViewById(R.id.tab_my))
        val my = page<FgTabRecruiterMy>(activity)
        val root = my.view!!
        idleUntil("user info") { my.recruiterInfoBean != null && CompanyCertUtil.companyCert != null }
        assertEquals("李四", root.findViewById<TextView>(R.id.username).text)
        assertEquals("1", root.findViewById<TextView>(R.id.tvCollectNum).text)
        assertEquals("0", root.findViewById<TextView>(R.id.tvResumeManageNum).text)
        assertEquals("已认证", root.findViewById<TextView>(R.id.company_state_tv).text)
        // For this certified recruiter, llJonManager is hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.llJonManager).visibility)

        click(root.findViewById(R.id.titleBarLayout))
        idleUntil("role switched") { UserUtils.userBean?.usertype == "1" }
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.component?.className == SingleTaskActivity::class.java.name }
        assertEquals(R.id.fg_personal_information, intent.getIntExtra("id", 0))
    }

    @Test
    fun startRoutesAUserWithACompleteProfileToTheMainScreen() {
        // The privacy agreement is accepted and the logged-in seeker has a complete profile, so
        // the first screen StartActivity starts is the main one.
        PreferUtil.saveAgreeToPrivacyAgreement()
        login(TestSupport.seeker("13800000001"))
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val activity = next(start)
        val main = shown(activity) as FgMain
        assertTrue(activity.findViewById<View>(R.id.tab_main).isSelected)
        // Page 0 of vp2 is the home tab: its tab button is selected and its page is resumed.
        assertEquals(0, main.view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2).currentItem)
        assertTrue(page<FgTabIndex>(activity).isResumed)
    }

    @Test
    fun jobDetailShowsTheJobAndSimilarOnesAndIsCollectedAndUncollected() {
        val rec = TestSupport.recruiter("13900000001")
        job(rec, "Java工程师")
        job(rec, "Java架构师")
        val seeker = TestSupport.seeker("13800000001")
        login(seeker)
        val home = main().get()
        val rv = page<FgTabIndex>(home).view!!.findViewById<RecyclerView>(R.id.recyclerview_job)
        idleUntil("jobs") { rv.data.size == 2 }
        click(rv.row("Java工程师"))
        val activity = next(home)
        val detail = shown(activity) as FgJobDetail
        // The job is fetched after the screen opens; the views are checked once the bean is set.
        idleUntil("job") { detail.jobPostInfoBean != null }
        val root = detail.view!!
        val text = { id: Int -> root.findViewById<TextView>(id).text.toString() }
        assertEquals("Java工程师", text(R.id.jobname))
        assertEquals("测试科技有限公司", text(R.id.name))
        assertEquals("负责Java工程师", text(R.id.jobDescription))
        assertEquals("本科", text(R.id.jobEdu))
        assertEquals("老李", text(R.id.linkman))
        assertEquals("测试 招聘经理", text(R.id.linkjob))
        assertEquals("北京 北京市 东城区 中关村南大街5号", text(R.id.address))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.llBottom).visibility)
        val similar = root.findViewById<RecyclerView>(R.id.rvJob)
        idleUntil("similar jobs") { similar.adapter != null }
        assertEquals(listOf("Java架构师"), similar.texts(R.id.name))

        val star = root.findViewById<android.widget.CheckBox>(R.id.cbStar)
        assertEquals("收藏", star.text)
        // The checkbox is toggled with performClick directly, without click, so the clock does not
        // move. The state is read back from its label.
        star.performClick()
        idleUntil("collected") { star.text == "已收藏" }
        // After the first toggle, the server's collected job list holds exactly this job.
        assertEquals(listOf("Java工程师"), api.user_joblist(seeker.PHPSESSID, seeker.uid, "1", "1", "10").ok()!!.map { it.name })
        star.performClick()
        idleUntil("uncollected") { star.text == "收藏" }
        assertEquals(0, api.user_joblist(seeker.PHPSESSID, seeker.uid, "1", "1", "10").ok()!!.size)

        click(root.findViewById(R.id.llCompany))
        val company = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskCompanyDetailActivity::class.java.name, company.component!!.className)
        // The company detail is opened with the recruiter's uid as its id.
        assertEquals(rec.uid, company.getBundleExtra("data")!!.getString("id"))
    }
}
