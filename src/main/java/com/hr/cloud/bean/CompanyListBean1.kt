/*
 * Holds one company entry as Gson reads it from JSON. Each property is bound to its JSON key
 * through @SerializedName, so Kotlin names such as jobCityOne can differ from keys such as
 * job_city_one.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves null instead of failing.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Only
 * jobname and welfareN are lists; every other value, numeric-looking ones included, is kept as a
 * string.
 */
data class CompanyListBean1(
    @SerializedName("cityid")
    val cityid: String? = null,
    @SerializedName("citystr")
    val citystr: String? = null,
    @SerializedName("hotstart")
    val hotstart: String? = null,
    @SerializedName("hottime")
    val hottime: String? = null,
    @SerializedName("job_city_one")
    val jobCityOne: String? = null,
    @SerializedName("job_city_two")
    val jobCityTwo: String? = null,
    @SerializedName("jobname")
    val jobname: List<String>? = null,
    @SerializedName("jobnum")
    val jobnum: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("logo_status")
    val logoStatus: String? = null,
    @SerializedName("mun")
    val mun: String? = null,
    @SerializedName("mun_n")
    val munN: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pr")
    val pr: String? = null,
    @SerializedName("pr_n")
    val prN: String? = null,
    @SerializedName("provinceid")
    val provinceid: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("rating_logo")
    val ratingLogo: String? = null,
    @SerializedName("shortname")
    val shortname: String? = null,
    @SerializedName("three_cityid")
    val threeCityid: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("welfare")
    val welfare: String? = null,
    @SerializedName("welfare_n")
    val welfareN: List<String>? = null,
    @SerializedName("yyzz_status")
    val yyzzStatus: String? = null
)
