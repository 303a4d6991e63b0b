/*
 * Maps one company's uid, company_id and name from JSON, with a mutable isSelect flag that
 * defaults to false.
 */
package com.hr.cloud.bean

import com.google.gson.annotations.SerializedName

data class UnShowCompanyBean(
  @SerializedName("uid")
  val uid:String? = null,
  @SerializedName("company_id")
  val company_id:String? = null,
  @SerializedName("name")
  val name:String? = null,
  @SerializedName("isSelect")
  var isSelect:Boolean = false
)
