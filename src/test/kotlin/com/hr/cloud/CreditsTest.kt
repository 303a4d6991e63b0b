/*
 * Checks the app's credit flows under Robolectric against the in-process HrServer. Each test sets
 * the logged-in user in the global UserUtils and UserTypeUtils, opens a NavActivity whose "id"
 * extra selects the screen, and waits on the main looper with idleUntil until the server's answers
 * are drawn. Taps go through tap, which first lets 300 ms pass so the app's click guard accepts
 * them. No payment completes by itself: the balance moves only after HrServer.markOrderPaid marks
 * an order paid, and the financial screen shows it after a pause and resume. Checks read views,
 * toasts, the WeChat SDK's log lines, and the server through api calls.
 */
package com.hr.cloud

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgFinancialTab
import com.hr.cloud.server.HrServer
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Credits (聘豆): charging through WeChat Pay, and the financial records. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {
    /**
     * The Robolectric application, used as the context of every intent built here.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() = TestSupport.server()

    /**
     * Sets both globals from the one bean so the user and the user type always agree; every test
     * calls it before opening a screen.
     */
    private fun login(user: UserBean): UserBean {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        return user
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is returned so a
     * test can later pause and resume the screen to make it load again.
     */
    private fun open(id: Int): ActivityController<NavActivity> =
        Robolectric.buildActivity(NavActivity::class.java, Intent(app, NavActivity::class.java).putExtra("id", id)).setup()

    /** A tap some time after the last (the app's click listeners ignore taps closer than 200 ms). */
    private fun tap(view: View) {
        // Idling the main looper both advances its clock and runs anything posted in the meantime,
        // such as answers already delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
    }

    private fun balance(activity: NavActivity) = activity.findViewById<TextView>(R.id.tvMoney)!!.text.toString()

    /** The charge screen with the server's packages listed. */
    private fun packages(charge: NavActivity): RecyclerView {
        // The server offers four packages; the wait ends only once all four rows are bound, so
        // tests can tap row 1 or row 3.
        val rv = charge.findViewById<RecyclerView>(R.id.rv)!!
        idleUntil("packages") { rv.childCount == 4 }
        return rv
    }

    /** The rows ("content amount") a tab of the financial records shows, once it has loaded. */
    private fun rows(financial: NavActivity, type: Int, count: Int): List<String> {
        val rv = tab(financial, type).requireView().findViewById<RecyclerView>(R.id.rv)!!
        // The second check makes sure the first child is a ledger row carrying tvNum rather than
        // some other item view, so a list that is still loading does not pass on the count alone.
        idleUntil("rows of tab $type") { rv.childCount == count && rv.getChildAt(0).findViewById<TextView>(R.id.tvNum) != null }
        return (0 until count).map {
            val row = rv.getChildAt(it)
            "${row.findViewById<TextView>(R.id.tvContent)!!.text} ${row.findViewById<TextView>(R.id.tvNum)!!.text}"
        }
    }

    /**
     * first throws if the shown fragment has no tab of that type, which fails the test.
     */
    private fun tab(financial: NavActivity, type: Int) =
        shown(financial).childFragmentManager.fragments.filterIsInstance<FgFinancialTab>().first { it.type == type }

    /**
     * Only the messages are kept, in the order they were logged, so a test can look for a
     * substring or an exact line.
     */
    private fun sdkLog() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }

    /**
     * A package record named com.tencent.mm that names a pay screen, with no app behind it: the served
     * SDK then sends its pay request as an intent (which the test reads); nothing answers it.
     */
    private fun weChatPackageRecord() {
        val meta = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; metaData = meta }
        }
        (shadowOf(app.packageManager) as ShadowPackageManager).installPackage(info)
    }

    @Test
    fun chargeHandsWeChatTheOrderAndOnlyAPaidOrderRaisesTheBalance() {
        val user = login(TestSupport.seeker("13800000001"))
        val financialScreen = open(R.id.fg_financial_manage)
        val financial = financialScreen.get()
        // The zero balance is awaited before the package record exists, so loading the screen does
        // not depend on the record.
        idleUntil("balance") { balance(financial) == "0" }
        weChatPackageRecord()
        tap(financial.findViewById<View>(R.id.btn)!!)
        // nextStartedActivity removes the intent from the queue; building an activity from it by
        // hand is how the charge screen opens here.
        val next = shadowOf(financial).nextStartedActivity
        assertEquals(R.id.fg_charge, next.getIntExtra("id", 0))
        val charge = Robolectric.buildActivity(NavActivity::class.java, next).setup().get()
        tap(packages(charge).getChildAt(1))
        // Row 1 is the 50-credit package, priced 5.00.
        assertEquals("50", charge.findViewById<TextView>(R.id.tvPoints)!!.text.toString())
        assertEquals("5.00", charge.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        tap(charge.findViewById<View>(R.id.btn)!!)
        // The order is created on the server first, so the pay intent appears only after that
        // answer arrives.
        idleUntil("pay request") { shadowOf(charge).peekNextStartedActivity() != null }
        val pay = shadowOf(charge).nextStartedActivity
        assertEquals("com.tencent.mm", pay.component!!.packageName)
        assertEquals("YOUR_WX_APP_ID", pay.getStringExtra("_wxapi_payreq_appid"))
        assertEquals("Sign=WXPay", pay.getStringExtra("_wxapi_payreq_packagevalue"))
        // The prepay id the SDK carries is the server's order id, which is what markOrderPaid
        // takes.
        val orderId = pay.getStringExtra("_wxapi_payreq_prepayid")!!
        // nobody pays it: the balance stays
        assertEquals("0", api.user_moneyinfo(user.PHPSESSID, user.uid, user.usertype).ok()!!.money)
        // Returns true here because the order exists and is still unpaid.
        assertTrue(HrServer.markOrderPaid(orderId))
        // Pausing and resuming makes the screen ask for the balance again.
        financialScreen.pause().resume()
        idleUntil("new balance") { balance(financial) == "50" }
    }

    @Test
    fun financialRecordsShowTheBalanceAndTheLedgerByTab() {
        val user = login(TestSupport.seeker("13800000002"))
        // Package "1" buys 10 credits and a one-day pin costs 2, which leaves 8 and a ledger of
        // two entries.
        HrServer.markOrderPaid(api.create_order(user.PHPSESSID, "resumeTop", "1").ok()!!.prepayId!!)
        api.user_resumetop(user.PHPSESSID, user.uid, user.eid, "1", "2").ok()
        val financial = open(R.id.fg_financial_manage).get()
        idleUntil("balance") { balance(financial) == "8" }
        // The all tab lists the newest entry first, so the pin comes before the charge.
        assertEquals(listOf("简历置顶1天 -2", "充值10聘豆 +10"), rows(financial, FgFinancialTab.TYPE_ALL, 2))
        val tabs = financial.findViewById<android.view.ViewGroup>(R.id.rectflow)!!
        // Tab child 1 shows income and child 2 shows spending.
        tap(tabs.getChildAt(1))
        assertEquals(listOf("充值10聘豆 +10"), rows(financial, FgFinancialTab.TYPE_IN, 1))
        tap(tabs.getChildAt(2))
        assertEquals(listOf("简历置顶1天 -2"), rows(financial, FgFinancialTab.TYPE_OUT, 1))
    }

    @Test
    fun theLedgerLoadsPageByPageToItsEnd() {
        val user = login(TestSupport.seeker("13800000005"))
        // Package "3" buys 100 credits; eleven pins at 2 each make a twelve-entry ledger whose
        // oldest entry is the charge.
        HrServer.markOrderPaid(api.create_order(user.PHPSESSID, "resumeTop", "3").ok()!!.prepayId!!)
        repeat(11) { api.user_resumetop(user.PHPSESSID, user.uid, user.eid, "1", "2").ok() }
        val all = tab(open(R.id.fg_financial_manage).get(), FgFinancialTab.TYPE_ALL)
        val rv = all.requireView().findViewById<RecyclerView>(R.id.rv)!!
        // Pages hold ten entries: the first page ends after ten pins, and the second holds the
        // eleventh pin and the charge.
        idleUntil("first page") { all.adapter!!.data.size == 10 }
        // Scrolling to the footer at position 10 asks for the next page.
        rv.scrollToPosition(10)
        idleUntil("second page") { all.adapter!!.data.size == 12 }
        assertEquals("充值100聘豆", all.adapter!!.data.last().content)
        rv.scrollToPosition(12)
        // an empty third page ends it: the load-more footer goes
        idleUntil("end of the list") { rv.adapter!!.itemCount == 12 }
        assertEquals(12, all.adapter!!.data.size)
    }

    @Test
    fun payingWithoutAPackageAsksForOne() {
        login(TestSupport.seeker("13800000003"))
        val charge = open(R.id.fg_charge).get()
        // Waits for the list so the tap meets a loaded screen with nothing selected.
        packages(charge)
        tap(charge.findViewById<View>(R.id.btn)!!)
        assertEquals("请选择充值聘豆数目", ShadowToast.getTextOfLatestToast())
        // An empty SDK log shows that no pay request was sent.
        assertTrue(sdkLog().isEmpty())
    }

    @Test
    fun anUnpaidOrderCreditsNothing() {
        val user = login(TestSupport.seeker("13800000004"))
        val financialScreen = open(R.id.fg_financial_manage)
        val financial = financialScreen.get()
        idleUntil("balance") { balance(financial) == "0" }
        val charge = open(R.id.fg_charge).get()
        // Row 3 is picked while no WeChat package record is installed.
        tap(packages(charge).getChildAt(3))
        tap(charge.findViewById<View>(R.id.btn)!!)
        // the served SDK took a complete PayReq and found no WeChat to pay it
        idleUntil("pay attempt") { sdkLog().any { it.contains("pay fail") } }
        assertTrue(sdkLog().contains("sendReq, req type = 5"))
        // The old "0" is cleared so the next wait cannot pass on the value shown before the
        // reload.
        financial.findViewById<TextView>(R.id.tvMoney)!!.text = ""
        financialScreen.pause().resume()
        idleUntil("balance again") { balance(financial).isNotEmpty() }
        assertEquals("0", balance(financial))
        // An unpaid order leaves no ledger entry either.
        assertTrue(api.user_pindoulist(user.PHPSESSID, user.uid, "0", "1", "10").ok()!!.isEmpty())
    }
}
