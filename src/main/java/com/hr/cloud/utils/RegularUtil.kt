package com.hr.cloud.utils

object RegularUtil {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /**
     * True for an address of the form name@domain.tld, e.g. "hr@example.com"; false for null,
     * empty text or text without "@" and a dotted domain.
     */
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matches(email)
}
