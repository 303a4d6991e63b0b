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
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgPrivacySet
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @Before
    fun setUp() {
        TestSupport.server()
        ApplicationData.getApplication().tempData = null
        // the app ignores a tap within 200 ms of the clock's start (its double-tap guard)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
    }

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
        HrServer.markOrderPaid(api.create_order(rec.PHPSESSID, "viewResume", "1").ok()!!.prepayId!!)
    }

    private fun balance(rec: UserBean) = api.user_moneyinfo(rec.PHPSESSID, rec.uid, rec.usertype).ok()!!.money

    private fun open(id: Int): ActivityController<NavActivity> =
        Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java).putExtra("id", id)).setup()

    /** A tap; the clock moves on first, as a user's taps are apart (the app ignores double taps). */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(view.performClick())
    }

    /** The screen that the activity started, built and shown. */
    private fun next(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The rows of a list, laid out tall enough to hold all of them. */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun RecyclerView.texts(id: Int) = rows().mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun RecyclerView.row(text: String) = rows().first { row -> row.texts().contains(text) }

    private fun View.texts() = (this as? android.view.ViewGroup)?.descendants?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList()
        ?: listOfNotNull((this as? TextView)?.text?.toString())

    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun jobIsPinnedForTheChosenDaysAndTheCreditsArePaid() {
        val rec = login(TestSupport.recruiter("13900000001"))
        job(rec, "Java工程师")
        job(rec, "产品经理")
        tenCredits(rec)
        val topScreen = open(R.id.fg_top_job)
        val top = topScreen.get()
        val days = top.findViewById<RecyclerView>(R.id.rv1)
        idleUntil("price list") { days.adapter?.itemCount == 3 }
        assertEquals(listOf("置顶置顶1天", "置顶置顶3天", "置顶置顶7天"), days.texts(R.id.tvDays))
        assertEquals(listOf("3聘豆", "8聘豆", "15聘豆"), days.texts(R.id.tvMoney))

        // which job: FgChooseJobPubed lists the open jobs
        click(top.findViewById(R.id.llJobName))
        val choose = next(top)
        val jobs = choose.findViewById<RecyclerView>(R.id.rv)
        idleUntil("open jobs") { jobs.data.size == 2 }
        assertEquals(listOf("产品经理", "Java工程师"), jobs.texts(R.id.tvJobname))
        click(jobs.row("Java工程师"))
        click(choose.findViewById(R.id.titleRightView))
        topScreen.pause().resume()
        assertEquals("Java工程师", text(top, R.id.tvJobname))

        click(days.rows()[1])
        click(top.findViewById(R.id.btn))
        idleUntil("pinned") { balance(rec) == "2" }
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
        assertEquals("请选择置顶天数", ShadowToast.getTextOfLatestToast())
        // no job chosen in the chooser
        click(top.findViewById(R.id.llJobName))
        val choose = next(top)
        idleUntil("open jobs") { choose.findViewById<RecyclerView>(R.id.rv).data.size == 1 }
        click(choose.findViewById(R.id.titleRightView))
        assertEquals("请选择发布的职位", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ApplicationData.getApplication().tempData)
        click(choose.findViewById<RecyclerView>(R.id.rv).row("Java工程师"))
        click(choose.findViewById(R.id.titleRightView))
        // 7 days cost 15, the balance is 10: server code 2, the low-credit dialog, nothing paid
        topScreen.pause().resume()
        assertEquals("Java工程师", text(top, R.id.tvJobname))
        click(days.rows()[2])
        click(top.findViewById(R.id.btn))
        idleUntil("low-credit dialog") { ShadowDialog.getLatestDialog() is CreditLowDialog }
        assertEquals("10", balance(rec))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2))
        assertEquals(R.id.fg_charge, shadowOf(top).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun whoCanSeeMyJobsIsSavedAndShownAgain() {
        val rec = login(TestSupport.recruiter("13900000001"))
        val who = open(R.id.fg_who_can_see_my_job).get()
        idleUntil("setting") { who.findViewById<View>(R.id.ivAllChecked).visibility == View.VISIBLE }
        click(who.findViewById(R.id.cbEdu))
        click(who.findViewById(R.id.cbAge))
        assertEquals(View.VISIBLE, who.findViewById<View>(R.id.ivPartChecked).visibility)
        click(who.findViewById(R.id.titleRightView))
        idleUntil("saved") { ApplicationData.getApplication().tempData is FgPrivacySet.PrivacyChanged }
        assertEquals("1,4", api.privacy_config_get_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_INFO", "WHO_CAN_VIEW_MY_INFO").ok())

        val again = open(R.id.fg_who_can_see_my_job).get()
        idleUntil("setting shown") { again.findViewById<CheckBox>(R.id.cbAge).isChecked }
        assertTrue(again.findViewById<CheckBox>(R.id.cbEdu).isChecked)
        assertFalse(again.findViewById<CheckBox>(R.id.cbWorkExp).isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.ivPartChecked).visibility)
        // part visible with nothing ticked is refused; all visible again is saved as "0"
        listOf(R.id.cbEdu, R.id.cbAge).forEach { click(again.findViewById(it)) }
        click(again.findViewById(R.id.titleRightView))
        assertEquals("请选择谁可以看我的招聘信息", ShadowToast.getTextOfLatestToast())
        ApplicationData.getApplication().tempData = null
        click(again.findViewById(R.id.llAll))
        click(again.findViewById(R.id.titleRightView))
        idleUntil("saved again") { ApplicationData.getApplication().tempData is FgPrivacySet.PrivacyChanged }
        assertEquals("0", api.privacy_config_get_config(rec.PHPSESSID, rec.uid, "WHO_CAN_VIEW_MY_INFO", "WHO_CAN_VIEW_MY_INFO").ok())
    }
}
