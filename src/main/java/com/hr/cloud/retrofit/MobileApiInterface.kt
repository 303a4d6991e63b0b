/*
 * Declares the app's HTTP API for use through Retrofit, and each method becomes a POST to the
 * server's mobile/index.php endpoint. The c and a query parameters in the path pick the server
 * action, and the arguments are sent as form fields. Callers pass the session id as the PHPSESSID
 * field, usually along with uid and sometimes usertype. Every reply is parsed into NetResultBean,
 * whose type parameter decides how the payload is read, and the caller gets it back as an RxJava
 * Observable. Optional fields can be left null, because Retrofit leaves a null @Field value out of
 * the request body.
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

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface MobileApiInterface {

    // 检查更新
    @POST("/mobile/index.php?c=update_app&a=android")
    fun update_app(): Observable<NetResultBean<UpdateApp>>


    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("mobile/index.php?c=login&a=applogin")
    fun login_applogin(
        @Field("mobile") mobile: String?,
        @Field("dynamiccode") dynamiccode: String?,
        @Field("act_login") act_login: String?,
        @Field("password") password: String?,
    ): Observable<NetResultBean<UserBean>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("mobile/index.php?c=register&a=index")
    fun register_index(
        @Field("mobile") mobile: String?,
        @Field("dynamiccode") dynamiccode: String?,
        @Field("password") password: String?,
        @Field("password2") password2: String?,
    ): Observable<NetResultBean<UserBean>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("mobile/index.php?c=sms&a=sendcode")
    fun sms_sendcode(
        @Field("type") type: String?,
        @Field("mobile") mobile: String?,
        @Field("token") token: String?,
    ): Observable<NetResultBean<Any>>

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=article&a=index")
    fun article_index(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<ArticleIndexBean>>>


    /**
     * 首页banner
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=index&a=banner")
    fun index_banner(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
    ): Observable<NetResultBean<List<IndexBannerBean>>>

    /**
     * 系统-注销登录
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=index&a=loginout")
    fun index_loginout(@Field("PHPSESSID") PHPSESSID: String?): Observable<NetResultBean<Any>>

    /**
     * 岗位列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=index")
    fun job_index(
        @Field("PHPSESSID") PHPSESSID: String?,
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
    ): Observable<NetResultBean<List<JobIndexBean>>>


    /**
     * 岗位详情
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=postinfo")
    fun job_postinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?,
    ): Observable<NetResultBean<JobPostInfoBean>>

    /**
     * 我的岗位列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=myjoblist")
    fun job_myjoblist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?
    ): Observable<NetResultBean<List<JobMyJobListBean>>>


    /**
     * 发布岗位获取指定岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=simplepost")
    fun job_simplepost(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("postid") postid: String?,
        @Field("job_post") job_post: String?,
        @Field("industry_id") industry_id: String?
    ): Observable<NetResultBean<List<JobSimplePostBean>>>


    /**
     * 岗位-发布岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=createzhiwei")
    fun job_createzhiwei(
        @Field("PHPSESSID") PHPSESSID: String?,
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
        @Field("id") id: String?,

        ): Observable<NetResultBean<Any>>


    /**
     * 岗位相关系统
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=system&a=setlist")
    fun job_status(
        @Field("type") type: String?,
    ): Observable<NetResultBean<List<JobStatusBean>>>


    /**
     * 岗位-我的岗位详情
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=myjobinfo")
    fun job_myjobinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?,
    ): Observable<NetResultBean<JobMyJobInfoBean>>


    /**
     * 关闭岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=closejob")
    fun job_closejob(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("type") type: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 删除岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=canclejob")
    fun job_canclejob(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("ids") ids: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历-收藏简历
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=scresume")
    fun resume_scresume(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?,
        @Field("euid") euid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 企业-意向投递简历名单(只有企业和招聘会使用)
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume_manage&a=index")
    fun resume_manage(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
        @Field("type") type: String?,
    ): Observable<NetResultBean<List<ResumeManageBean>>>


    /**
     * 企业-意向投递简历名单-面试反馈(只有企业和招聘会使用)
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=apply_interview_feedback")
    fun job_apply_interview_feedback(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("status") status: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历管理-收藏简历列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=scresumelist")
    fun resume_scresumelist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<ResumeScresumelistBean>>>


    /**
     * 简历-举报
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=imreport")
    fun imreport(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("usertype") usertype: String?,
        @Field("username") username: String?,
        @Field("tid") tid: String?,
        @Field("reason") reason: String?,
        @Field("images") images: String?,
        @Field("text") text: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 获取城市信息
     */
    @POST("/mobile/index.php?c=system&a=city")
    fun system_city(): Observable<NetResultBean<List<CityBean>>>


    /**
     * 简历列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=list")
    fun resume_list(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("cityid") cityid: String?,
        @Field("getLocationCity") getLocationCity: String?,
        @Field("keyword") keyword: String?,
        @Field("type") type: String?,
        @Field("postname") postname: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<ResumeListBean>>>


    /**
     * 简历详情
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=show")
    fun resume_show(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<ResumeShowBean>>


    /**
     * 简历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=resumeinfo")
    fun resume_resumeinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<ResumeInfoBean>>

    /**
     * 发布企业
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=company&a=createcompany")
    fun company_createcompany(
        @Field("PHPSESSID") PHPSESSID: String?,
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
        @Field("zizhi") zizhi: String?,

        ): Observable<NetResultBean<Any>>


    /**
     * 发布猎头公司
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=manpowercompany&a=createhr")
    fun company_createhr(
        @Field("PHPSESSID") PHPSESSID: String?,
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
        @Field("zizhi") zizhi: String?,

        ): Observable<NetResultBean<Any>>


    /**
     * 企业信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=info")
    fun user_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?,
    ): Observable<NetResultBean<UserInfoBean>>


    /**
     *招聘推广
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=posttop")
    fun user_posttop(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("postid") postid: String?,
        @Field("addday") addday: String?,
        @Field("money") money: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 招聘推广费用设置
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=postopset")
    fun user_postopset(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
    ): Observable<NetResultBean<List<UserPostopsetBean>>>


    /**
     * 账户注销
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=cancel_account")
    fun cancel_account(@Field("PHPSESSID") PHPSESSID: String?): Observable<NetResultBean<Any>>


    // 修改密码
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=modifypw")
    fun user_modifypw(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("oldpassword") oldpassword: String?,
        @Field("password") password: String?,
        @Field("password2") password2: String?,
    ): Observable<NetResultBean<Any>>


    // 忘记密码
    @FormUrlEncoded
    @POST("/mobile/index.php?c=forgetpw&a=editpw")
    fun forgetpw_editpw(
        @Field("mobile") mobile: String?,
        @Field("dynamiccode") code: String?,
        @Field("password") password: String?,
    ): Observable<NetResultBean<Any>>


    // 绑定手机号
    @FormUrlEncoded
    @POST("/mobile/index.php?c=forgetpw&a=editmobile")
    fun forgetpw_editmobile(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") id: String?,
        @Field("mobile") tel: String?,
        @Field("dynamiccode") code: String?,
    ): Observable<NetResultBean<Any>>


    // 用户的反馈
    @FormUrlEncoded
    @POST("/mobile/index.php?c=advice&a=createadvice")
    fun advice_createadvice(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("source") source: String?,
        @Field("advice_code") advice_code: String?,
        @Field("content") content: String?,
        @Field("mobile") mobile: String?,
    ): Observable<NetResultBean<Any>>


    // 企业列表
    @FormUrlEncoded
    @POST("/mobile/index.php?c=company&a=list")
    fun company_list(
        @Field("PHPSESSID") PHPSESSID: String?,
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
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<MutableList<CompanyListBean>>>


    /**
     * 关注企业
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=ajax&a=atncompany")
    fun ajax_atncompany(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("type") type: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 企业员工信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=company&a=companyuinfo")
    fun company_companyuinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?,
        @Field("bm") bm: String?,
        @Field("post") post: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("face") face: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 企业-基本信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=company&a=companyinfo")
    fun company_companyinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("comid") comId: String?,
    ): Observable<NetResultBean<CompanyInfoBean>>


    /**
     * 猎头公司员工信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=company&a=hruinfo")
    fun company_hruinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?,
        @Field("bm") bm: String?,
        @Field("post") post: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("face") face: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 个人中心获取会员资料相关设置
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=moneyset")
    fun user_moneyset(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
    ): Observable<NetResultBean<List<UserMoneySetBean>>>


    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=order&a=create_order_android")
    fun create_order(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("pay_source") pay_source: String?,
        @Field("payid") payid: String?,
    ): Observable<NetResultBean<CreateOrderBean>>


    /**
     * 消息举报
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=system&a=setlist")
    fun user_report(
        @Field("type") type: String?,
    ): Observable<NetResultBean<List<UserReportBean>>>


    /**
     * 简历详情-查看(不需要UID)
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=resumeinfo")
    fun user_resumeinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("imUserId") imUserId: String?,
    ): Observable<NetResultBean<ResumeInfoBean>>


    /**
     * 工作类型
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=system&a=setlist")
    fun work_type(
        @Field("type") type: String?,
    ): Observable<NetResultBean<List<WorkTypeBean>>>


    /**
     * 当前企业(猎头匹配名单)
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=companycert")
    fun user_companycert(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("usertype") name: String?
    ): Observable<NetResultBean<CompanyCertBean>>


    /**
     * 置顶计费设置
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=topset")
    fun user_topset(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
    ): Observable<NetResultBean<List<UserTopsetBean>>>


    /**
     * 简历-刷新
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=refashresume")
    fun user_refashresume(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历-置顶
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=resumetop")
    fun user_resumetop(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eid") eid: String?,
        @Field("addday") addday: String?,
        @Field("money") money: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 个人中心获取会员资料相关设置
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=moneyinfo")
    fun user_moneyinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("usertype") usertype: String?,
    ): Observable<NetResultBean<UserMoneyInfoBean>>


    /**
     * 简历投递列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=sclist")
    fun user_joblist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserJobListBean>>>


    /**
     * 简历-保存
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=saveresume")
    fun resume_saveresume(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("realname") realname: String?,
        @Field("birthday") birthday: String?,
        @Field("telphone") telphone: String?,
        @Field("living") living: String?,
        @Field("sex") sex: String?,
        @Field("edu") edu: String?,
        @Field("exp") exp: String?,
        @Field("face") face: String?,
        @Field("nickname") nickname: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-简历基础信息-添加基础信息/修改基础信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=createpost")
    fun resume_createpost(
        @Field("PHPSESSID") PHPSESSID: String?,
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
    ): Observable<NetResultBean<ResumeCreatePostBean>>


    /**
     *  简历-简历基础信息-获取求此岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=postlist")
    fun resume_postlist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
    ): Observable<NetResultBean<List<ResumePostListBean>>>


    /**
     *  简历-工作经历-添加工作经历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=creatework")
    fun resume_creatework(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("workname") workname: String?,
        @Field("worktitle") worktitle: String?,
        @Field("worksdate") worksdate: String?,
        @Field("workedate") workedate: String?,
        @Field("workcontent") workcontent: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-工作经历-修改工作经历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updatework")
    fun resume_updatework(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("workname") workname: String?,
        @Field("worktitle") worktitle: String?,
        @Field("worksdate") worksdate: String?,
        @Field("workedate") workedate: String?,
        @Field("workcontent") workcontent: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-教育背景-修改教育背景
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updateedu")
    fun resume_updateedu(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eduname") eduname: String?,
        @Field("specialty") specialty: String?,
        @Field("edusdate") edusdate: String?,
        @Field("eduedate") eduedate: String?,
        @Field("eduid") eduid: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-教育背景-添加教育背景
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=createedu")
    fun resume_createedu(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("eduname") eduname: String?,
        @Field("specialty") specialty: String?,
        @Field("edusdate") edusdate: String?,
        @Field("eduedate") eduedate: String?,
        @Field("eduid") eduid: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-项目经历-添加项目经历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=createproject")
    fun resume_createproject(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-项目经历-修改信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updateproject")
    fun resume_updateproject(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-培训经历-添加培训经历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=createtraining")
    fun resume_createtraining(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-培训经历-修改培训经历信息
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updatetraining")
    fun resume_updatetraining(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
        @Field("text") text: String?,
        @Field("sdate") sdate: String?,
        @Field("edate") edate: String?,
        @Field("eid") eid: String?,
        @Field("id") id: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-求职状态-修改
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updatejobstatus")
    fun resume_updatejobstatus(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("pid") pid: String?,
        @Field("jobstatus") jobstatus: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-付费简历
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=payresume")
    fun resume_payresume(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("name") name: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历-添加个人描述
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=createdescription")
    fun resume_createdescription(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("text") text: String?,
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历-修改求职岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume&a=updatepost")
    fun resume_updatepost(
        @Field("PHPSESSID") PHPSESSID: String?,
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
        @Field("eid") eid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 收藏岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=collectpost")
    fun job_collectpost(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("id") id: String?,
        @Field("usertype") usertype: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-投递消息状态
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume_manage&a=save_untreated_info")
    fun save_untreated_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("comImUserId") comImUserId: String?,
        @Field("imUserId") imUserId: String?,
        @Field("status") status: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  简历-投递消息标记不合适
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=resume_manage&a=save_improper_info")
    fun save_improper_info(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("comImUserId") comImUserId: String?,
        @Field("imUserId") imUserId: String?,
    ): Observable<NetResultBean<Any>>


    /**
     * 简历-申请岗位
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=job&a=imapplyjob")
    fun job_imapplyjob(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("imUserId") imUserId: String?,
        @Field("comImUserId") comImUserId: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  用户-我的邀请列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=invitelist")
    fun user_invitelist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserInviteListBean>>>


    /**
     *  用户-邀请我的列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=myinvitelist")
    fun user_myinvitelist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserMyInviteListBean>>>


    /**
     *  用户-拼豆收支记录
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=pindoulist")
    fun user_pindoulist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserPindouListBean>>>


    /**
     *  用户-被投递我的简历的企业
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=toudilist")
    fun user_toudilist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserToudiListBean>>>


    /**
     *  用户-谁看过我列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=look_me")
    fun user_look_me(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("uid") uid: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserLookMeBean>>>


    /**
     *  用户-删除谁看过我记录
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=del_look_me")
    fun user_del_look_me(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("usertype") usertype: String?,
        @Field("recordid") recordid: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  用户-屏蔽列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=hideinfo")
    fun user_hideinfo(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("type") type: String?,
    ): Observable<NetResultBean<Any>>


    /**
     *  用户 - 关注的公司列表
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=sclist")
    fun user_companylist(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): Observable<NetResultBean<List<UserCompanyListBean>>>


    /**
     *  创建邀请
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=createinvite")
    fun user_createinvite(
        @Field("PHPSESSID") PHPSESSID: String?,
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
    ): Observable<NetResultBean<Any>>


    /**
     *  屏蔽设置-获取配置key-value值数据
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=privacy_config&a=get_config")
    fun privacy_config_get_config(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("key") key: String?,
    ): Observable<NetResultBean<String>>


    /**
     *  屏蔽设置-获取配置key-value值数据
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=privacy_config&a=get_config")
    fun privacy_config_get_config_2(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("type") type: String?,
        @Field("key") key: String?,
    ): Observable<NetResultBean<ArrayList<UnShowCompanyBean>>>

    /**
     *  屏蔽设置-设置key-value值数据
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=privacy_config&a=set_config")
    fun privacy_config_set_config(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("key") key: String?,
        @Field("value") value: String?,
    ): Observable<NetResultBean<Any>>

    /**
     *  用户-更改角色
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=user&a=changeroles")
    fun user_changeroles(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("roles") roles: String?,
    ): Observable<NetResultBean<UserBean>>

    /**
     *  屏蔽设置-搜索企业
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=privacy_config&a=search_company")
    fun privacy_config_search_company(
        @Field("PHPSESSID") PHPSESSID: String?,
        @Field("uid") uid: String?,
        @Field("name") name: String?,
    ): Observable<NetResultBean<ArrayList<UnShowCompanyBean>>>


    /**
     *  屏蔽设置-单个接口数据
     */
    @FormUrlEncoded
    @POST("/mobile/index.php?c=privacy_config&a=index")
    fun privacy_config_index(
        @Field("PHPSESSID") PHPSESSID: String?,
    ): Observable<NetResultBean<PrivacyConfig>>


    /**
     *  企业相关系统数据
     */
    @POST("/mobile/index.php?c=system&a=comlist")
    @FormUrlEncoded
    fun system_comlist(@Field("type") type: String?): Observable<NetResultBean<MutableList<SystemHyBean>>>


    /**
     *  行业
     */
    @POST("/mobile/index.php?c=system&a=hy")
    fun system_hy(): Observable<NetResultBean<MutableList<SystemHyBean>>>


    /**
     *  岗位
     */
    @POST("/mobile/index.php?c=system&a=post")
    fun system_post(): Observable<NetResultBean<List<SystemPostBean>>>


    /**
     *  工作经验
     */
    @POST("/mobile/index.php?c=system&a=setlist")
    @FormUrlEncoded
    fun system_experience(@Field("type") type: String?): Observable<NetResultBean<List<WorkExperienceBean>>>


    /**
     *  学历
     */
    @POST("/mobile/index.php?c=system&a=setlist")
    @FormUrlEncoded
    fun system_education(@Field("type") type: String?): Observable<NetResultBean<List<EducationBean>>>


    /**
     *  岗位类型
     */
    @POST("/mobile/index.php?c=system&a=posttype")
    @FormUrlEncoded
    fun system_posttype(@Field("PHPSESSID") PHPSESSID: String?, @Field("uid") uid: String?): Observable<NetResultBean<List<SystemPostTypeBean>>>


    /**
     *  业务角色
     */
    @POST("/mobile/index.php?c=system&a=setrole")
    @FormUrlEncoded
    fun system_setrole(@Field("PHPSESSID") PHPSESSID: String?, @Field("uid") uid: String?,@Field("type") type: String?): Observable<NetResultBean<SystemSetRoleBean>>

    /**
     *  上传头像
     */
    @Multipart
    @POST("/mobile/index.php?c=system&a=uploadimg")
    fun system_uploadimg(
        @QueryMap maps: Map<String, String?>,
        @Part imgs:  MultipartBody.Part
    ): Observable<NetResultBean<SystemUploadImgBean>>


}
