package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class ResumeInfoBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("imUserId")
    var imUserId: String? = null,
    @SerializedName("talent_pool")
    var talentPool: String? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("cityname")
    var cityname: String? = null,
    @SerializedName("customjob")
    var customjob: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("edu_n")
    var eduN: String? = null,
    @SerializedName("exp_n")
    var expN: String? = null,
    @SerializedName("expectcity")
    var expectcity: List<String?>? = null,
    @SerializedName("hy_n")
    var hyN: String? = null,
    @SerializedName("jobstatus_n")
    var jobstatusN: String? = null,
    @SerializedName("money")
    var money: String? = null,
    @SerializedName("payflag")
    var payflag: String? = null,
    @SerializedName("paymoney")
    var paymoney: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("report_n")
    var reportN: String? = null,
    @SerializedName("salary")
    var salary: String? = null,
    @SerializedName("telphone")
    var telphone: String? = null,
    @SerializedName("type_n")
    var typeN: String? = null,
    @SerializedName("user_edu")
    var userEdu: List<UserEdu>? = null,
    @SerializedName("user_tra")
    var userTra: List<UserTra>? = null,
    @SerializedName("user_work")
    var userWork: List<UserWork>? = null,
    @SerializedName("user_xm")
    var userXm: List<UserXm>? = null,
)
