package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class Joblist(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("citystr")
    var citystr: String? = null,
    @SerializedName("com_logo")
    var comLogo: String? = null,
    @SerializedName("com_name")
    var comName: String? = null,
    @SerializedName("hy_n")
    var hyN: String? = null,
    @SerializedName("job_edu")
    var jobEdu: String? = null,
    @SerializedName("job_exp")
    var jobExp: String? = null,
    @SerializedName("job_salary")
    var jobSalary: String? = null,
    @SerializedName("lastupdate_date")
    var lastupdateDate: String? = null,
    @SerializedName("mun_n")
    var munN: String? = null,
    @SerializedName("pr_n")
    var prN: String? = null,
)
