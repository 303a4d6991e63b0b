/*
 * Navigation host that opens the job detail screen unless the launching intent names another
 * destination in "id", with arguments taken from "data". navigate() inflates nav_graph and sets
 * that start destination. When a new intent reaches an existing instance, onNewIntent rebuilds the
 * graph and then navigates to the destination. Back presses are routed to onBackPressed, which
 * finishes the activity once two or fewer fragments remain in the nav host.
 */
package com.hr.cloud.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.hr.cloud.R
import com.hr.cloud.base.BaseActivity
import com.hr.cloud.databinding.ActivityNavBinding

class SingleTaskJobDetailActivity : BaseActivity() {

    var _binding: ActivityNavBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun start(activity: Context, @IdRes resId: Int, args: Bundle?) {
            val intent = Intent(activity, SingleTaskJobDetailActivity::class.java).apply {
                putExtra("id", resId)
                args?.let { putExtra("data", it) }
            }
            // The intent carries no task flags, and the caller keeps running behind this activity.
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigate(false, intent)
    }

    private fun navigate(isNewIntent: Boolean, intent: Intent) {
        val navController = Navigation.findNavController(this, R.id.start_nav_host)
        // Without an "id" extra the graph starts at the job detail destination.
        val startId = intent.getIntExtra("id", R.id.fg_job_detail)
        val startArgs = intent.getBundleExtra("data")
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(startId)
        navController.setGraph(navGraph, startArgs)
        // Only the onNewIntent path navigates again, which opens the destination with the
        // arguments of the newer intent.
        if (isNewIntent) {
            navController.navigate(startId, startArgs)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigate(true, intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The key is consumed so that back handling happens only through onBackPressed.
                onBackPressed()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onBackPressed() {
        Log.i(TAG, "onBackPressed: ")
        try {
            val navHost: Fragment =
                supportFragmentManager.primaryNavigationFragment!!
            val fragments = navHost.childFragmentManager.fragments
            Log.i(TAG, "onBackPressed: $fragments")
            Log.i(TAG, "fragments.size: ${fragments.size}")
            Log.i(TAG, "fragments.last: ${fragments.last()}")
            Log.i(TAG, "fragments.first: ${fragments.first()}")
            // At two or fewer fragments, a single back press closes the activity, with no exit
            // toast. A null primary navigation fragment or an empty list, where last() throws,
            // also ends up finishing it through the catch.
            if (fragments.size <= 2) {
                finish()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            return
        }
        super.onBackPressed()
    }
}
