/*
 * Drives the recruiter's screens under Robolectric and checks both what they show and what the
 * test server stored. It covers the personal-info and company forms of the onboarding wizard, the
 * certification gate on the my tab, and editing stored details. Each test logs a user in by
 * setting the static user holders, builds a screen from its destination id, then acts through taps
 * and typed text. It reads results back through api calls. A screen that another one starts is
 * built by hand from the intent the shadow recorded. A return to a screen is played as pause then
 * resume on its controller. Uploads, loads and picker results arrive on later looper turns, so the
 * steps between them wait through idleUntil.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.TestSupport.account
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgRecruiterCompany
import com.hr.cloud.fragment.FgRecruiterInformation
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.SingleBtnTipsDialog
import com.hr.cloud.fragment.FgMain
import com.hr.cloud.fragment.FgTabRecruiterMy
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.CompanyCertUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecruiterTest {
    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        // The server is started before any screen exists. The ten-second idle then runs whatever
        // the main looper has queued, so no task posted during setup is still pending when a test
        // takes its first step.
        TestSupport.server()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // the user lets the app read the pictures (the gallery's permission dialog is not drawn here)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(user: UserBean) {
        // Both static holders are set from the same bean, so the user type always agrees with the
        // logged-in user. Nothing else is done to log in.
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
    }

    private fun open(dest: Int, args: android.os.Bundle? = null, host: Class<out Activity> = SingleTaskActivity::class.java): Activity {
        // The host activity picks its screen from the "id" extra and receives the optional bundle
        // as "data". setup() takes the activity through create, start and resume before it is
        // returned, so its first screen is already showing.
        val intent = Intent(app, host).putExtra("id", dest)
        args?.let { intent.putExtra("data", it) }
        return Robolectric.buildActivity(host, intent).setup().get()
    }

    /** The screen that the activity starts next, built and shown. */
    private fun next(activity: Activity): Activity = follow(shadowOf(activity).nextStartedActivity)

    /** Waits until the activity has started the destination (past the pickers' requests); its screen, built and shown. */
    private fun started(activity: Activity, dest: Int): Activity {
        var found: Intent? = null
        idleUntil("destination $dest") {
            // Pops recorded intents one at a time and drops any whose "id" is not dest. When the
            // queue runs dry, break leaves the loop and idleUntil tries again on a later turn.
            // Example: with a gallery request, a crop request and then the company form queued,
            // the first two are dropped and the third is kept. Dropped intents are gone for later
            // calls.
            while (found == null) found = (shadowOf(activity).nextStartedActivity ?: break).takeIf { it.getIntExtra("id", 0) == dest }
            found != null
        }
        return follow(found!!)
    }

    private fun follow(intent: Intent): Activity {
        // Requires an explicit intent, because the activity class is loaded by the component's
        // class name. The same intent is passed on, so its "id" and "data" extras reach the new
        // screen.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** A tap after the user's pause: QMUI's onClick drops taps within 200 ms of the last one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // performClick returns false when the view has no click listener, so this assertion also
        // fails a tap on a view that does nothing.
        assertTrue(view.performClick())
    }

    private fun Activity.click(id: Int) = tap(findViewById(id)!!)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()


    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        // RecyclerView only creates children for rows that fit inside its bounds. Measuring and
        // laying it out 20000 px tall therefore makes every row of these short lists an actual
        // child that can be searched.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOf()

    /**
     * first throws when no row contains the exact text, which fails the test at that point.
     */
    private fun RecyclerView.row(text: String) = rows().first { it.texts().contains(text) }

    /**
     * Works only for lists whose adapter is a BaseQuickAdapter; the cast throws for any other
     * adapter.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    /** An option of a bottom-sheet list (the company form's pickers). */
    private fun pickInSheet(text: String) {
        // Waits until the latest dialog is showing and also holds rv1. This way a dialog still
        // closing from an earlier pick is not taken for the new sheet.
        idleUntil("the options") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.rv1) != null } == true }
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv1)
        tap(rv.row(text))
    }

    /** 北京 / 北京市 / 东城区 in FgCity, which then closes. */
    private fun pickCity(city: Activity) {
        val rv1 = city.findViewById<RecyclerView>(R.id.rv1)
        // Only the first list's data is awaited. rv2 and rv3 are searched right after the taps
        // that choose the province and city, with no wait of their own.
        idleUntil("cities") { rv1.data.isNotEmpty() }
        tap(rv1.row("北京"))
        tap(city.findViewById<RecyclerView>(R.id.rv2).row("北京市"))
        tap(city.findViewById<RecyclerView>(R.id.rv3).row("东城区"))
        city.click(R.id.titleRightView)
        // isFinishing proves the confirm closed the city screen. The caller sees the picked area
        // only after its own screen is resumed.
        assertTrue(city.isFinishing)
    }

    /** Runs the action and waits for the toast it leads to. */
    private fun toast(text: String, action: () -> Unit) {
        // The reset comes first so a toast left by an earlier step cannot end the wait. Only the
        // latest toast's text is compared, so a different message fails the test.
        ShadowToast.reset()
        action()
        idleUntil("toast $text") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** The photo sheet's 相册, answered by the system gallery with the picture (TestSupport.galleryAnswers). */
    private fun pickFromGallery(activity: Activity, file: File) {
        // tvAlbum is looked up in the latest dialog, so the photo sheet must already be open from
        // the caller's previous tap.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum))
        TestSupport.galleryAnswers(activity, file, crop = true)
    }

    @Test
    fun enterpriseWizardSavesPersonalInfoThenCompanyAndShowsUnderReview() {
        // The info form loads the account's phone after setup. The wait makes sure the loaded
        // values are in place before any field is typed.
        val user = account("13700000001", "2")
        login(user)
        val info = open(R.id.fg_recruiter_information)
        idleUntil("the user's phone") { info.text(R.id.phone_edit) == "13700000001" }
        // In the wizard the button label starts with a space. The same form opened from the my
        // page reads 提交 instead.
        assertEquals(" 下一步", info.text(R.id.btn))

        info.click(R.id.photo_iv)
        pickFromGallery(info, TestSupport.picture("face.png"))
        val page = shown(info) as FgRecruiterInformation
        // Typing continues only once the upload has set photoUrl, because the saved face is
        // compared with this value below.
        idleUntil("the uploaded photo") { page.myTempData.photoUrl != null }

        info.type(R.id.name_edit, "王五")
        info.type(R.id.nickname_edit, "老王")
        info.type(R.id.department_edit, "人事部")
        info.type(R.id.worker_edit, "招聘主管")
        info.type(R.id.email_edit, "wang@example.com")
        info.click(R.id.btn)
        // started skips the gallery and crop intents still queued from the photo pick and returns
        // the company form. The server's stored user info is then read back with every typed field
        // and the face.
        val company = started(info, R.id.fg_recruiter_company)
        val saved = api.user_info(user.PHPSESSID, "2", user.uid).ok()!!
        assertEquals(listOf("王五", "老王", "人事部", "招聘主管", "wang@example.com", page.myTempData.photoUrl),
            listOf(saved.membername, saved.nickname, saved.bm, saved.post, saved.email, saved.face))
        assertEquals(R.id.fg_recruiter_company, company.intent.getIntExtra("id", 0))
        assertTrue(shown(company) is FgRecruiterCompany)
        // The phone shown on the info form arrives prefilled on the company form.
        assertEquals("13700000001", company.text(R.id.company_phone_edit))
    }

    /** The company form as the wizard opens it, with the phone and email given on the personal info form. */
    private fun companyForm(phone: String?, email: String? = null): ActivityController<NavActivity> {
        // A null phone, as the refusal test passes, leaves the company phone field empty, so the
        // 请选择企业座机 check is reached in that test.
        val args = android.os.Bundle().apply { putString(FgRecruiterCompany.PHONE, phone); putString(FgRecruiterCompany.EMAIL, email) }
        val controller = Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java)
            .putExtra("id", R.id.fg_recruiter_company).putExtra("data", args)).setup()
        // The form loads the user's info after setup. Steps run only once myTempData.userInfoBean
        // is set.
        idleUntil("the user's info") { (shown(controller.get()) as FgRecruiterCompany).myTempData.userInfoBean != null }
        return controller
    }

    /** FgAddressInput, opened from the form: 北京 / 北京市 / 东城区 and the street, handed back to the form. */
    private fun addressInput(form: ActivityController<NavActivity>, street: String) {
        // The form started FgAddressInput. Building it from that recorded intent gives it its own
        // controller, which is resumed once the city screen closes.
        val addressController = Robolectric.buildActivity(NavActivity::class.java, shadowOf(form.get()).nextStartedActivity).setup()
        val address = addressController.get()
        address.click(R.id.cityLl)
        pickCity(next(address))
        // Resuming the address screen after the city screen finishes stands for the user's return.
        // The picked area then appears in cityEdit.
        addressController.pause().resume()
        idleUntil("the city") { address.text(R.id.cityEdit) == "北京 北京市 东城区" }
        address.type(R.id.addressEdit, street)
        address.click(R.id.titleRightView)
        // Resuming the form stands for the return from the address screen. Each caller then waits
        // for the area and the street together in its own field.
        form.pause().resume()
    }

    /** The checks only the enterprise's company form makes. */
    private val enterpriseOnly = listOf("请选择企业融资阶段", "请设置企业网址")

    /**
     * The company form's checks in the order it makes them for usertype 2 or 3: the message while
     * the field is missing (or bad), and the user filling it.
     */
    private fun companySteps(controller: ActivityController<NavActivity>, type: String): List<Pair<String, () -> Unit>> {
        // form is the activity this controller holds. Every lambda below captures it, so the steps
        // only ever act on this one screen.
        val form = controller.get()
        // Each pair holds the toast expected when saving with every earlier field filled, and the
        // action that fills the next field. There are 18 steps. Usertype 2 keeps the first 12,
        // through the website. Usertype 3 drops the two enterpriseOnly checks and keeps 16. The
        // email is filled twice: first without @ to draw the format message, then validly.
        val steps = listOf<Pair<String, () -> Unit>>(
            "请输入企业名称" to { form.type(R.id.company_name_edit, "王氏科技有限公司") },
            "请输入企业简称" to { form.type(R.id.company_nickname_edit, "王氏科技") },
            "请选择企业性质" to { form.click(R.id.company_type_ll); pickInSheet("民营企业") },
            "请选择企业融资阶段" to { form.click(R.id.company_step_ll); pickInSheet("A轮") },
            "请选择企业所在地区" to {
                form.click(R.id.company_address_ll)
                // next builds the city screen the area row started. After pickCity the form is
                // resumed and the area text awaited.
                pickCity(next(form))
                controller.pause().resume()
                idleUntil("the area") { form.text(R.id.company_address_edit) == "北京 北京市 东城区" }
            },
            "请选择企业所属行业" to { form.click(R.id.company_trade_ll); pickInSheet("互联网/IT") },
            "请选择企业规模" to { form.click(R.id.company_workers_ll); pickInSheet("20-99人") },
            "请设置企业介绍" to {
                form.click(R.id.company_remark_ll)
                val remark = next(form)
                remark.type(R.id.edt1, "一家做招聘软件的公司")
                remark.click(R.id.btn)
                controller.pause().resume()
                // The intro screen hands its text back to the form; it appears only after the form
                // is resumed.
                idleUntil("the intro") { form.text(R.id.company_remark_edit) == "一家做招聘软件的公司" }
            },
            "请设置企业福利" to {
                form.click(R.id.company_welfare_ll)
                val welfare = next(form)
                val rv = welfare.findViewById<RecyclerView>(R.id.welfare_rcv)
                idleUntil("welfare") { rv.data.isNotEmpty() }
                tap(rv.row("五险一金"))
                tap(rv.row("餐补"))
                welfare.click(R.id.btn)
                controller.pause().resume()
                // Welfare names are shown each followed by a space, so two picks give text with a
                // trailing space.
                idleUntil("the welfare") { form.text(R.id.company_welfare_edit) == "五险一金 餐补 " }
            },
            "请选择企业座机" to { form.type(R.id.company_phone_edit, "010-12345678") },
            "请设置办公地址" to {
                form.click(R.id.company_work_address_ll)
                addressInput(controller, "中关村大街1号")
                // The office address joins the area and the street with a single space.
                idleUntil("the office address") { form.text(R.id.company_work_address_edit) == "北京 北京市 东城区 中关村大街1号" }
            },
            "请设置企业网址" to { form.type(R.id.company_url_edit, "www.wang.example") },
            "请设置注册地址" to {
                form.click(R.id.company_register_address_ll)
                addressInput(controller, "人民大道2号")
                // The registered address is filled through the same address screen as the office
                // address, but the result lands in its own field.
                idleUntil("the registered address") { form.text(R.id.company_register_address_edit) == "北京 北京市 东城区 人民大道2号" }
            },
            "请输入上一年度营业收入" to { form.type(R.id.company_yinhshou_edit, "500万") },
            "请输入上一年缴纳税额" to { form.type(R.id.company_nashui_edit, "50万") },
            "请输入邮箱" to { form.type(R.id.company_emali_edit, "hr.wang.example") },
            "邮箱格式不正确" to { form.type(R.id.company_emali_edit, "hr@wang.example") },
            "请选择加入理由" to { form.findViewById<android.widget.RadioButton>(R.id.reason_left_rb).isChecked = true })
        // the last six are the HR company's own; financing and the website are the enterprise's
        return if (type == "2") steps.dropLast(6) else steps.filter { it.first !in enterpriseOnly }
    }

    /** The form's review notice, whose button opens the main screen. */
    private fun underReview(form: Activity) {
        // The as? cast means a different kind of dialog on top keeps the wait going instead of
        // throwing.
        idleUntil("the review notice") { (ShadowDialog.getLatestDialog() as? SingleBtnTipsDialog)?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog() as SingleBtnTipsDialog
        assertEquals("请您耐心等待，资料审核中", notice.findViewById<TextView>(R.id.tips_tv).text.toString())
        tap(notice.findViewById(R.id.btn2))
        // btn2 on the notice starts the main screen. started drains any picker intents still
        // queued ahead of it.
        assertEquals(R.id.fg_main, started(form, R.id.fg_main).intent.getIntExtra("id", 0))
    }

    @Test
    fun enterpriseCompanyFormIsSubmittedForReviewAndOpensTheMainScreen() {
        val user = account("13700000002", "2")
        // The personal info is stored through the api first, so the test begins at the company
        // form as the wizard would leave it.
        api.company_companyuinfo(user.PHPSESSID, user.uid, "王五", "老王", "人事部", "招聘主管", "13700000002", "wang@example.com", "").ok()
        login(user)
        val controller = companyForm("13700000002")
        val form = controller.get()
        val page = shown(form) as FgRecruiterCompany
        // For usertype 2 the website row shows and the tax row is hidden. A user with no company
        // yet shows 未认证.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.company_url_ll).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.company_nashui_ll).visibility)
        assertEquals("未认证", form.text(R.id.status_tv))
        assertEquals("13700000002", form.text(R.id.company_phone_edit))

        // Runs all 12 fill actions in order with no save in between, leaving every enterprise
        // field filled.
        companySteps(controller, "2").forEach { it.second() }
        assertEquals(listOf("民营企业", "A轮", "互联网/IT", "20-99人"),
            listOf(R.id.company_type_edit, R.id.company_step_edit, R.id.company_trade_edit, R.id.company_workers_edit).map { form.text(it) })

        form.click(R.id.logo_img)
        pickFromGallery(form, TestSupport.picture("logo.png"))
        // The logo upload sets myTempData.logo. The server's logo is compared with this same value
        // after the save.
        idleUntil("the logo") { page.myTempData.logo != null }
        controller.pause().resume()  // back from the gallery
        val images = form.findViewById<RecyclerView>(R.id.images_rcv)
        // The last row of the images list is the add tile; tapping it opens the photo sheet for
        // the licence.
        tap(images.rows().last())
        pickFromGallery(form, TestSupport.picture("licence.png"))
        idleUntil("the licence") { page.myTempData.imageList.size == 1 }
        controller.pause().resume()
        assertEquals(2, images.rows().size)  // the licence and the add tile
        assertEquals("1/2", form.text(R.id.image_num_tv))

        form.click(R.id.btn)
        underReview(form)
        // certflag "0" after the submission matches the review notice. welfare_n and cert are
        // lists, so they are compared separately below.
        val saved = api.user_info(user.PHPSESSID, "2", user.uid).ok()!!
        assertEquals(listOf("王氏科技有限公司", "王氏科技", "民营企业", "A轮", "互联网/IT", "20-99人", "一家做招聘软件的公司",
            "010-12345678", "北京 北京市 东城区 中关村大街1号", "www.wang.example", page.myTempData.logo, "0"),
            listOf(saved.name, saved.shortname, saved.pr_n, saved.rz_n, saved.hy_n, saved.mun_n, saved.content,
                saved.linkphone, saved.address, saved.website, saved.logo, saved.certflag))
        assertEquals(listOf("五险一金", "餐补"), saved.welfare_n)
        assertEquals(page.myTempData.imageList, saved.cert)
        // The local user bean's flag becomes "1" after the save without a new login.
        assertEquals("1", UserUtils.userBean!!.flag)
        // the next recruiter on this phone gets an empty form with its own status
        val next = account("13700000004", "2")
        api.company_companyuinfo(next.PHPSESSID, next.uid, "赵六", "老赵", "人事部", "招聘主管", "13700000004", "zhao@example.com", "").ok()
        login(next)
        // A second recruiter on the same process sees an empty name and 未认证. This shows that
        // nothing from the first company's form is carried over through shared state.
        val second = companyForm("13700000004").get()
        assertEquals(listOf("", "未认证"), listOf(second.text(R.id.company_name_edit), second.text(R.id.status_tv)))
    }

    @Test
    fun hrCompanyFormStoresItsOwnFieldsAndShowsUnderReview() {
        val user = account("13700000003", "3")
        // Usertype 3 stores its personal info through company_hruinfo rather than
        // company_companyuinfo.
        api.company_hruinfo(user.PHPSESSID, user.uid, "王五", "老王", "人事部", "招聘主管", "13700000003", "wang@example.com", "").ok()
        login(user)
        // For usertype 3 the email handed in prefills the company email field.
        val controller = companyForm("13700000003", "wang@example.com")
        val form = controller.get()
        // Usertype 3 hides the financing and website rows. It shows the five rows that only its
        // own steps fill: registered address, revenue, tax, company email and reason.
        assertEquals(listOf(View.GONE, View.GONE) + List(5) { View.VISIBLE },
            listOf(R.id.company_step_ll, R.id.company_url_ll, R.id.company_register_address_ll, R.id.company_yinhshou_ll,
                R.id.company_nashui_ll, R.id.company_emali_ll, R.id.company_reason_ll).map { form.findViewById<View>(it).visibility })
        assertEquals("wang@example.com", form.text(R.id.company_emali_edit))

        companySteps(controller, "3").forEach { it.second() }
        form.click(R.id.btn)
        underReview(form)
        val saved = api.user_info(user.PHPSESSID, "3", user.uid).ok()!!
        // reason "1" comes from the left radio button. rz and website are stored empty because
        // this form never sets them.
        assertEquals(listOf("王氏科技有限公司", "北京 北京市 东城区 中关村大街1号", "北京 北京市 东城区 人民大道2号", "500万", "50万",
            "hr@wang.example", "1", "", "", "0"),
            listOf(saved.name, saved.address, saved.registad, saved.yingshou, saved.nashui, saved.comemail, saved.reason,
                saved.rz, saved.website, saved.certflag))
    }

    @Test
    fun certificationGateShowsReviewOrRefusalAndOpensJobManagementOnceCertified() {
        // certified = false gives a recruiter whose company is still awaiting review, as the wait
        // for certflag "0" below shows.
        val rec = TestSupport.recruiter("13700000011", "3", certified = false)
        login(rec)
        // Kept as a controller, unlike open, so the main screen can be paused and resumed to load
        // the certification again.
        val controller = Robolectric.buildActivity(SingleTaskActivity::class.java, Intent(app, SingleTaskActivity::class.java).putExtra("id", R.id.fg_main)).setup()
        val main = controller.get()
        main.click(R.id.tab_my)
        // The my tab is a child fragment of FgMain; the first FgTabRecruiterMy among them holds
        // the entry views.
        val my = (shown(main) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabRecruiterMy>().first()
        val jobs = my.view!!.findViewById<View>(R.id.llJonManager)
        // What the job entry does depends on CompanyCertUtil.companyCert, which is loaded after
        // the tab opens. The wait therefore comes before any tap.
        idleUntil("the certification") { CompanyCertUtil.companyCert?.certflag == "0" }
        assertEquals(View.VISIBLE, jobs.visibility)
        tap(jobs)
        val review = next(main)
        assertEquals("信息审核中，请稍等!", review.text(R.id.state_tv))
        // While the company is under review, the state screen hides its button and offers nothing
        // to do.
        assertEquals(View.GONE, review.findViewById<View>(R.id.btn).visibility)

        HrServer.setCompanyCert(rec.uid, 2, "营业执照不清晰")
        // HrServer.setCompanyCert changes the stored result and adds a refusal reason. The resume
        // makes the tab load the new status.
        controller.pause().resume()
        idleUntil("the refusal") { CompanyCertUtil.companyCert?.certflag == "2" }
        tap(jobs)
        val refused = next(main)
        assertEquals("审核失败，原因：营业执照不清晰", refused.text(R.id.state_tv))
        assertEquals("去修改", refused.text(R.id.btn))
        refused.click(R.id.btn)
        // The refusal's 去修改 button starts the company form so the recruiter can resubmit.
        assertEquals(R.id.fg_recruiter_company, shadowOf(refused).nextStartedActivity.getIntExtra("id", 0))

        HrServer.setCompanyCert(rec.uid, 1, "")
        controller.pause().resume()
        idleUntil("the certification") { CompanyCertUtil.companyCert?.certflag == "1" }
        tap(jobs)
        // Once the flag is "1", the entry starts the published-job list straight from the main
        // activity, with no state screen in between.
        assertEquals(R.id.fg_tab_job_pubed, shadowOf(main).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun myPageEditsPersonalInfoAndCompanyFromTheirStoredValues() {
        val rec = TestSupport.recruiter("13700000031", "2")
        login(rec)
        val main = open(R.id.fg_main)
        main.click(R.id.tab_my)
        val my = (shown(main) as FgMain).childFragmentManager.fragments.filterIsInstance<FgTabRecruiterMy>().first().view!!
        // This recruiter's company is already certified, so both entries on the my tab open
        // editable forms.
        idleUntil("the certification") { CompanyCertUtil.companyCert?.certflag == "1" }

        tap(my.findViewById(R.id.rlUserInfo))
        val info = next(main)
        idleUntil("the stored info") { info.text(R.id.name_edit) == "李四" }
        // Opened from the my page, the info form shows the stored values and its button reads 提交.
        assertEquals(listOf("老李", "人事部", "招聘经理", "13700000031", "hr@example.com", "提交"),
            listOf(R.id.nickname_edit, R.id.department_edit, R.id.worker_edit, R.id.phone_edit, R.id.email_edit, R.id.btn).map { info.text(it) })
        info.type(R.id.department_edit, "行政部")
        // The save is seen as the 保存成功 toast; the server is then checked for the new department
        // with the name unchanged.
        toast("保存成功") { info.click(R.id.btn) }
        assertEquals(listOf("行政部", "李四"), api.user_info(rec.PHPSESSID, "2", rec.uid).ok()!!.let { listOf(it.bm, it.membername) })

        tap(my.findViewById(R.id.llComInfo))
        val form = next(main)
        // Stored company values load after the screen opens, hence the wait for the name.
        idleUntil("the stored company") { form.text(R.id.company_name_edit) == "测试科技有限公司" }
        assertEquals(listOf("测试", "010-12345678", "www.example.com", "一家测试公司", "北京 北京市 东城区 中关村南大街5号", "五险一金 带薪年假 ", "已认证"),
            listOf(R.id.company_nickname_edit, R.id.company_phone_edit, R.id.company_url_edit, R.id.company_remark_edit,
                R.id.company_work_address_edit, R.id.company_welfare_edit, R.id.status_tv).map { form.text(it) })
        // Changing only the short name still goes through review: the notice shows and certflag
        // returns to "0".
        form.type(R.id.company_nickname_edit, "测试科技")
        form.click(R.id.btn)
        underReview(form)
        val saved = api.user_info(rec.PHPSESSID, "2", rec.uid).ok()!!
        // The coded fields come back with their stored values, so the form resends what it loaded
        // for every field the user left alone.
        assertEquals(listOf("测试科技", "测试科技有限公司", "2", "1", "101", "10101", "101", "2", "一家测试公司", "0"),
            listOf(saved.shortname, saved.name, saved.pr, saved.rz, saved.cityid, saved.three_cityid, saved.hy, saved.mun, saved.content, saved.certflag))
    }

    @Test
    fun companyFormRefusesEachMissingOrBadFieldItsUsertypeAsksFor() {
        // the HR company is asked every field in turn (neither financing nor the website); the
        // enterprise then only for what the HR company is not asked
        for ((mobile, type) in listOf("13700000041" to "3", "13700000042" to "2")) {
            // Each pass logs in a new account and opens the form with no phone, so the phone check
            // is reached too.
            login(account(mobile, type))
            val controller = companyForm(null)
            for ((message, fill) in companySteps(controller, type)) {
                // For usertype 2 every field is still filled, but a save is tried only at the
                // financing and website steps. Example: at financing, the name, short name and
                // nature are already filled, so the financing message is expected.
                if (type == "3" || message in enterpriseOnly) toast(message) { controller.get().click(R.id.btn) }
                fill()
            }
        }
    }

    @Test
    fun personalInfoFormRefusesEachMissingFieldAndABadEmail() {
        login(account("13700000021", "3"))
        val info = open(R.id.fg_recruiter_information)
        // Only the phone is prefilled. Each save below is tried with all earlier fields filled.
        idleUntil("the user's phone") { info.text(R.id.phone_edit) == "13700000021" }
        val steps = listOf(
            "请输入姓名" to { info.type(R.id.name_edit, "赵六") },
            "请输入昵称花名" to { info.type(R.id.nickname_edit, "小赵") },
            "请输入您的部门" to { info.type(R.id.department_edit, "人事部") },
            "请填写您的真实职位" to { info.type(R.id.worker_edit, "专员") },
            "请输入邮箱" to { info.type(R.id.email_edit, "zhao.example.com") },
            "邮箱格式不正确" to { info.type(R.id.email_edit, "zhao@example.com") })
        for ((message, fill) in steps) {
            // Six refusals come in order. The email step first types a value without @, which
            // brings the format message on the next save; the step after that types a valid one.
            toast(message) { info.click(R.id.btn) }
            fill()
        }
        info.click(R.id.btn)
        // With every field valid, the final save starts the company form, and the server then
        // holds the valid email.
        started(info, R.id.fg_recruiter_company)
        assertEquals("zhao@example.com", api.user_info(UserUtils.userBean!!.PHPSESSID, "3", UserUtils.userBean!!.uid).ok()!!.email)
    }
}
