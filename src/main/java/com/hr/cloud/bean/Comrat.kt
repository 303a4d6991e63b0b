/*
 * Holds one JSON record that Gson fills in, pairing each snake_case key to a camelCase property
 * through @SerializedName. The class has no logic: data flows only from the parsed JSON into these
 * read-only fields, and callers read them afterwards.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class Comrat(
    @SerializedName("breakjob_num")
    val breakjobNum: String? = null,
    @SerializedName("breakpart_num")
    val breakpartNum: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("com_color")
    val comColor: String? = null,
    @SerializedName("com_pic")
    val comPic: String? = null,
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("editjob_num")
    val editjobNum: String? = null,
    @SerializedName("editpart_num")
    val editpartNum: String? = null,
    @SerializedName("explains")
    val explains: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("integral_buy")
    val integralBuy: String? = null,
    @SerializedName("interview")
    val interview: String? = null,
    @SerializedName("job_num")
    val jobNum: String? = null,
    @SerializedName("jobrec")
    val jobrec: String? = null,
    @SerializedName("lt_breakjob_num")
    val ltBreakjobNum: String? = null,
    @SerializedName("lt_editjob_num")
    val ltEditjobNum: String? = null,
    @SerializedName("lt_job_num")
    val ltJobNum: String? = null,
    @SerializedName("lt_resume")
    val ltResume: String? = null,
    @SerializedName("msg_num")
    val msgNum: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("part_num")
    val partNum: String? = null,
    @SerializedName("rec_num")
    val recNum: String? = null,
    @SerializedName("resume")
    val resume: String? = null,
    @SerializedName("service_discount")
    val serviceDiscount: String? = null,
    @SerializedName("service_price")
    val servicePrice: String? = null,
    @SerializedName("service_time")
    val serviceTime: String? = null,
    @SerializedName("sons_num")
    val sonsNum: String? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("time_end")
    val timeEnd: String? = null,
    @SerializedName("time_start")
    val timeStart: String? = null,
    @SerializedName("top_num")
    val topNum: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("urgent_num")
    val urgentNum: String? = null,
    @SerializedName("xcx")
    val xcx: String? = null,
    @SerializedName("xcx_num")
    val xcxNum: String? = null,
    @SerializedName("yh_integral")
    val yhIntegral: String? = null,
    @SerializedName("yh_price")
    val yhPrice: String? = null,
    @SerializedName("zph_num")
    val zphNum: String? = null
)
