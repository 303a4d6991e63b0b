package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * @description: 看过我的人
 **/
data class UserLookMeBean(
        @SerializedName("age") val age :String? = null,
        @SerializedName("com_address") val comAddress :String? = null,
        @SerializedName("com_id") val comId :String? = null,
        @SerializedName("datetime") val datetime :String? = null,
        @SerializedName("edu") val edu :String? = null,
        @SerializedName("exp") val exp :String? = null,
        @SerializedName("is_apply_job") val isApplyJob :String? = null,
        @SerializedName("job_name") val jobName :String? = null,
        @SerializedName("hy") val hy :String? = null,
        @SerializedName("job_status") val jobStatus :String? = null,
        @SerializedName("recordid") val recordid :String? = null,
        @SerializedName("salary") val salary :String? = null,
        @SerializedName("sex") val sex :String? = null,
        @SerializedName("username") val username :String? = null,
        @SerializedName("eid") val eid :String? = null,
        @SerializedName("photo") val photo :String? = null
)
