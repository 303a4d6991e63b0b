/*
 * Finds or creates the Sandbox folder under the app's storage and returns its path ending in a
 * separator, so a file name can be appended directly, as in "<root>/Sandbox/" plus "a.jpg".
 */
package com.hr.cloud.utils

import android.content.Context
import java.io.File

object ImageLoaderUtils {
    /**
     * The app's own folder for cropped pictures (created when missing), under its external files
     * folder or, without one, its cache folder.
     */
    @JvmStatic
    fun getSandboxPath(context: Context?): String {
        val root = context?.getExternalFilesDir(null) ?: context?.cacheDir
        val dir = File(root, "Sandbox")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }
}
