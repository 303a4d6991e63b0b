/*
 * Test helpers: server() starts HrServer once per JVM on the port of R.string.server_url, and on
 * every call resets it and clears the static user state. The account builders call the app's
 * Retrofit API directly and block on each reply through ok(), reading SMS codes back from
 * HrServer, so server() must run before them. idleUntil pumps the main looper while answers arrive
 * on other threads, and both settle() and galleryAnswers wait through it.
 */
package com.hr.cloud

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.retrofit.MobileApiInterface
import com.hr.cloud.retrofit.utils.RetrofitUtil
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.MD5Utils
import com.hr.cloud.utils.MyTimeUtils
import io.reactivex.Observable
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared by the app's tests: the server replacement on the port of R.string.server_url, and waiting. */
object TestSupport {
    /**
     * Never cleared, because this object lives as long as the test JVM, so later calls only reset.
     */
    private var started = false

    /** The app's server address, R.string.server_url. */
    val serverUrl: String get() = RuntimeEnvironment.getApplication().getString(R.string.server_url)

    /** Starts the server replacement once per test JVM, and brings it back to its seed state. */
    fun server() {
        if (!started) {
            // URL.getPort gives, for example, 8080 for a URL ending in :8080/, and -1 when the URL
            // names no port.
            HrServer.start(java.net.URL(serverUrl).port)
            started = true
        }
        HrServer.reset()
        // Static login state would otherwise carry a user from one test into the next.
        UserUtils.userBean = null
        UserTypeUtils.userType = null
    }

    /**
     * After a test: the requests still under way answer inside it, so that no answer lands on a
     * screen of this test while the next one starts.
     */
    fun settle() {
        // The cast assumes an OkHttpClient; its dispatcher counts the calls still running.
        val calls = (RetrofitUtil.getInstance().callFactory() as okhttp3.OkHttpClient).dispatcher
        // Two passes 50 ms apart: an answer handled while the looper idles can start another
        // request that the first zero count missed.
        repeat(2) {
            idleUntil("the requests answered") { calls.runningCallsCount() == 0 }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun idleUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // With the default 10_000 ms and 10 ms sleeps, the condition is polled at most about a
        // thousand times before fail throws.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The app's API without the main-thread hop, for setting up data before a screen opens. */
    val api: MobileApiInterface by lazy { RetrofitUtil.getInstance().create(MobileApiInterface::class.java) }

    /** The reply's data; fails the test on any other code than 200. */
    fun <T> Observable<NetResultBean<T>>.ok(): T? {
        // Blocks until the first reply; an error from the call is thrown here, and an empty
        // Observable throws NoSuchElementException.
        val r = blockingFirst()
        if (r.code != 200) fail("server refused: ${r.code} ${r.msg}")
        return r.data
    }

    /** Sends an SMS code of the given type to mobile and reads it back from the server replacement. */
    fun smsCode(mobile: String, type: String): String {
        // The last argument is the MD5 of mobile, a fixed text and MyTimeUtils.getDateString()
        // taken at call time.
        api.sms_sendcode(type, mobile, MD5Utils.stringToMD5(mobile + "SMS_SALT_PLACEHOLDER" + MyTimeUtils.getDateString())).ok()
        return HrServer.smsCode(mobile, type)
    }

    /** A registered account (password "abc123"), with the role chosen when role is given. */
    fun account(mobile: String, role: String? = null): UserBean {
        // Password and repeat are both abc123; !! fails the test with a NullPointerException if no
        // user comes back.
        val user = api.register_index(mobile, smsCode(mobile, "regcode"), "abc123", "abc123").ok()!!
        if (role == null) return user
        val ids = api.system_setrole(user.PHPSESSID, user.uid, role).ok()!!
        // The copy keeps the registration fields and adds the role and the IM ids that
        // system_setrole returned.
        return user.copy(usertype = role, imUserId = ids.imUserId, userImSig = ids.userImSig)
    }

    /** A job seeker whose profile is complete (base info and one intention); flag "1". */
    fun seeker(mobile: String, name: String = "张三"): UserBean {
        val u = account(mobile, "1")
        api.resume_saveresume(u.PHPSESSID, u.uid, name, "1995", mobile, "北京市", "1", "3", "2", "", "小张").ok()
        val post = api.resume_createpost(u.PHPSESSID, u.uid, "Java", "8000", "15000", "101", "101", "1", "101", "1", "1").ok()!!
        // flag and eid are set only on the local copy; flag is not read back from the server.
        return u.copy(flag = "1", eid = post.eid)
    }

    /** A recruiter (type "2" enterprise or "3" HR company) with recruiter info and a company; flag "1". */
    fun recruiter(mobile: String, type: String = "2", company: String = "测试科技有限公司", certified: Boolean = true): UserBean {
        val u = account(mobile, type)
        // Type "2" takes the company info endpoint and any other type the HR one; both take the
        // same nine arguments.
        val info = if (type == "2") api::company_companyuinfo else api::company_hruinfo
        info(u.PHPSESSID, u.uid, "李四", "老李", "人事部", "招聘经理", mobile, "hr@example.com", "").ok()
        if (type == "2") {
            api.company_createcompany(u.PHPSESSID, u.uid, company, "测试", "2", "1", "1", "101", "10101", "101", "2",
                "一家测试公司", "五险一金,带薪年假", "010-12345678", "北京 北京市 东城区 中关村南大街5号", "www.example.com", "", "").ok()
        } else {
            api.company_createhr(u.PHPSESSID, u.uid, company, "测试", "2", "1", "1", "101", "10101", "101", "2",
                "一家人力资源公司", "五险一金,带薪年假", "010-12345678", "北京 北京市 东城区 中关村南大街5号", "北京市海淀区", "1000万", "100万", "hr@example.com", "人力资源服务", "", "").ok()
        }
        // With certified false, the company's certification stays as HrServer left it.
        if (certified) HrServer.setCompanyCert(u.uid, 1, "")
        return u.copy(flag = "1")
    }

    /** The fragment that the host activity's nav graph shows. */
    fun shown(activity: Activity): Fragment {
        // Needs a FragmentActivity holding R.id.start_nav_host; otherwise a cast throws.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.start_nav_host) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    /** A small picture file made here, for a gallery to hand back. */
    fun picture(name: String): java.io.File {
        val file = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, name)
        // 40 by 30 pixels, filled green so it is not blank; PNG ignores the quality of 100.
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.GREEN)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The gallery that the form opened through PictureSelector (there is none here) hands back the
     * file; the crop screen crops it when the form crops; once PictureSelector has compressed it the
     * result goes to the app's listener (PictureSelector hands none to an activity that SignCheck
     * has marked finishing).
     */
    fun galleryAnswers(activity: Activity, file: java.io.File, crop: Boolean) {
        val host = shadowOf(activity)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO)
        idleUntil("the gallery request") { host.peekNextStartedActivityForResult() != null }
        host.nextStartedActivity // each request is also a started activity: taken off that list too
        // Answers the gallery request with RESULT_OK and a Uri made from the bare file path, with
        // no scheme.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.parse(file.absolutePath)))
        if (crop) {
            idleUntil("the crop screen") { host.peekNextStartedActivityForResult() != null }
            host.nextStartedActivity
            val request = host.nextStartedActivityForResult.intent
            val screen = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, request).setup().get()
            (screen.window.decorView as android.view.ViewGroup).touchables.first { it is android.widget.TextView && it.text == "完成" }.performClick()
            // The crop screen's own result code and intent answer the crop request on the host.
            host.receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        val config = com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
        // Waits for the first selected item to be compressed with its cut flag equal to crop; an
        // empty list counts as false.
        idleUntil("the compressed picture") { config.selectedResult.firstOrNull()?.let { it.isCompressed && it.isCut == crop } == true }
        // Calls the listener directly with a copy, so later changes to selectedResult don't reach
        // it.
        config.onResultCallListener.onResult(ArrayList(config.selectedResult))
        // Otherwise a later gallery request could fall within 600 ms of the stored click time and
        // be ignored.
        pickerClockReset()
    }

    /**
     * PictureSelector ignores a request within 600 ms of its last one by the clock, kept in a static
     * that outlives the test, while each test's clock starts again from zero: forgotten here.
     */
    fun pickerClockReset() {
        // null is the receiver for a static field; a renamed field throws NoSuchFieldException.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }
}
