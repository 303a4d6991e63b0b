/*
 * View helpers for converting dp to pixels and for closing the soft keyboard.
 */
package com.hr.cloud.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object DisplayUtil {
    /**
     * dp to pixels for the context's screen density, e.g. 4dp is 12px at density 3.
     */
    fun diptopx(context: Context?, dp: Float): Int {
        val density = (context ?: return dp.toInt()).resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 1.5 is 7.5, which becomes 8. A
        // null context returns dp with its fraction cut off.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Closes the soft keyboard of the activity's focused view, if it shows.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        // If there is no activity or no focused view, there is nothing to close.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
