package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

/**
 * @description: 用户金额信息
 **/
data class UserMoneyInfoBean(
        @SerializedName("money") val money :String? = null  //用户方账户金额
)
