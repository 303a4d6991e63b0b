/*
 * Holds one job entry decoded by Gson from a JSON response, mapping each snake_case JSON key to a
 * camelCase Kotlin property through @SerializedName. Every property is a nullable val that
 * defaults to null, so a key missing from the payload leaves its property null instead of failing
 * the parse. Most values are kept as String, even numeric-looking ones such as minsalary,
 * maxsalary and jobnum, so callers must parse them before doing arithmetic. The class carries no
 * behaviour of its own; readers just take the properties they need after Gson fills them.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class JobMyJobListBean(
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("cityid")
        val cityid: String? = null,
        @SerializedName("citystr")
        val citystr: String? = null,
        @SerializedName("com_name")
        val comName: String? = null,
        @SerializedName("comlogo")
        val comlogo: String? = null,
        @SerializedName("comurl")
        val comurl: String? = null,
        @SerializedName("description")
        val description: String? = null,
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
        @SerializedName("job_city_three")
        val jobCityThree: String? = null,
        @SerializedName("job_city_two")
        val jobCityTwo: String? = null,
        @SerializedName("job_edu")
        val jobEdu: String? = null,
        @SerializedName("job_exp")
        val jobExp: String? = null,
        @SerializedName("job_post")
        val jobPost: String? = null,
        @SerializedName("job_hy")
        val jobHy: String? = null,
        @SerializedName("job_salary")
        val jobSalary: String? = null,
        @SerializedName("jobnum")
        val jobnum: String? = null,
        @SerializedName("joburl")
        val joburl: String? = null,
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
        @SerializedName("newtime")
        val newtime: String? = null,
        @SerializedName("post")
        val post: String? = null,
        @SerializedName("pr_n")
        val prN: String? = null,
        @SerializedName("provinceid")
        val provinceid: String? = null,
        @SerializedName("rating")
        val rating: String? = null,
        @SerializedName("rating_logo")
        val ratingLogo: String? = null,
        @SerializedName("rec")
        val rec: String? = null,
        @SerializedName("rec_time")
        val recTime: String? = null,
        @SerializedName("sdate")
        val sdate: String? = null,
        @SerializedName("shortname")
        val shortname: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("state_n")
        val stateN: String? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("three_cityid")
        val threeCityid: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("urgent")
        val urgent: Any? = null,
        @SerializedName("urgent_time")
        val urgentTime: Any? = null,
        @SerializedName("wapcom_url")
        val wapcomUrl: String? = null,
        @SerializedName("wapjob_url")
        val wapjobUrl: String? = null,
        @SerializedName("wapurl")
        val wapurl: String? = null,
        @SerializedName("welfare")
        val welfare: String? = null,
        @SerializedName("xsdate")
        val xsdate: Any? = null,
        @SerializedName("xz")
        val xz: String? = null,
        @SerializedName("yyzz_status")
        val yyzzStatus: String? = null,
        @SerializedName("zuid")
        val zuid: Any? = null
)
