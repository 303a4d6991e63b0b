/*
 * Wraps a Retrofit-generated MobileApiInterface in one shared MobileApi object, so screens call
 * these methods and get back RxJava Observables of NetResultBean results. Control goes from the
 * caller to a wrapper method, then to the matching interface method, then through observe,
 * inherited from ObjectLoader; the Observable observe returns is what the caller subscribes to.
 * The only shared state is the interface proxy, created once when the singleton is first built.
 * Most wrappers forward their arguments unchanged and in order. A few add fixed values, assert
 * non-null, build a multipart upload or sign the request before forwarding.
 */
package com.hr.cloud.retrofit

import com.hr.cloud.bean.ArticleIndexBean
import com.hr.cloud.bean.CityBean
import com.hr.cloud.bean.CompanyCertBean
import com.hr.cloud.bean.CompanyInfoBean
import com.hr.cloud.bean.CompanyListBean
import com.hr.cloud.bean.CreateOrderBean
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.IndexBannerBean
import com.hr.cloud.bean.JobIndexBean
import com.hr.cloud.bean.JobMyJobInfoBean
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.JobPostInfoBean
import com.hr.cloud.bean.JobSimplePostBean
import com.hr.cloud.bean.JobStatusBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.PrivacyConfig
import com.hr.cloud.bean.ResumeCreatePostBean
import com.hr.cloud.bean.ResumeInfoBean
import com.hr.cloud.bean.ResumeListBean
import com.hr.cloud.bean.ResumeManageBean
import com.hr.cloud.bean.ResumePostListBean
import com.hr.cloud.bean.ResumeScresumelistBean
import com.hr.cloud.bean.ResumeShowBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.bean.SystemPostBean
import com.hr.cloud.bean.SystemPostTypeBean
import com.hr.cloud.bean.SystemSetRoleBean
import com.hr.cloud.bean.SystemUploadImgBean
import com.hr.cloud.bean.UnShowCompanyBean
import com.hr.cloud.bean.UpdateApp
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserCompanyListBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.bean.UserInviteListBean
import com.hr.cloud.bean.UserJobListBean
import com.hr.cloud.bean.UserLookMeBean
import com.hr.cloud.bean.UserMoneyInfoBean
import com.hr.cloud.bean.UserMoneySetBean
import com.hr.cloud.bean.UserMyInviteListBean
import com.hr.cloud.bean.UserPindouListBean
import com.hr.cloud.bean.UserPostopsetBean
import com.hr.cloud.bean.UserReportBean
import com.hr.cloud.bean.UserTopsetBean
import com.hr.cloud.bean.UserToudiListBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.bean.WorkTypeBean
import com.hr.cloud.retrofit.utils.ObjectLoader
import com.hr.cloud.retrofit.utils.RetrofitUtil
import com.hr.cloud.utils.MD5Utils
import com.hr.cloud.utils.MyTimeUtils

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field

/**
 * The private constructor leaves SingletonHolder as the only place an instance is made, and
 * callers reach it through the companion. Extending ObjectLoader gives each method the inherited
 * observe, which every wrapper applies to the interface's Observable before returning it.
 */
class MobileApi private constructor() : ObjectLoader() {

    /**
     * Retrofit proxy for MobileApiInterface. It is assigned once in init and read by every wrapper
     * below, so it is already set before any wrapper can run.
     */
    private val mobileApiInterface: MobileApiInterface

    companion object {
        /**
         * Reading this property touches SingletonHolder, whose object initializer runs MobileApi()
         * on first access. JVM class initialization makes that construction happen once, even if
         * several threads read instance at the same moment.
         */
        val instance: MobileApi
            get() = MobileApi.SingletonHolder.holder

        /**
         * The instance property already compiles to a getInstance() getter on the companion, so
         * this function is renamed to instanceOf on the JVM to avoid two methods with the same
         * signature; both hand back the same object.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Runs once, while the holder builds the singleton. RetrofitUtil.getInstance() must be usable
     * by then, since a failure here makes the first access of instance fail.
     */
    init {
        mobileApiInterface = RetrofitUtil.getInstance().create(MobileApiInterface::class.java)
    }

    /**
     * Nested object whose only job is to delay creating MobileApi until instance is first read.
     */
    private object SingletonHolder {
        val holder = MobileApi()
    }

    // The signature is the MD5 of the mobile number, a shared salt and the current date
    fun sms_sendcode(type: String?, mobile: String) =
        observe(mobileApiInterface.sms_sendcode(type, mobile, MD5Utils.stringToMD5(mobile + "SMS_SALT_PLACEHOLDER" + MyTimeUtils.getDateString())))


    /**
     * The interface receives password in both its third and fourth positions, so the two password
     * values this call sends can never differ. dynamiccode is forwarded as given, null included.
     */
    fun register_index(
        mobile: String?,
        dynamiccode: String?,
        password: String?
    ): Observable<NetResultBean<UserBean>> {
        return observe(
            mobileApiInterface.register_index(
                mobile,
                dynamiccode,
                password,
                password
            )
        )
    }

    /**
     * Needs no session id or uid, so nothing in this call is tied to a signed-in user.
     */
    fun update_app(): Observable<NetResultBean<UpdateApp>> {
        return observe(mobileApiInterface.update_app())
    }

    /**
     * Forwards mobile, dynamiccode and password in that order. All three are String?, so swapping
     * two of them still compiles; keep the order aligned with the interface.
     */
    fun forgetpw_editpw(
        @Field("mobile") mobile: String?,
        @Field("dynamiccode") dynamiccode: String?,
        @Field("password") password: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.forgetpw_editpw(mobile, dynamiccode, password))
    }


    /**
     * Forwards dynamiccode, act_login and password together. This wrapper does not choose between
     * them; whatever mix of nulls and values the caller passes goes through unchanged.
     */
    fun login_applogin(
        mobile: String?,
        dynamiccode: String?,
        act_login: String?,
        password: String?
    ): Observable<NetResultBean<UserBean>> {
        return observe(mobileApiInterface.login_applogin(mobile, dynamiccode, act_login, password))
    }

    /**
     * Sends session id, uid and the roles string. The result is parsed as UserBean, the same type
     * that register_index and login_applogin return.
     */
    fun user_changeroles(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("roles") roles: String?
    ): Observable<NetResultBean<UserBean>> {
        return observe(mobileApiInterface.user_changeroles(phpsessid, uid, roles))
    }

    /**
     * Same three-argument shape as user_changeroles, but with type in the last slot and a
     * SystemSetRoleBean result.
     */
    fun system_setrole(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?
    ): Observable<NetResultBean<SystemSetRoleBean>> {
        return observe(mobileApiInterface.system_setrole(phpsessid, uid, type))
    }

    /**
     * Only the session id is sent; the PrivacyConfig comes back wrapped in NetResultBean like
     * every other result here.
     */
    fun privacy_config_index(
        @Field("PHPSESSID") phpsessid: String?
    ): Observable<NetResultBean<PrivacyConfig>> {
        return observe(mobileApiInterface.privacy_config_index(phpsessid))
    }

    /**
     * Reads one setting for the given type and key and returns it as a plain String payload.
     */
    fun privacy_config_get_config(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("key") key: String?
    ): Observable<NetResultBean<String>> {
        return observe(mobileApiInterface.privacy_config_get_config(phpsessid, uid, type, key))
    }

    /**
     * Takes the same four arguments as privacy_config_get_config and differs only in the result
     * type, a list of UnShowCompanyBean. Both accept any key, so choosing the variant that matches
     * a key's payload is up to the caller.
     */
    fun privacy_config_get_config_2(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("key") key: String?
    ): Observable<NetResultBean<ArrayList<UnShowCompanyBean>>> {
        return observe(mobileApiInterface.privacy_config_get_config_2(phpsessid, uid, type, key))
    }

    /**
     * Searches by name. The result has the same list type as privacy_config_get_config_2, so
     * results from both share one element type.
     */
    fun privacy_config_search_company(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?
    ): Observable<NetResultBean<ArrayList<UnShowCompanyBean>>> {
        return observe(mobileApiInterface.privacy_config_search_company(phpsessid, uid, name))
    }

    /**
     * Writes value under key for the user. Unlike the two readers above, no type argument is sent.
     */
    fun privacy_config_set_config(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("key") key: String?,
        @Field("value") value: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.privacy_config_set_config(phpsessid, uid, key, value))
    }

    /**
     * Eleven strings forwarded by position. The order must match the interface exactly, because
     * any two swapped fields still compile. face is passed as a string here, not as a file part.
     */
    fun resume_saveresume(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("realname") realname: String?,
        @Field("birthday") birthday: String?,
        @Field("telphone") telphone: String?,
        @Field("living") living: String?,
        @Field("sex") sex: String?,
        @Field("edu") edu: String?,
        @Field("exp") exp: String?,
        @Field("face") face: String?,
        @Field("nickname") nickname: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_saveresume(
                phpsessid,
                uid,
                realname,
                birthday,
                telphone,
                living,
                sex,
                edu,
                exp,
                face,
                nickname
            )
        )
    }

    /**
     * Twelve positional strings, including comid, jobid, jobname and tid. date and intertime are
     * forwarded as given; this layer does no formatting or validation.
     */
    fun user_createinvite(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("comid") comid: String?,
        @Field("date") date: String?,
        @Field("intertime") intertime: String?,
        @Field("linkman") linkman: String?,
        @Field("linktel") linktel: String?,
        @Field("address") address: String?,
        @Field("content") content: String?,
        @Field("jobid") jobid: String?,
        @Field("jobname") jobname: String?,
        @Field("tid") tid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.user_createinvite(
                phpsessid,
                uid,
                comid,
                date,
                intertime,
                linkman,
                linktel,
                address,
                content,
                jobid,
                jobname,
                tid
            )
        )
    }

    /**
     * Identifies both parties by IM user ids, imUserId then comImUserId, instead of uid.
     */
    fun job_imapplyjob(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("imUserId") imUserId: String?,
        @Field("comImUserId") comImUserId: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.job_imapplyjob(phpsessid, imUserId, comImUserId))
    }

    /**
     * Nine fields forwarded in the order phpsessid, uid, name, nickname, bm, post, mobile, email,
     * face. company_hruinfo takes the identical list, so the only difference is which interface
     * method receives it.
     */
    fun company_companyuinfo(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?,
        @Field("bm") bm: String?,
        @Field("post") post: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("face") face: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.company_companyuinfo(
                phpsessid, uid, name, nickname, bm, post, mobile, email, face
            )
        )
    }

    /**
     * usertype is forwarded unchanged next to uid, and the result is parsed as CompanyCertBean.
     */
    fun user_companycert(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<CompanyCertBean>> {
        return observe(mobileApiInterface.user_companycert(phpsessid, uid, usertype))
    }

    /**
     * Same parameter list and order as company_companyuinfo, routed to a different interface
     * method.
     */
    fun company_hruinfo(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?,
        @Field("bm") bm: String?,
        @Field("post") post: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("face") face: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.company_hruinfo(
                phpsessid, uid, name, nickname, bm, post, mobile, email, face
            )
        )
    }

    /**
     * Twenty-two positional fields. Compared with company_createcompany, it adds registad,
     * yingshou, nashui, comemail and reason and drops website. The shared fields keep the same
     * order, with provinceid, cityid and three_cityid in sequence.
     */
    fun company_createhr(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("shortname") shortname: String?,
        @Field("pr") pr: String?,
        @Field("rz") rz: String?,
        @Field("provinceid") provinceid: String?,
        @Field("cityid") cityid: String?,
        @Field("three_cityid") three_cityid: String?,
        @Field("hy") hy: String?,
        @Field("mun") mun: String?,
        @Field("content") content: String?,
        @Field("welfare") welfare: String?,
        @Field("linkphone") linkphone: String?,
        @Field("address") address: String?,
        @Field("registad") registad: String?,
        @Field("yingshou") yingshou: String?,
        @Field("nashui") nashui: String?,
        @Field("comemail") comemail: String?,
        @Field("reason") reason: String?,
        @Field("logo") logo: String?,
        @Field("zizhi") zizhi: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.company_createhr(
                phpsessid,
                uid,
                name,
                shortname,
                pr,
                rz,
                provinceid,
                cityid,
                three_cityid,
                hy,
                mun,
                content,
                welfare,
                linkphone,
                address,
                registad,
                yingshou,
                nashui,
                comemail,
                reason,
                logo,
                zizhi
            )
        )
    }


    /**
     * Eighteen positional fields. logo and zizhi are plain strings, so this call carries no
     * multipart file data.
     */
    fun company_createcompany(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("shortname") shortname: String?,
        @Field("pr") pr: String?,
        @Field("rz") rz: String?,
        @Field("provinceid") provinceid: String?,
        @Field("cityid") cityid: String?,
        @Field("three_cityid") three_cityid: String?,
        @Field("hy") hy: String?,
        @Field("mun") mun: String?,
        @Field("content") content: String?,
        @Field("welfare") welfare: String?,
        @Field("linkphone") linkphone: String?,
        @Field("address") address: String?,
        @Field("website") website: String?,
        @Field("logo") logo: String?,
        @Field("zizhi") zizhi: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.company_createcompany(
                phpsessid,
                uid,
                name,
                shortname,
                pr,
                rz,
                provinceid,
                cityid,
                three_cityid,
                hy,
                mun,
                content,
                welfare,
                linkphone,
                address,
                website,
                logo,
                zizhi
            )
        )
    }

    /**
     * The only multipart call in the class. The three text values travel in a map beside a single
     * file part built from a local path.
     */
    fun system_uploadimg(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        path: String?
    ): Observable<NetResultBean<SystemUploadImgBean>> {
        // Text fields go into a map instead of separate parameters so they can be sent next to the
        // file part. Null values are kept as map entries, not dropped.
        var map = mutableMapOf<String, String?>()
        map["PHPSESSID"] = phpsessid
        map["uid"] = uid
        map["type"] = type
        // path must not be null, because java.io.File throws NullPointerException on a null
        // pathname. The file's existence is not checked here; OkHttp opens a file body only when
        // it writes the request, so a missing file fails during the call, not at this line.
        val file = File(path)
        val body = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The form field name is fixed as file, and the filename is the last path segment: for
        // example, /sdcard/Pictures/a.jpg is sent with filename a.jpg.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return observe(
            mobileApiInterface.system_uploadimg(
                map,
                part
            )
        )
    }

    /**
     * Forwards eid, the same identifier name the resume create and update calls take, together
     * with session id and uid.
     */
    fun user_refashresume(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.user_refashresume(phpsessid, uid, eid))
    }

    /**
     * Forwards the new mobile followed by its dynamiccode. The code comes last, after mobile, in
     * the interface call.
     */
    fun forgetpw_editmobile(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("mobile") mobile: String?,
        @Field("dynamiccode") dynamiccode: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.forgetpw_editmobile(phpsessid, uid, mobile,dynamiccode))
    }

    /**
     * oldpassword, password and password2 are forwarded separately. This wrapper does not compare
     * password with password2.
     */
    fun user_modifypw(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("oldpassword") oldpassword: String?,
        @Field("password") password: String?,
        @Field("password2") password2: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.user_modifypw(
                phpsessid,
                uid,
                oldpassword,
                password,
                password2
            )
        )
    }

    /**
     * Forwards pid and then jobstatus after the session pair, with no check on the jobstatus
     * value.
     */
    fun resume_updatejobstatus(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("pid") pid: String?,
        @Field("jobstatus") jobstatus: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updatejobstatus(
                phpsessid,
                uid,
                pid,
                jobstatus
            )
        )
    }

    /**
     * addday and money are strings and are not parsed or range-checked here. For example, addday
     * "7" and money "30" are sent exactly as that text.
     */
    fun user_resumetop(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?,
        @Field("addday") addday: String?,
        @Field("money") money: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.user_resumetop(
                phpsessid,
                uid,
                eid,
                addday,
                money
            )
        )
    }

    /**
     * Same shape as user_resumetop, with postid in the slot where that call takes eid.
     */
    fun user_posttop(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("postid") postid: String?,
        @Field("addday") addday: String?,
        @Field("money") money: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.user_posttop(
                phpsessid,
                uid,
                postid,
                addday,
                money
            )
        )
    }


    /**
     * Forwards id and name. The result type is Any, so no payload bean is bound.
     */
    fun resume_payresume(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("name") name: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.resume_payresume(phpsessid, uid, id, name))
    }

    /**
     * Returns a list of UserTopsetBean entries; only session id and uid are sent.
     */
    fun user_topset(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?
    ): Observable<NetResultBean<List<UserTopsetBean>>> {
        return observe(mobileApiInterface.user_topset(phpsessid, uid))
    }

    /**
     * Counterpart of user_topset that returns UserPostopsetBean entries.
     */
    fun user_postopset(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?
    ): Observable<NetResultBean<List<UserPostopsetBean>>> {
        return observe(mobileApiInterface.user_postopset(phpsessid, uid))
    }

    /**
     * Eleven fields. minsalary and maxsalary are separate strings with no ordering check, so a min
     * of 8000 and a max of 5000 would be sent unchanged. The result is parsed as
     * ResumeCreatePostBean.
     */
    fun resume_createpost(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("postname") postname: String?,
        @Field("minsalary") minsalary: String?,
        @Field("maxsalary") maxsalary: String?,
        @Field("cityclassid") cityclassid: String?,
        @Field("cityid") cityid: String?,
        @Field("jobstatus") jobstatus: String?,
        @Field("hy") hy: String?,
        @Field("type") type: String?,
        @Field("report") report: String?
    ): Observable<NetResultBean<ResumeCreatePostBean>> {
        return observe(
            mobileApiInterface.resume_createpost(
                phpsessid,
                uid,
                postname,
                minsalary,
                maxsalary,
                cityclassid,
                cityid,
                jobstatus,
                hy,
                type,
                report
            )
        )
    }

    /**
     * Takes the same first eleven fields as resume_createpost, then pid and eid, which come last
     * after report. The result type drops to Any.
     */
    fun resume_updatepost(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("postname") postname: String?,
        @Field("minsalary") minsalary: String?,
        @Field("maxsalary") maxsalary: String?,
        @Field("cityclassid") cityclassid: String?,
        @Field("cityid") cityid: String?,
        @Field("jobstatus") jobstatus: String?,
        @Field("hy") hy: String?,
        @Field("type") type: String?,
        @Field("report") report: String?,
        @Field("pid") pid: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updatepost(
                phpsessid,
                uid,
                postname,
                minsalary,
                maxsalary,
                cityclassid,
                cityid,
                jobstatus,
                hy,
                type,
                report,
                pid,
                eid
            )
        )
    }

    /**
     * worksdate and workedate are forwarded as strings in whatever format the caller uses. eid is
     * the final argument.
     */
    fun resume_creatework(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("workname") workname: String?,
        @Field("worktitle") worktitle: String?,
        @Field("worksdate") worksdate: String?,
        @Field("workedate") workedate: String?,
        @Field("workcontent") workcontent: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_creatework(
                phpsessid,
                uid,
                workname,
                worktitle,
                worksdate,
                workedate,
                workcontent,
                eid
            )
        )
    }

    /**
     * Same as resume_creatework, with id appended after eid.
     */
    fun resume_updatework(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("workname") workname: String?,
        @Field("worktitle") worktitle: String?,
        @Field("worksdate") worksdate: String?,
        @Field("workedate") workedate: String?,
        @Field("workcontent") workcontent: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updatework(
                phpsessid,
                uid,
                workname,
                worktitle,
                worksdate,
                workedate,
                workcontent,
                eid,
                id
            )
        )
    }

    /**
     * Fifteen positional fields. The location goes as provinceid, city and three_cityid, where the
     * company calls name the middle one cityid. id is forwarded whether null or set.
     */
    fun job_createzhiwei(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("xz") xz: String?,
        @Field("hy") hy: String?,
        @Field("post") post: String?,
        @Field("text") text: String?,
        @Field("minsalary") minsalary: String?,
        @Field("maxsalary") maxsalary: String?,
        @Field("edu") edu: String?,
        @Field("exp") exp: String?,
        @Field("provinceid") provinceid: String?,
        @Field("city") city: String?,
        @Field("three_cityid") three_cityid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.job_createzhiwei(
                phpsessid,
                uid,
                name,
                xz,
                hy,
                post,
                text,
                minsalary,
                maxsalary,
                edu,
                exp,
                provinceid,
                city,
                three_cityid,
                id
            )
        )
    }

    /**
     * eduid comes just before eid. The compiler cannot catch these two similar String? names if
     * they are swapped.
     */
    fun resume_createedu(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("eduname") eduname: String?,
        @Field("specialty") specialty: String?,
        @Field("edusdate") edusdate: String?,
        @Field("eduedate") eduedate: String?,
        @Field("eduid") eduid: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_createedu(
                phpsessid,
                uid,
                eduname,
                specialty,
                edusdate,
                eduedate,
                eduid,
                eid
            )
        )
    }

    /**
     * Same as resume_createedu, with id appended last.
     */
    fun resume_updateedu(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("eduname") eduname: String?,
        @Field("specialty") specialty: String?,
        @Field("edusdate") edusdate: String?,
        @Field("eduedate") eduedate: String?,
        @Field("eduid") eduid: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updateedu(
                phpsessid,
                uid,
                eduname,
                specialty,
                edusdate,
                eduedate,
                eduid,
                eid,
                id
            )
        )
    }

    /**
     * Training entry: name, text, sdate and edate, then eid. The dates are forwarded as strings.
     */
    fun resume_createtraining(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_createtraining(
                phpsessid,
                uid,
                name,
                text,
                sdate,
                edate,
                eid
            )
        )
    }

    /**
     * Same as resume_createtraining, with id after eid.
     */
    fun resume_updatetraining(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updatetraining(
                phpsessid,
                uid,
                name,
                text,
                sdate,
                edate,
                eid,
                id
            )
        )
    }

    /**
     * Takes the same argument list as resume_createtraining but reaches the project endpoint of
     * the interface.
     */
    fun resume_createproject(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_createproject(
                phpsessid,
                uid,
                name,
                text,
                sdate,
                edate,
                eid
            )
        )
    }

    /**
     * Same as resume_createproject, with id appended last.
     */
    fun resume_updateproject(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_updateproject(
                phpsessid,
                uid,
                name,
                text,
                sdate,
                edate,
                eid,
                id
            )
        )
    }

    /**
     * Apart from the session pair, only text and eid are sent.
     */
    fun resume_createdescription(
        @Field("PHPSESSID") phpsessid: String?,
        @Field("uid") uid: String?,
        @Field("text") text: String?,
        @Field("eid") eid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.resume_createdescription(
                phpsessid,
                uid,
                text,
                eid
            )
        )
    }

    fun resume_postlist(
        phpSessionId: String?,
        uid: String?
    ): Observable<NetResultBean<List<ResumePostListBean>>> {
        return observe(mobileApiInterface.resume_postlist(phpSessionId, uid))

    }

    /**
     * Forwards eid with the session pair, and the result is parsed as ResumeShowBean.
     */
    fun resume_show(
        phpSessionId: String?,
        uid: String?,
        eid: String?
    ): Observable<NetResultBean<ResumeShowBean>> {
        return observe(mobileApiInterface.resume_show(phpSessionId, uid, eid))
    }

    /**
     * Looks a resume up by id. The result type is ResumeInfoBean, the same one user_resumeinfo
     * returns for an IM user id.
     */
    fun resume_resumeinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?
    ): Observable<NetResultBean<ResumeInfoBean>> {
        return observe(mobileApiInterface.resume_resumeinfo(PHPSESSID, uid, id))
    }

    /**
     * Looks up by imUserId alone, with no uid, and returns the same ResumeInfoBean as
     * resume_resumeinfo.
     */
    fun user_resumeinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("imUserId") imUserId: String?
    ): Observable<NetResultBean<ResumeInfoBean>> {
        return observe(mobileApiInterface.user_resumeinfo(PHPSESSID, imUserId))
    }

    /**
     * Inserts the literal "1" as the third interface argument, between uid and page, and callers
     * cannot change it. user_companylist sends "2" in the same slot.
     */
    fun user_joblist(
        phpSessionId: String?,
        uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserJobListBean>>> {
        return observe(
            mobileApiInterface.user_joblist(
                phpSessionId,
                uid,
                "1",
                page,
                limit
            )
        )
    }

    /**
     * type comes before page and limit. page and limit are strings, so page 1 with limit 20 is
     * sent as the text "1" and "20".
     */
    fun job_myjoblist(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ):
            Observable<NetResultBean<List<JobMyJobListBean>>> {
        return observe(mobileApiInterface.job_myjoblist(phpSessionId, uid, type, page, limit))
    }

    /**
     * Paged list with no type filter, forwarded as session, uid, page, limit.
     */
    fun user_toudilist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?

    ): Observable<NetResultBean<List<UserToudiListBean>>> {
        return observe(mobileApiInterface.user_toudilist(PHPSESSID, uid, page, limit))
    }

    /**
     * Like user_toudilist, but with type placed between uid and page.
     */
    fun user_pindoulist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserPindouListBean>>> {
        return observe(mobileApiInterface.user_pindoulist(PHPSESSID, uid, type, page, limit))
    }

    /**
     * Only the session pair is sent; the result is a list of UserMoneySetBean.
     */
    fun user_moneyset(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?
    ): Observable<NetResultBean<List<UserMoneySetBean>>> {
        return observe(mobileApiInterface.user_moneyset(PHPSESSID, uid))
    }

    /**
     * usertype comes before uid in this call and in the interface call, which is the reverse of
     * most wrappers here.
     */
    fun user_look_me(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserLookMeBean>>> {
        return observe(
            mobileApiInterface.user_look_me(
                PHPSESSID,
                usertype,
                uid,
                page,
                limit
            )
        )
    }

    /**
     * Paged list forwarded as session, uid, page, limit.
     */
    fun user_invitelist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserInviteListBean>>> {
        return observe(mobileApiInterface.user_invitelist(PHPSESSID, uid, page, limit))
    }

    /**
     * Same argument shape as user_invitelist, routed to a different interface method with its own
     * result type.
     */
    fun user_myinvitelist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserMyInviteListBean>>> {
        return observe(mobileApiInterface.user_myinvitelist(PHPSESSID, uid, page, limit))
    }

    /**
     * Eleven arguments. city and getLocationCity are separate values and both are forwarded. gs
     * and keyword share a line in the call but keep the declared order.
     */
    fun job_index(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("city") city: String?,
        @Field("getLocationCity") getLocationCity: String?,
        @Field("edu") edu: String?,
        @Field("worktime") worktime: String?,
        @Field("gs") gs: String?,
        @Field("keyword") keyword: String?,
        @Field("rong") rong: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<JobIndexBean>>> {
        return observe(
            mobileApiInterface.job_index(
                phpSessionId,
                uid,
                city,
                getLocationCity,
                edu,
                worktime,
                gs,keyword,
                rong,
                page,
                limit
            )
        )
    }

    /**
     * Nine arguments. cityid and getLocationCity are both sent, and postname comes after type,
     * before the paging pair.
     */
    fun resume_list(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("cityid") cityid: String?,
        @Field("getLocationCity") getLocationCity: String?,
        @Field("keyword") keyword: String?,
        @Field("type") type: String?,
        @Field("postname") postname: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<ResumeListBean>>> {
        return observe(
            mobileApiInterface.resume_list(
                phpSessionId,
                uid,
                cityid,
                getLocationCity,
                keyword,
                type,
                postname,
                page,
                limit
            )
        )
    }

    /**
     * type comes after page and limit here, whereas job_myjoblist puts it before them.
     */
    fun resume_manage(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
        @Field("type") type: String?
    ): Observable<NetResultBean<List<ResumeManageBean>>> {
        return observe(
            mobileApiInterface.resume_manage(
                phpSessionId,
                uid,
                page,
                limit,
                type
            )
        )
    }

    /**
     * Paged list forwarded as session, uid, page, limit.
     */
    fun resume_scresumelist(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<ResumeScresumelistBean>>> {
        return observe(
            mobileApiInterface.resume_scresumelist(
                phpSessionId,
                uid,
                page,
                limit
            )
        )
    }


    /**
     * Forwards id, then usertype, after the session pair.
     */
    fun job_collectpost(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.job_collectpost(
                phpSessionId,
                uid,
                id,
                usertype
            )
        )
    }

    fun ajax_atncompany(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?,
        id: String?,
        @Field("type") type: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.ajax_atncompany(
                phpSessionId,
                usertype,
                uid,
                id,
                type
            )
        )
    }

    /**
     * usertype precedes uid, matching user_look_me rather than most calls here.
     */
    fun user_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?
    ): Observable<NetResultBean<UserInfoBean>> {
        return observe(mobileApiInterface.user_info(PHPSESSID, usertype, uid))
    }

    /**
     * Each of the three ids is asserted with !!, so a null in any of them throws
     * NullPointerException from this method before observe runs, not as an error inside the
     * Observable.
     */
    fun company_companyinfo(
        phpSessionId: String?,
        uid: String?,
        comId: String?
    ): Observable<NetResultBean<CompanyInfoBean>> {
        return observe(
            mobileApiInterface.company_companyinfo(
                phpSessionId!!,
                uid!!,
                comId!!
            )
        )

    }

    /**
     * Sends the session id and usertype only; the result is a list of IndexBannerBean.
     */
    fun index_banner(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<List<IndexBannerBean>>> {
        return observe(
            mobileApiInterface.index_banner
                (PHPSESSID, usertype)
        )
    }

    /**
     * Sends only the session pair; the result is a list of SystemPostTypeBean.
     */
    fun system_posttype(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?
    ): Observable<NetResultBean<List<SystemPostTypeBean>>> {
        return observe(
            mobileApiInterface.system_posttype
                (PHPSESSID, uid)
        )
    }

    /**
     * Twelve arguments. Location is given as provinceid, city and three_cityid, plus
     * getLocationCity. The result is a MutableList, so callers can edit it in place.
     */
    fun company_list(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("provinceid") provinceid: String?,
        @Field("city") city: String?,
        @Field("three_cityid") three_cityid: String?,
        @Field("getLocationCity") getLocationCity: String?,
        @Field("hy") hy: String?,
        @Field("xz") xz: String?,
        @Field("gs") gs: String?,
        @Field("keyword") keyword: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<MutableList<CompanyListBean>>> {
        return observe(
            mobileApiInterface.company_list(
                phpSessionId,
                uid,
                provinceid,
                city,
                three_cityid,
                getLocationCity,
                hy,
                xz,
                gs,
                keyword,
                page,
                limit
            )
        )
    }

    /**
     * usertype and type are sent with the paging pair; this call takes no uid.
     */
    fun article_index(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("usertype") usertype: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<ArticleIndexBean>>> {
        return observe(
            mobileApiInterface.article_index(
                phpSessionId,
                usertype,
                type,
                page,
                limit
            )
        )
    }

    /**
     * Forwards postid, job_post and industry_id after the session pair.
     */
    fun job_simplepost(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("postid") postid: String?,
        @Field("job_post") job_post: String?,
        @Field("industry_id") industry_id: String?
    ): Observable<NetResultBean<List<JobSimplePostBean>>> {
        return observe(
            mobileApiInterface.job_simplepost(
                phpSessionId,
                uid,
                postid,
                job_post,
                industry_id
            )
        )
    }

    /**
     * Sends the fixed value "2" in the third interface position, where user_joblist sends "1".
     */
    fun user_companylist(
        phpSessionId: String?,
        uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<UserCompanyListBean>>> {
        return observe(
            mobileApiInterface.user_companylist(
                phpSessionId,
                uid,
                "2",
                page,
                limit
            )
        )
    }

    /**
     * Forwards id and usertype after the session pair; the result is JobPostInfoBean.
     */
    fun job_postinfo(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<JobPostInfoBean>> {
        return observe(
            mobileApiInterface.job_postinfo(
                phpSessionId, uid, id, usertype
            )
        )

    }

    /**
     * Same arguments as job_postinfo, but the result is JobMyJobInfoBean from a different
     * interface method.
     */
    fun job_myjobinfo(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<JobMyJobInfoBean>> {
        return observe(
            mobileApiInterface.job_myjobinfo(
                phpSessionId, uid, id, usertype
            )
        )

    }

    /**
     * tid, reason, images and text are non-null String, so Kotlin callers must supply a value for
     * each; images is a single string, not a list.
     */
    fun imreport(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("uid") uid: String?,
        @Field("usertype") usertype: String?,
        @Field("username") username: String?,
        @Field("tid") tid: String,
        @Field("reason") reason: String,
        @Field("images") images: String,
        @Field("text") text: String
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.imreport(
                phpSessionId,
                uid, usertype,
                username,
                tid,
                reason,
                images,
                text
            )
        )
    }

    /**
     * usertype comes last here, after uid.
     */
    fun user_moneyinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("usertype") usertype: String?
    ): Observable<NetResultBean<UserMoneyInfoBean>> {
        return observe(mobileApiInterface.user_moneyinfo(PHPSESSID, uid, usertype))
    }

    /**
     * Removes a record by recordid. usertype is sent, but uid is not.
     */
    fun user_del_look_me(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("recordid") recordid: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.user_del_look_me(PHPSESSID, usertype, recordid))
    }

    /**
     * status is non-null while id may be null; both are forwarded with the session id.
     */
    fun job_apply_interview_feedback(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("status") status: String,
        @Field("id") id: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.job_apply_interview_feedback(PHPSESSID, status, id))
    }

    /**
     * comImUserId comes before imUserId, the reverse of job_imapplyjob.
     */
    fun save_improper_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("comImUserId") comImUserId: String?,
        @Field("imUserId") imUserId: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.save_improper_info(PHPSESSID, comImUserId, imUserId))
    }

    /**
     * Same IM id order as save_improper_info, with status added last.
     */
    fun save_untreated_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("comImUserId") comImUserId: String?,
        @Field("imUserId") imUserId: String?,
        @Field("status") status: String?
    ): Observable<NetResultBean<Any>> {
        return observe(
            mobileApiInterface.save_untreated_info(
                PHPSESSID,
                comImUserId,
                imUserId,
                status
            )
        )
    }

    /**
     * Only the session id is sent.
     */
    fun index_loginout(
        @Field("PHPSESSID") PHPSESSID: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.index_loginout(PHPSESSID))
    }

    /**
     * Only the session id is sent, as with index_loginout.
     */
    fun cancel_account(
        @Field("PHPSESSID") PHPSESSID: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.cancel_account(PHPSESSID))
    }

    /**
     * Sends the session id and type, but no uid.
     */
    fun user_hideinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("type") type: String?
    ): Observable<NetResultBean<Any>> {
        return observe(mobileApiInterface.user_hideinfo(PHPSESSID, type))
    }

    /**
     * Forwards pay_source and payid; the result is CreateOrderBean.
     */
    fun create_order(
        @Field("PHPSESSID") phpSessionId: String?,
        @Field("pay_source") pay_source: String?,
        @Field("payid") payid: String?
    ): Observable<NetResultBean<CreateOrderBean>> {
        return observe(mobileApiInterface.create_order(phpSessionId, pay_source, payid))
    }

    /**
     * Sends only type, with no session id.
     */
    fun system_comlist(
        @Field("type") type: String?
    ): Observable<NetResultBean<MutableList<SystemHyBean>>> {
        return observe(mobileApiInterface.system_comlist(type))
    }

    /**
     * Takes no arguments and returns the same MutableList of SystemHyBean that system_comlist
     * returns.
     */
    fun system_hy(
    ): Observable<NetResultBean<MutableList<SystemHyBean>>> {
        return observe(mobileApiInterface.system_hy())
    }


    /**
     * Takes no arguments; the result is a list of CityBean.
     */
    fun system_city(
    ): Observable<NetResultBean<List<CityBean>>> {
        return observe(mobileApiInterface.system_city())
    }

    /**
     * Takes no arguments; the result is a list of SystemPostBean.
     */
    fun system_post(
    ): Observable<NetResultBean<List<SystemPostBean>>> {
        return observe(mobileApiInterface.system_post())
    }

    /**
     * Passes the fixed key "user_word"; the four calls below follow the same pattern with their
     * own fixed keys.
     */
    fun system_experience(
    ): Observable<NetResultBean<List<WorkExperienceBean>>> {
        return observe(mobileApiInterface.system_experience("user_word"))
    }

    /**
     * Passes the fixed key "user_edu".
     */
    fun system_education(
    ): Observable<NetResultBean<List<EducationBean>>> {
        return observe(mobileApiInterface.system_education("user_edu"))
    }

    /**
     * Passes the fixed key "user_type".
     */
    fun work_type(
    ): Observable<NetResultBean<List<WorkTypeBean>>> {
        return observe(mobileApiInterface.work_type("user_type"))
    }

    /**
     * Passes the fixed key "user_jobstatus".
     */
    fun job_status(
    ): Observable<NetResultBean<List<JobStatusBean>>> {
        return observe(mobileApiInterface.job_status("user_jobstatus"))
    }

    /**
     * Passes the fixed key "user_report".
     */
    fun user_report(
    ): Observable<NetResultBean<List<UserReportBean>>> {
        return observe(mobileApiInterface.user_report("user_report"))
    }

    /**
     * This expression-bodied call has its return type inferred from the interface method, so a
     * change there changes this signature too. ids is one string.
     */
    fun job_canclejob(
        pHPSESSID: String?,
        uid: String?,
        ids: String?
    ) = observe(mobileApiInterface.job_canclejob(pHPSESSID, uid, ids))

    /**
     * source, adviceCode and content are non-null, while the session id and mobile may be null.
     */
    fun advice_createadvice(
        pHPSESSID: String?,
        source: String,
        adviceCode: String,
        content: String,
        mobile: String?
    ) = observe(
        mobileApiInterface.advice_createadvice(
            pHPSESSID,
            source,
            adviceCode,
            content,
            mobile

        )
    )

    /**
     * id and type are non-null; the return type is inferred from the interface method.
     */
    fun job_closejob(
        phpsessid: String?,
        uid: String?,
        id: String,
        type: String
    ) = observe(
        mobileApiInterface.job_closejob(
            phpsessid,
            uid,
            id,
            type
        )
    )


    /**
     * Forwards eid and euid after the session pair; the return type is inferred.
     */
    fun resume_scresume(
        phpsessid: String?,
        uid: String?,
        eid: String?,
        euid: String?
    ) = observe(
        mobileApiInterface.resume_scresume(
            phpsessid,
            uid,
            eid,
            euid
        )
    )
}
