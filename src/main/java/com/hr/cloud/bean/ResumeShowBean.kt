/*
 * Maps one JSON object describing a person's résumé onto a Kotlin value that Gson fills by
 * matching each @SerializedName key, so a property's Kotlin name may differ from its JSON key, as
 * with ant_num landing in antNum. Nearly every value is read as a nullable String, and Gson's
 * String adapter also accepts JSON numbers and booleans as text, so "age": 25 arrives as "25".
 * Nested entries become lists of Tj, UserEdu, UserTra, UserWork and UserXm, while user_doc,
 * user_other, user_show and user_skill stay untyped. A key that is absent or null in the JSON
 * simply leaves its property null.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Because wxid has no default value, Kotlin does not generate a no-argument constructor, so Gson
 * builds instances without calling any constructor and the "= null" defaults never run during
 * parsing; fields stay null only because that is the JVM default. Calling the constructor from
 * Kotlin always needs wxid, even if it is null. The var properties, such as name, sex, edu and
 * telphone, can be changed after parsing, and since the data class builds equals and hashCode from
 * every property, changing one changes both. Elements of the List<Any?> fields come back as Gson's
 * own map, list, Double, String or Boolean values.
 */
data class ResumeShowBean(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("ant_num")
    val antNum: String? = null,
    @SerializedName("avghour")
    val avghour: String? = null,
    @SerializedName("avghourInfo")
    val avghourInfo: String? = null,
    @SerializedName("basic_info")
    val basicInfo: String? = null,
    @SerializedName("birthYear")
    val birthYear: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("city_classid")
    val cityClassid: String? = null,
    @SerializedName("cityid")
    val cityid: String? = null,
    @SerializedName("cityname")
    val cityname: String? = null,
    @SerializedName("customjob")
    val customjob: String? = null,
    @SerializedName("def_job")
    val defJob: String? = null,
    @SerializedName("defphoto")
    val defphoto: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("diy_status")
    val diyStatus: String? = null,
    @SerializedName("dnum")
    val dnum: String? = null,
    @SerializedName("doc")
    val doc: String? = null,
    @SerializedName("edu")
    var edu: String? = null,
    @SerializedName("edu_n")
    var eduN: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("email_dy")
    val emailDy: String? = null,
    @SerializedName("email_status")
    val emailStatus: String? = null,
    @SerializedName("euid")
    val euid: String? = null,
    @SerializedName("exp")
    var exp: String? = null,
    @SerializedName("exp_n")
    var expN: String? = null,
    @SerializedName("expect")
    val expect: String? = null,
    @SerializedName("expect_audit")
    val expectAudit: String? = null,
    @SerializedName("expectcity")
    val expectcity: List<String?>? = null,
    @SerializedName("expectjob")
    val expectjob: List<String?>? = null,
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
    @SerializedName("info_status")
    val infoStatus: String? = null,
    @SerializedName("job_classid")
    val jobClassid: String? = null,
    @SerializedName("job_sex")
    val jobSex: String? = null,
    @SerializedName("jobstatus")
    val jobstatus: String? = null,
    @SerializedName("jobstatus_n")
    val jobstatusN: String? = null,
    @SerializedName("label_n")
    val labelN: String? = null,
    @SerializedName("lastupdate")
    val lastupdate: String? = null,
    @SerializedName("living")
    var living: String? = null,
    @SerializedName("login_date")
    val loginDate: String? = null,
    @SerializedName("login_date_n")
    val loginDateN: String? = null,
    @SerializedName("m_status")
    val mStatus: String? = null,
    @SerializedName("maxsalary")
    val maxsalary: String? = null,
    @SerializedName("minsalary")
    val minsalary: String? = null,
    @SerializedName("moblie_status")
    val moblieStatus: String? = null,
    @SerializedName("msg_dy")
    val msgDy: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("nametype")
    val nametype: String? = null,
    @SerializedName("nametype_n")
    val nametypeN: String? = null,
    @SerializedName("per")
    val per: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("photo_status")
    val photoStatus: String? = null,
    @SerializedName("photo_statusbody")
    val photoStatusbody: String? = null,
    @SerializedName("phototype")
    val phototype: String? = null,
    @SerializedName("r_name")
    val rName: String? = null,
    @SerializedName("r_status")
    val rStatus: String? = null,
    @SerializedName("report")
    val report: String? = null,
    @SerializedName("report_n")
    val reportN: String? = null,
    @SerializedName("resumetime")
    val resumetime: String? = null,
    @SerializedName("retire_status")
    val retireStatus: String? = null,
    @SerializedName("salary")
    val salary: String? = null,
    @SerializedName("sex")
    var sex: String? = null,
    @SerializedName("sex_n")
    var sexN: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("talent_pool")
    val talentPool: String? = null,
    @SerializedName("telphone")
    var telphone: String? = null,
    @SerializedName("tj")
    val tj: Tj? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_n")
    val typeN: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("uname")
    val uname: String? = null,
    @SerializedName("user_doc")
    val userDoc: List<Any?>? = null,
    @SerializedName("user_edu")
    val userEdu: List<UserEdu?>? = null,
    @SerializedName("user_exp")
    val userExp: String? = null,
    @SerializedName("user_other")
    val userOther: List<Any?>? = null,
    @SerializedName("user_show")
    val userShow: List<Any?>? = null,
    @SerializedName("user_skill")
    val userSkill: List<Any?>? = null,
    @SerializedName("user_tra")
    val userTra: List<UserTra?>? = null,
    @SerializedName("user_work")
    val userWork: List<UserWork?>? = null,
    @SerializedName("user_xm")
    val userXm: List<UserXm?>? = null,
    @SerializedName("useredu")
    val useredu: String? = null,
    @SerializedName("userid_msg")
    val useridMsg: String? = null,
    @SerializedName("username_n")
    val usernameN: String? = null,
    @SerializedName("whour")
    val whour: String? = null,
    @SerializedName("whourInfo")
    val whourInfo: String? = null,
    @SerializedName("wxewm")
    val wxewm: String? = null,
    @SerializedName("wxid")
    val wxid: String?
)
