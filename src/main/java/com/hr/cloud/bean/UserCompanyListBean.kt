/*
 * Holds one record parsed from a JSON payload by Gson, which matches each JSON key to a property
 * through its SerializedName annotation. The logo property has no annotation, so Gson reads it
 * from the key logo itself. Every property is a nullable string or string list defaulting to null,
 * so a key missing from the JSON leaves its property null, and callers must null-check each one.
 * Salaries, ids and counts arrive as strings, so any arithmetic or comparison needs parsing first.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson expects welfare_n and jobname to be JSON arrays, and a plain string there makes parsing
 * throw, while welfare is read as a single string. Because this is a data class, equals and
 * hashCode compare all of its properties, and copy can change any of them.
 */
data class UserCompanyListBean(
    @SerializedName("cityid")
    val cityid: String? = null,
    @SerializedName("citystr")
    val citystr: String? = null,
    @SerializedName("com_name")
    val comName: String? = null,
    val logo: String? = null,
    @SerializedName("welfare_n")
    val welfareN: List<String>? = null,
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
    val welfare: String? = null,
    @SerializedName("jobname")
    val jobname: List<String>? = null
)
