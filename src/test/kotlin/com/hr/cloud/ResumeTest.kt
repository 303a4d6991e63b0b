/*
 * Drives the job seeker's screens under Robolectric. It covers the profile wizard from base info
 * to the published notice, resume editing section by section, job intentions, the post picker and
 * the empty-field checks of each form. Screens are opened in NavActivity from their destination
 * id. next rebuilds every screen a tap starts from the recorded intent, checks its destination and
 * files its controller, so comeBack can later replay a return to it. Editors hand results back
 * through ApplicationData.application.tempData and store them through the resume api, and the
 * tests assert on both.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgEditResume
import com.hr.cloud.fragment.FgEducationalExperience
import com.hr.cloud.fragment.FgJobIntention
import com.hr.cloud.fragment.FgPersonalInformation
import com.hr.cloud.fragment.FgEditSelfEvaluation
import com.hr.cloud.fragment.FgSystemPost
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job seeker: the profile wizard, resume editing and job intentions. */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() {
        TestSupport.server()
        // tempData is cleared before each test, because the editors hand their results through it
        // and many waits check its type.
        ApplicationData.application.tempData = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }

    private fun login(user: UserBean): UserBean {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        return user
    }

    private fun open(id: Int, args: Bundle? = null): ActivityController<NavActivity> {
        val intent = Intent(app, NavActivity::class.java).putExtra("id", id)
        args?.let { intent.putExtra("data", it) }
        // The controller is stored in controllers so comeBack can later pause and resume this
        // screen.
        return Robolectric.buildActivity(NavActivity::class.java, intent).setup().also { controllers[it.get()] = it }
    }

    /** A tap some time after the last (the app's click listeners ignore taps closer than 200 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The result of performClick is not checked here.
        view.performClick()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id)!!)

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Taps and waits for the toast it shows. */
    private fun toastAfter(view: View): String {
        // The reset comes first, so only a toast caused by this tap ends the wait. The text is
        // returned for the caller to compare.
        ShadowToast.reset()
        tap(view)
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun rows(rv: RecyclerView, count: Int): RecyclerView {
        // Lays the list out at 1080 by 5000 px on every poll so newly bound rows become children.
        // The wait ends when the data holds count items and at least count children exist.
        // Example: a list of 3 with only 2 children laid out keeps waiting.
        idleUntil("$count rows") { rv.layout(0, 0, 1080, 5000); rv.size() == count && rv.childCount >= count }
        return rv
    }

    /** The number of rows a list holds (an empty list's adapter counts its empty view as an item). */
    private fun RecyclerView.size() = (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: adapter?.itemCount ?: 0

    private fun row(rv: RecyclerView, text: String, id: Int = R.id.tv1): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
            ?: throw AssertionError("no row $text in " + (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)?.text })

    /**
     * Reads the stored resume back from the server using the user's session, uid and eid.
     */
    private fun resume(user: UserBean) = api.resume_show(user.PHPSESSID, user.uid, user.eid).ok()!!

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity, id: Int): Activity {
        // Pops the next recorded intent, so calls must follow the order in which screens were
        // started. The id assertion fails early when a different screen was started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(id, intent.getIntExtra("id", 0))
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** The option or date picker that a tap on the row opened, with its first (or current) item picked. */
    private fun pick(row: View) {
        tap(row)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // tv_finish is tapped without moving the wheel, so the value is whatever the picker shows
        // first. The closed dialog confirms the pick went through.
        tap(dialog.findViewById(R.id.tv_finish))
        assertFalse(dialog.isShowing)
    }

    /** Picks 北京 / 北京市 / 东城区 in the city screen that the row opens, and comes back. */
    private fun pickCity(from: Activity, row: View) {
        tap(row)
        val city = next(from, R.id.fg_city)
        val rv1 = city.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("cities") { rv1.size() > 0 }
        tap(row(rows(rv1, rv1.size()), "北京"))
        // rv2 must hold exactly one row once 北京 is tapped, while rv1 and rv3 take whatever size
        // they load to.
        tap(row(rows(city.findViewById(R.id.rv2), 1), "北京市"))
        val rv3 = city.findViewById<RecyclerView>(R.id.rv3)
        idleUntil("districts") { rv3.size() > 0 }
        tap(row(rows(rv3, rv3.size()), "东城区"))
        tap(city.findViewById(R.id.titleRightView))
        // The city screen is confirmed and closed; resuming the caller is what shows the chosen
        // area there.
        comeBack(from)
    }

    /** The option picker that a tap on the row opened, its wheel dragged to the last item. */
    private fun pickLast(row: View, last: Int) {
        tap(row)
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.options1)
        // A down at y 0, then a move and an up at −10000, drag the wheel far past its end so it
        // settles on the last item. In the status test last is 3, and the saved status is then
        // "4".
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -10000f, MotionEvent.ACTION_UP to -10000f).forEach { (action, y) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
        assertEquals("the wheel's last item", last, wheel.currentItem)
        tap(dialog.findViewById(R.id.tv_finish))
    }

    /** Types the position into the expected-position dialog that the row opens. */
    private fun position(intention: Activity, text: String) {
        tap(intention, R.id.position_ll)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt1).setText(text)
        // The dialog's btn confirms the typed text into position_edit.
        tap(dialog.findViewById(R.id.btn))
    }

    /** The resume screen's own views (its rows reuse the ids tvName, tvContent ...). */
    private fun resumeHeader(screen: Activity) = (shown(screen) as FgEditResume)._layoutBind!!

    /** The user comes back to the screen of this activity. */
    private fun comeBack(activity: Activity) {
        // Pause then resume stands for the user's return, and idle() then runs what the resume
        // posted before the caller checks. The activity must have come from open or next, or the
        // lookup fails.
        controllers[activity]!!.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownText(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun systemPostPicksAPostByCategoryGroupAndTag() {
        val screen = open(R.id.fg_system_post).get()
        // The post screen loads four categories. Confirming before any choice shows 请选择岗位.
        val categories = rows(screen.findViewById(R.id.rv1)!!, 4)
        assertEquals("请选择岗位", toastAfter(screen.findViewById(R.id.titleRightView)!!))
        tap(row(categories, "技术"))
        val groups = rows(screen.findViewById(R.id.rv2)!!, 2)
        val backend = row(groups, "后端开发", R.id.tv_1)
        // Each group row holds its own tag list in rv_1, so the tag is found inside the 后端开发 row.
        val tags = rows(backend.findViewById(R.id.rv_1)!!, 3)
        tap(row(tags, "Java", R.id.tv_1))
        tap(screen, R.id.titleRightView)
        val picked = ApplicationData.application.tempData as FgSystemPost.SystemPostSelected
        // The confirmed choice is handed back as SystemPostSelected in tempData, one entry per
        // level: category, group, tag.
        assertEquals(listOf("技术", "后端开发", "Java"), picked.selectedList!!.map { it.name })
    }

    @Test
    fun selfEvaluationIsStoredOnTheServer() {
        val user = login(TestSupport.seeker("13810000001"))
        // tempData set before the screen opens acts as the text handed in, which the editor shows
        // in edt1.
        ApplicationData.application.tempData = "旧的评价"
        val screen = open(R.id.fg_edit_self_evaluation).get()
        idleUntil("the old text") { text(screen, R.id.edt1) == "旧的评价" }
        assertEquals("自我评价", text(screen, R.id.tvTitle))
        type(screen, R.id.edt1, "")
        assertEquals("请输入内容", toastAfter(screen.findViewById(R.id.btn)!!))
        type(screen, R.id.edt1, "认真负责，善于沟通")
        // tv1 counts characters: 认真负责，善于沟通 is 4 + 1 + 4 = 9.
        assertEquals("9", text(screen, R.id.tv1))
        tap(screen, R.id.titleRightView)
        // Saving through the title's right view stores the text on the server, then hands back
        // ResumeChanged.
        idleUntil("saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        assertEquals("认真负责，善于沟通", resume(user).description)
    }

    @Test
    fun companyIntroIsHandedBackWithoutSaving() {
        val screen = open(R.id.fg_edit_self_evaluation,
            Bundle().apply { putInt(FgEditSelfEvaluation.TYPE, FgEditSelfEvaluation.TYPE_COMPANY_INFO); putString("content", "旧介绍") }).get()
        assertEquals("公司介绍", text(screen, R.id.tvTitle))
        assertEquals("旧介绍", text(screen, R.id.edt1))
        type(screen, R.id.edt1, "新介绍")
        tap(screen, R.id.btn)
        // With TYPE_COMPANY_INFO the editor takes its text from the "content" argument. Its button
        // hands the text back in EditEvaluationExpect, and no server value is checked.
        assertEquals("新介绍", (ApplicationData.application.tempData as FgEditSelfEvaluation.EditEvaluationExpect).content)
    }

    @Test
    fun wizardStoresEachStepAndEndsOnTheMainScreen() {
        // A new usertype 1 account with nothing stored, so every wizard step starts empty.
        val user = login(TestSupport.account("13810000010", "1"))
        // base info
        val base = open(R.id.fg_personal_information).get()
        val form = shown(base) as FgPersonalInformation
        // pick opens these pickers from their rows, so the test waits until both exist.
        idleUntil("pickers") { form.pvEducation != null && form.pvWorkExperience != null }
        assertEquals("13810000010", shownText(base, R.id.phone_edit))
        tap(base, R.id.rlPhoto)
        TestSupport.galleryAnswers(base, TestSupport.picture("me.png"), crop = false)
        // The gallery's answer is fed to base after the photo row's tap. The upload's result lands
        // in form.face.
        idleUntil("the uploaded photo") { !form.face.isNullOrEmpty() }
        type(base, R.id.name_edit, "王五")
        type(base, R.id.nickname_edit, "小王")
        pick(base.findViewById(R.id.birthday_ll))
        // Sex is set by a direct tap on 男 rather than a picker, and is stored as "1".
        tap(base, R.id.sex_nan)
        pick(base.findViewById(R.id.experience_ll))
        pickCity(base, base.findViewById(R.id.region_ll))
        assertEquals("北京 北京市 东城区", shownText(base, R.id.region_edit))
        pick(base.findViewById(R.id.education_ll))
        tap(base, R.id.btn)
        // The save is seen as the next screen being started. peek leaves the intent in place for
        // next to take.
        idleUntil("saved") { shadowOf(base).peekNextStartedActivity() != null }
        val saved = resume(user)
        // Each picker took its first item, so experience and education come back as "1", like the
        // sex.
        assertEquals(listOf("王五", "小王", "1", "1", "1", "北京 北京市 东城区", form.face),
            listOf(saved.name, saved.nickname, saved.sex, saved.exp, saved.edu, saved.living, saved.photo))

        // job intention
        val intention = next(base, R.id.fg_job_intention)
        val intentionForm = shown(intention) as FgJobIntention
        idleUntil("pickers") { intentionForm.pvWorkType != null && intentionForm.pvJobStatus != null && intentionForm.pvUserReport != null }
        tap(intention, R.id.position_ll)
        val position = ShadowDialog.getLatestDialog()
        position.findViewById<EditText>(R.id.edt1).setText("Java开发")
        tap(position.findViewById(R.id.btn))
        // The position dialog's btn copies the typed text into position_edit.
        assertEquals("Java开发", shownText(intention, R.id.position_edit))
        pick(intention.findViewById(R.id.salary_ll))
        pickCity(intention, intention.findViewById(R.id.region_ll))
        // The intention form shows only the district of the picked area.
        idleUntil("city") { shownText(intention, R.id.region_edit) == "东城区" }
        pick(intention.findViewById(R.id.work_ll))
        tap(intention, R.id.hy_ll)
        val hy = next(intention, R.id.fg_hy_expect)
        val hyList = hy.findViewById<RecyclerView>(R.id.rv)
        idleUntil("industries") { hyList.size() > 0 }
        val it = rows(hyList, hyList.size()).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { row -> row.findViewById<TextView>(R.id.tv1)?.text?.toString() == "互联网/IT" }
        // The industry row is found by its tv1 text. ll1 opens its sub-list rv1, which is expected
        // to hold three entries.
        tap(it.findViewById(R.id.ll1))
        tap(row(rows(it.findViewById(R.id.rv1), 3), "软件开发"))
        tap(hy.findViewById(R.id.titleRightView))
        comeBack(intention)
        // The form shows the chosen sub-industry, not the parent industry.
        idleUntil("industry") { shownText(intention, R.id.hy_edit) == "软件开发" }
        pick(intention.findViewById(R.id.jobStatus_ll))
        pick(intention.findViewById(R.id.report_ll))
        tap(intention, R.id.btn)
        idleUntil("intention saved") { shadowOf(intention).peekNextStartedActivity() != null }
        val eid = UserUtils.userBean!!.eid!!
        // The stored list holds exactly one post, and its id equals the eid on the bean after the
        // wizard's saves.
        val post = api.resume_postlist(user.PHPSESSID, user.uid).ok()!!.single()
        assertEquals(listOf(eid, "Java开发", "0", "5", "101", "1", "1", "1"),
            listOf(post.id, post.name, post.minsalary, post.maxsalary, post.hy, post.type, post.jobstatus, post.report))

        // work experience
        val work = next(intention, R.id.fg_work_experience)
        type(work, R.id.companyEdit, "测试科技")
        type(work, R.id.systemPost_edit, "Java工程师")
        pick(work.findViewById(R.id.workStartDate_ll))
        pick(work.findViewById(R.id.workEndDate_ll))
        type(work, R.id.workcontentEdit, "后端开发")
        tap(work, R.id.btn)
        idleUntil("work saved") { shadowOf(work).peekNextStartedActivity() != null }

        // education
        val edu = next(work, R.id.fg_educational_experience)
        idleUntil("picker") { (shown(edu) as FgEducationalExperience).pvEducation != null }
        type(edu, R.id.eduname_edit, "北京大学")
        pick(edu.findViewById(R.id.education_ll))
        type(edu, R.id.specialty_edit, "计算机")
        pick(edu.findViewById(R.id.edusdate_ll))
        pick(edu.findViewById(R.id.eduedate_ll))
        tap(edu, R.id.btn)
        idleUntil("education saved") { shadowOf(edu).peekNextStartedActivity() != null }
        // The entries are read with the bean now held in UserUtils, including the eid it carries
        // after the wizard.
        val entries = resume(UserUtils.userBean!!)
        assertEquals("测试科技 Java工程师 后端开发", entries.userWork!!.single()!!.let { "${it.title} ${it.name} ${it.content}" })
        assertEquals("北京大学 计算机", entries.userEdu!!.single()!!.let { "${it.name} ${it.specialty}" })

        // optimize: skipped through the dialog → published → main screen
        val optimize = next(edu, R.id.fg_optimize_resume)
        // With nothing added, optimize's button opens a dialog whose btn2 skips to the published
        // screen. In the last test the same button goes straight there.
        tap(optimize, R.id.btn)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn2))
        val published = next(optimize, R.id.fg_resume_published)
        tap(published, R.id.tvGotoMain)
        assertEquals(R.id.fg_main, shadowOf(published).nextStartedActivity.getIntExtra("id", 0))
        // the next start opens the main screen too
        com.hr.cloud.utils.UserNaviUtil.navigateTo(published)
        assertEquals(R.id.fg_main, shadowOf(published).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun jobManagementListsIntentionsChangesTheStatusAndEditsOne() {
        val user = login(TestSupport.seeker("13810000030"))
        val screen = open(R.id.fg_resume_post_list).get()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        // The seeker has one stored intention. The wait also covers pvJobStatus, which pickLast's
        // dialog needs.
        idleUntil("intentions") { list.size() == 1 && (shown(screen) as com.hr.cloud.fragment.FgJobManagement).pvJobStatus != null }
        rows(list, 1)
        assertEquals("Java", text(screen, R.id.tv1))
        assertEquals("离职-随时到岗", text(screen, R.id.tvPositionState))

        ShadowToast.reset()
        pickLast(screen.findViewById(R.id.llPositionState), 3)
        // The toast, the stored status and the reloaded list are awaited one after another because
        // each changes on a later looper turn. Index 3 of the wheel is stored as "4" and shown as
        // 在职-暂不考虑.
        idleUntil("status saved") { ShadowToast.getTextOfLatestToast() == "求职状态已更新" }
        idleUntil("the status stored") { api.resume_postlist(user.PHPSESSID, user.uid).ok()!!.single().jobstatus == "4" }
        idleUntil("the list reloaded with the new status") { text(screen, R.id.tvPositionState) == "在职-暂不考虑" }

        tap(list.getChildAt(0))
        val intention = next(screen, R.id.fg_job_intention)
        idleUntil("the stored intention") { text(intention, R.id.position_edit) == "Java" }
        position(intention, "Kotlin")
        tap(intention, R.id.btn)
        idleUntil("intention saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        // Only the position was changed; minsalary is still 8000, so the form resends the stored
        // salary.
        assertEquals(listOf("Kotlin", "8000"), api.resume_postlist(user.PHPSESSID, user.uid).ok()!!.single().let { listOf(it.name, it.minsalary) })
        comeBack(screen)
        // The list reloads when its screen resumes and shows the new position name.
        idleUntil("reloaded") { rows(list, 1); text(screen, R.id.tv1) == "Kotlin" }
    }

    @Test
    fun editResumeShowsEachSectionAndItsEditorsSaveToTheServer() {
        val user = login(TestSupport.seeker("13810000040"))
        // Work, education and self evaluation are stored through the api before the screen opens,
        // so each section has one entry to show and edit.
        api.resume_creatework(user.PHPSESSID, user.uid, "Java工程师", "测试科技", "2019-01", "2022-01", "后端开发", user.eid).ok()
        api.resume_createedu(user.PHPSESSID, user.uid, "北京大学", "计算机", "2014-09", "2018-07", "5", user.eid).ok()
        api.resume_createdescription(user.PHPSESSID, user.uid, "认真负责", user.eid).ok()
        val screen = open(R.id.fg_edit_resume, Bundle().apply { putInt(FgEditResume.TYPE, FgEditResume.TYPE_EDIT) }).get()
        idleUntil("the resume") { resumeHeader(screen).tvName.text.toString() == "张三" }
        // No toast appeared while the resume loaded.
        assertEquals(null, ShadowToast.getTextOfLatestToast()); assertEquals("张三", resumeHeader(screen).tvName.text.toString())
        assertEquals("简历编辑", resumeHeader(screen).tvTitle.text.toString())
        // Only the two ends of tvInfo are checked; the number before 岁 is left out.
        assertTrue(resumeHeader(screen).tvInfo.text.toString().let { it.startsWith("1年以下.中专/中技.") && it.endsWith("岁.北京市") })
        assertEquals("认真负责", resumeHeader(screen).tvSelfEvaluation.text.toString())
        // The intention line joins position, city and work type with dots, as the later check
        // after the edit shows.
        assertEquals("Java.北京市.全职", resumeHeader(screen).tvJobIntention.text.toString())
        val works = rows(screen.findViewById(R.id.rv1), 1)
        assertEquals("测试科技", works.getChildAt(0).findViewById<TextView>(R.id.tvSubTitle).text.toString())
        val edus = rows(screen.findViewById(R.id.rv2), 1)
        // The education row shows the degree, then the specialty, joined by a dot.
        assertEquals("本科.计算机", edus.getChildAt(0).findViewById<TextView>(R.id.tv_edu).text.toString())

        // work experience: opened with its values, saved
        tap(works.getChildAt(0))
        val work = next(screen, R.id.fg_work_experience)
        idleUntil("the stored work") { text(work, R.id.companyEdit) == "测试科技" }
        assertEquals("后端开发", text(work, R.id.workcontentEdit))
        type(work, R.id.workcontentEdit, "后端与运维")
        tap(work, R.id.btn)
        // Each editor saves to the server and then sets ResumeChanged. The resume screen reloads
        // when resumed, and the new row content is awaited.
        idleUntil("work saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(screen)
        idleUntil("work shown") { rows(screen.findViewById(R.id.rv1), 1).getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString() == "后端与运维" }

        // education
        tap(rows(screen.findViewById(R.id.rv2), 1).getChildAt(0))
        val edu = next(screen, R.id.fg_educational_experience)
        idleUntil("the stored education") { text(edu, R.id.eduname_edit) == "北京大学" }
        assertEquals("本科", text(edu, R.id.education_edit))
        type(edu, R.id.specialty_edit, "软件工程")
        tap(edu, R.id.btn)
        idleUntil("education saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(screen)
        idleUntil("education shown") { rows(screen.findViewById(R.id.rv2), 1).getChildAt(0).findViewById<TextView>(R.id.tv_edu).text.toString() == "本科.软件工程" }

        // self evaluation
        tap(screen, R.id.edit_self_evaluation)
        val self = next(screen, R.id.fg_edit_self_evaluation)
        idleUntil("the stored evaluation") { text(self, R.id.edt1) == "认真负责" }
        type(self, R.id.edt1, "认真负责，乐于学习")
        tap(self, R.id.btn)
        idleUntil("evaluation saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(screen)
        idleUntil("evaluation shown") { resumeHeader(screen).tvSelfEvaluation.text.toString() == "认真负责，乐于学习" }

        // job intention
        tap(screen, R.id.llJobIntention)
        val intention = next(screen, R.id.fg_job_intention)
        assertEquals("Java", text(intention, R.id.position_edit))
        position(intention, "Go")
        tap(intention, R.id.btn)
        idleUntil("intention saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(screen)
        idleUntil("intention shown") { resumeHeader(screen).tvJobIntention.text.toString() == "Go.北京市.全职" }

        // base info, the name through FgEditName
        tap(screen, R.id.edit_my_name)
        val base = next(screen, R.id.fg_my_base_info)
        assertEquals("张三", text(base, R.id.nameEdit))
        tap(base, R.id.rlName)
        // The name is edited one level deeper, in FgEditName. Its button returns to base info,
        // which shows the new name once resumed.
        val name = next(base, R.id.fg_edit_name)
        assertEquals("张三", text(name, R.id.edt1))
        type(name, R.id.edt1, "张三丰")
        tap(name, R.id.btn)
        comeBack(base)
        idleUntil("the new name") { text(base, R.id.nameEdit) == "张三丰" }
        val baseForm = shown(base) as com.hr.cloud.fragment.FgMyBaseInfo
        tap(base, R.id.rlPhoto)
        // The photo sheet is reached through baseForm.photoDialog rather than through the latest
        // dialog.
        tap(baseForm.photoDialog!!.findViewById(R.id.tvAlbum)!!)
        TestSupport.galleryAnswers(base, TestSupport.picture("me.png"), crop = true)
        idleUntil("the uploaded photo") { !baseForm.face.isNullOrEmpty() }
        tap(base, R.id.btn)
        // FgMyBaseInfo hands back MyTempData with resumeChanged set on save, not a bare
        // ResumeChanged.
        idleUntil("base info saved") { (ApplicationData.application.tempData as? com.hr.cloud.fragment.FgMyBaseInfo.MyTempData)?.resumeChanged != null }
        assertEquals(baseForm.face, resume(user).photo)
        comeBack(screen)
        idleUntil("name shown") { resumeHeader(screen).tvName.text.toString() == "张三丰" }

        // a project added
        tap(screen, R.id.addProjectExperience)
        val project = next(screen, R.id.fg_project_experience)
        type(project, R.id.name_edit, "招聘系统")
        type(project, R.id.info_edit, "负责后端")
        pick(project.findViewById(R.id.startDate_ll))
        pick(project.findViewById(R.id.endDate_ll))
        tap(project, R.id.btn)
        idleUntil("project saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(screen)
        // The resume screen lists projects in rv4, which holds one row after the save.
        idleUntil("project shown") { screen.findViewById<RecyclerView>(R.id.rv4).size() == 1 }
        assertEquals("招聘系统", resume(UserUtils.userBean!!).userXm!!.single()!!.name)
    }

    /** Taps the form's save: each field's message shows until that field is filled (a text, or a tap on 男). */
    private fun checks(form: Activity, vararg fields: Pair<String, Int>) = fields.forEach { (message, id) ->
        assertEquals(message, toastAfter(form.findViewById(R.id.btn)!!))
        // Each field gets the text "1", enough to pass the form's empty check. The row 男 is tapped
        // instead, while on FgMyBaseInfo the sex text tvSex is simply set. Fields must be listed
        // in the order the form checks them, or the next toast will not match.
        form.findViewById<TextView>(id)!!.let { if (id == R.id.sex_nan) tap(it) else it.text = "1" }
    }

    @Test
    fun theSeekerFormsNameEachEmptyFieldInTurn() {
        login(TestSupport.account("13810000050", "1"))
        val base = open(R.id.fg_personal_information).get()
        // The prefilled phone is emptied so the last check, 请输入手机号, is reached.
        type(base, R.id.phone_edit, "")
        checks(base, "请输入姓名" to R.id.name_edit, "请输入昵称" to R.id.nickname_edit, "请选择出生年份" to R.id.birthday_edit,
            "请选择性别" to R.id.sex_nan, "请选择工作经验" to R.id.experience_edit, "请输入现居住地" to R.id.region_edit,
            "请选择最高学历" to R.id.education_edit, "请输入手机号" to R.id.phone_edit)
        val myBase = open(R.id.fg_my_base_info).get()
        // The same prefill is cleared on FgMyBaseInfo so its phone check is reached as well.
        myBase.findViewById<TextView>(R.id.phoneEdit)!!.text = ""
        checks(myBase, "请输入姓名" to R.id.nameEdit, "请输入昵称" to R.id.nicknameEdit, "请选择出生年份" to R.id.birthdayEdit,
            "请选择性别" to R.id.tvSex, "请选择工作经验" to R.id.experienceEdit, "请输入现居住地" to R.id.regionEdit,
            "请选择最高学历" to R.id.educationEdit, "请输入手机号" to R.id.phoneEdit)
        // tempData is cleared again before the intention form opens, so it starts with no
        // handed-in data.
        ApplicationData.application.tempData = null
        checks(open(R.id.fg_job_intention).get(), "请输入期望职位" to R.id.position_edit, "请填写期望薪资" to R.id.salary_edit,
            "请选择工作城市" to R.id.region_edit, "请选择工作性质" to R.id.work_edit, "请选择行业" to R.id.hy_edit,
            "请选择求职状态" to R.id.jobStatus_edit, "请选择到岗时间" to R.id.report_edit)
        checks(open(R.id.fg_work_experience).get(), "请输入公司名称" to R.id.companyEdit, "请选择岗位名称" to R.id.systemPost_edit,
            "请选择入职时间" to R.id.workStartDate_edit, "请选择结束时间" to R.id.workEndDate_edit, "请输入描述" to R.id.workcontentEdit)
        checks(open(R.id.fg_educational_experience).get(), "请输入您所毕业学校的名称" to R.id.eduname_edit, "请选择最高学历" to R.id.education_edit,
            "请输入所学专业" to R.id.specialty_edit, "请输入开始时间" to R.id.edusdate_edit, "请输入结束时间" to R.id.eduedate_edit)
        checks(open(R.id.fg_project_experience).get(), "请输入项目名称" to R.id.name_edit, "请输入项目说明" to R.id.info_edit,
            "请输入开始时间" to R.id.startDate_edit, "请输入结束时间" to R.id.endDate_edit)
        checks(open(R.id.fg_training_experience).get(), "请输入培训主题" to R.id.trainingSubject_edit, "请输入培训内容及实践项目" to R.id.trainingInfo_edit,
            "请输入开始时间" to R.id.startDate_edit, "请输入结束时间" to R.id.endDate_edit)
    }

    /** The optimize step's entry opens its editor; the filled editor saves and comes back. */
    private fun optimizeEntry(optimize: Activity, button: Int, editor: Int, fill: (Activity) -> Unit) {
        tap(optimize, button)
        val screen = next(optimize, editor)
        // fill types the entry's fields before the save. comeBack then returns to optimize before
        // the next entry.
        fill(screen)
        tap(screen, R.id.btn)
        idleUntil("saved") { ApplicationData.application.tempData is FgEditResume.ResumeChanged }
        comeBack(optimize)
    }

    @Test
    fun optimizeStepAddsSelfEvaluationProjectAndTrainingThenGoesStraightToPublished() {
        val user = login(TestSupport.seeker("13810000060"))
        // Opened directly without the wizard, for a seeker who already has a resume.
        val optimize = open(R.id.fg_optimize_resume).get()
        optimizeEntry(optimize, R.id.ziwopingjia_btn, R.id.fg_edit_self_evaluation) { type(it, R.id.edt1, "认真负责") }
        optimizeEntry(optimize, R.id.xiangmu_btn, R.id.fg_project_experience) {
            type(it, R.id.name_edit, "招聘系统"); type(it, R.id.info_edit, "负责后端")
            pick(it.findViewById(R.id.startDate_ll)); pick(it.findViewById(R.id.endDate_ll))
        }
        optimizeEntry(optimize, R.id.peixun_btn, R.id.fg_training_experience) {
            type(it, R.id.trainingSubject_edit, "Kotlin培训"); type(it, R.id.trainingInfo_edit, "协程与Flow")
            pick(it.findViewById(R.id.startDate_ll)); pick(it.findViewById(R.id.endDate_ll))
        }
        // Each editor stored exactly one entry: the description, one project and one training.
        val saved = resume(user)
        assertEquals(listOf("认真负责", "招聘系统 负责后端", "Kotlin培训 协程与Flow"),
            listOf(saved.description, saved.userXm!!.single()!!.let { "${it.name} ${it.content}" }, saved.userTra!!.single()!!.let { "${it.name} ${it.content}" }))
        tap(optimize, R.id.btn)
        // With entries added, the button starts the published screen directly, without the skip
        // dialog that the wizard test goes through.
        assertEquals(R.id.fg_resume_published, shadowOf(optimize).nextStartedActivity.getIntExtra("id", 0))
    }
}
