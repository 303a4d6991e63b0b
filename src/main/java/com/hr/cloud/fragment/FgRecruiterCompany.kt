/*
 * Shows and submits a company profile form for a recruiter account. The user type from
 * UserTypeUtils ("2" or "3") decides which fields are shown and required. All form values live in
 * one MyTempData object: text watchers and picker results write into it, and assigning the
 * property re-renders every view through tempDataToView. Pickers open as other screens or as
 * bottom sheets, and results from other screens come back through
 * ApplicationData.application.tempData, where onResume applies them. Submitting checks the fields
 * in a fixed order and sends them to one of two MobileApi calls, each handled by an observer class
 * that receives this fragment.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CityBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.databinding.DialogPhotoBinding
import com.hr.cloud.databinding.DialogTopDaysBinding
import com.hr.cloud.databinding.FgRecruiterCompanyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.RegularUtil
import com.hr.cloud.utils.UploadImageUtils
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.IdentityTipsDialog
import com.hr.cloud.widget.SingleBtnTipsDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick

class FgRecruiterCompany : BaseFragment() {
    /**
     * The view binding exists only between onCreateView and onDestroyView. It is nulled
     * afterwards, so every access in this class goes through the nullable binding getter.
     */
    private var _layoutBind: FgRecruiterCompanyBinding? = null
    /**
     * This getter is internal rather than private so ImageListBeanAdapter can reach imageNumTv
     * through its fragment reference.
     */
    internal val binding get() = _layoutBind
    /**
     * This photo source sheet is built the first time showPhotoDialog runs, then kept and shown
     * again on later calls.
     */
    private var photoDialog: BottomSheetDialog? = null
    /**
     * This adapter backs the certificate image grid. It is created in initView and refilled by
     * tempDataToView each time the form state is re-rendered.
     */
    private var adapter: ImageListBeanAdapter? = null
    /**
     * This is the most images the grid holds. Below this count tempDataToView appends an empty
     * "add" tile. The adapter counter prints it as the denominator, and falls back to 2 when it
     * has no fragment.
     */
    val MAX_SIZE: Int = 2

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The order below matters. initView creates the adapter and loading dialog, and initData
        // may assign myTempData. That assignment runs tempDataToView, which needs both the binding
        // and the adapter to already exist.
        _layoutBind = FgRecruiterCompanyBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        initView()
        bindListener()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any late callback that touches views through binding?.
        // does nothing instead of reaching a destroyed view tree.
        _layoutBind = null
    }

    private fun initView() {
        // isEdit defaults to false when no arguments were passed, or when the key is missing from
        // them.
        arguments?.let {
            myTempData.isEdit = it.getBoolean("isEdit")
        }
        // The email and phone arguments fill both myTempData and the edit text. Because myTempData
        // fields are only replaced when null in initViewData, these values win over the server
        // profile.
        arguments?.getString(EMAIL)?.let {
            myTempData.companyEmail = it
            binding?.companyEmaliEdit?.setText(it)
        }
        arguments?.getString(PHONE)?.let {
            myTempData.companyPhone = it
            binding?.companyPhoneEdit?.setText(it)
        }
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        // Type "2" shows website, financing stage and landline fields and hides the tax, revenue,
        // register address, reason and email rows. Type "3" does the opposite for those rows. Any
        // other value leaves the layout's own visibilities unchanged.
        UserTypeUtils.getUserType().let {
            if (it == "2") {
                binding?.companyNashuiLl?.visibility = View.GONE
                binding?.companyYinhshouLl?.visibility = View.GONE
                binding?.companyRegisterAddressLl?.visibility = View.GONE
                binding?.companyReasonLl?.visibility = View.GONE
                binding?.companyEmaliLl?.visibility = View.GONE

                binding?.companyPhoneEdit?.setHint("请输入企业座机")
                binding?.companyPhoneTv?.text = "企业座机"
                binding?.companyUrlLl?.visibility = View.VISIBLE

                binding?.companyStepLl?.visibility = View.VISIBLE
                binding?.companyTypeLl?.visibility = View.VISIBLE
                binding?.companyTradeLl?.visibility = View.VISIBLE
                binding?.companyWelfareLl?.visibility = View.VISIBLE

                binding?.tvTips?.text = "上传企业法人营业执照，开启发布职位的权限，才可以查看人才和发布职位。"
            } else if (it == "3") {
                binding?.companyNashuiLl?.visibility = View.VISIBLE
                binding?.companyYinhshouLl?.visibility = View.VISIBLE
                binding?.companyRegisterAddressLl?.visibility = View.VISIBLE
                binding?.companyReasonLl?.visibility = View.VISIBLE
                binding?.companyEmaliLl?.visibility = View.VISIBLE

                binding?.companyPhoneEdit?.setHint("请输入联系方式")
                binding?.companyPhoneTv?.text = "联系方式"
                binding?.companyUrlLl?.visibility = View.GONE

                binding?.companyStepLl?.visibility = View.GONE
                binding?.companyTypeLl?.visibility = View.VISIBLE
                binding?.companyTradeLl?.visibility = View.VISIBLE
                binding?.companyWelfareLl?.visibility = View.VISIBLE

                binding?.tvTips?.text = "请上传营业执照及服务许可资质证书"
            }
        }
        // loadingDialog is shown by submit right before the network call; nothing in this class
        // hides it.
        loadingDialog = LoadingDialog(activity)
        loadingDialog?.setMessage("加载中...")

        // The certificate images are laid out four per row.
        val layoutManager1 = GridLayoutManager(activity, 4)
        binding?.imagesRcv?.setLayoutManager(layoutManager1)
        // The grid starts with a single empty string, which the adapter draws as the "add image"
        // tile until tempDataToView supplies real data.
        adapter = ImageListBeanAdapter(mutableListOf<String>("")).apply {
            fragment = this@FgRecruiterCompany
        }
        adapter?.bindToRecyclerView(binding?.imagesRcv)
    }

    /**
     * Each selectable row has a read-only edit text whose click is forwarded with performClick, so
     * tapping either the text or the row opens the same picker.
     */
    private fun bindListener() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.logoImg?.onClick {
            showPhotoDialog(2)
        }

        binding?.companyAddressEdit?.setOnClickListener {
            binding?.companyAddressLl?.performClick()
        }
        // This opens the city picker screen with the work-city type. The chosen province, city and
        // district are read back in onResume from a FgCity.CitySelected value with the same type.
        binding?.companyAddressLl?.setOnClickListener {
            activity?.let {
                val bundle = Bundle()
                bundle.putInt(FgCity.TYPE, FgCity.TYPE_WORKE_CITY)
                NavActivity.Companion.start(
                        it,
                        R.id.fg_city,
                        bundle
                )
            }
        }

        binding?.companyTradeEdit?.setOnClickListener {
            binding?.companyTradeLl?.performClick()
        }
        // The industry list is fetched only while companyHyDialog is null; the HySelectObserver
        // gets this fragment. Once a dialog has been built, later taps reuse it without a new
        // request.
        binding?.companyTradeLl?.setOnClickListener {
            if (null == companyHyDialog) {
                initHySelectData()
            } else {
                companyHyDialog?.show()
            }
        }
        binding?.companyTypeEdit?.setOnClickListener {
            binding?.companyTypeLl?.performClick()
        }
        // The type, financing stage and size rows share initTypeSelectData and differ only in the
        // list code sent: "job_pr", "job_rong" and "job_mun". Each fetches only while its own
        // dialog field is null.
        binding?.companyTypeLl?.setOnClickListener {
            if (null == companyTypeDialog) {
                initTypeSelectData("job_pr")
            } else {
                companyTypeDialog?.show()
            }
        }
        binding?.companyStepEdit?.setOnClickListener {
            binding?.companyStepLl?.performClick()
        }
        binding?.companyStepLl?.setOnClickListener {
            if (null == companyStepDialog) {
                initTypeSelectData("job_rong")
            } else {
                companyStepDialog?.show()
            }
        }
        binding?.companyWorkersEdit?.setOnClickListener {
            binding?.companyWorkersLl?.performClick()
        }
        binding?.companyWorkersLl?.setOnClickListener {
            if (null == companyWorkersDialog) {
                initTypeSelectData("job_mun")
            } else {
                companyWorkersDialog?.show()
            }
        }
        binding?.companyRemarkEdit?.setOnClickListener {
            binding?.companyRemarkLl?.performClick()
        }
        // Opens the evaluation editor with type 3, prefilled with the current introduction if
        // there is one. The edited text returns as FgEditSelfEvaluation.EditEvaluationExpect in
        // onResume.
        binding?.companyRemarkLl?.setOnClickListener {
            activity?.let {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                myTempData.companyRemark?.let {
                    bundle.putString("content", it)
                }
                NavActivity.Companion.start(
                        it,
                        R.id.fg_edit_self_evaluation,
                        bundle
                )
            }
        }
        binding?.companyWelfareEdit?.setOnClickListener {
            binding?.companyWelfareLl?.performClick()
        }
        // The bundle stays null when no welfare list has been set yet, so the selection screen
        // then starts with no arguments. Otherwise the current items are copied into a fresh
        // ArrayList under "welfares".
        binding?.companyWelfareLl?.onClick {
            activity?.let {
                var bundle: Bundle? = null
                val welfares: ArrayList<String> = ArrayList()
                myTempData.companyWelfareList?.let {
                    bundle = Bundle()
                    for (item in it) {
                        welfares.add(item)
                    }
                    bundle?.putStringArrayList("welfares", welfares)
                }
                NavActivity.Companion.start(
                        it,
                        R.id.fg_welfare_select,
                        bundle
                )
            }
        }
        binding?.companyWorkAddressEdit?.setOnClickListener {
            binding?.companyWorkAddressLl?.performClick()
        }
        // The work address and register address rows open the same address input screen, with type
        // 1 and type 2. onResume uses that type to decide which field the returned address fills.
        binding?.companyWorkAddressLl?.onClick {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            activity?.let {
                NavActivity.Companion.start(
                        it,
                        R.id.fg_address_input,
                        bundle
                )
            }
        }
        binding?.companyRegisterAddressEdit?.setOnClickListener {
            binding?.companyRegisterAddressLl?.performClick()
        }
        binding?.companyRegisterAddressLl?.onClick {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            activity?.let {
                NavActivity.Companion.start(
                        it,
                        R.id.fg_address_input,
                        bundle
                )
            }
        }
        // These watchers keep myTempData in step with typed text, trimmed. This matters because
        // any reassignment of myTempData rewrites the views from it. They also fire when
        // tempDataToView calls setText, writing the same values back.
        binding?.companyNameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyName = s?.toString()?.trim()
            }
        })
        binding?.companyNicknameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyNickName = s?.toString()?.trim()
            }
        })
        binding?.companyPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyPhone = s?.toString()?.trim()
            }
        })
        binding?.companyUrlEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyUrl = s?.toString()?.trim()
            }
        })
        binding?.companyEmaliEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyEmail = s?.toString()?.trim()
            }
        })
        binding?.companyYinhshouEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyYingShou = s?.toString()?.trim()
            }
        })
        binding?.companyNashuiEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                myTempData.companyNaiShui = s?.toString()?.trim()
            }
        })
        // The two radio buttons store reason as "1" or "2". tempDataToView maps these strings back
        // to the checked button.
        binding?.reasonRg?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.reason_left_rb -> myTempData.reason = "1"
                R.id.reason_right_rb -> myTempData.reason = "2"
            }
        }
        // The visible submit button always passes true.
        binding?.btn?.onClick {
            submit(true)
        }
    }

    /**
     * This requests the profile for the saved session and user id. It sends type "2" when
     * UserTypeUtils has none, and hands the response to UserInfoObserver with this fragment.
     */
    private fun initUserInfo() {
        val userBean: UserBean? = UserUtils.getUserBean()
        MobileApi.instance
                .user_info(
                        userBean?.PHPSESSID,
                        UserTypeUtils.getUserType() ?: "2",
                        userBean?.uid
                )
                .subscribe(UserInfoObserver(this@FgRecruiterCompany, requireActivity()))
    }

    /**
     * The first field that fails its check shows a toast and returns, so nothing is sent and the
     * loading dialog is not shown. Name, short name and phone are read straight from the edit
     * texts. The other values come from myTempData, which the pickers fill.
     */
    private fun submit(showErrorDialog: Boolean) {
        var name = binding?.companyNameEdit?.text?.toString()!!
        if (name.isBlank()) {
            showToast("请输入企业名称")
            return
        }
        val nickname = binding?.companyNicknameEdit?.text?.toString()!!
        if (nickname.isBlank()) {
            showToast("请输入企业简称")
            return
        }
        // Picked entries are SystemHyBean or CityBean values whose id is sent. A missing pick
        // becomes "" and fails the blank check.
        val prId = myTempData.companyType?.id ?: ""
        if (prId.isBlank()) {
            showToast("请选择企业性质")
            return
        }
        val rzId = myTempData.companyStep?.id ?: ""
        // The financing stage is required only for type "2", but rzId is passed to both create
        // calls, empty or not.
        if (rzId.isBlank() && UserTypeUtils.getUserType() == "2") {
            showToast("请选择企业融资阶段")
            return
        }
        val province = myTempData.companyAddressProvince?.id ?: ""
        if (province.isBlank()) {
            showToast("请选择企业所在地区")
            return
        }
        // City and district are sent as they are, even when empty; only the province is required.
        val city = myTempData.companyAddressCity?.id ?: ""
        val three_city = myTempData.companyAddressThreeCity?.id ?: ""
        val hyId = myTempData.companySystemPostBean?.id ?: ""
        if (hyId.isBlank()) {
            showToast("请选择企业所属行业")
            return
        }
        val munId = myTempData.companyWorkers?.id ?: ""
        if (munId.isBlank()) {
            showToast("请选择企业规模")
            return
        }
        val content = myTempData.companyRemark ?: ""
        if (content.isBlank()) {
            showToast("请设置企业介绍")
            return
        }
        // Every welfare item gets a leading comma, and then the first character is dropped. For
        // example ["A","B"] becomes ",A,B" and then "A,B". A null or empty list leaves "", which
        // fails the blank check.
        var welfare = ""
        myTempData.companyWelfareList?.forEach {
            welfare += ",$it"
        }
        if (welfare.isBlank()) {
            showToast("请设置企业福利")
            return
        }
        if (welfare.length  > 1) {
            welfare = welfare.substring(1, welfare.length)
        }
        val phone = binding?.companyPhoneEdit?.text?.toString()!!
        if (phone.isBlank()) {
            showToast("请选择企业座机")
            return
        }
        val address = myTempData.companyWorkAddress ?: ""
        if (address.isBlank()) {
            showToast("请设置办公地址")
            return
        }
        // Website, register address, revenue, tax, email and reason follow one pattern: the field
        // is required and checked only for its user type and is otherwise sent as "". Email also
        // has to pass RegularUtil.isEmail.
        val website = if (UserTypeUtils.getUserType() == "2") {
            val website = binding?.companyUrlEdit?.text?.toString()!!
            if (website.isBlank()) {
                showToast("请设置企业网址")
                return
            }
            website
        } else {
            ""
        }
        val logo = myTempData.logo ?: ""
        val registad = if (UserTypeUtils.getUserType() == "3") {
            val registad = myTempData.companyRegisterAddress ?: ""
            if (registad.isBlank()) {
                showToast("请设置注册地址")
                return
            }
            registad
        } else {
            ""
        }
        val yingshou = if (UserTypeUtils.getUserType() == "3") {
            val yingshou = binding?.companyYinhshouEdit?.text?.toString() ?: ""
            if (yingshou.isBlank()) {
                showToast("请输入上一年度营业收入")
                return
            }
            yingshou
        } else {
            ""
        }
        val nashui = if (UserTypeUtils.getUserType() == "3") {
            val nashui = binding?.companyNashuiEdit?.text?.toString() ?: ""
            if (nashui.isBlank()) {
                showToast("请输入上一年缴纳税额")
                return
            }
            nashui
        } else {
            ""
        }
        val linkmail = if (UserTypeUtils.getUserType() == "3") {
            val linkmail = binding?.companyEmaliEdit?.text?.toString() ?: ""
            if (linkmail.isBlank()) {
                showToast("请输入邮箱")
                return
            }
            if (!RegularUtil.isEmail(linkmail)) {
                showToast("邮箱格式不正确")
                return
            }
            linkmail
        } else {
            ""
        }
        val reason = if (UserTypeUtils.getUserType() == "3") {
            val reason = myTempData.reason ?: ""
            if (reason.isBlank()) {
                showToast("请选择加入理由")
                return
            }
            reason
        } else {
            ""
        }
        // Certificate URLs are joined the same way as welfare, but blank entries are skipped:
        // ["u1","","u2"] gives "u1,u2". No image is required here, so cert may be sent as "".
        var cert = ""
        myTempData.imageList.forEach {
            it?.let {
                if (it.isNotBlank()) {
                    cert += ",$it"
                }
            }
        }
        if (cert.length > 1) {
            cert = cert.substring(1, cert.length)
        }
        loadingDialog?.show()

        val userBean: UserBean? = UserUtils.getUserBean()
        // Type "2" goes to company_createcompany with website. Every other type, null included,
        // goes to company_createhr with the type "3" fields. Both observers get the name, phone,
        // address and session bean.
        if (UserTypeUtils.getUserType() == "2") {
            MobileApi.instance
                    .company_createcompany(
                            userBean?.PHPSESSID,
                            userBean?.uid,
                            name,
                            nickname,
                            prId,
                            rzId,
                            province,
                            city,
                            three_city,
                            hyId,
                            munId,
                            content,
                            welfare,
                            phone,
                            address,
                            website,
                            logo,
                            cert
                    )
                    .subscribe(
                            CompanyCreateObserver(
                                    this@FgRecruiterCompany,
                                    userBean,
                                    name,
                                    phone,
                                    address,
                                    requireActivity()
                            )
                    )
        } else {
            MobileApi.instance
                    .company_createhr(
                            userBean?.PHPSESSID,
                            userBean?.uid,
                            name,
                            nickname,
                            prId,
                            rzId,
                            province,
                            city,
                            three_city,
                            hyId,
                            munId,
                            content,
                            welfare,
                            phone,
                            address,
                            registad,
                            yingshou,
                            nashui,
                            linkmail,
                            reason,
                            logo,
                            cert
                    )
                    .subscribe(
                            CompanyHrCreateObserver(
                                    this@FgRecruiterCompany,
                                    userBean,
                                    name,
                                    phone,
                                    address,
                                    requireActivity()
                            )
                    )
        }
    }

    /**
     * This shows a one-button notice. On confirm it opens fg_main through SingleTaskActivity in
     * both edit and create mode, as long as the fragment is still attached to an activity.
     */
    fun showSuccessDialog() {
        activity?.let { SingleBtnTipsDialog(it) }?.apply {
            withTips("请您耐心等待，资料审核中")
            setOnConfirm {
                if (myTempData.isEdit) {
                    activity?.let {
                        SingleTaskActivity.Companion.start(
                                it,
                                R.id.fg_main,
                                null
                        )
                    }
                } else {
                    activity?.let {
                        SingleTaskActivity.Companion.start(
                                it,
                                R.id.fg_main,
                                null
                        )
                    }
                }
            }
        }?.show()
    }

    /**
     * If the user cancels this dialog, the form is submitted again with showErrorDialog set to
     * false. The confirm action is the IdentityErrorConfirm value.
     */
    private fun showIdentityErrorDialog() {
        activity?.let { IdentityTipsDialog(it) }?.apply {
            setOnConfirm(IdentityErrorConfirm)
            setOnCancel {
                submit(false)
            }
        }?.show()
    }

    /**
     * Any assignment, even of the same object, re-renders every view through tempDataToView.
     * Changing a single field such as myTempData.companyRemark does not re-render, so those paths
     * update their own view. The initial value is stored without calling the setter.
     */
    var myTempData: MyTempData = MyTempData()
        set(value) {
            field = value
            tempDataToView()
        }

    /**
     * Profile data comes from one of three places: the stashed MyTempData in ApplicationData, this
     * fragment's own copy, or a fresh user_info request when neither has a userInfoBean. Only when
     * a bean is found locally are the views filled and rendered right away.
     */
    fun initData() {
        var userInfoBean = myTempData.userInfoBean
        ApplicationData.application.tempData.let {
            if (it is MyTempData) {
                if (it.userInfoBean == null) {
                    initUserInfo()
                } else {
                    userInfoBean = it.userInfoBean
                }
            } else if (userInfoBean == null) {
                initUserInfo()
            }
        }
        // initViewData reads myTempData.userInfoBean, not this local value. When the bean came
        // only from the stash, the merge finds nothing, and the re-render shows this fragment's
        // current values until onResume adopts the stash.
        if (userInfoBean != null) {
            initViewData()
            // This assigns myTempData to itself on purpose, so the setter runs tempDataToView
            // after the merge above.
            myTempData = myTempData
        }
    }

    /**
     * This merges the server profile into the form without overwriting anything. Each field is
     * copied only while still null, so arguments, typed text and picker results already in
     * myTempData stay.
     */
    private fun initViewData() {
        myTempData.userInfoBean?.let {
            if (myTempData.companyName == null) {
                myTempData.companyName = it.name
            }
            if (myTempData.companyNickName == null) {
                myTempData.companyNickName = it.shortname
            }
            if (myTempData.companyPhone == null) {
                myTempData.companyPhone = it.linkphone
            }
            if (myTempData.companyUrl == null) {
                myTempData.companyUrl = it.website
            }
            if (myTempData.companyType == null) {
                myTempData.companyType =
                        SystemHyBean(
                                it.pr,
                                it.pr_n
                        )
            }
            if (myTempData.companyAddressProvince == null) {
                myTempData.companyAddressProvince =
                        CityBean(
                                it.provinceid,
                                it.job_city_one
                        )
            }
            if (myTempData.companyAddressCity == null) {
                myTempData.companyAddressCity =
                        CityBean(
                                it.cityid,
                                it.job_city_two
                        )
            }
            if (myTempData.companyAddressThreeCity == null) {
                myTempData.companyAddressThreeCity =
                        CityBean(
                                it.three_cityid,
                                it.job_city_three
                        )
            }
            if (myTempData.companyStep == null) {
                myTempData.companyStep =
                        SystemHyBean(
                                it.rz,
                                it.rz_n
                        )
            }
            if (myTempData.companyWorkers == null) {
                myTempData.companyWorkers =
                        SystemHyBean(
                                it.mun,
                                it.mun_n
                        )
            }
            if (myTempData.companyWorkAddress == null) {
                myTempData.companyWorkAddress = it.address
            }
            if (myTempData.companyEmail == null) {
                myTempData.companyEmail = it.comemail  ?: ""
            }
            if (myTempData.companySystemPostBean == null) {
                myTempData.companySystemPostBean =
                        SystemHyBean(
                                it.hy,
                                it.hy_n
                        )
            }
            if (myTempData.companyWelfareList == null) {
                myTempData.companyWelfareList = it.welfare_n
            }
            if (myTempData.companyRemark == null) {
                myTempData.companyRemark = it.content
            }
            if (myTempData.logo == null) {
                myTempData.logo = it.logo
            }
            if (myTempData.companyRegisterAddress == null) {
                myTempData.companyRegisterAddress = it.registad
            }
            if (myTempData.companyYingShou == null) {
                myTempData.companyYingShou = it.yingshou
            }
            if (myTempData.companyNaiShui == null) {
                myTempData.companyNaiShui = it.nashui
            }
            if (myTempData.companyEmail == null) {
                myTempData.companyEmail = it.linkmail
            }
            if (myTempData.reason == null) {
                myTempData.reason = it.reason
            }
            // Certificate URLs are copied only when the list is empty, with blank entries dropped,
            // so images picked in this session are not doubled.
            if (myTempData.imageList.isEmpty()) {
                it.cert?.forEach { item ->
                    item?.let {
                        if (it.isNotBlank()) {
                            myTempData.imageList.add(it)
                        }
                    }
                }
            }
            // The status badge is set from the profile on every merge: certflag "1" shows the
            // verified text and background, and any other value, null included, shows the
            // unverified ones.
            if (it.certflag == "1") {
                binding?.statusTv?.text = "已认证"
                binding?.statusTv?.setBackgroundResource(R.drawable.bg_button_0c67fc)
            } else {
                binding?.statusTv?.text = "未认证"
                binding?.statusTv?.setBackgroundResource(R.drawable.bg_button_f694d)
            }
        }
    }

    /**
     * A child screen hands back its result through the application-wide tempData. Each branch
     * handles one result type and then clears it with null so it is not applied twice.
     */
    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "onResume tempData: $tempData")
        // A returned MyTempData, the state stashed before opening the photo picker, replaces the
        // whole form through the setter. The other branches change single fields and update only
        // their own view.
        if (tempData is MyTempData) {
            myTempData = tempData
            ApplicationData.application.tempData = null
            Log.i(TAG, "onResume media: " + myTempData.selectImageType)
        } else if (tempData is FgAddressInput.MyTempData) {
            if (tempData.type == 1) {
                myTempData.companyWorkAddress = tempData.city + " " + tempData.address
                // Posting defers the setText to the view's message queue, so it runs after the
                // current onResume call returns.
                binding?.companyWorkAddressEdit?.post(
                        Runnable {
                            binding?.companyWorkAddressEdit?.setText(myTempData.companyWorkAddress)
                        }
                )
            } else if (tempData.type == 2) {
                myTempData.companyRegisterAddress = tempData.city + " " + tempData.address
                binding?.companyRegisterAddressEdit?.post(
                        Runnable {
                            binding?.companyRegisterAddressEdit?.setText(myTempData.companyRegisterAddress)
                        }
                )
            }
            ApplicationData.application.tempData = null
        } else if (tempData is FgCity.CitySelected) {
            var p = ""
            var c = ""
            var r = ""
            // City results with any other type are discarded without changing the form, though the
            // shared tempData is still cleared.
            if (tempData.type == FgCity.TYPE_WORKE_CITY) {
                // The district is cleared first, so a selection with only two levels does not keep
                // an older district.
                myTempData.companyAddressThreeCity = null
                // List index 0, 1 and 2 become province, city and district. Each bean is detached
                // from its parent before it is stored.
                tempData.selectedList?.forEachIndexed { index, cityBean ->
                    if (index == 0) {
                        cityBean.parent = null
                        myTempData.companyAddressProvince = cityBean
                        p = cityBean.name ?: ""
                    } else if (index == 1) {
                        cityBean.parent = null
                        myTempData.companyAddressCity = cityBean
                        c = cityBean.name ?: ""
                    } else if (index == 2) {
                        cityBean.parent = null
                        myTempData.companyAddressThreeCity = cityBean
                        r = cityBean.name ?: ""
                    }
                    // A Runnable is posted on every pass, but each one reads p, c and r when it
                    // runs, so all of them show the final text. For example, [P, C] shows "P C "
                    // with a trailing space.
                    binding?.companyAddressEdit?.post(
                            Runnable {
                                binding?.companyAddressEdit?.setText("$p $c $r")
                            }
                    )
                }
            }
            ApplicationData.application.tempData = null
        } else if (tempData is FgWelfareSelect.SelectedWelfareExpect) {
            var text = ""
            // The list is emptied before it is rebuilt. With no items selected, the welfare list
            // ends empty, or stays null, and the text shows "".
            myTempData.companyWelfareList?.clear()
            tempData.selected?.forEach {
                if (myTempData.companyWelfareList == null) {
                    myTempData.companyWelfareList = ArrayList()
                }
                myTempData.companyWelfareList?.add(it.name ?: "")
                text += "${it.name} "
            }
            binding?.companyWelfareEdit?.post(
                    Runnable {
                        binding?.companyWelfareEdit?.setText(text)
                    }
            )
            ApplicationData.application.tempData = null
        } else if (tempData is FgEditSelfEvaluation.EditEvaluationExpect) {
            myTempData.companyRemark = tempData.content
            binding?.companyRemarkEdit?.post(
                    Runnable {
                        binding?.companyRemarkEdit?.setText(tempData?.content)
                    }
            )
            ApplicationData.application.tempData = null
        }
    }

    /**
     * When the fragment is shown again after being hidden, the status bar color set in initView is
     * applied again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * The type code goes to system_comlist and is also given to TypeSelectObserver with this
     * fragment, so the response can be matched to the list that asked for it.
     */
    private fun initTypeSelectData(type: String) {
        MobileApi.instance
                .system_comlist(type)
                .subscribe(TypeSelectObserver(this@FgRecruiterCompany, type, requireActivity()))
    }

    private fun initHySelectData() {
        MobileApi.instance
                .system_hy()
                .subscribe(HySelectObserver(this@FgRecruiterCompany, requireActivity()))
    }

    /**
     * The image type is saved before the sheet opens because the picker callback reads it later to
     * tag the upload. The logo tap passes 2.
     */
    fun showPhotoDialog(type: Int) {
        myTempData.selectImageType = type
        // The sheet and its three actions are built only once. Cancel, album and camera all
        // dismiss it first, and the last two then launch the picker.
        if (null == photoDialog) {
            photoDialog = activity?.let { BottomSheetDialog(it) }
            photoDialog?.let {
                val binding: DialogPhotoBinding =
                        DialogPhotoBinding.inflate(
                                it.layoutInflater
                        )
                val view = binding.root
                it?.setContentView(view)
                binding.tvCancel?.onClick {
                    photoDialog?.dismiss()
                }
                binding.tvAlbum?.onClick {
                    photoDialog?.dismiss()

                    openSystemGallery()
                }
                binding.tvTakePhoto?.onClick {
                    photoDialog?.dismiss()
                    takePhoto()
                }
            }
        }
        photoDialog?.show()
    }

    private fun openSystemGallery() {
        // Stash the form state so onResume can restore it after picking.
        ApplicationData.application.tempData = myTempData
        PictureSelector.create(this@FgRecruiterCompany)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setCompressEngine(UploadImageUtils.getCompressEngine())
                .setCropEngine(UploadImageUtils.getCropEngine())
                .forSystemResult(onResultCallbackListener())
    }

    /**
     * Like the gallery path, this stores the form state in the shared tempData before the camera
     * opens. It uses forResult, where the gallery uses forSystemResult.
     */
    private fun takePhoto() {
        ApplicationData.application.tempData = myTempData
        PictureSelector.create(this@FgRecruiterCompany)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(UploadImageUtils.getCropEngine())
                .setCompressEngine(UploadImageUtils.getCompressEngine())
                .forResult(onResultCallbackListener())
    }

    /**
     * Both picker paths share this listener. Only the first returned item is used, and the upload
     * type falls back to 2 when none was recorded. Cancelling does nothing.
     */
    private fun onResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                Log.i(TAG, "onResultCallbackListener onResult: $result")

                result?.let {
                    if (it.isNotEmpty() && it[0] != null) {
                        val localMedia: LocalMedia = it[0]
                        setLocalMedia(localMedia, myTempData.selectImageType ?: 2)
                    }
                }
            }

            override fun onCancel() {}
        }
    }

    /**
     * The uploaded path depends on what the picker did. Cropped but not compressed uses cutPath.
     * Neither cropped nor compressed uses the original path. Any compressed result uses
     * compressPath.
     */
    private fun setLocalMedia(media: LocalMedia?, type: Int) {
        media?.let {
            val path: String
            if (it.isCut && !it.isCompressed) {
                path = it.cutPath
            } else {
                // 裁剪过,也压缩过,或者没裁剪,但压缩过,则取压缩路径
                if ((!it.isCut && !it.isCompressed)) {
                    path = it.path
                } else {
                    path = it.compressPath
                }
            }
            Log.i(TAG, "setLocalMedia path: $path")
            // The image type is sent as a string in the upload and is also given to
            // UploadImageObserver, so the result can be applied to the right image.
            val userBean: UserBean? = UserUtils.getUserBean()
            // 上传
            MobileApi.instance
                    .system_uploadimg(
                            userBean?.PHPSESSID,
                            userBean?.uid,
                            "$type",
                            path
                    )
                    .subscribe(
                            UploadImageObserver(
                                    this@FgRecruiterCompany,
                                    type,
                                    requireActivity()
                            )
                    )
        }
    }

    /**
     * This dialog is null until initCompanyTypeDialog runs. While it stays null, the type row
     * fetches the list again instead of reusing a dialog.
     */
    var companyTypeDialog: BottomSheetDialog? = null
    /**
     * This builds a new bottom sheet on every call, replacing the field, with a cancel button and
     * a vertical list of the given entries in CompanyTypeAdapter, and then shows it. The step,
     * industry and workers dialogs below follow the same pattern with their own adapters.
     */
    fun initCompanyTypeDialog(data: List<SystemHyBean?>) {
        companyTypeDialog = activity?.let { BottomSheetDialog(it) }
        companyTypeDialog?.let {
            val binding_top_days: DialogTopDaysBinding =
                    DialogTopDaysBinding.inflate(
                            it.layoutInflater
                    )
            val view = binding_top_days.root
            companyTypeDialog?.setContentView(view)
            binding_top_days.tvCancel?.onClick {
                companyTypeDialog?.dismiss()
            }
            binding_top_days.rv1?.layoutManager = LinearLayoutManager(activity)
            binding_top_days.rv1?.adapter = CompanyTypeAdapter(data, this@FgRecruiterCompany)
        }
        companyTypeDialog?.show()
    }

    /**
     * The financing stage dialog is cached like the type dialog. A null value makes the row
     * request "job_rong" again.
     */
    var companyStepDialog: BottomSheetDialog? = null
    fun initCompanyStepDialog(data: List<SystemHyBean?>) {
        companyStepDialog = activity?.let { BottomSheetDialog(it) }
        companyStepDialog?.let {
            val binding_top_days: DialogTopDaysBinding =
                    DialogTopDaysBinding.inflate(
                            it.layoutInflater
                    )
            val view = binding_top_days.root
            companyStepDialog?.setContentView(view)
            binding_top_days.tvCancel?.onClick {
                companyStepDialog?.dismiss()
            }
            binding_top_days.rv1?.layoutManager = LinearLayoutManager(activity)
            binding_top_days.rv1?.adapter = CompanyStepAdapter(data, this@FgRecruiterCompany)
        }
        companyStepDialog?.show()
    }

    /**
     * The industry dialog is cached the same way. It is filled from system_hy rather than from
     * system_comlist.
     */
    var companyHyDialog: BottomSheetDialog? = null
    fun initCompanyHyDialog(data: List<SystemHyBean?>) {
        companyHyDialog = activity?.let { BottomSheetDialog(it) }
        companyHyDialog?.let {
            val binding_top_days: DialogTopDaysBinding =
                    DialogTopDaysBinding.inflate(
                            it.layoutInflater
                    )
            val view = binding_top_days.root
            companyHyDialog?.setContentView(view)
            binding_top_days.tvCancel?.onClick {
                companyHyDialog?.dismiss()
            }
            binding_top_days.rv1?.layoutManager = LinearLayoutManager(activity)
            binding_top_days.rv1?.adapter = CompanyHyAdapter(data, this@FgRecruiterCompany)
        }
        companyHyDialog?.show()
    }

    /**
     * The company size dialog is cached the same way. A null value makes the row request "job_mun"
     * again.
     */
    var companyWorkersDialog: BottomSheetDialog? = null
    fun initCompanyWorkersDialog(data: List<SystemHyBean?>) {
        companyWorkersDialog = activity?.let { BottomSheetDialog(it) }
        companyWorkersDialog?.let {
            val binding_top_days: DialogTopDaysBinding =
                    DialogTopDaysBinding.inflate(
                            it.layoutInflater
                    )
            val view = binding_top_days.root
            companyWorkersDialog?.setContentView(view)
            binding_top_days.tvCancel?.onClick {
                companyWorkersDialog?.dismiss()
            }
            binding_top_days.rv1?.layoutManager = LinearLayoutManager(activity)
            binding_top_days.rv1?.adapter = CompanyWorkersAdapter(data, this@FgRecruiterCompany)
        }
        companyWorkersDialog?.show()
    }

    /**
     * This copies every form field from myTempData into its view. Text fields fall back to "" and
     * picked beans show their name. Since the text watchers are attached, these setText calls
     * write the trimmed values back into myTempData.
     */
    fun tempDataToView() {
        val logo = myTempData.logo
        binding?.companyNameEdit?.setText(myTempData.companyName ?: "")
        binding?.companyNicknameEdit?.setText(myTempData.companyNickName ?: "")
        binding?.companyPhoneEdit?.setText(myTempData.companyPhone ?: "")
        binding?.companyUrlEdit?.setText(myTempData.companyUrl ?: "")
        binding?.companyTypeEdit?.setText(myTempData.companyType?.name ?: "")
        binding?.companyStepEdit?.setText(myTempData.companyStep?.name ?: "")
        // The address text is shown only when a province is set. It is trimmed so missing levels
        // leave no trailing spaces: a province alone gives "P  ", which becomes "P".
        myTempData.companyAddressProvince?.let {
            val p = it.name ?: ""
            val c = myTempData.companyAddressCity?.name ?: ""
            val r = myTempData.companyAddressThreeCity?.name ?: ""
            val city = "$p $c $r"
            binding?.companyAddressEdit?.setText(city.trim())
        }
        binding?.companyEmaliEdit?.setText(myTempData.companyEmail ?: "")
        binding?.companyTradeEdit?.setText(myTempData.companySystemPostBean?.name ?: "")
        binding?.companyWorkersEdit?.setText(myTempData.companyWorkers?.name ?: "")
        binding?.companyWorkAddressEdit?.setText(myTempData.companyWorkAddress ?: "")
        binding?.companyRemarkEdit?.setText(myTempData.companyRemark ?: "")
        binding?.companyRegisterAddressEdit?.setText(myTempData.companyRegisterAddress ?: "")
        // Revenue and tax values of "0" show as an empty field rather than a zero.
        if (myTempData.companyYingShou != "0") {
            binding?.companyYinhshouEdit?.setText(myTempData.companyYingShou ?: "")
        } else {
            binding?.companyYinhshouEdit?.setText("")
        }
        if (myTempData.companyNaiShui != "0") {
            binding?.companyNashuiEdit?.setText(myTempData.companyNaiShui ?: "")
        } else {
            binding?.companyNashuiEdit?.setText("")
        }
        // Only "1" and "2" check a button. Any other reason leaves the radio group as it was.
        if (myTempData.reason == "1") {
            binding?.reasonLeftRb?.isChecked = true
        } else if (myTempData.reason == "2") {
            binding?.reasonRightRb?.isChecked = true
        }
        var companyWelfare = ""
        myTempData.companyWelfareList?.forEach {
            companyWelfare += "$it "
        }
        binding?.companyWelfareEdit?.setText(companyWelfare)
        // The logo and the grid images use 4dp rounded corners after a center crop, converted to
        // pixels for this context.
        val imageList: ArrayList<String> = myTempData.imageList
        val radius: Int = DisplayUtil.diptopx(context, 4f)
        val options1: RequestOptions =
                RequestOptions()
                        .transform(
                                CenterCrop(),
                                RoundedCorners(radius)
                        )
        if (!TextUtils.isEmpty(logo)) {
            binding?.logoImg?.let {
                Glide.with(this@FgRecruiterCompany)
                        .load(logo)
                        .placeholder(R.mipmap.logo_com_rect)
                        .apply(options1)
                        .into(it)
            }
        }
        // Blank URLs are dropped, and the empty "add" tile is appended only while there are fewer
        // than MAX_SIZE images. One image gives ["u1",""], and two give ["u1","u2"] with no add
        // tile.
        val data: ArrayList<String?> = ArrayList()
        imageList.forEach {
            it?.let {
                if (it.isNotBlank()) {
                    data.add(it)
                }
            }
        }
        if (data.size < MAX_SIZE) {
            data.add("")
        }
        adapter?.setNewData(data)
    }

    /**
     * This holds the whole form state. The same instance is put into
     * ApplicationData.application.tempData before the photo picker opens and is taken back in
     * onResume. isEdit and selectImageType travel with it.
     */
    data class MyTempData(
            var isEdit: Boolean = false,
            var selectImageType: Int? = null,
            var companyName: String? = null,
            var companyNickName: String? = null,
            var companyPhone: String? = null,
            var companyUrl: String? = null,
            var companyEmail: String? = null,
            var companyType: SystemHyBean? = null,
            var companyAddressProvince: CityBean? = null,
            var companyAddressCity: CityBean? = null,
            var companyAddressThreeCity: CityBean? = null,
            var companyStep: SystemHyBean? = null,
            var companyWorkers: SystemHyBean? = null,
            var companyWorkAddress: String? = null,
            var companyRegisterAddress: String? = null,
            var companyYingShou: String? = null,
            var companyNaiShui: String? = null,
            var reason: String? = null,
            var companySystemPostBean: SystemHyBean? = null,
            var companyWelfareList: ArrayList<String>? = null,
            var companyRemark: String? = null,
            var logo: String? = null,
            var imageList: ArrayList<String> = ArrayList(),
            var userInfoBean: UserInfoBean? = null,
    )

    /**
     * This adapter draws the certificate grid. An empty string stands for the add tile and any
     * other string is an image URL.
     */
    class ImageListBeanAdapter(data: List<String>) :
            BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_file_image, data
            ) {
        /**
         * The fragment is set in initView. The counter text is updated only when it is present.
         */
        var fragment: FgRecruiterCompany? = null
        /**
         * The counter is recalculated on every bind. A trailing empty add tile is left out of the
         * count, so ["u1",""] shows "1/2" and ["u1","u2"] shows "2/2".
         */
        override fun convert(baseViewHolder: BaseViewHolder, bean: String?) {
            if (TextUtils.isEmpty(data[data.size - 1])) {
                fragment?.binding?.imageNumTv?.text = "${data.size - 1}/${fragment?.MAX_SIZE ?: 2}"
            } else {
                fragment?.binding?.imageNumTv?.text = "${data.size}/${fragment?.MAX_SIZE ?: 2}"
            }
            val itemView = baseViewHolder.itemView
            // The add tile hides the close icon and shows the add drawable. Image tiles show the
            // close icon and load the URL with the same rounded crop as the logo.
            if (TextUtils.isEmpty(bean)) {
                itemView.findViewById<ImageView>(R.id.closeIv).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.fileIv).setImageResource(
                        R.drawable.gallery_add_ic
                )
            } else {
                itemView.findViewById<ImageView>(R.id.closeIv).visibility = View.VISIBLE

                val radius: Int = DisplayUtil.diptopx(itemView.context, 4f)
                val options1: RequestOptions =
                        RequestOptions()
                                .transform(
                                        CenterCrop(),
                                        RoundedCorners(radius)
                                )

                Glide.with(itemView.context)
                        .load(bean)
                        .placeholder(R.mipmap.logo_com_rect)
                        .apply(options1)
                        .into(itemView.findViewById<ImageView>(R.id.fileIv))
            }
            itemView.findViewById<ImageView>(R.id.closeIv).onClick(
                    block = ImageRemoveListener( // the close/add listeners are ImageRemoveListener and ImagePickListener
                            bean,
                            this,
                            baseViewHolder
                    )
            )
            // The whole item uses ImagePickListener with its value and this adapter, so the add
            // tile and image tiles share one handler.
            itemView.onClick(block = ImagePickListener(bean, this))
        }
    }

    /**
     * These are the argument keys that initView reads to prefill the email and phone fields.
     */
    companion object {
        const val EMAIL = "email"
        const val PHONE = "phone"
    }
}
