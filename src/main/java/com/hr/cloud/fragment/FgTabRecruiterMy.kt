/*
 * Shows the recruiter's "my" tab: profile header, activity counters, company certification badge,
 * menu rows that open other screens, a customer-service text with tappable tags, and a role
 * switch. initView wires all click handlers once per created view. onResume then consumes any
 * pending tab-refresh marker, fetches user info and refreshes the badge. Fetched data reaches the
 * views through the recruiterInfoBean setter. Screens are opened with NavActivity.start, and
 * values are handed across screens through the shared ApplicationData.application.tempData slot.
 */
package com.hr.cloud.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.databinding.FgTabRecruiterMyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.EmailLinkTextTagHandler
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.MainTab
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.TUILogin
import io.reactivex.disposables.Disposable

class FgTabRecruiterMy : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through the
     * nullable binding and quietly does nothing while no view exists.
     */
    var _layoutBind: FgTabRecruiterMyBinding? = null
    private val binding get() = _layoutBind
    /**
     * Held only so onResume can call setDataChanged on it; cleared when the view is destroyed.
     */
    var fgTabIndex: FgTabIndex? = null
    /**
     * Target of the communicated row's click, which simulates a tap on this tab; while null that
     * row does nothing.
     */
    var tabMsg: MainTab? = null
    /**
     * Assigning a non-null bean fills the name, avatar and four counters at once; assigning null
     * keeps the views as they were. If the view is gone, only the field is stored.
     */
    var recruiterInfoBean: UserInfoBean? = null
        set(value) {
            field = value
            value?.let {
                binding?.username?.text = it.membername
                // Glide.with(this) ties the load to this fragment's lifecycle; CenterCrop then
                // CircleCrop fills the square before cutting the circle.
                binding?.headerImg?.let { headerImg ->
                    Glide.with(this)
                        .load(it.face)
                        .placeholder(R.mipmap.default_head)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    CircleCrop()
                                )
                        )
                        .into(headerImg)
                }
                // The four counters are shown as plain numbers, e.g. a chushi of 12 becomes "12"
                // in tvCommunicatedNum.
                binding?.tvCommunicatedNum?.text = it.chushi.toString()
                binding?.tvInterviewNoticeNum?.text = it.yaoyue.toString()
                binding?.tvResumeManageNum?.text = it.count_resume_manage.toString()
                binding?.tvCollectNum?.text = it.shoucang.toString()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and without
        // attaching to container, which is left for the fragment manager to do.
        _layoutBind = FgTabRecruiterMyBinding.inflate(layoutInflater)
        val root = binding!!.root
        // Handlers are attached before the root is returned, so the view is interactive as soon as
        // it is shown.
        initView()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the Html-built text, whose click handler captures this fragment and its activity.
        binding?.tvCustomerService?.text = null
        fgTabIndex = null;
        tabMsg = null
        _layoutBind = null
    }

    /**
     * Creates the loading dialog and attaches every click handler, then builds the
     * customer-service text. Runs once per onCreateView.
     */
    private fun initView() {
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        binding?.llTopJob?.visibility = View.GONE
        binding?.rlUserInfo?.onClick {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            activity?.let {
                NavActivity.start(
                    it,
                    R.id.fg_recruiter_information,
                    bundle
                )
            }
        }
        // Opens the company page in edit mode only when the cached certification flag is "1" or
        // "2"; with any other or no flag the tap does nothing.
        binding?.llComInfo?.onClick {
            val companyCert = CompanyCertUtil.getCompanyCert()
            if (companyCert?.certflag=="1"|| companyCert?.certflag=="2") {
                val bundle = Bundle()
                bundle.putBoolean("isEdit", true)
                activity?.let {
                    NavActivity.start(
                        it,
                        R.id.fg_recruiter_company,
                        bundle
                    )
                }
            }
        }

        val userBean: UserBean? = UserUtils.getUserBean()
        // Usertype "2" hides the job-management row and "3" shows it; any other value leaves the
        // layout's default visibility.
        if (userBean?.usertype == "2") {
            binding?.llJonManager?.visibility = View.GONE
        } else if (userBean?.usertype == "3") {
            binding?.llJonManager?.visibility = View.VISIBLE
        }

        binding?.llJonManager?.onClick {
            val companyCert = CompanyCertUtil.getCompanyCert()
            // A flag of "1" opens the published-jobs list with isBack set. Anything else,
            // including no cached certification, opens the first recruiter setup screen.
            if (companyCert?.certflag == "1") {
                activity?.let { activity ->
                    NavActivity.start(activity, R.id.fg_tab_job_pubed, Bundle().apply { putBoolean("isBack", true) }) }
            } else {
                activity?.let { NavActivity.start(it, R.id.fg_recruiter_first, null) }
            }
        }

        binding?.llPrivacySet?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_privacy_set, null)
            }
        }
        binding?.privacyProtocol?.onClick {
            // The page URL goes into the shared tempData slot rather than the bundle. It is set
            // before start so it is in place when the web screen opens; the bundle only carries
            // the title.
            ApplicationData.application.tempData = "https://api.recruit.example/mobile/index.php?c=user&a=privacy_policy"
            activity?.let {
                NavActivity.start(
                    it, R.id.fg_webview,
                    Bundle().apply { putString("title", "隐私协议") })
            }
        }
        binding?.userProtocol?.onClick {
            ApplicationData.application.tempData = "https://api.recruit.example/mobile/index.php?c=user&a=user_agreement"
            activity?.let {
                NavActivity.start(
                    it, R.id.fg_webview,
                    Bundle().apply { putString("title", "用户协议") })
            }
        }
        binding?.llFeedBack?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_feed_back, null)
            }
        }
        binding?.llResumeList?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_my_talent, null)
            }
        }
        binding?.llCollect?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_resume_list, null)
            }
        }
        binding?.llFiniancial?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_financial_manage, null)
            }
        }
        binding?.accountManage?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_account_setting, null)
            }
        }
        binding?.llCommunicated?.onClick {
            tabMsg?.performClick()
        }
        binding?.llInterviewNotice?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_interview_notify, null)
            }
        }

        // The custom hmkxemail tags are handled by EmailLinkTextTagHandler, which calls back with
        // the tag's inner text. Each known label selects a URL and opens the web screen titled
        // with that label. Unknown labels are ignored.
        binding?.tvCustomerService?.text = Html.fromHtml(
            "客服（投诉）电话000-00000000（工作日9:00-18:00）<br/>" +
                    "违法和不良信息举报、未成年人投诉举报渠道同上<br/>" +
                    "客服邮箱：service@recruit.example 廊坊市人社局电话：0316-12333<br/>" +
                    "<hmkxemail>网上有害信息举报专区</hmkxemail><br/><hmkxemail>营业执照</hmkxemail> <hmkxemail>人力资源服务许可证</hmkxemail>",
            null,
            EmailLinkTextTagHandler { hmkxemail ->
                if (("网上有害信息举报专区" == hmkxemail)) {
                    ApplicationData.application.tempData = "https://www.12377.cn/"
                    activity?.let {
                        NavActivity.start(
                            it, R.id.fg_webview,
                            Bundle().apply { putString("title", hmkxemail) })
                    }
                } else if (("营业执照" == hmkxemail)) {
                    ApplicationData.application.tempData = "https://api.recruit.example//mobile/index.php?c=index&a=business_license"
                    activity?.let {
                        NavActivity.start(
                            it, R.id.fg_webview,
                            Bundle().apply { putString("title", hmkxemail) })
                    }
                } else if ("人力资源服务许可证" == hmkxemail) {
                    ApplicationData.application.tempData = "https://api.recruit.example//mobile/index.php?c=index&a=resources_certificate"
                    activity?.let {
                        NavActivity.start(
                            it, R.id.fg_webview,
                            Bundle().apply { putString("title", hmkxemail) })
                    }
                }

            })
        // Without LinkMovementMethod the clickable spans would not receive taps; the transparent
        // highlight hides the pressed background on them.
        binding?.tvCustomerService?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvCustomerService?.highlightColor = Color.TRANSPARENT

        // Switches roles. Usertype "1" requests "2", and every other value, including a missing
        // user, requests "1". For example, a usertype of "3" sends "1".
        binding?.titleBarLayout?.onClick {

            val userBean: UserBean? = UserUtils.getUserBean()

            val type = if (userBean?.usertype == "1") "2" else "1"

            MobileApi.instance.user_changeroles(userBean?.PHPSESSID, userBean?.uid, type)
                .subscribe(object : NetObserver<UserBean?>(requireActivity()) {

                    override fun onSubscribed(disposable: Disposable) {
                        // Registered with the base fragment so the request can be disposed with
                        // it.
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: UserBean?, errorMsg: String?) {

                        loadingDialog?.dismiss()

                        // Keep the previous IM credentials when the new role has none
                        if (t?.imUserId.isNullOrBlank()) {
                            t?.imUserId = userBean?.imUserId
                        }
                        if (t?.userImSig.isNullOrBlank()) {
                            t?.userImSig = userBean?.userImSig
                        }
                        // Only when still attached: logs out of IM, stores the new user, leaves an
                        // IdentityChanged marker in tempData, then routes to the screen for the
                        // new role.
                        activity?.let {
                            TUILogin.logout(null)
                            UserUtils.setUserBean(t)
                            ApplicationData.application.tempData = FgTabMy.IdentityChanged(true)
                            UserNaviUtil.navigateTo(it)
                        }

                    }

                    // Failure leaves the stored user unchanged and only shows the server message.
                    override fun onFail(code: Int, msg: String?, info: NetResultBean<UserBean?>?) {
                        loadingDialog!!.dismiss()
                        showToast(msg)
                    }

                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes a TabIndexDataChanged marker: it is cleared first so it fires once, then
        // fgTabIndex is flagged. Any other tempData value is left for its own consumer.
        ApplicationData.application.tempData?.let {
            if (it is TabIndexDataChanged) {
                ApplicationData.application.tempData = null
                fgTabIndex?.setDataChanged(true)
            }
        }
        // initUserInfo already refreshes the badge before its request; the call after it repeats
        // that with the same cached certification.
        initData()
        certStateUnAllow()
    }

    private fun initData() {
        initUserInfo()
    }

    /**
     * Shows the badge from cached certification, then requests user info with the stored session,
     * usertype and uid.
     */
    private fun initUserInfo() {
        certStateUnAllow()
        val userBean: UserBean? = UserUtils.getUserBean()
        MobileApi.instance.user_info(
            userBean?.PHPSESSID,
            userBean?.usertype,
            userBean?.uid
        )
            .subscribe(object : NetObserver<UserInfoBean?>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable);
                }

                override fun onSuccess(t: UserInfoBean?, errorMsg: String?) {
                    // Goes through the setter, so the header and counters update in the same step;
                    // only a non-null result replaces the cached UserInfoBean.
                    recruiterInfoBean = t
                    t?.let {
                        UserInfoUtils.setUserInfoBean(it)
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<UserInfoBean?>?) {
                    showToast(msg)
                }
            })
    }

    /**
     * Marker placed in tempData for onResume. Only its type is checked; the changed value is never
     * read there.
     */
    data class TabIndexDataChanged(var changed: Boolean? = true)

    /**
     * Flag "1" shows the certified label in the main color. "2", any other value, or no cached
     * certification all show the same uncertified label in the orange color.
     */
    fun certStateUnAllow() {
        val companyCert = CompanyCertUtil.getCompanyCert()
        if (companyCert?.certflag== "1") {
            binding?.companyStateTv?.text = "已认证"
            binding?.companyStateTv?.setTextColor(ColorUtils.getColor(R.color.main_color))
        } else if (companyCert?.certflag== "2") {
            binding?.companyStateTv?.text = "未认证"
            binding?.companyStateTv?.setTextColor(ColorUtils.getColor(R.color.color_FAA152))
        } else {
            binding?.companyStateTv?.text = "未认证"
            binding?.companyStateTv?.setTextColor(ColorUtils.getColor(R.color.color_FAA152))
        }
    }
}
