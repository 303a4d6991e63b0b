/*
 * Runs the profile tab of a job-seeker screen: it shows the signed-in user's counts, resume state
 * and links, and lets the user switch roles, refresh the resume or buy a pinned-resume period.
 * Each onResume refetches user info, and assigning the result to userInfoBean renders the header
 * through that property's setter. Most screens are opened through NavActivity, and data reaches
 * them through the shared ApplicationData.application.tempData slot. The pin flow builds a bottom
 * sheet and then loads the price options and a resume preview in parallel. The chosen option sets
 * addDay and money, which buyTopResume sends to the server.
 */
package com.hr.cloud.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeShowBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.bean.UserTopsetBean
import com.hr.cloud.databinding.DialogTopDaysBinding
import com.hr.cloud.databinding.DialogTopResumeBinding
import com.hr.cloud.databinding.FgTabMyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.EmailLinkTextTagHandler
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserNaviUtil
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import com.hr.cloud.widget.MainTab
import com.hr.cloud.widget.TopResumeSuccessDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.TUILogin
import io.reactivex.disposables.Disposable

class FgTabMy : BaseFragment(), View.OnClickListener {
    /**
     * Sibling tabs, assigned from outside this class; they are used only to flag a reload after a
     * privacy change and are cleared in onDestroyView.
     */
    var fgTabIndex: FgTabIndex? = null
    var fgTabCompany: FgTabCompany? = null
    /**
     * Message tab that the communicated-count row clicks on the user's behalf.
     */
    var tabMsg: MainTab? = null
    /**
     * View binding, valid between onCreateView and onDestroyView; every use goes through the
     * nullable binding getter.
     */
    var _layoutBind: FgTabMyBinding? = null
    private val binding get() = _layoutBind
    var topDaysDialog: BottomSheetDialog? = null
    var topResumeDialog: BottomSheetDialog? = null
    /**
     * Price options from the last user_topset response; stays null until that request succeeds.
     */
    var userTopsetBeanList: List<UserTopsetBean>? = null
    /**
     * Selected option index; the setter copies that option's day and money into addDay and money.
     * For a list of 3, setting 1 copies item 1. Setting -1 or 5 leaves the previous addDay and
     * money unchanged.
     */
    var checkedUserTopsetIndex = 0
        set(value) {
            field = value
            if (field >= 0) {
                userTopsetBeanList?.let {
                    if (it.size > checkedUserTopsetIndex) {
                        val userTopsetBean = it[checkedUserTopsetIndex]
                        userTopsetBean?.let {
                            addDay = userTopsetBean.day
                            money = userTopsetBean.money
                        }
                    }
                }
            }
        }
    /**
     * Day count and price sent by buyTopResume; they come from whichever option was selected last.
     */
    var addDay: String? = ""
    var money: String? = ""
    var resumeShowBean: ResumeShowBean? = null
    var topResumeSuccessDialog: TopResumeSuccessDialog? = null
    var creditLowDialog: CreditLowDialog? = null
    /**
     * Marker put into tempData after a role switch so the next screen can tell that the identity
     * changed.
     */
    data class IdentityChanged(
        var changed: Boolean? = true
    ) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView, which reads it through the nullable getter.
        _layoutBind = FgTabMyBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the Html text, whose spans hold a lambda that captures this fragment, before the
        // binding itself is released.
        binding?.tvCustomerService?.text = null
        fgTabIndex = null
        fgTabCompany = null
        tabMsg = null
        _layoutBind = null
    }

    /**
     * Sets up click handling once per view. Most views share this fragment as their listener and
     * are dispatched by id in onClick, while a few use inline onClick lambdas.
     */
    private fun initView() {
        binding?.tvTopLabel?.text = ""
        loadingDialog = LoadingDialog(activity)
        // Set up here but only dismissed in the role-switch callbacks.
        loadingDialog!!.setMessage("加载中...")
        binding?.tvPercentage?.text = ""
        // Clicks anywhere on the user row are forwarded to the avatar, so they follow the profile
        // branch of onClick.
        binding?.llUserInfo?.onClick {
            binding?.headerImg?.performClick()
        }
        binding?.headerImg?.setOnClickListener(this)
        binding?.username?.setOnClickListener(this)
        binding?.userdesc?.setOnClickListener(this)
        binding?.editResume?.setOnClickListener(this)
        binding?.llCommunicated?.setOnClickListener(this)
        binding?.llInterviewNotice?.setOnClickListener(this)
        binding?.llPost?.setOnClickListener(this)
        binding?.llCollect?.setOnClickListener(this)
        binding?.topResume?.setOnClickListener(this)
        binding?.refResume?.setOnClickListener(this)
        binding?.myResume?.setOnClickListener(this)
        binding?.requestManage?.setOnClickListener(this)
        binding?.financialManage?.setOnClickListener(this)
        binding?.accountManage?.setOnClickListener(this)
        binding?.rlPrivacySet?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_privacy_set, null)
            }
        }
        binding?.privacyProtocol?.onClick {
            // The page URL travels through tempData, and the bundle carries only the screen title.
            ApplicationData.application.tempData = "https://api.hr-portal.example/mobile/index.php?c=user&a=privacy_policy"
            activity?.let {
                val bundle = Bundle()
                bundle.putString("title", "隐私协议")
                NavActivity.start(it, R.id.fg_webview, bundle)
            }
        }
        binding?.userProtocol?.onClick {
            ApplicationData.application.tempData = "https://api.hr-portal.example/mobile/index.php?c=user&a=user_agreement"
            activity?.let {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                NavActivity.start(it, R.id.fg_webview, bundle)
            }
        }
        // Each <hmkxemail> tag becomes a link that opens the matching page in the web view
        binding?.tvCustomerService?.text = Html.fromHtml("客服（投诉）电话000-00000000（工作日9:00-18:00）<br/>违法和不良信息举报、未成年人投诉举报渠道同上<br/>客服邮箱：service@hr-portal.example " +
                "廊坊市人社局电话：0316-12333<br/><hmkxemail>网上有害信息举报专区</hmkxemail><br/><hmkxemail>营业执照</hmkxemail> <hmkxemail>人力资源服务许可证</hmkxemail>",
            null,
            EmailLinkTextTagHandler { s ->
                if ("网上有害信息举报专区" == s) {
                    ApplicationData.application.tempData = "https://www.12377.cn/"
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", s)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }
                } else if ("营业执照" == s) {
                    ApplicationData.application.tempData = "https://api.hr-portal.example//mobile/index.php?c=index&a=business_license"
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", s)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }
                } else if ("人力资源服务许可证" == s) {
                    ApplicationData.application.tempData = "https://api.hr-portal.example//mobile/index.php?c=index&a=resources_certificate"
                    activity?.let {
                        val bundle = Bundle()
                        bundle.putString("title", s)
                        NavActivity.start(it, R.id.fg_webview, bundle)
                    }
                }
            }
        )
        // Without LinkMovementMethod the spans would render but ignore taps; a transparent
        // highlight hides the press flash.
        binding?.tvCustomerService?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvCustomerService?.highlightColor = Color.TRANSPARENT
        binding?.titleBarLayout?.onClick {
            val userBean = UserUtils.getUserBean()
            // Toggles the role: usertype "1" becomes "2", and anything else, including a null
            // user, becomes "1".
            val usertype = if (userBean?.usertype == "1") "2" else "1"
            val callNetService = MobileApi.getInstance()
                .user_changeroles(userBean?.PHPSESSID, userBean?.uid, usertype)
            callNetService.subscribe(object : NetObserver<UserBean>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(t: UserBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    // The new user object keeps the previous IM id and signature when the server
                    // sends them blank, so chat login still has credentials.
                    if (t?.imUserId.isNullOrBlank()) {
                        t?.imUserId = userBean?.imUserId
                    }
                    if (t?.userImSig.isNullOrBlank()) {
                        t?.userImSig = userBean?.userImSig
                    }
                    activity?.let {
                        // Logs out of the chat SDK before the new user is stored and the app
                        // navigates to that role's home screen.
                        TUILogin.logout(null)
                        UserUtils.setUserBean(t)
                        ApplicationData.application.tempData = IdentityChanged(true)
                        UserNaviUtil.navigateTo(it)
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<UserBean>?) {
                    loadingDialog!!.dismiss()
                    showToast(msg)
                }

            })

        }
    }

    override fun onResume() {
        // Handles a privacy change only when company hiding changed; it then flags both sibling
        // tabs to reload and clears tempData so the change is not handled twice.
        super.onResume()
        (ApplicationData.application.tempData as? FgPrivacySet.PrivacyChanged)?.let {
            if (it.unshowCompanyChanged == true) {
                fgTabIndex?.dataChanged = true
                fgTabCompany?.dataChanged = true
                ApplicationData.application.tempData = null
            }
        }
        // Runs on every resume, so counts and labels update after returning from any child screen.
        initData()
    }

    private fun initData() {
        val userBean = UserUtils.getUserBean()
        val call = MobileApi.getInstance().user_info(userBean?.PHPSESSID, userBean?.usertype, userBean?.uid)
        call.subscribe(object : NetObserver<UserInfoBean>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: UserInfoBean?, errorMsg: String?) {
                // Goes through the userInfoBean setter, which redraws the header; the bean is also
                // cached for other screens.
                userInfoBean = t
                t?.let {
                    UserInfoUtils.setUserInfoBean(it)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<UserInfoBean>?) {
                showToast(msg)
            }
        })
    }

    /**
     * The setter renders the header whenever a non-null bean is assigned, and a null assignment
     * leaves the views as they are. buyTopResume reassigns this same object to trigger a redraw.
     */
    var userInfoBean: UserInfoBean? = null
        set(value) {
            field = value
            value?.let {
                val binding = binding
                binding?.username!!.text = it.name
                // Joins experience, education and age with slashes, for example "3年/本科/25".
                binding?.userdesc!!.text = "${it.expN}/${it.eduN}/${it.age}"
                binding?.headerImg?.let {
                    Glide.with(this).load(value.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                        .into(it)
                }
                binding?.tvCommunicatedNum?.text = "${it.yigoutong}"
                binding?.tvInterviewNoticeNum?.text = "${it.mianshi}"
                binding?.tvPostNum?.text = "${it.toudi}"
                binding?.tvCollectNum?.text = "${it.scgz}"
                binding?.tvPercentage?.text = ""
                // Shows the completion percentage only when present: "80" becomes "80%", and a
                // blank value leaves the label empty.
                if (!value.wanshan.isNullOrBlank())
                    binding?.tvPercentage?.text = "${value.wanshan}%"
                // A hidden resume takes precedence: status "0" with top "1" still shows the hidden
                // label. Status "1" with top "1" shows the pinned label, and any other case clears
                // it.
                if (value.status != "1")
                    binding?.tvTopLabel?.text = "已隐藏"
                else if (value.status == "1" && value.top == "1")
                    binding?.tvTopLabel?.text = "已置顶"
                else
                    binding?.tvTopLabel?.text = ""
            }
        }

    /**
     * Builds a new sheet on every call, so each open refetches the options and the preview. The
     * sheet is only created while an activity is attached.
     */
    private fun initTopResumeDialog() {
        topResumeDialog = activity?.let { BottomSheetDialog(it) }
        topResumeDialog?.let { dialog ->
            val dialogBinding = DialogTopResumeBinding.inflate(dialog.layoutInflater)
            val view = dialogBinding.root
            dialog.setContentView(view)
            dialogBinding.btClose.onClick {
                topResumeDialog?.dismiss()
            }
            dialogBinding.tvProtocol.onClick {
                ApplicationData.application.tempData = "https://api.hr-portal.example/mobile/index.php?c=index&a=resumeagreement"
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString("title", dialogBinding.tvProtocol?.text?.toString())
                    NavActivity.start(it, R.id.fg_webview, bundle)
                }
            }
            dialogBinding.tvDays.onClick {
                // topDaysDialog exists only after an options request has succeeded; before that,
                // the tap does nothing.
                topDaysDialog?.show()
            }
            dialogBinding.btn.onClick {
                // Purchase is blocked until the agreement box is checked.
                if (!dialogBinding.cbAgree?.isChecked!!) {
                    showToast("请勾选协议")
                    return@onClick
                }
                buyTopResume()
            }
            val userBean = UserUtils.getUserBean()
            val eid: String? = userBean?.eid
            // Uses the options cached from an earlier open so that addDay and money are set before
            // the new list arrives; getOrNull skips an out-of-range index.
            userTopsetBeanList?.let {
                val userTopsetBean = it.getOrNull(checkedUserTopsetIndex)
                userTopsetBean?.let {
                    addDay = userTopsetBean.day
                    money = userTopsetBean.money
                }
            }
            initUserTopSetData(userBean, dialogBinding)
            initResumeShowData(userBean, eid, dialogBinding)
        }
    }

    fun buyTopResume() {
        val userBean = UserUtils.getUserBean()
        val eid = userBean?.eid
        // Sends the current addDay and money; both start as empty strings until an option has been
        // applied.
        val call = MobileApi.getInstance().user_resumetop(userBean?.PHPSESSID, userBean?.uid, eid, addDay, money)
        call.subscribe(object : NetObserver<Any>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: Any?, errorMsg: String?) {
                topResumeDialog?.dismiss()
                val userInfoBean = userInfoBean
                // Marks the cached bean as pinned and assigns it back to userInfoBean so the
                // setter updates the top label without a refetch.
                userInfoBean?.top = "1"
                this@FgTabMy.userInfoBean = userInfoBean
                showToast(errorMsg)
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                // Code 2 opens the low-balance dialog, which leads to the recharge screen; every
                // other failure shows the server message.
                if (code == 2) {
                    initCreditLowDialog()
                    creditLowDialog?.show()
                    return
                }
                showToast(msg)
            }

        })
    }

    /**
     * Creates the success dialog lazily and only once; its confirm button closes the pin sheet.
     */
    fun initTopResumeSuccessDialog() {
        if (topResumeSuccessDialog == null) {
            topResumeSuccessDialog = activity?.let { TopResumeSuccessDialog(it) }
            topResumeSuccessDialog?.setOnConfirm {
                topResumeDialog?.dismiss()
            }
        }
    }

    /**
     * Lazily creates a single low-balance dialog whose confirm opens the charge screen; repeated
     * calls reuse it.
     */
    fun initCreditLowDialog() {
        if (creditLowDialog == null) {
            creditLowDialog = activity?.let { CreditLowDialog(it) }
            creditLowDialog?.setOnConfirm {
                activity?.let {
                    NavActivity.start(it, R.id.fg_charge, null)
                }
            }
        }
    }

    /**
     * Fetches the price options, then builds the day-picker sheet. The topResumeBinding parameter
     * lets the picker write its choice into the pin sheet that requested it.
     */
    private fun initUserTopSetData(userBean: UserBean?, topResumeBinding: DialogTopResumeBinding) {
        val call = MobileApi.getInstance().user_topset(userBean?.PHPSESSID, userBean?.uid)
        call.subscribe(object : NetObserver<List<UserTopsetBean>>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: List<UserTopsetBean>?, errorMsg: String?) {
                userTopsetBeanList = t
                // A new picker replaces the old one on each successful load, so it always lists
                // the latest options.
                topDaysDialog = activity?.let { BottomSheetDialog(it) }
                topDaysDialog?.let {
                    val dialogBinding = DialogTopDaysBinding.inflate(it.layoutInflater)
                    val view = dialogBinding.root
                    it.setContentView(view)
                    dialogBinding.tvCancel?.onClick {
                        topDaysDialog?.dismiss()
                    }
                    // Re-run the setter so addDay and money follow the freshly loaded list
                    checkedUserTopsetIndex = checkedUserTopsetIndex
                    setUserTopsetBeanData()
                    dialogBinding.rv1?.layoutManager = LinearLayoutManager(activity)
                    // Each row shows an option title; tapping a row selects it, updates the pin
                    // sheet and closes the picker.
                    dialogBinding.rv1?.adapter = object : BaseQuickAdapter<UserTopsetBean, BaseViewHolder>(
                        R.layout.item_top_days,
                        t
                    ) {
                        override fun convert(helper: BaseViewHolder?, item: UserTopsetBean?) {
                            helper?.itemView?.let { itemView ->
                                itemView?.findViewById<TextView>(R.id.tv1)?.text = item?.title
                                itemView?.onClick {
                                    // The adapter position becomes the selected index, and the
                                    // index setter copies that option's day and money.
                                    checkedUserTopsetIndex = helper.bindingAdapterPosition
                                    setUserTopsetBeanData()
                                    // Rebinds every row so the highlight moves from the old
                                    // selection to the new one.
                                    notifyDataSetChanged()
                                    topDaysDialog?.dismiss()
                                }
                                // Only the row at the selected index gets the title_background
                                // colour; the others use color333333.
                                if (checkedUserTopsetIndex == helper.bindingAdapterPosition) {
                                    itemView?.findViewById<TextView>(R.id.tv1)?.setTextColor(
                                        resources.getColor(R.color.title_background)
                                    )
                                } else {
                                    itemView?.findViewById<TextView>(R.id.tv1)?.setTextColor(
                                        resources.getColor(R.color.color333333)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Writes the selected option's title and price into the pin sheet, for example money
            // "30" shows as "30聘豆". A missing list or an out-of-range index leaves the labels
            // unchanged.
            fun setUserTopsetBeanData() {
                userTopsetBeanList?.let {
                    val binding = topResumeBinding
                    val userTopsetBean = it.getOrNull(checkedUserTopsetIndex) ?: return@let
                    val title = userTopsetBean?.title
                    binding.tvDays?.text = title
                    binding.tvMoney.text = "${userTopsetBean?.money}聘豆"
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<UserTopsetBean>>?) {
                showToast(msg)
            }
        })
    }

    private fun initResumeShowData(userBean: UserBean?, eid: String?, topResumeBinding: DialogTopResumeBinding) {
        val call = MobileApi.getInstance().resume_show(userBean?.PHPSESSID, userBean?.uid, eid)
        call.subscribe(object : NetObserver<ResumeShowBean>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: ResumeShowBean?, errorMsg: String?) {
                // Fills the preview card in the pin sheet with the user's resume summary, expected
                // cities, position, salary and photo.
                resumeShowBean = t
                resumeShowBean?.let {
                    val binding = topResumeBinding
                    binding.tvResumeInfo?.text = "${it.sexN} | ${it.age} | ${it.userExp} | ${it.useredu} | ${it.jobstatusN} "
                    val builder = StringBuilder()
                    it.expectcity?.forEach {
                        builder.append(it)
                        builder.append(",")
                    }
                    // Drops the trailing comma: ["A","B"] builds "A,B," and shows "A,B". An empty
                    // or null city list gives an empty string.
                    val expectcity = if (builder.isNotEmpty()) builder.substring(0, builder.length - 1) else ""
                    binding.tvExpect?.text = "期望：$expectcity | ${it.rName} | ${it.salary}"
                    Glide.with(this@FgTabMy)
                        .load(it.photo)
                        .placeholder(R.mipmap.default_head)
                        .into(binding.ivHead)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<ResumeShowBean>?) {
                showToast(msg)
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.account_manage -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_account_setting, null)
                }
            }
            R.id.edit_resume -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_edit_resume, null)
                }
            }
            R.id.financial_manage -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_financial_manage, null)
                }
            }
            // The profile screen opens only after user info has loaded; the bean is passed both
            // through tempData and as a serializable bundle argument.
            R.id.userdesc, R.id.header_img, R.id.username -> {
                userInfoBean?.let {
                    activity?.let {
                        ApplicationData.application.tempData = userInfoBean
                        val bundle = Bundle()
                        bundle.putSerializable("data", userInfoBean)
                        NavActivity.start(it, R.id.fg_my_base_info, bundle)
                    }
                }
            }
            R.id.llCollect -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_collect_attention, null)
                }
            }
            R.id.llCommunicated -> {
                // Opens the message tab in place rather than starting a new screen.
                tabMsg?.performClick()
            }
            R.id.llInterviewNotice -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_interview_notify, null)
                }
            }
            R.id.llPost -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_post_list, null)
                }
            }
            // Opens the same destination as edit_resume.
            R.id.my_resume -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_edit_resume, null)
                }
            }
            R.id.ref_resume -> {
                refreshResume()
            }
            R.id.request_manage -> {
                activity?.let {
                    NavActivity.start(it, R.id.fg_resume_post_list, null)
                }
            }
            R.id.top_resume -> {
                showBottomSheetDialog()
            }
        }
    }

    /**
     * Asks the server to refresh the resume and shows the server message on success or failure;
     * nothing local changes.
     */
    private fun refreshResume() {
        val userBean = UserUtils.getUserBean()
        val call = MobileApi.getInstance().user_refashresume(userBean?.PHPSESSID, userBean?.uid, userBean?.eid)
        call.subscribe(object : NetObserver<Any>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: Any?, errorMsg: String?) {
                showToast(errorMsg)
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                showToast(msg)
            }

        })
    }

    /**
     * Rebuilds the sheet before showing it, so it never shows stale options or preview data.
     */
    private fun showBottomSheetDialog() {
        initTopResumeDialog()
        topResumeDialog?.show()
    }

}
