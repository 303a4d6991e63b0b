/*
 * Drives the account screens through Robolectric against the test server that setUp starts. It
 * covers password and SMS login, registration, password retrieval, identity choice, start-up
 * routing, phone and password changes, logout, resume visibility, account cancellation, the legal
 * web pages and the re-login prompt raised by IM events. Each test opens a screen by putting a
 * destination id in a host activity's "id" extra, types into its fields and taps with the main
 * looper moved on. It then checks the toast, the static user state in UserUtils and UserTypeUtils,
 * the "id" of the next started screen, and the server's own state through direct api calls.
 * Screens that the app starts are followed by building the activity named in the recorded intent.
 */
package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.hr.cloud.TestSupport.account
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.recruiter
import com.hr.cloud.TestSupport.seeker
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.activity.StartActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgLogin
import com.hr.cloud.fragment.FgRegister
import com.hr.cloud.fragment.FgSelectIdentity
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.PreferUtil
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ReLoginDialog
import com.tencent.imsdk.v2.V2TIMManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The number that most tests register and log in with; tests that need several accounts at
     * once use distinct numbers of their own.
     */
    private val mobile = "13800000001"

    @After
    fun tearDown() = TestSupport.settle()

    /**
     * Starts TestSupport's server before each test; the api calls, account(), seeker(),
     * recruiter() and HrServer.smsCode below all work against it.
     */
    @Before
    fun setUp() = TestSupport.server()

    /**
     * Builds the host activity with dest in its "id" extra, which selects the screen shown;
     * NavActivity unless the test passes SingleTaskActivity, as the login and identity screens are
     * opened here. setup() runs the activity up to resumed, so views can be looked up at once.
     */
    private fun open(dest: Int, host: Class<out Activity> = NavActivity::class.java): Activity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(host, Intent(app, host).putExtra("id", dest)).setup().get()
    }

    /**
     * Builds whatever activity class the captured intent names and passes the intent itself, so
     * its "id" extra and any data reach the new screen; it throws if the intent has no component.
     */
    private fun follow(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()

    /**
     * Sets the text directly, with no key events; the `!!` fails the test at once if the screen
     * lacks that view.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    /** A tap after the user's pause: QMUI's onClick drops taps within 200 ms of the clock's start or the last tap. */
    private fun tap(view: View) {
        // 300 ms is more than the 200 ms guard, so each tap counts even right after the previous
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
    }

    private fun Activity.click(id: Int) = tap(findViewById(id)!!)
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Ticks the agreement checkbox; the register page uses the same view id, so tick() works there
     * too.
     */
    private fun Activity.tick() { findViewById<CheckBox>(R.id.login_tip)!!.isChecked = true }
    /**
     * Sends the keyboard's done action to the field, which reaches the form's empty-field check
     * without tapping the button.
     */
    private fun Activity.done(id: Int) = findViewById<EditText>(id)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
    /**
     * Reads the "id" extra of the next activity the screen started; Robolectric removes that
     * intent from the queue, and getIntExtra gives 0 if the extra is absent.
     */
    private fun startedId(activity: Activity) = shadowOf(activity).nextStartedActivity.getIntExtra("id", 0)

    /**
     * Puts the user straight into the app's static state, skipping the login screen; both fields
     * are set because the role is kept in UserTypeUtils apart from UserUtils.userBean.
     */
    private fun loggedIn(user: UserBean) {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
    }

    /** Runs the action and waits for the toast it leads to. */
    private fun toast(text: String, action: () -> Unit) {
        // Clearing first stops a toast from an earlier step from satisfying the wait; if the
        // action shows several toasts, only the latest is compared.
        ShadowToast.reset()
        action()
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /**
     * A full login through the UI; it returns the login activity so callers can read the screen it
     * started, and it waits until UserUtils.userBean is set.
     */
    private fun login(mobile: String, password: String): Activity {
        val login = open(R.id.fg_login, SingleTaskActivity::class.java)
        login.type(R.id.username, mobile)
        login.type(R.id.password, password)
        login.tick()
        login.click(R.id.btn)
        idleUntil("login") { UserUtils.userBean != null }
        return login
    }

    /**
     * Asks the server directly, bypassing the UI, whether this mobile and password log in; a code
     * of 200 means accepted. It checks what the server stored, not the app's state.
     */
    private fun passwordWorks(mobile: String, password: String) =
        api.login_applogin(mobile, null, "2", password).blockingFirst().code == 200

    @Test
    fun passwordLoginStoresUserAndRoutesToIdentityChoice() {
        // account(mobile) is called without a role argument; after login the app's role is "0",
        // and that user is routed to identity choice.
        val user = account(mobile)
        val login = login(mobile, "abc123")
        assertEquals(user.uid, UserUtils.userBean!!.uid)
        assertEquals("0", UserTypeUtils.userType)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(R.id.fg_select_identity, next.getIntExtra("id", 0))
        assertTrue(shown(follow(next)) is FgSelectIdentity)
    }

    @Test
    fun smsLoginSendsCodeCountsDownAndLogsIn() {
        val user = account(mobile, "1")
        val login = open(R.id.fg_login, SingleTaskActivity::class.java)
        login.click(R.id.change_login_type)
        login.type(R.id.username, mobile)
        // Tapping the get-code button sends the SMS and starts a countdown shown on the same
        // button, which is disabled meanwhile.
        toast("验证码发送成功") { login.click(R.id.login_verification_code) }
        val getCode = login.findViewById<TextView>(R.id.login_verification_code)!!
        assertFalse(getCode.isEnabled)
        assertEquals("60s", getCode.text.toString())
        // Moving the main looper's clock on by 1 s ticks the countdown once: "60s" becomes "59s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59s", getCode.text.toString())
        // In SMS mode the password field takes the code; HrServer.smsCode gives the code held for
        // this number under the "msglogin" kind.
        login.type(R.id.password, HrServer.smsCode(mobile, "msglogin"))
        login.tick()
        login.click(R.id.btn)
        idleUntil("login") { UserUtils.userBean != null }
        assertEquals(user.uid, UserUtils.userBean!!.uid)
        // An account whose role is "1" goes on to the personal information wizard after SMS login.
        assertEquals(R.id.fg_personal_information, startedId(login))
    }

    @Test
    fun loginChecksFieldsAgreementAndPassword() {
        account(mobile)
        val login = open(R.id.fg_login, SingleTaskActivity::class.java)
        // The button starts disabled and is enabled once both fields have text, so the empty-field
        // prompt is reached through the done action.
        assertFalse(login.findViewById<View>(R.id.btn)!!.isEnabled)
        toast("请先输入手机号或密码") { login.done(R.id.password) }
        login.type(R.id.username, mobile)
        login.type(R.id.password, "wrong1")
        assertTrue(login.findViewById<View>(R.id.btn)!!.isEnabled)
        toast("请先同意《服务协议》和《隐私政策》") { login.click(R.id.btn) }
        login.tick()
        // With the agreement ticked, a wrong password gets past the local checks; the toast
        // reports it and no user is stored.
        toast("密码错误") { login.click(R.id.btn) }
        assertNull(UserUtils.userBean)
        // Switching to SMS mode changes the empty-field prompt from password to code; the number
        // is cleared last to reach the get-code check.
        login.click(R.id.change_login_type)
        login.type(R.id.password, "")
        toast("请先输入手机号或验证码") { login.done(R.id.password) }
        login.type(R.id.username, "")
        toast("请先输入手机号码") { login.click(R.id.login_verification_code) }
    }

    @Test
    fun registerStoresUserAndRoutesToIdentityChoice() {
        val login = open(R.id.fg_login, SingleTaskActivity::class.java)
        // FgRegister.start launches the register screen from the login activity; follow() builds
        // it from the recorded intent.
        FgRegister.start(login)
        val page = follow(shadowOf(login).nextStartedActivity)
        page.type(R.id.username, mobile)
        toast("验证码发送成功") { page.click(R.id.get_verification_code) }
        page.type(R.id.verification_code_edit, HrServer.smsCode(mobile, "regcode"))
        page.type(R.id.password, "abc123")
        page.type(R.id.password_2, "abc123")
        page.tick()
        toast("注册成功") { page.click(R.id.register) }
        assertEquals(mobile, UserUtils.userBean!!.mobile)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(R.id.fg_select_identity, next.getIntExtra("id", 0))
        assertTrue(shown(follow(next)) is FgSelectIdentity)
        // Confirms that the server stored the password chosen at registration, not only the app
        // state.
        assertTrue(passwordWorks(mobile, "abc123"))
    }

    @Test
    fun registerChecksFieldsPasswordsAgreementAndCode() {
        val page = open(R.id.fg_register)
        toast("请先输入手机号码") { page.click(R.id.get_verification_code) }
        // With every field empty, done on the confirm field shows one combined prompt.
        toast("请先输入手机号码验证码以及密码和确认密码") { page.done(R.id.password_2) }
        page.type(R.id.username, mobile)
        // "123456" was never issued, so once the match and agreement checks pass, registration
        // fails on the code. The checks run in this order: passwords match, agreement ticked, then
        // the code.
        page.type(R.id.verification_code_edit, "123456")
        page.type(R.id.password, "abc123")
        page.type(R.id.password_2, "abc124")
        toast("两次密码输入不一致") { page.click(R.id.register) }
        page.type(R.id.password_2, "abc123")
        toast("请先同意并勾选下用户协议和隐私政策") { page.click(R.id.register) }
        page.tick()
        toast("验证码已失效，请重新获取") { page.click(R.id.register) }
        assertNull(UserUtils.userBean)
    }

    @Test
    fun retrievedPasswordLogsIn() {
        val user = account(mobile)
        val page = open(R.id.fg_retrieve_password)
        page.type(R.id.etPhone, mobile)
        toast("验证码发送成功") { page.click(R.id.tvGetCode) }
        page.type(R.id.etCode, HrServer.smsCode(mobile, "getpass"))
        page.type(R.id.etPwd, "newpw1")
        toast("密码重置成功") { page.click(R.id.btn) }
        // Logging in through the UI with the new password shows that the reset reached the server.
        login(mobile, "newpw1")
        assertEquals(user.uid, UserUtils.userBean!!.uid)
    }

    @Test
    fun retrievePasswordChecksEachField() {
        val page = open(R.id.fg_retrieve_password)
        // An empty number is refused both by get-code and by submit; after that the code and the
        // new password are checked, in that order.
        toast("请输入手机号") { page.click(R.id.tvGetCode) }
        toast("请输入手机号") { page.click(R.id.btn) }
        page.type(R.id.etPhone, mobile)
        toast("请输入短信验证码") { page.click(R.id.btn) }
        page.type(R.id.etCode, "123456")
        toast("请输入新密码") { page.click(R.id.btn) }
    }

    @Test
    fun chosenIdentityIsStoredOnServerAndOpensItsWizard() {
        // Each triple is the view tapped, the role it should store, and the wizard it should open.
        val choices = listOf(
            Triple(R.id.select_identity_work, "1", R.id.fg_personal_information),
            Triple(R.id.select_identity_talent, "2", R.id.fg_recruiter_information),
            Triple(R.id.select_identity_humanresources, "3", R.id.fg_recruiter_information))
        for ((i, choice) in choices.withIndex()) {
            val (view, role, wizard) = choice
            // A new account for each choice (13800000100, 13800000101, 13800000102), each starting
            // without a role.
            val phone = "1380000010$i"
            loggedIn(account(phone))
            val page = open(R.id.fg_select_identity, SingleTaskActivity::class.java)
            page.click(view)
            // The wait is needed because the choice goes to the server before the wizard starts.
            idleUntil("the wizard") { shadowOf(page).peekNextStartedActivity() != null }
            assertEquals(wizard, startedId(page))
            assertEquals(role, UserUtils.userBean!!.usertype)
            assertEquals(role, UserTypeUtils.userType)
            // Choosing a role also gives the user an IM id.
            assertFalse(UserUtils.userBean!!.imUserId.isNullOrBlank())
            // Logs in again with "abc123", the password that account() gives, to read the role the
            // server stored.
            assertEquals(role, api.login_applogin(phone, null, "2", "abc123").ok()!!.usertype)
        }
    }

    @Test
    fun startRoutesStoredUserByRoleAndProfile() {
        // Privacy consent is saved once before the loop; every StartActivity run below is then
        // expected to start a screen.
        PreferUtil.saveAgreeToPrivacyAgreement()
        val cases = listOf(
            null to R.id.fg_login,
            account("13800000201") to R.id.fg_select_identity,
            account("13800000202", "1") to R.id.fg_personal_information,
            account("13800000203", "2") to R.id.fg_recruiter_information,
            account("13800000204", "3") to R.id.fg_recruiter_information,
            seeker("13800000205") to R.id.fg_main,
            recruiter("13800000206", "3") to R.id.fg_main)
        for ((user, dest) in cases) {
            UserUtils.userBean = user
            // Clearing the role each round shows that StartActivity itself sets UserTypeUtils from
            // the stored user, which the else branch checks.
            UserTypeUtils.userType = null
            val next = shadowOf(Robolectric.buildActivity(StartActivity::class.java).setup().get()).nextStartedActivity
            assertEquals(dest, next.getIntExtra("id", 0))
            when (dest) {
                R.id.fg_login -> assertTrue(shown(follow(next)) is FgLogin)
                R.id.fg_select_identity -> assertTrue(shown(follow(next)) is FgSelectIdentity)
                else -> assertEquals(user!!.usertype, UserTypeUtils.userType)
            }
        }
    }

    @Test
    fun modifiedPhoneLogsOutAndLogsInWithNewNumber() {
        val user = account(mobile, "1")
        loggedIn(user)
        val page = open(R.id.fg_modify_phone)
        assertEquals(mobile, page.text(R.id.tvCurrentPhone))
        page.type(R.id.et_phone, "13900000001")
        toast("验证码发送成功") { page.click(R.id.tvGetCode) }
        // The code is read for the new number, which is where it was sent.
        page.type(R.id.et_code, HrServer.smsCode("13900000001", "modifyphone"))
        page.click(R.id.btn)
        // A successful change logs the user out, which clears UserUtils.userBean.
        idleUntil("logout") { UserUtils.userBean == null }
        assertEquals(R.id.fg_login, startedId(page))
        // The old number no longer logs in; the same password then works with the new number and
        // gives the same uid.
        assertFalse(passwordWorks(mobile, "abc123"))
        login("13900000001", "abc123")
        assertEquals(user.uid, UserUtils.userBean!!.uid)
    }

    @Test
    fun modifyPhoneChecksNumberAndCode() {
        loggedIn(account(mobile, "1"))
        val page = open(R.id.fg_modify_phone)
        toast("请输入手机号") { page.click(R.id.tvGetCode) }
        // Unlike get-code, submit with an empty number shows a different prompt, and then it asks
        // for the code.
        toast("输入新手机号") { page.click(R.id.btn) }
        page.type(R.id.et_phone, "13900000001")
        toast("输入短信验证") { page.click(R.id.btn) }
    }

    @Test
    fun modifiedPasswordLogsIn() {
        loggedIn(account(mobile, "1"))
        val page = open(R.id.fg_modify_pwd)
        page.type(R.id.et_pwd_old, "abc123")
        page.type(R.id.et_pwd_1, "newpw1")
        page.type(R.id.et_pwd_2, "newpw1")
        page.click(R.id.btn)
        // Polls the server until the new password is accepted, since no toast or screen marks
        // success here.
        idleUntil("the new password") { passwordWorks(mobile, "newpw1") }
        assertFalse(passwordWorks(mobile, "abc123"))
    }

    @Test
    fun modifyPasswordChecksEachField() {
        loggedIn(account(mobile, "1"))
        val page = open(R.id.fg_modify_pwd)
        toast("请输入旧密码") { page.click(R.id.btn) }
        page.type(R.id.et_pwd_old, "abc123")
        toast("请输入新密码") { page.click(R.id.btn) }
        page.type(R.id.et_pwd_1, "newpw1")
        toast("请输入确认密码") { page.click(R.id.btn) }
        page.type(R.id.et_pwd_2, "newpw2")
        toast("两次密码输入不一致") { page.click(R.id.btn) }
    }

    @Test
    fun logoutEndsSessionAndImAndOpensLogin() {
        val user = seeker(mobile)
        loggedIn(user)
        // Logs the IM session in first, so the test can show that logout ends it too.
        V2TIMManager.getInstance().login(user.imUserId, user.userImSig, null)
        val page = open(R.id.fg_account_setting)
        page.click(R.id.btn)
        // Logout clears the user and the IM login before any idling, so no wait is needed.
        assertNull(UserUtils.userBean)
        assertNull(V2TIMManager.getInstance().loginUser)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(R.id.fg_login, next.getIntExtra("id", 0))
        assertTrue(shown(follow(next)) is FgLogin)
        // Polls with the old session id until the server answers 401, which shows the session
        // ended on the server as well.
        idleUntil("session ended") { api.user_info(user.PHPSESSID, "1", user.uid).blockingFirst().code == 401 }
    }

    @Test
    fun resumeIsHiddenAndOpenedAgain() {
        val user = seeker(mobile)
        loggedIn(user)
        // The page's button label depends on UserInfoUtils, so the user info is loaded from the
        // server first.
        UserInfoUtils.userInfoBean = api.user_info(user.PHPSESSID, "1", user.uid).ok()
        // Two rounds: a public resume is hidden (status "2"), then opened again (status "1"); each
        // round opens a new page so its label reflects the previous round.
        for ((label, done, status) in listOf(Triple("隐藏简历", "简历已隐藏", "2"), Triple("开启简历", "简历已公开", "1"))) {
            val page = open(R.id.fg_unregister)
            assertEquals(label, page.text(R.id.btn1))
            toast(done) { page.click(R.id.btn1) }
            assertEquals(status, UserInfoUtils.userInfoBean!!.status)
            assertEquals(status, api.user_info(user.PHPSESSID, "1", user.uid).ok()!!.status)
        }
    }

    @Test
    fun cancelledAccountIsGoneAndLoginOpens() {
        loggedIn(seeker(mobile))
        val page = open(R.id.fg_unregister)
        page.click(R.id.btn2)
        idleUntil("logout") { UserUtils.userBean == null }
        assertEquals(R.id.fg_login, startedId(page))
        // After cancellation the server reports the number as unregistered.
        assertEquals("该手机号未注册", api.login_applogin(mobile, null, "2", "abc123").blockingFirst().msg)
    }

    @Test
    fun aboutUsShowsVersion() {
        assertEquals("当前版本 1.0.0", open(R.id.fg_about_us).text(R.id.tv_version))
    }

    /**
     * Checks that the next started screen is the web view page, builds it, and compares the URL
     * its WebView last loaded and its title text.
     */
    private fun assertWebView(from: Activity, url: String, title: String) {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(R.id.fg_webview, next.getIntExtra("id", 0))
        val web = follow(next)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertEquals(title, web.text(R.id.tvTitle))
    }

    @Test
    fun legalPagesOpenInWebViewWithUrlAndTitle() {
        val login = open(R.id.fg_login, SingleTaskActivity::class.java)
        val tip = login.findViewById<TextView>(R.id.login_tip)!!
        val text = tip.text as Spanned
        // A click on the TextView does not reach a span at a given offset, so the span covering
        // the privacy-policy text is found and its onClick is called with the tip view.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }.onClick(tip)
        assertWebView(login, "https://api.portal.example/mobile/index.php?c=user&a=privacy_policy", "《隐私政策》")
        val register = open(R.id.fg_register)
        register.click(R.id.tvProtocol)
        assertWebView(register, "https://api.portal.example/mobile/index.php?c=user&a=user_agreement", "《用户协议》")
    }

    @Test
    fun kickedOfflineOrExpiredSignatureAsksToLogInAgain() {
        val user = seeker(mobile)
        // Two ways the IM session ends: a second manager instance logging in as the same user, and
        // the main looper's clock moving past the signature's validity.
        val events = listOf<Pair<() -> Unit, String>>(
            { V2TIMManager().login(user.imUserId, user.userImSig, null) } to "您的帐号已在其它终端登录",
            { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(V2TIMManager.SIG_VALIDITY_MS)) } to "帐号已过期，请重新登录")
        for ((event, msg) in events) {
            // Each round logs the app and IM in again, since the previous round ended with a
            // logout.
            loggedIn(user)
            V2TIMManager.getInstance().login(user.imUserId, user.userImSig, null)
            val page = open(R.id.fg_account_setting)
            event()
            // The cast fails the test if the latest dialog is not the re-login dialog.
            val dialog = ShadowDialog.getLatestDialog() as ReLoginDialog
            assertTrue(dialog.isShowing)
            assertEquals(msg, dialog.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
            // btn2 logs the user out and opens the login screen.
            tap(dialog.findViewById(R.id.btn2)!!)
            assertNull(UserUtils.userBean)
            assertEquals(R.id.fg_login, startedId(page))
        }
    }
}
