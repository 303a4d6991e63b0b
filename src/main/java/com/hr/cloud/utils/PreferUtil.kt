/*
 * Stores app state as strings in one private SharedPreferences file, and uses Gson to store the
 * user, user info and company certificate beans as JSON. setParam, removeParam and clearParam
 * commit synchronously and return whether the write succeeded. User info and company certificate
 * keys are scoped by the stored user type and user uid. saveUserType and saveUser must therefore
 * run before those beans are saved or read, otherwise their keys contain the text null.
 */
package com.hr.cloud.utils

import android.content.Context
import com.google.gson.Gson
import com.hr.cloud.ApplicationData
import com.hr.cloud.bean.CompanyCertBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean

object PreferUtil {

    const val FILE_NAME = "data_preferences"

    const val KEY_USER = "user"
    const val KEY_USER_TYPE = "user_type"
    const val KEY_USER_INFO = "user_info"
    const val KEY_COMPANY_CERT = "company_cert"

    const val KEY_AGREE_TO_PRIVACY = "AgreeToPrivacyAgreement"

    /**
     * Defaults to the application held by ApplicationData, and init replaces it; every preference
     * call reads through whatever context is set at that moment.
     */
    var context: Context = ApplicationData.application

    fun init(applicationData: ApplicationData) {
        context = applicationData
    }

    fun saveAgreeToPrivacyAgreement() {
        setParam(KEY_AGREE_TO_PRIVACY, "1")
    }

    fun isAgreeToPrivacyAgreement(): Boolean {
        val value = getParam(KEY_AGREE_TO_PRIVACY, "")
        // Any non-blank stored value counts as agreement, while a missing key yields the empty
        // default and so false.
        return value != null && value.isNotBlank()
    }

    fun setParam(key: String, value: String?): Boolean {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        sp.putString(key, value)
        // commit writes synchronously on the calling thread, and its success flag is returned
        // unchanged.
        return sp.commit()
    }

    fun getParam(key: String, defaultValue: String?): String? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp.getString(key, defaultValue)
    }

    fun removeParam(key: String): Boolean {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        sp.remove(key)
        return sp.commit()
    }

    fun clearParam(): Boolean {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        sp.clear()
        return sp.commit()
    }

    /**
     * Passing null deletes the key instead of storing a JSON null.
     */
    fun saveUser(userBean: UserBean?) {
        if (userBean == null) {
            removeParam(KEY_USER)
        } else {
            setParam(KEY_USER, Gson().toJson(userBean))
        }
    }

    fun getUser(): UserBean? {
        // A malformed stored value makes Gson throw, and that exception propagates out of this
        // call.
        return getParam(KEY_USER, null)?.let {
            Gson().fromJson(it, UserBean::class.java)
        }
    }

    fun saveUserType(userType: String?) {
        if (userType == null) {
            removeParam(KEY_USER_TYPE)
        } else {
            setParam(KEY_USER_TYPE, userType)
        }
    }

    fun getUserType(): String? {
        return getParam(KEY_USER_TYPE, null)
    }

    fun saveUserInfo(userinfoBean: UserInfoBean?) {
        if (userinfoBean == null) {
            removeParam(KEY_USER_INFO + "_" + getUserType() + "_" + getUser()?.uid)
        } else {
            // For example, user type "2" and uid 15 give the key user_info_2_15, so after
            // switching user or type a different entry is read and written.
            setParam(KEY_USER_INFO + "_" + getUserType() + "_" + getUser()?.uid, Gson().toJson(userinfoBean))
        }
    }

    fun getUserInfo(): UserInfoBean? {
        return getParam(KEY_USER_INFO + "_" + getUserType() + "_" + getUser()?.uid, null)?.let {
            Gson().fromJson(it, UserInfoBean::class.java)
        }
    }

    fun saveCompanyCert(companyCertBean: CompanyCertBean?) {
        if (companyCertBean == null) {
            removeParam(KEY_COMPANY_CERT + "_" + getUserType() + "_" + getUser()?.uid)
        } else {
            setParam(KEY_COMPANY_CERT + "_" + getUserType() + "_" + getUser()?.uid, Gson().toJson(companyCertBean))
        }
    }

    fun getCompanyCert(): CompanyCertBean? {
        return getParam(KEY_COMPANY_CERT + "_" + getUserType() + "_" + getUser()?.uid, null)?.let {
            Gson().fromJson(it, CompanyCertBean::class.java)
        }
    }
}
