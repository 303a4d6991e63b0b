/*
 * Holds a company's profile as read from JSON by Gson, with one property per JSON key. Each
 * property carries an explicit `@SerializedName`, so the Kotlin name can differ from the key and
 * still bind to it. Every property is nullable and defaults to null. When a key is missing from
 * the payload, or its value is JSON null, the property stays null, so readers must null-check
 * before use. Nested values are mapped into `Comrat` and `Joblist` objects.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * uses that constructor, which lets the null defaults apply to keys the JSON omits. Properties
 * typed `Any?` accept whatever JSON shape arrives: Gson stores a number as `Double`, an object as
 * a map, and an array as a list, so callers must check the runtime type before casting. Only
 * `collect` is a `var` and can be changed in place after parsing. Any other change needs `copy()`.
 * The generated `equals` and `hashCode` compare all properties, including the lists.
 */
data class CompanyInfoBean(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("addtime")
    val addtime: Any? = null,
    @SerializedName("admin_remark")
    val adminRemark: String? = null,
    @SerializedName("ant_num")
    val antNum: String? = null,
    @SerializedName("busstops")
    val busstops: String? = null,
    @SerializedName("callphone")
    val callphone: String? = null,
    @SerializedName("cityid")
    val cityid: String? = null,
    @SerializedName("citystr")
    val citystr: String? = null,
    @SerializedName("cloudtype")
    val cloudtype: Any? = null,
    @SerializedName("collect")
    var collect: String? = null,
    @SerializedName("comqcode")
    val comqcode: String? = null,
    @SerializedName("comrat")
    val comrat: Comrat? = null,
    @SerializedName("conid")
    val conid: Any? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("crm_remark")
    val crmRemark: Any? = null,
    @SerializedName("crm_status")
    val crmStatus: String? = null,
    @SerializedName("crm_time")
    val crmTime: String? = null,
    @SerializedName("crm_type")
    val crmType: String? = null,
    @SerializedName("crm_uid")
    val crmUid: String? = null,
    @SerializedName("did")
    val did: String? = null,
    @SerializedName("email_dy")
    val emailDy: String? = null,
    @SerializedName("email_status")
    val emailStatus: String? = null,
    @SerializedName("expoure")
    val expoure: String? = null,
    @SerializedName("firmpic")
    val firmpic: String? = null,
    @SerializedName("hits")
    val hits: String? = null,
    @SerializedName("hot")
    val hot: String? = null,
    @SerializedName("is_rlzy")
    val is_rlzy: String? = null,
    @SerializedName("hotstart")
    val hotstart: String? = null,
    @SerializedName("hottime")
    val hottime: String? = null,
    @SerializedName("hy")
    val hy: String? = null,
    @SerializedName("hy_dy")
    val hyDy: String? = null,
    @SerializedName("hy_n")
    val hyN: String? = null,
    @SerializedName("infostatus")
    val infostatus: String? = null,
    @SerializedName("integral")
    val integral: String? = null,
    @SerializedName("isatn")
    val isatn: Any? = null,
    @SerializedName("isfollow")
    val isfollow: String? = null,
    @SerializedName("job_city_one")
    val jobCityOne: String? = null,
    @SerializedName("job_city_two")
    val jobCityTwo: String? = null,
    @SerializedName("joblist")
    val joblist: List<Joblist>? = null,
    @SerializedName("jobtime")
    val jobtime: String? = null,
    @SerializedName("lastupdate")
    val lastupdate: String? = null,
    @SerializedName("lastupdate_n")
    val lastupdateN: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("linkjob")
    val linkjob: String? = null,
    @SerializedName("linkmail")
    val linkmail: String? = null,
    @SerializedName("linkman")
    val linkman: String? = null,
    @SerializedName("linkphone")
    val linkphone: String? = null,
    @SerializedName("linkqq")
    val linkqq: String? = null,
    @SerializedName("linktel")
    val linktel: String? = null,
    @SerializedName("login_date")
    val loginDate: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("logo_n")
    val logoN: String? = null,
    @SerializedName("logo_status")
    val logoStatus: String? = null,
    @SerializedName("logo_statusbody")
    val logoStatusbody: String? = null,
    @SerializedName("moblie_status")
    val moblieStatus: String? = null,
    @SerializedName("money")
    val money: String? = null,
    @SerializedName("moneytype")
    val moneytype: String? = null,
    @SerializedName("moneytype_n")
    val moneytypeN: String? = null,
    @SerializedName("msg_dy")
    val msgDy: String? = null,
    @SerializedName("mun")
    val mun: String? = null,
    @SerializedName("mun_n")
    val munN: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("order")
    val order: String? = null,
    @SerializedName("payd")
    val payd: String? = null,
    @SerializedName("pl_status")
    val plStatus: String? = null,
    @SerializedName("pl_time")
    val plTime: Any? = null,
    @SerializedName("pr")
    val pr: String? = null,
    @SerializedName("pr_n")
    val prN: String? = null,
    @SerializedName("provinceid")
    val provinceid: String? = null,
    @SerializedName("r_status")
    val rStatus: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("rating_name")
    val ratingName: String? = null,
    @SerializedName("rec")
    val rec: String? = null,
    @SerializedName("sdate")
    val sdate: String? = null,
    @SerializedName("shortname")
    val shortname: String? = null,
    @SerializedName("sync")
    val sync: String? = null,
    @SerializedName("three_cityid")
    val threeCityid: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("userid_job")
    val useridJob: Any? = null,
    @SerializedName("vipetime")
    val vipetime: String? = null,
    @SerializedName("vipstime")
    val vipstime: String? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("welfare")
    val welfare: String? = null,
    @SerializedName("welfare_n")
    val welfareN: List<String?>? = null,
    @SerializedName("wxid")
    val wxid: String? = null,
    @SerializedName("x")
    val x: String? = null,
    @SerializedName("y")
    val y: String? = null,
    @SerializedName("yyzz_status")
    val yyzzStatus: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("zt_time")
    val ztTime: String? = null
)
