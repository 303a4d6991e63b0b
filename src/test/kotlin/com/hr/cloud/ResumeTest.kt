package com.hr.cloud

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgEditResume
import com.hr.cloud.fragment.FgEditSelfEvaluation
import com.hr.cloud.fragment.FgSystemPost
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job seeker: the profile wizard, resume editing and job intentions. */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.server()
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
        return Robolectric.buildActivity(NavActivity::class.java, intent).setup()
    }

    /** A tap some time after the last (the app's click listeners ignore taps closer than 200 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
    }

    private fun tap(activity: NavActivity, id: Int) = tap(activity.findViewById<View>(id)!!)

    private fun type(activity: NavActivity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun text(activity: NavActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Taps and waits for the toast it shows. */
    private fun toastAfter(view: View): String {
        ShadowToast.reset()
        tap(view)
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun rows(rv: RecyclerView, count: Int): RecyclerView {
        idleUntil("$count rows") { rv.layout(0, 0, 1080, 5000); rv.adapter?.itemCount == count && rv.childCount >= count }
        return rv
    }

    private fun row(rv: RecyclerView, text: String, id: Int = R.id.tv1): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
            ?: throw AssertionError("no row $text in " + (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)?.text })

    private fun resume(user: UserBean) = api.resume_show(user.PHPSESSID, user.uid, user.eid).ok()!!

    @Test
    fun systemPostPicksAPostByCategoryGroupAndTag() {
        val screen = open(R.id.fg_system_post).get()
        val categories = rows(screen.findViewById(R.id.rv1)!!, 4)
        assertEquals("请选择岗位", toastAfter(screen.findViewById(R.id.titleRightView)!!))
        tap(row(categories, "技术"))
        val groups = rows(screen.findViewById(R.id.rv2)!!, 2)
        val backend = row(groups, "后端开发", R.id.tv_1)
        val tags = rows(backend.findViewById(R.id.rv_1)!!, 3)
        tap(row(tags, "Java", R.id.tv_1))
        tap(screen, R.id.titleRightView)
        val picked = ApplicationData.application.tempData as FgSystemPost.SystemPostSelected
        assertEquals(listOf("技术", "后端开发", "Java"), picked.selectedList!!.map { it.name })
    }

    @Test
    fun selfEvaluationIsStoredOnTheServer() {
        val user = login(TestSupport.seeker("13810000001"))
        ApplicationData.application.tempData = "旧的评价"
        val screen = open(R.id.fg_edit_self_evaluation).get()
        idleUntil("the old text") { text(screen, R.id.edt1) == "旧的评价" }
        assertEquals("自我评价", text(screen, R.id.tvTitle))
        type(screen, R.id.edt1, "")
        assertEquals("请输入内容", toastAfter(screen.findViewById(R.id.btn)!!))
        type(screen, R.id.edt1, "认真负责，善于沟通")
        assertEquals("9", text(screen, R.id.tv1))
        tap(screen, R.id.titleRightView)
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
        assertEquals("新介绍", (ApplicationData.application.tempData as FgEditSelfEvaluation.EditEvaluationExpect).content)
    }
}
