/*
 * Shows a recruiter's profile (photo, name, nickname, department, post, phone, email), lets the
 * user edit it, and submits it to the server. The editable state lives in myTempData: its setter
 * pushes the values into the views, and text watchers write each edit back, so the fields and the
 * data stay in step. Before the gallery or camera opens, myTempData is parked in
 * ApplicationData.application.tempData, and onResume takes it back from there. Each server call
 * goes through MobileApi, and an observer object that receives this fragment handles the reply.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.UserBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.databinding.DialogPhotoBinding
import com.hr.cloud.databinding.FgRecruiterInformationBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.RegularUtil
import com.hr.cloud.utils.UploadImageUtils
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick

class FgRecruiterInformation : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through binding?., so
     * calls made while no view exists do nothing.
     */
    var _layoutBind: FgRecruiterInformationBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container. The root
        // is returned for the system to attach.
        _layoutBind = FgRecruiterInformationBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        // initView must run first. It reads the "type" argument into myTempData and installs the
        // text watchers before initData assigns myTempData and pushes it into the views.
        initView()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    /**
     * Each null field becomes an empty string. The photo is loaded only when photoUrl is non-null,
     * so an earlier image stays otherwise. Because the watchers are already installed, each
     * setText writes the trimmed text back into myTempData. For example, a name of " Ann " still
     * shows " Ann " but is stored as "Ann".
     */
    fun tempDataToView() {
        binding?.apply {
            nameEdit.setText(myTempData.name ?: "")
            nicknameEdit.setText(myTempData.nickName ?: "")
            departmentEdit.setText(myTempData.bm ?: "")
            workerEdit.setText(myTempData.post ?: "")
            phoneEdit.setText(myTempData.phone ?: "")
            emailEdit.setText(myTempData.email ?: "")
            myTempData.photoUrl?.let { url ->
                val options = RequestOptions().transform(CenterCrop(), CircleCrop())
                Glide.with(this@FgRecruiterInformation)
                    .load(url)
                    .placeholder(R.mipmap.default_head)
                    .apply(options) //形状
                    .into(photoIv)
            }
        }
    }

    /**
     * type picks the button label and visibility and the back behaviour. A null userInfoBean makes
     * initData fetch the user info.
     */
    data class MyTempData(
        var type: Int = 0,
        var userInfoBean: UserInfoBean? = null,
        var photoUrl: String? = null,
        var name: String? = null,
        var nickName: String? = null,
        var bm: String? = null,
        var post: String? = null,
        var phone: String? = null,
        var email: String? = null,
    )

    /**
     * Every assignment redraws the views, even assigning the same object to itself. Changing a
     * single field does not go through this setter and does not redraw.
     */
    var myTempData: MyTempData = MyTempData()
        set(value) {
            field = value
            Log.i(TAG, "myTempData: set $value")
            tempDataToView()
        }

    private fun initData() {
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "tempData: $tempData")
        // Checks whichever MyTempData is at hand: the parked one if there is one, otherwise the
        // fragment's own. In both cases it fetches user info when userInfoBean is null. Copying
        // the parked data into myTempData happens in onResume, not here.
        if (tempData != null && tempData is MyTempData) {
            if (tempData.userInfoBean == null) {
                initUserInfo()
            }
        } else {
            if (myTempData.userInfoBean == null) {
                initUserInfo()
            }
        }

        // Assigns the object to itself only to trigger the setter and fill the views.
        myTempData = myTempData
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Applies the status bar colour again each time the fragment becomes visible.
        if (!hidden) {//显示
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * Filled in onResume when the parked tempData is a FgTabMy.IdentityChanged. Otherwise it keeps
     * its earlier value.
     */
    var identityChanged: FgTabMy.IdentityChanged? = null
    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "tempData: $tempData")
        // tempData is checked against two types, and at most one can match. A MyTempData here
        // brings back the edits saved before the gallery or camera opened.
        val identityChanged =
            if (tempData is FgTabMy.IdentityChanged) tempData else null
        if (identityChanged != null) {
            this.identityChanged = identityChanged
        }
        val myTempData =
            if (tempData is MyTempData) tempData else null
        if (myTempData != null) {
            this.myTempData = myTempData
        }
        // Redraws even when nothing was restored.
        this.myTempData = this.myTempData//会显示
    }


    private fun initView() {
        // getInt gives 0 when the key is missing. type is null only when there are no arguments,
        // and then myTempData.type keeps its current value.
        val type = arguments?.getInt("type", 0)
        if (type != null) {
            myTempData.type = type
        }
        binding?.btn?.text = if (myTempData.type == 1) {
            "提交"
        } else {
            " 下一步"
        }
        // Any type other than 0 or 1, such as 2, hides the button completely.
        if (myTempData.type != 0 && myTempData.type != 1) {
            binding?.btn?.visibility = View.GONE
        }
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            // With type 1, back is ordinary navigation. With any other type, back switches roles:
            // a usertype of "1" asks for "2", and anything else, including a missing user, asks
            // for "1". ChangeRolesObserver handles the reply.
            if (myTempData.type == 1) {
                activity?.onBackPressed()
            } else {
                val userBean = UserUtils.getUserBean()
                // switch to the other role
                val userType = if (userBean?.usertype == "1") {
                    "2"
                } else {
                    "1"
                }
                MobileApi.instance.user_changeroles(
                    phpsessid = userBean?.PHPSESSID,
                    uid = userBean?.uid,
                    roles = userType,
                ).subscribe(
                    ChangeRolesObserver(
                        this@FgRecruiterInformation,
                        userBean,
                        requireActivity()
                    )
                )
            }
        }

        // Shown just before the profile is submitted and dismissed in onDestroy.
        loadingDialog = LoadingDialog(activity).apply {
            setMessage("加载中...")
        }

        binding?.apply {
            photoIv.setOnClickListener {
                showPhotoDialog()
            }
            // The phone cannot be edited here; tapping the row opens the modify-phone screen.
            // phoneEdit has no watcher, so its text only comes from myTempData.phone.
            phoneLl.setOnClickListener {
                activity?.let {
                    NavActivity.start(it, R.id.fg_modify_phone, null)
                }
            }

            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                // Only afterTextChanged does any work, storing the trimmed text, or null when the
                // text is null. The other four watchers follow the same pattern for their fields.
                override fun afterTextChanged(s: Editable?) {
                    myTempData.name = s?.toString()?.trim()
                }
            })
            nicknameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    myTempData.nickName = s?.toString()?.trim()
                }
            })
            departmentEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    myTempData.bm = s?.toString()?.trim()
                }
            })
            workerEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    myTempData.post = s?.toString()?.trim()
                }
            })
            emailEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    myTempData.email = s?.toString()?.trim()
                }
            })

            // Fields are checked in screen order, and the first one that fails shows a toast and
            // stops the submit. The values sent are the raw edit texts, not the trimmed copies in
            // myTempData. The photo is not required, so face may be null.
            binding?.btn?.onClick {
                val userBean: UserBean? = UserUtils.getUserBean()
                val phpsessid = userBean?.PHPSESSID
                val pic = myTempData.photoUrl  //图片
                val name = nameEdit.text.toString()//真实姓名
                if (name.trim().isEmpty()) {
                    showToast("请输入姓名")
                    return@onClick
                }
                val nickna = nicknameEdit.text.toString()//昵称花名
                if (nickna.isBlank()) {
                    showToast("请输入昵称花名")
                    return@onClick
                }
                val bm = departmentEdit.text.toString()//部门
                if (bm.isBlank()) {
                    showToast("请输入您的部门")
                    return@onClick
                }
                val post = workerEdit.text.toString()//职位
                if (post.isBlank()) {
                    showToast("请填写您的真实职位")
                    return@onClick
                }
                val phone = phoneEdit.text.toString() //电话
                if (phone.isBlank()) {
                    showToast("请设置电话号码")
                    return@onClick
                }
                val email = emailEdit.text.toString()//邮箱
                if (email.isBlank()) {
                    showToast("请输入邮箱")
                    return@onClick
                }
                // Runs only after the email is known to be non-blank. For example, "a@b" passes
                // the blank check, and RegularUtil.isEmail alone decides whether it is accepted.
                if (!RegularUtil.isEmail(email)) {
                    showToast("邮箱格式不正确")
                    return@onClick
                }
                loadingDialog?.show()
                // A user type of "2" goes to company_companyuinfo; any other value, including
                // null, goes to company_hruinfo. Both calls get the same arguments.
                if (UserTypeUtils.getUserType() == "2") {
                    MobileApi.instance.company_companyuinfo(
                        phpsessid = phpsessid,
                        uid = userBean?.uid,
                        name = name,//真实姓名
                        nickname = nickna,//昵称花名
                        bm = bm,//部门
                        post = post,//职位
                        mobile = phone,//电话
                        email = email,//邮箱
                        face = pic,//图片
                    ).subscribe(
                        HruInfoObserver( // both endpoints answer alike; CompanyInfoObserver is FgCompanyDetail's
                            this@FgRecruiterInformation,
                            userBean,
                            name,
                            email,
                            phone,
                            requireActivity()
                        )
                    )
                } else {
                    MobileApi.instance.company_hruinfo(
                        phpsessid = phpsessid,
                        uid = userBean?.uid,
                        name = name,//真实姓名
                        nickname = nickna,//昵称花名
                        bm = bm,//部门
                        post = post,//职位
                        mobile = phone,//电话
                        email = email,//邮箱
                        face = pic//图片
                    ).subscribe(
                        HruInfoObserver(
                            this@FgRecruiterInformation,
                            userBean,
                            name,
                            email,
                            phone,
                            requireActivity()
                        )
                    )
                }
            }


        }
    }

    private fun initUserInfo() {

        val userBean: UserBean? = UserUtils.getUserBean()
        val phpsessid = userBean?.PHPSESSID
        // When no user type is stored, "2" is used. UserInfoObserver handles the reply.
        MobileApi.instance.user_info(
            PHPSESSID = phpsessid,
            usertype = UserTypeUtils.getUserType() ?: "2",
            uid = userBean?.uid,
        ).subscribe(
            UserInfoObserver(
                this@FgRecruiterInformation,
                userBean,
                requireActivity()
            )
        )

    }

    private var photoDialog: BottomSheetDialog? = null
    /**
     * The dialog is built on the first tap and reused afterwards. If there is no activity, it
     * stays null, nothing is shown, and the next tap tries again.
     */
    private fun showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = activity?.let { BottomSheetDialog(it) }
            val photoDialogBinding = photoDialog?.layoutInflater?.let {
                DialogPhotoBinding.inflate(it)
            }
            if (photoDialogBinding != null) {
                val root: View = photoDialogBinding.root
                photoDialog?.setContentView(root)
                photoDialogBinding.tvCancel.onClick {
                    photoDialog?.dismiss()
                }
                photoDialogBinding.tvAlbum.onClick {
                    // The sheet is dismissed before the picker or camera opens, so it is not left
                    // over when the user returns.
                    photoDialog?.dismiss()
                    openSystemGallery()
                }
                photoDialogBinding.tvTakePhoto.onClick {
                    photoDialog?.dismiss()
                    takePhoto()
                }
            }
        }
        photoDialog?.show()
    }


    /**
     * Parks myTempData first, so edits not yet submitted survive leaving the screen and come back
     * in onResume. Only one image can be picked, and it goes through the shared crop and compress
     * engines.
     */
    private fun openSystemGallery() {
        /** 系统相册 */
        ApplicationData.application.tempData = myTempData
        Log.i(TAG, "openSystemGallery: $myTempData")
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(UploadImageUtils.compressEngine)
            .setCropEngine(UploadImageUtils.cropEngine)
            .forSystemResult(onResultCallbackListener())
    }

    /**
     * Parks the data the same way as openSystemGallery, but opens the camera and uses forResult
     * instead of forSystemResult.
     */
    private fun takePhoto() {
        /** 相机 */
        ApplicationData.application.tempData = myTempData
        Log.i(TAG, "takePhoto: $myTempData")
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(UploadImageUtils.cropEngine)
            .setCompressEngine(UploadImageUtils.compressEngine)
            .forResult(onResultCallbackListener())
    }

    private fun onResultCallbackListener() =
        object : OnResultCallbackListener<LocalMedia> {

            // Only the first item is used. A null or empty list is ignored, and so is cancelling.
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {  //图片或视频 选择成功
                Log.i(TAG, "onResult: $result")
                result?.let {
                    if (it.isNotEmpty()) {
                        val localMedia = it[0]
                        localMedia?.let {
                            setLocalMedia(localMedia)
                        }
                    }
                }
            }

            override fun onCancel() {}
        }

    private fun setLocalMedia(localMedia: LocalMedia) {
        // Choice of path: cropped and not compressed gives cutPath, and neither cropped nor
        // compressed gives path. Any compressed image gives compressPath, so cropped and
        // compressed together also gives compressPath.
        val path = if (localMedia.isCut && !localMedia.isCompressed) {// 裁剪过
            localMedia.cutPath
        } else if (!localMedia.isCut && !localMedia.isCompressed) {// 原图
            localMedia.path
        } else {// 压缩过
            localMedia.compressPath
        }
        val userBean = UserUtils.getUserBean()
        val phpsessid = userBean?.PHPSESSID
        // Uploads the chosen file with type "1". UploadImageObserver gets this fragment and
        // handles the reply.
        MobileApi.instance.system_uploadimg(
            phpsessid = phpsessid,
            uid = userBean?.uid,
            type = "1",
            path = path
        )
            .subscribe(UploadImageObserver(this@FgRecruiterInformation, requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog so it is not left showing after the fragment is destroyed.
        loadingDialog?.dismiss()
    }


}
