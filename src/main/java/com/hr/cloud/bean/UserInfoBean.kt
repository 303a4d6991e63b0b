package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfoBean(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("sex")
    var sex: String? = null,
    @SerializedName("sex_n")
    var sexN: String? = null,
    @SerializedName("edu")
    var edu: String? = null,
    @SerializedName("edu_n")
    var eduN: String? = null,
    @SerializedName("exp")
    var exp: String? = null,
    @SerializedName("exp_n")
    var expN: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("living")
    var living: String? = null,
    @SerializedName("moblie")
    var moblie: String? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("yigoutong")
    var yigoutong: String? = null,
    @SerializedName("mianshi")
    var mianshi: String? = null,
    @SerializedName("toudi")
    var toudi: String? = null,
    @SerializedName("scgz")
    var scgz: String? = null,
    @SerializedName("wanshan")
    var wanshan: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("top")
    var top: String? = null,
    @SerializedName("membername")
    var membername: String? = null,
    @SerializedName("face")
    var face: String? = null,
    @SerializedName("chushi")
    var chushi: String? = null,
    @SerializedName("yaoyue")
    var yaoyue: String? = null,
    @SerializedName("count_resume_manage")
    var count_resume_manage: String? = null,
    @SerializedName("shoucang")
    var shoucang: String? = null,
    @SerializedName("citystr")
    var citystr: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("linkphone")
    var linkphone: String? = null,
    @SerializedName("shortname")
    var shortname: String? = null,
    @SerializedName("website")
    var website: String? = null,
    @SerializedName("pr")
    var pr: String? = null,
    @SerializedName("pr_n")
    var pr_n: String? = null,
    @SerializedName("provinceid")
    var provinceid: String? = null,
    @SerializedName("cityid")
    var cityid: String? = null,
    @SerializedName("three_cityid")
    var three_cityid: String? = null,
    @SerializedName("job_city_one")
    var job_city_one: String? = null,
    @SerializedName("job_city_two")
    var job_city_two: String? = null,
    @SerializedName("job_city_three")
    var job_city_three: String? = null,
    @SerializedName("rz")
    var rz: String? = null,
    @SerializedName("rz_n")
    var rz_n: String? = null,
    @SerializedName("mun")
    var mun: String? = null,
    @SerializedName("mun_n")
    var mun_n: String? = null,
    @SerializedName("hy")
    var hy: String? = null,
    @SerializedName("hy_n")
    var hy_n: String? = null,
    @SerializedName("welfare_n")
    var welfare_n: ArrayList<String>? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("comemail")
    var comemail: String? = null,
    @SerializedName("linkmail")
    var linkmail: String? = null,
    @SerializedName("registad")
    var registad: String? = null,
    @SerializedName("yingshou")
    var yingshou: String? = null,
    @SerializedName("nashui")
    var nashui: String? = null,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("cert")
    var cert: List<String>? = null,
    @SerializedName("certflag")
    var certflag: String? = null,
    // the recruiter's own info (FgRecruiterInformation)
    @SerializedName("bm")
    var bm: String? = null,
    @SerializedName("post")
    var post: String? = null,
    @SerializedName("email")
    var email: String? = null,
) : Serializable
