/*
 * Hex MD5 of a string; each byte prints as two digits, read as unsigned, so -1 becomes "ff" and 10
 * becomes "0a".
 */
package com.hr.cloud.utils

import java.security.MessageDigest

object MD5Utils {
    /** MD5 of the UTF-8 bytes, as 32 lowercase hex digits. */
    fun stringToMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
