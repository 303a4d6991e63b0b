/*
 * Reads the user saved as JSON under the key "user" in the private "data_preferences" store and
 * turns it into a UserBean with Gson.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import android.content.Context
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.tuichat.bean.UserBean

object PreferUtil {
    const val FILE_NAME = "data_preferences"

    const val KEY_USER = "user"

    /**
     * Opens the store from the application context on every call, so each read sees the value
     * saved at that moment.
     */
    private fun getParam(str: String, defaultVal: String?) : String?{
        return TUIConfig.getAppContext().applicationContext.getSharedPreferences(FILE_NAME,
            Context.MODE_PRIVATE
        ).getString(str, defaultVal)
    }

    fun getUser(): UserBean? {
        val string = getParam(KEY_USER, null)
        // With nothing saved, this returns null; text that is not valid JSON makes Gson throw
        // instead.
        if (string != null) {
            return Gson().fromJson(string, UserBean::class.java)
        }
        return null
    }
}
