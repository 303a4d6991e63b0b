package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 用户投递记录返回实体
 */
data class UserToudiListBean(
    @SerializedName("body")
    val body: Any? = null,
    @SerializedName("com_id")
    val comId: String? = null,
    @SerializedName("com_name")
    val comName: String? = null,
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("datetime_n")
    val datetimeN: String? = null,
    @SerializedName("did")
    val did: String? = null,
    @SerializedName("eid")
    val eid: String? = null,
    @SerializedName("endtime")
    val endtime: String? = null,
    @SerializedName("face")
    val face: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("invite_time")
    val inviteTime: Any? = null,
    @SerializedName("invited")
    val invited: Any? = null,
    @SerializedName("is_browse")
    val isBrowse: String? = null,
    @SerializedName("isdel")
    val isdel: String? = null,
    @SerializedName("job_id")
    val jobId: String? = null,
    @SerializedName("job_name")
    val jobName: String? = null,
    @SerializedName("job_salary")
    val jobSalary: String? = null,
    @SerializedName("quxiao")
    val quxiao: Any? = null,
    @SerializedName("recruiter_name")
    val recruiterName: String? = null,
    @SerializedName("remark")
    val remark: Any? = null,
    @SerializedName("resume_state")
    val resumeState: String? = null,
    @SerializedName("rongzi")
    val rongzi: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("zid")
    val zid: String? = null
)
