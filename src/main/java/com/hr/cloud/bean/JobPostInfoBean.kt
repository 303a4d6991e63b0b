package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class JobPostInfoBean(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("imUserId")
    var imUserId: String? = null,
    @SerializedName("collect")
    var collect: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("citystr")
    var citystr: String? = null,
    @SerializedName("hy_n")
    var hyN: String? = null,
    @SerializedName("job_description")
    var jobDescription: String? = null,
    @SerializedName("job_edu_n")
    var jobEduN: String? = null,
    @SerializedName("job_exp_n")
    var jobExpN: String? = null,
    @SerializedName("job_lastupdate")
    var jobLastupdate: String? = null,
    @SerializedName("job_salary")
    var jobSalary: String? = null,
    @SerializedName("jobname")
    var jobname: String? = null,
    @SerializedName("linkjob")
    var linkjob: String? = null,
    @SerializedName("linkman")
    var linkman: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("mun_n")
    var munN: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("pr_n")
    var prN: String? = null,
    @SerializedName("shortname")
    var shortname: String? = null,
    @SerializedName("welfare_n")
    var welfareN: List<String?>? = null,
    @SerializedName("job_post")
    var jobPost: String? = null,
    @SerializedName("hy")
    var hy: String? = null,
)
