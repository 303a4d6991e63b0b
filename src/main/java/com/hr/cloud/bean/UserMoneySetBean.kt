package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * @description: 用户方金额设置
 **/
data class UserMoneySetBean(
        @SerializedName("dou") val dou :String? = null,  // 求职者所需 刷豆套餐
        @SerializedName("money") val money :String? = null,
        @SerializedName("id") val id :String? = null
)
