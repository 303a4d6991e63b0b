/*
 * Drives the launch screen and the update check under Robolectric against the test server that
 * TestSupport.server starts before each test, and TestSupport.settle runs after each one. The
 * first-run tests show that the privacy dialog decides between storing the agreement and going to
 * login, or finishing with nothing stored. The update tests tell the server which version to
 * advertise and then poll the main looper until the dialog or the downloaded file appears. The
 * last test installs a certificate into the shadow package manager and checks SignCheck against
 * that certificate's SHA-1 fingerprint.
 */
package com.hr.cloud

import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.activity.StartActivity
import com.hr.cloud.fragment.FgLogin
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.PreferUtil
import com.hr.cloud.utils.SignCheck
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = TestSupport.settle()

    @Before
    fun setUp() = TestSupport.server()

    /**
     * setup() runs create, start and resume, so the privacy dialog, if any, is already showing
     * when this returns.
     */
    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @Test
    fun firstRunAgreeStoresItAndOpensLogin() {
        val activity = start()
        // The agreement dialog is the most recent dialog; the !! fails the test outright if none
        // was shown.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // tv_buttom, as the id stands, is the agree button: the tap must both store the agreement
        // and start the next screen.
        dialog.findViewById<android.view.View>(R.id.tv_buttom)!!.performClick()
        assertTrue(PreferUtil.isAgreeToPrivacyAgreement())
        // Robolectric removes the intent from its queue when it is read, so it is read once and
        // kept.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SingleTaskActivity::class.java.name, next.component!!.className)
        // The "id" extra picks the fragment that SingleTaskActivity shows; the default 0 would
        // fail the comparison if the extra were missing.
        assertEquals(R.id.fg_login, next.getIntExtra("id", 0))
        // The login screen is built from the very intent StartActivity sent, so the extras reach
        // it unchanged.
        val login = Robolectric.buildActivity(SingleTaskActivity::class.java, next).setup().get()
        assertTrue(shown(login) is FgLogin)
    }

    @Test
    fun firstRunCancelClosesWithoutStoring() {
        val activity = start()
        ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(R.id.tv_out)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(PreferUtil.isAgreeToPrivacyAgreement())
        // Null means StartActivity started no screen at all after the refusal.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterRunWithoutUserOpensLoginDirectly() {
        // With the agreement stored beforehand, no dialog may appear and login opens at once.
        PreferUtil.saveAgreeToPrivacyAgreement()
        val activity = start()
        assertNull(ShadowDialog.getLatestDialog())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(R.id.fg_login, next.getIntExtra("id", 0))
    }

    @Test
    fun newerVersionOffersUpdateAndDownloadsIt() {
        HrServer.setUpdate(2, "1.1.0", "修复了若干问题", false)
        val activity = Robolectric.buildActivity(SingleTaskActivity::class.java).setup().get()
        // The update check answers asynchronously, so the main looper is idled until the dialog
        // exists; the label names the wait if it times out.
        idleUntil("update dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val shadow = shadowOf(dialog)
        assertTrue(shadow.title.toString().contains("1.1.0"))
        assertEquals("修复了若干问题", shadow.message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val apk = File(activity.cacheDir, "hrcloud.apk")
        // The same bytes are fetched straight from the server to compare against the saved file.
        val served = URL("${TestSupport.serverUrl}download/hrcloud.apk").readBytes()
        // The file can exist while it is still being written, so the wait also requires its full
        // length.
        idleUntil("download") { apk.exists() && apk.length() == served.size.toLong() }
        assertTrue(served.contentEquals(apk.readBytes()))
    }

    @Test
    fun sameVersionOffersNoUpdate() {
        // The requests run on the test's thread, so the update check's answer is handled once the
        // main looper idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // try/finally puts RxJava's schedulers back even if setup throws, so the trampoline
        // scheduler cannot leak into later tests.
        try {
            Robolectric.buildActivity(SingleTaskActivity::class.java).setup()
            // One idle processes the posted answer; only after that does a missing dialog mean no
            // update rather than no answer yet.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.reset()
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    @Suppress("DEPRECATION")
    fun signCheckAcceptsOnlyTheGivenCertificate() {
        val context = RuntimeEnvironment.getApplication()
        // The certificate comes from a test resource; the !! fails if it is absent from the
        // classpath.
        val cert = javaClass.getResourceAsStream("/cert.der")!!.readBytes()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // The package's signatures are replaced and the package is installed again, so SignCheck
        // reads this certificate through the package manager.
        info.signatures = arrayOf(Signature(cert))
        (shadowOf(context.packageManager) as org.robolectric.shadows.ShadowPackageManager).installPackage(info)
        // Fingerprint format: the uppercase hex of each SHA-1 byte, joined by colons; for example,
        // bytes 0x0a and 0xff give "0A:FF".
        val sha1 = MessageDigest.getInstance("SHA1").digest(cert).joinToString(":") { "%02X".format(it) }
        assertTrue(SignCheck(context, sha1).check())
        // A second, fixed fingerprint string must make check return false.
        assertFalse(SignCheck(context, "0B:D2:0D:25:0B:3A:84:9C:D7:D5:6C:EA:3B:FD:3C:BB:9D:CD:B4:A1").check())
    }
}
