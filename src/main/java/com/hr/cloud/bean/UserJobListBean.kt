/*
 * Holds one job listing as parsed from JSON, with each property bound by @SerializedName to a
 * snake_case key such as "job_salary" or "wapjob_url". Every field is a nullable String. Ids,
 * salary bounds, counts and dates all arrive as text, so callers must parse them before doing
 * arithmetic or ordering, for example comparing minsalary with maxsalary.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A key
 * missing from the JSON therefore leaves its property null rather than failing. Equality compares
 * all of these constructor values as strings, so "5" and "05" differ.
 */
data class UserJobListBean(
        @SerializedName("cityid")
        val cityid: String? = null,
        @SerializedName("citystr")
        val citystr: String? = null,
        @SerializedName("com_name")
        val comName: String? = null,
        @SerializedName("edu")
        val edu: String? = null,
        @SerializedName("exp")
        val exp: String? = null,
        @SerializedName("hy_n")
        val hyN: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("job_age")
        val jobAge: String? = null,
        @SerializedName("job_city_one")
        val jobCityOne: String? = null,
        @SerializedName("job_city_two")
        val jobCityTwo: String? = null,
        @SerializedName("job_edu")
        val jobEdu: String? = null,
        @SerializedName("job_exp")
        val jobExp: String? = null,
        @SerializedName("job_salary")
        val jobSalary: String? = null,
        @SerializedName("jobnum")
        val jobnum: String? = null,
        @SerializedName("lastupdate")
        val lastupdate: String? = null,
        @SerializedName("lastupdate_date")
        val lastupdateDate: String? = null,
        @SerializedName("lastupdate_n")
        val lastupdateN: String? = null,
        @SerializedName("maxsalary")
        val maxsalary: String? = null,
        @SerializedName("minsalary")
        val minsalary: String? = null,
        @SerializedName("mun_n")
        val munN: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("pr_n")
        val prN: String? = null,
        @SerializedName("provinceid")
        val provinceid: String? = null,
        @SerializedName("rating")
        val rating: String? = null,
        @SerializedName("rec")
        val rec: String? = null,
        @SerializedName("rec_time")
        val recTime: String? = null,
        @SerializedName("sdate")
        val sdate: String? = null,
        @SerializedName("shortname")
        val shortname: String? = null,
        @SerializedName("telphone")
        val telphone: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("username_n")
        val usernameN: String? = null,
        @SerializedName("wapcom_url")
        val wapcomUrl: String? = null,
        @SerializedName("wapjob_url")
        val wapjobUrl: String? = null,
        @SerializedName("welfare")
        val welfare: String? = null
) {
    // Filled only by Gson; not part of equals/hashCode/copy
    @SerializedName("comlogo")
    var comLogo: String? = null
        // Gson writes the backing field by reflection and bypasses this setter, while Kotlin
        // callers can only read it. As a result, a copy() of this object starts with comLogo null
        // and has no way to set it afterwards.
        private set
}
