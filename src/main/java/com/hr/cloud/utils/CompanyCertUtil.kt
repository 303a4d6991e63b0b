/*
 * Caches the current company certificate in memory, loading it lazily from PreferUtil on first
 * read and writing every assignment straight through to storage.
 */
package com.hr.cloud.utils

import com.hr.cloud.bean.CompanyCertBean

object CompanyCertUtil {
    var companyCert: CompanyCertBean? = null
        get() {
            // While nothing is stored, the cache stays null and each read queries preferences
            // again.
            if (field == null) {
                field = PreferUtil.getCompanyCert()
            }
            return field
        }
        set(value) {
            field = value
            PreferUtil.saveCompanyCert(value)
        }

    @JvmName("companyCertOf") fun getCompanyCert() = companyCert
}
