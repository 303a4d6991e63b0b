/*
 * Holds one résumé record as Gson decodes it from JSON, with each property bound to its JSON key
 * by @SerializedName instead of by its Kotlin name. Nothing here checks or converts values.
 * Properties typed String? keep the text as sent. Properties typed Any? take whatever shape the
 * JSON holds at that key, so code that reads them has to check the runtime type before using it.
 * Decoding is the only way in: the class has no methods of its own.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. A key that is absent from the JSON keeps its default of null, and a key sent as JSON
 * null also ends up null, so callers must handle null on every property. Gson's String adapter
 * reads a JSON number or boolean at a String? property as its text, so a numeric salary still
 * lands as a String. At Any? properties, Gson's default object adapter yields a String, a Double
 * for any number, a Boolean, a map for an object or a list for an array. For example, a "cityid"
 * of 12 arrives as 12.0. Being a data class, equals, hashCode and copy cover all of these
 * properties.
 */
data class ResumeListBean(
    @SerializedName("age_n")
    val ageN: String? = null,
    @SerializedName("annex")
    val annex: String? = null,
    @SerializedName("annexname")
    val annexname: String? = null,
    @SerializedName("avghour")
    val avghour: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("city_classid")
    val cityClassid: String? = null,
    @SerializedName("city_classname")
    val cityClassname: String? = null,
    @SerializedName("cityid")
    val cityid: Any? = null,
    @SerializedName("cloudtype")
    val cloudtype: Any? = null,
    @SerializedName("content")
    val content: Any? = null,
    @SerializedName("ctime")
    val ctime: String? = null,
    @SerializedName("def_job")
    val defJob: Any? = null,
    @SerializedName("defaults")
    val defaults: String? = null,
    @SerializedName("defphoto")
    val defphoto: String? = null,
    @SerializedName("did")
    val did: String? = null,
    @SerializedName("dnum")
    val dnum: String? = null,
    @SerializedName("doc")
    val doc: String? = null,
    @SerializedName("edu")
    val edu: String? = null,
    @SerializedName("edu_n")
    val eduN: String? = null,
    @SerializedName("exp")
    val exp: String? = null,
    @SerializedName("exp_n")
    val expN: String? = null,
    @SerializedName("full")
    val full: String? = null,
    @SerializedName("height_status")
    val heightStatus: String? = null,
    @SerializedName("hits")
    val hits: String? = null,
    @SerializedName("hy")
    val hy: String? = null,
    @SerializedName("hy_n")
    val hyN: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("idcard_status")
    val idcardStatus: String? = null,
    @SerializedName("integrity")
    val integrity: String? = null,
    @SerializedName("is_entrust")
    val isEntrust: String? = null,
    @SerializedName("job_classid")
    val jobClassid: String? = null,
    @SerializedName("jobstatus")
    val jobstatus: String? = null,
    @SerializedName("jobstatus_n")
    val jobstatusN: String? = null,
    @SerializedName("label")
    val label: Any? = null,
    @SerializedName("lastupdate")
    val lastupdate: String? = null,
    @SerializedName("lastupdate_n")
    val lastupdateN: String? = null,
    @SerializedName("maxsalary")
    val maxsalary: String? = null,
    @SerializedName("minsalary")
    val minsalary: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("newtime")
    val newtime: String? = null,
    @SerializedName("open")
    val `open`: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("photo_n")
    val photoN: String? = null,
    @SerializedName("phototype")
    val phototype: String? = null,
    @SerializedName("provinceid")
    val provinceid: Any? = null,
    @SerializedName("r_status")
    val rStatus: String? = null,
    @SerializedName("rec")
    val rec: String? = null,
    @SerializedName("rec_resume")
    val recResume: Any? = null,
    @SerializedName("report")
    val report: String? = null,
    @SerializedName("report_n")
    val reportN: String? = null,
    @SerializedName("salary")
    val salary: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("sex_n")
    val sexN: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("sq_jobid")
    val sqJobid: Any? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("status_time")
    val statusTime: Any? = null,
    @SerializedName("statusbody")
    val statusbody: String? = null,
    @SerializedName("three_cityid")
    val threeCityid: Any? = null,
    @SerializedName("tmpid")
    val tmpid: Any? = null,
    @SerializedName("top")
    val top: String? = null,
    @SerializedName("top_day")
    val topDay: String? = null,
    @SerializedName("topdate")
    val topdate: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_n")
    val typeN: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("uname")
    val uname: String? = null,
    @SerializedName("whour")
    val whour: String? = null
)
