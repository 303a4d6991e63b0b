/*
 * Hosts a navigation graph whose start screen and start arguments come from the launching intent,
 * so one activity can open any nav_graph destination as its root. start() packs the destination id
 * under "id" and an optional Bundle under "data". onCreate inflates the layout, and navigate()
 * reads those extras back to build the graph. The back key is routed into onBackPressed, which
 * closes the activity when the nav host has nothing left to pop.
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

class NavActivity : BaseActivity() {

    var _binding: ActivityNavBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun start(activity: Context, @IdRes resId: Int, args: Bundle?) {
            val intent = Intent(activity, NavActivity::class.java).apply {
                putExtra("id", resId)
                args?.let { putExtra("data", it) }
            }
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigate()
    }

    private fun navigate() {
        val navController = Navigation.findNavController(this, R.id.start_nav_host)
        // Without an "id" extra the graph starts at the login destination.
        val startId = intent.getIntExtra("id", R.id.fg_login)
        val startArgs = intent.getBundleExtra("data")
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_graph)
        // The start destination is set before setGraph because setGraph places that destination on
        // the fresh back stack.
        navGraph.setStartDestination(startId)
        navController.setGraph(navGraph, startArgs)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Returning true consumes the key, so the back handling runs only once, through
                // onBackPressed.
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
            Log.i(TAG, "fragments: $fragments")
            Log.i(TAG, "fragments.size: ${fragments.size}")
            Log.i(TAG, "fragments.last: ${fragments.last()}")
            Log.i(TAG, "fragments.first: ${fragments.first()}")
            // An empty back stack in the nav host means the root screen, so back closes
            // the activity instead of popping.
            if (navHost.childFragmentManager.backStackEntryCount == 0) {
                finish()
                return
            }
        } catch (e: Exception) {
            // A null primary navigation fragment fails the !!, and an empty fragment list makes
            // last() throw; either case lands here and closes the activity.
            e.printStackTrace()
            finish()
            return
        }
        super.onBackPressed()
    }


}
