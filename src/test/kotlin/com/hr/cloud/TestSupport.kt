package com.hr.cloud

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.hr.cloud.server.HrServer
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Shared by the app's tests: the server replacement on the port of R.string.server_url, and waiting. */
object TestSupport {
    private var started = false

    /** Starts the server replacement once per test JVM, and brings it back to its seed state. */
    fun server() {
        if (!started) {
            HrServer.start(8090)
            started = true
        }
        HrServer.reset()
        UserUtils.userBean = null
        UserTypeUtils.userType = null
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun idleUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The fragment that the host activity's nav graph shows. */
    fun shown(activity: Activity): Fragment {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.start_nav_host) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }
}
