/*
 * Wraps a single eid, which Gson serializes under the key eid.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class ResumeCreatePostBean(
    @SerializedName("eid")
    val eid : String?
)
