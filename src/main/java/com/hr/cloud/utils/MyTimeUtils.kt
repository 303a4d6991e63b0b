/*
 * Date text in the device's time zone; Locale.CHINA keeps the digits and pattern the same whatever
 * the device language.
 */
package com.hr.cloud.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyTimeUtils {
    /** Today's date as yyyy-MM-dd, the date part of the SMS request signature. */
    fun getDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
}
