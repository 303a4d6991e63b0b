/*
 * Thin readers of android.os.Build (brand, manufacturer, model, release name and SDK level), read
 * afresh on every call.
 */
package com.hr.cloud.utils

import android.os.Build

/** Device build information that the IM SDK is told at start. */
object BrandUtil {
    fun getBuildBrand(): String = Build.BRAND
    fun getBuildManufacturer(): String = Build.MANUFACTURER
    fun getBuildModel(): String = Build.MODEL
    fun getBuildVersionRelease(): String = Build.VERSION.RELEASE
    fun getBuildVersionSDKInt(): Int = Build.VERSION.SDK_INT
}
