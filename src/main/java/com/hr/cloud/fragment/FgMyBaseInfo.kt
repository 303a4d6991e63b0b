/*
 * Shows a user's basic profile (name, nickname, sex, birthday, education, work experience, living
 * region, phone, avatar), lets the user edit it and sends it with resume_saveresume. All editable
 * state lives in myTempData. Its setter repaints every view from whichever bean it holds and
 * writes itself back to the global ApplicationData.application.tempData slot, so code that changes
 * a field inside it reassigns the property to redraw. The same global slot carries values in and
 * out: initData reads what the opening screen left there, the name editor and city screen return a
 * String or FgCity.CitySelected that onResume applies, and the slot is refreshed before the
 * gallery or camera opens. Education and experience pickers exist only after their option lists
 * arrive from the network, and a picked avatar is cropped with UCrop, compressed with Luban, shown
 * locally and then uploaded.
 */
package com.hr.cloud.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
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
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.ResumeShowBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.databinding.DialogGenderBinding
import com.hr.cloud.databinding.DialogPhotoBinding
import com.hr.cloud.databinding.FgMyBaseInfoBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.ImageLoaderUtils
import com.hr.cloud.utils.UserUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FgMyBaseInfo : BaseFragment() {

    /**
     * Holds the click codes kept in clickAction and a crop-engine factory that uses no fragment
     * state, so it can be static.
     */
    companion object {
        /**
         * Values for clickAction. onResume uses them to decide whether a String returned through
         * the global slot is the new name or the new nickname; 0 means no edit is pending.
         */
        const val CLICK_NAME = 1
        const val CLICK_NICK_NAME = 2

        /**
         * Argument key read in initData, where its value is only logged.
         */
        const val DATA = "data"

        /**
         * Builds the crop step for the picture selector. The current item's path becomes the input
         * Uri, the output is a new CROP_-prefixed .jpg in the app sandbox, and every selected
         * item's path is handed to UCrop so it knows the whole set to crop.
         */
        fun getCropEngine(): CropEngine {
            return CropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                val currentCropPath = currentLocalMedia.getAvailablePath()
                // Content and http paths are already URIs and are parsed as they are; a plain
                // filesystem path is wrapped as a file Uri instead.
                val inputUri: Uri = if (PictureMimeType.isContent(currentCropPath)
                    || PictureMimeType.isHasHttp(currentCropPath)
                ) {
                    Uri.parse(currentCropPath)
                } else {
                    Uri.fromFile(File(currentCropPath))
                }
                val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
                val outUri: Uri = Uri.fromFile(
                    File(
                        ImageLoaderUtils.getSandboxPath(fragment.context),
                        fileName
                    )
                )
                val options = buildOptions()

                // With the single-selection mode used by openSystemGallery, this list holds just
                // one path.
                val dataCropSource = ArrayList<String>()
                dataSource.indices.forEach {
                    val media = dataSource.get(it)
                    dataCropSource.add(media.availablePath)
                }
                val uCrop = UCrop.of(inputUri, outUri, dataCropSource)
                uCrop.withOptions(options)
                uCrop.setImageEngine(CropImageEngine())
                // Starting from the fragment with the selector's requestCode routes the cropped
                // result back to this fragment, where the selector can collect it.
                uCrop.start(fragment.requireActivity(), fragment, requestCode)
            }
        }

        /**
         * Multi-crop skipping stays allowed, and the user may zoom up to 100 times while cropping.
         */
        private fun buildOptions(): UCrop.Options {
            val options = UCrop.Options()
            options.isForbidSkipMultipleCrop(false)
            options.setMaxScaleMultiplier(100f)
            return options
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. All view access goes through binding
     * with ?., so picker, dialog and network callbacks that arrive after the view is gone touch no
     * views.
     */
    var _layoutBind: FgMyBaseInfoBinding? = null
    internal val binding
        get() = _layoutBind

    /**
     * Created in initCustomTimePicker from initView; tapping the birthday row before then does
     * nothing.
     */
    private var pvBirthday: TimePickerView? = null
    /**
     * Both stay null until handleEducation or handleWorkExperience receives its list, so tapping
     * their rows before then does nothing.
     */
    var pvEducation: OptionsPickerView<EducationBean>? = null
    var pvWorkExperience: OptionsPickerView<WorkExperienceBean>? = null
    var photoDialog: BottomSheetDialog? = null
    var genderDialog: BottomSheetDialog? = null
    /**
     * Option lists from the network. Picker indices and checkedEducationIndex /
     * checkedWorkExperienceIndex index into them.
     */
    var workExperienceBeanList: List<WorkExperienceBean>? = null
    var educationBeanList: List<EducationBean>? = null

    /**
     * Working copy of the profile. Which bean is set depends on what the opening screen put in the
     * global slot. Edit handlers write to both beans with ?., so whichever one is present gets the
     * change; media holds the last picked image.
     */
    data class MyTempData(
        var userInfoBean: UserInfoBean? = null,
        var resumeShowBean: ResumeShowBean? = null,
        var resumeChanged: FgEditResume.ResumeChanged? = null,
        var media: LocalMedia? = null,
    )

    /**
     * Every assignment repaints the screen, even assigning the same object. Because the data class
     * fields are vars, changing one of them does not run this setter, which is why the code
     * reassigns myTempData to itself elsewhere.
     */
    var myTempData = MyTempData()
        set(value) {
            field = value
            Log.i(TAG, "myTempData: set ${value?.toString()}")
            Log.i(TAG, "set myTempData: ${field?.toString()}")

            val userInfoBean = value.userInfoBean
            val resumeShowBean = value.resumeShowBean
            val media = value.media


            /**
             * CenterCrop fills a square first, and CircleCrop then clips that square to a round
             * avatar.
             */
            val options =
                RequestOptions()
                    .transform(CenterCrop(), CircleCrop())

            userInfoBean?.let {
                // These fields feed the save request: sex, education id, experience id and photo
                // are sent from them rather than from the text views.
                sex = userInfoBean.sex
                eduid = userInfoBean.edu
                exp = userInfoBean.exp
                face = userInfoBean.photo

                Log.i(TAG, "set face: $face")
                binding?.headerImg?.let {
                    Glide.with(this)
                        .load(userInfoBean.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(options)
                        .into(it)
                }
                binding?.nameEdit?.setText(userInfoBean.name)
                binding?.nicknameEdit?.setText(userInfoBean.nickname)
                binding?.tvSex?.setText(userInfoBean.sexN)
                binding?.birthdayEdit?.setText(userInfoBean.birthday)
                binding?.educationEdit?.setText(userInfoBean.eduN)
                binding?.experienceEdit?.setText(userInfoBean.expN)
                binding?.regionEdit?.setText(userInfoBean.living)
                // True for both null and blank, because null != false also holds. For example,
                // null or "" falls back to the logged-in user's number, while a filled number is
                // kept. The fallback is written back into the bean so that it persists.
                if (userInfoBean.moblie?.isBlank() != false) {
                    userInfoBean.moblie = UserUtils.userBean?.moblie
                }
                binding?.phoneEdit?.setText(userInfoBean.moblie)

            }

            /**
             * Applied after userInfoBean, so when both beans are set, the resume values end up on
             * screen and in the fields.
             */
            resumeShowBean?.let {
                sex = resumeShowBean.sex
                eduid = resumeShowBean.edu
                exp = resumeShowBean.exp
                face = resumeShowBean.photo

                Log.i(TAG, "set face: $face")
                binding?.headerImg?.let {
                    Glide.with(this)
                        .load(resumeShowBean.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(options)
                        .into(it)
                }
                binding?.nameEdit?.setText(resumeShowBean.name)
                binding?.nicknameEdit?.setText(resumeShowBean.nickname)
                binding?.tvSex?.setText(resumeShowBean.sexN)
                binding?.birthdayEdit?.setText(resumeShowBean.birthday)
                binding?.educationEdit?.setText(resumeShowBean.eduN)
                binding?.experienceEdit?.setText(resumeShowBean.expN)
                binding?.regionEdit?.setText(resumeShowBean.living)
                if (resumeShowBean.telphone?.isBlank() != false) {
                    resumeShowBean.telphone = UserUtils.userBean?.moblie
                }
                binding?.phoneEdit?.setText(resumeShowBean.telphone)
            }


            media?.let { media ->
                Log.i(TAG, "compressPath: ${media.compressPath}")
                Log.i(TAG, "availablePath: ${media.availablePath}")
                Log.i(TAG, "path: ${media.path}")
                Log.i(TAG, "realPath: ${media.realPath}")
                Log.i(TAG, "originalPath: ${media.originalPath}")
                Log.i(TAG, "sandboxPath: ${media.sandboxPath}")
                Log.i(TAG, "cutPath: ${media.cutPath}")

                // Picks the file that reflects the final edit: cut but not compressed gives
                // cutPath, untouched gives the original path, and any compression gives
                // compressPath. So a photo that was both cropped and compressed uses compressPath.
                val path = if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    media.cutPath
                } else if (!media.isCut && !media.isCompressed) {
                    // 原图
                    media.path
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    media.compressPath
                }

                if (PictureMimeType.isContent(path)
                    && !media.isCut
                    && !media.isCompressed
                ) {
                    val uri = Uri.parse(path)
                    binding?.headerImg?.let {
                        Glide.with(this)
                            .load(uri)
                            .placeholder(R.mipmap.default_head)
                            .apply(options)
                            .into(it)
                    }
                } else {
                    binding?.headerImg?.let {
                        Glide.with(this)
                            .load(path)
                            .placeholder(R.mipmap.default_head)
                            .apply(options)
                            .into(it)
                    }
                }
            }

            /**
             * Publishes the current state so that onResume and the next screen see the latest
             * edits.
             */
            ApplicationData.application.tempData = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the root view is returned and attached by the framework.
        _layoutBind = FgMyBaseInfoBinding.inflate(layoutInflater)
        val view = binding!!.root

        // initView has to run first: it builds the date picker and dialogs, and initData's final
        // reassignment fills the views that initView set up.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    /**
     * The global slot can hold different types depending on who opened this screen. The local
     * tempData keeps the original value, so only the matching cast fires. For example, a
     * UserInfoBean is wrapped into myTempData and the slot is replaced by the wrapper.
     */
    private fun initData() {
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "data: $tempData")
        (tempData as? UserInfoBean)?.let {
            myTempData.userInfoBean = it
            ApplicationData.application.tempData = myTempData
        }
        (tempData as? ResumeShowBean)?.let {
            myTempData.resumeShowBean = it
            ApplicationData.application.tempData = myTempData
        }
        (tempData as? String)?.let {
            myTempData.userInfoBean?.name = it
            myTempData.resumeShowBean?.name = it
            ApplicationData.application.tempData = myTempData
        }
        (tempData as? MyTempData)?.let {
            myTempData = it
        }

        // The argument is only logged and does not change the form.
        arguments?.let {
            val data = it.get(DATA)
            data?.let {
                Log.i(TAG, "arguments.data: $data")
            }
        }
        // reassigning runs the setter, which refreshes the views
        myTempData = myTempData


        // Each call starts a network fetch; its picker becomes usable only after the matching
        // handle* method runs.
        initWorkExperience()
        initEducation()
    }


    /**
     * Builds the education picker. options1 indexes educationBeanList. Choosing an entry shows its
     * name, remembers the index for saving, copies id and name into both beans and republishes the
     * slot.
     */
    private fun initpvEducation() {
        pvEducation = OptionsPickerBuilder(activity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                val bean = educationBeanList?.get(options1)
                val text = bean?.name
                binding?.educationEdit?.setText(text)

                // Save uses this index to override eduid. It stays -1 while nothing has been
                // picked, and then the id loaded from the bean is kept.
                checkedEducationIndex = options1

                myTempData.userInfoBean?.edu = bean?.id
                myTempData.resumeShowBean?.edu = bean?.id
                myTempData.userInfoBean?.eduN = text
                myTempData.resumeShowBean?.eduN = text
                ApplicationData.application.tempData = myTempData

            })
            .setLayoutRes(R.layout.pickerview_custom_options
            ) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    pvEducation?.run {
                        returnData()
                        dismiss()
                    }
                }
                ivCancel.setOnClickListener { pvEducation?.dismiss() }
            }

            .build<EducationBean>()
        pvEducation?.setPicker(educationBeanList)

    }


    /**
     * Stores the list and rebuilds the picker, so each call replaces the previous picker and its
     * options.
     */
    internal fun handleEducation(list: List<EducationBean>) {
        educationBeanList = list
        initpvEducation()
    }


    private fun initEducation() {
        // The observer is given this fragment and its activity for handling the response.
        MobileApi.instance.system_education().subscribe(object : EducationObserver(this, requireActivity()) {})
    }

    /**
     * Re-applies the title-bar status colour each time this fragment becomes visible after being
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * Applies results that other screens left in the global slot, then reassigns myTempData to
     * repaint the views and republish the slot.
     */
    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        Log.i(TAG, "tempData: $tempData")
        (tempData as? FgCity.CitySelected)?.let { city ->
            if (city.type == FgCity.TYPE_LIVING) {
                city.selectedList?.let { list ->
                    val builder = StringBuilder()
                    // Joins the city names with single spaces. For example, three selected levels
                    // A, B and C become "A B C", with no leading space.
                    list.forEachIndexed { index, cityBean ->
                        if (index == 0) {
                            builder.append(cityBean.name)
                        } else {
                            builder.append(" ")
                            builder.append(cityBean.name)
                        }
                    }

                    val s = builder.toString()
                    binding?.regionEdit?.setText(s)
                    myTempData.resumeShowBean?.living = s
                    myTempData.userInfoBean?.living = s
                    ApplicationData.application.tempData = myTempData
                }
            }
        }
        (tempData as? String)?.let {
            // A String is the edited text from the name editor, and clickAction records which row
            // opened it. With clickAction 0, the String is ignored apart from the slot being
            // overwritten.
            when (clickAction) {
                CLICK_NAME -> {
                    // setText is posted so it runs after the views finish resuming.
                    binding?.nameEdit?.post {
                        binding?.nameEdit?.setText(it)
                    }

                    myTempData.resumeShowBean?.name = it
                    myTempData.userInfoBean?.name = it
                }
                CLICK_NICK_NAME -> {
                    binding?.nicknameEdit?.post {
                        binding?.nicknameEdit?.setText(it)
                    }

                    myTempData.resumeShowBean?.nickname = it
                    myTempData.userInfoBean?.nickname = it
                }
            }

            // Cleared so that a later String in the slot is not applied to the same field again.
            clickAction = 0
            ApplicationData.application.tempData = myTempData

        }

        (tempData as? MyTempData)?.let {
            myTempData = it
        }

        // Repaints from the updated beans, which also shows a name or nickname before the posted
        // setText runs.
        myTempData = myTempData

    }


    /**
     * Works out the same final file path as the setter, repaints so the local image appears at
     * once, then uploads that file with the session id and user id. Handling the response is left
     * to LocalMediaObserver.
     */
    private fun setLocalMedia() {
        myTempData.media?.let { media ->
            val path = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                // 原图
                media.path
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }


            myTempData = myTempData



            val userBean = UserUtils.userBean
            val resultObservable = MobileApi.instance.system_uploadimg(
                userBean?.getPHPSESSID(),
                userBean?.uid, "1", path
            )
            resultObservable.subscribe(object : LocalMediaObserver(this, requireActivity()) {})

        }
    }

    /**
     * Last date picked in the birthday picker; null until the user picks one.
     */
    var birthDay: Date? = null
    /**
     * Wires up the screen: loading dialog, bottom sheets for the photo source and gender, row taps
     * that open other screens or pickers, and the save button. The birthday picker is built last.
     */
    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        setLoadingDialog(LoadingDialog(activity))
        getLoadingDialog()!!.setMessage("加载中...")
        photoDialog = activity?.let { BottomSheetDialog(it) }
        photoDialog?.let {
            val binding = DialogPhotoBinding.inflate(it.layoutInflater)
            val view = binding.root
            photoDialog?.setContentView(view)
            binding.tvCancel?.onClick {
                photoDialog?.dismiss()
            }
            // The sheet is dismissed before the gallery or camera opens, so it is not still
            // showing on return.
            binding.tvAlbum?.onClick {
                photoDialog?.dismiss()
                openSystemGallery()
            }
            binding.tvTakePhoto?.onClick {
                photoDialog?.dismiss()
                takePhoto()
            }
        }

        genderDialog = activity?.let { BottomSheetDialog(it) }
        genderDialog?.let {
            val binding = DialogGenderBinding.inflate(it.layoutInflater)
            val view = binding.root
            genderDialog?.setContentView(view)
            binding.tvCancel?.onClick {
                genderDialog?.dismiss()
            }
            binding.tvMale?.onClick {
                genderDialog?.dismiss()
                this@FgMyBaseInfo.binding?.tvSex?.setText("男")
                // The code "1" goes with the label 男 and "0" with 女. The code is kept in the sex
                // field and both beans, and the label in sexN.
                sex = "1"
                myTempData.resumeShowBean?.sex = sex
                myTempData.userInfoBean?.sex = sex

                myTempData.resumeShowBean?.sexN = "男"
                myTempData.userInfoBean?.sexN = "男"
                ApplicationData.application.tempData = myTempData
            }
            binding.tvFemale?.onClick {
                genderDialog?.dismiss()
                this@FgMyBaseInfo.binding?.tvSex?.setText("女")
                sex = "0"
                myTempData.resumeShowBean?.sex = sex
                myTempData.userInfoBean?.sex = sex

                myTempData.resumeShowBean?.sexN = "女"
                myTempData.userInfoBean?.sexN = "女"
                ApplicationData.application.tempData = myTempData
            }
        }


        binding?.rlPhoto?.onClick {
            photoDialog?.show()
        }
        binding?.rlGender?.onClick {
            genderDialog?.show()
        }
        binding?.rlPhone?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_modify_phone, null)
            }
        }
        // Leaves the current name in the global slot as a String for the editor screen and records
        // CLICK_NAME, so onResume knows where the returned String belongs.
        binding?.rlName?.onClick {
            activity?.let {
                clickAction = CLICK_NAME
                ApplicationData.application.tempData = binding?.nameEdit?.text?.toString()
                val bundle = Bundle()
                bundle.putInt("type", 5)
                NavActivity.start(it, R.id.fg_edit_name, bundle)
            }
        }

        // Same hand-off as the name row, but flagged CLICK_NICK_NAME and started with type 6.
        binding?.rlNickName?.onClick {
            activity?.let {
                clickAction = CLICK_NICK_NAME
                ApplicationData.application.tempData = binding?.nicknameEdit?.text?.toString()
                val bundle = Bundle()
                bundle.putInt("type", 6)
                NavActivity.start(it, R.id.fg_edit_name, bundle)
            }
        }

        // Shows the logged-in user's phone right away; the setter later overwrites it from the
        // loaded bean.
        binding?.phoneEdit?.setText(UserUtils.userBean?.moblie)


        binding?.experienceLl?.onClick {
            pvWorkExperience?.show()
        }
        binding?.educationLl?.onClick {
            pvEducation?.show()
        }
        binding?.birthdayLl?.onClick {
            pvBirthday?.show()
        }
        binding?.regionLl?.onClick {
            val bundle = Bundle()
            bundle.putInt(FgCity.TYPE, FgCity.TYPE_LIVING)
            activity?.let { NavActivity.start(it, R.id.fg_city, bundle) }
        }
        binding?.regionLl?.onClick {
            activity?.let {
                val bundle = Bundle()
                bundle.putInt(FgCity.TYPE, FgCity.TYPE_LIVING)
                NavActivity.start(it, R.id.fg_city, bundle)
            }
        }
        // Taps on the text fields are forwarded to their rows, so both open the same picker or
        // screen.
        binding?.birthdayEdit?.onClick {
            binding?.birthdayLl?.performClick()
        }
        binding?.educationEdit?.onClick {
            binding?.educationLl?.performClick()
        }
        binding?.experienceEdit?.onClick {
            binding?.experienceLl?.performClick()
        }
        binding?.regionEdit?.onClick {
            binding?.regionLl?.performClick()
        }

        // Reassigns myTempData first, which repaints and republishes the state. Then it checks the
        // fields in order, and the first empty one shows its toast and stops the save. For
        // example, a name of only spaces trims to empty and stops at the first check.
        binding?.btn?.onClick {
            Log.i(TAG, "onClick: $myTempData")
            myTempData = myTempData



            val name = binding?.nameEdit?.text?.toString()
            if (name!!.trim().isEmpty()) {
                showToast("请输入姓名")
                return@onClick
            }
            val nickName = binding?.nicknameEdit?.text?.toString()
            if (nickName!!.isBlank()) {
                showToast("请输入昵称")
                return@onClick
            }

            val birthday = binding?.birthdayEdit?.text?.trim().toString().trim()
            if (birthday?.isBlank() != false) {
                showToast("请选择出生年份")
                return@onClick
            }

            val sex = binding?.tvSex?.text?.toString()
            if (sex!!.isBlank()) {
                showToast("请选择性别")
                return@onClick
            }

            val exp = binding?.experienceEdit?.text?.toString()
            if (exp!!.isBlank()) {
                showToast("请选择工作经验")
                return@onClick
            }

            val region = binding?.regionEdit?.text?.toString()
            if (region!!.isBlank()) {
                showToast("请输入现居住地")
                return@onClick
            }

            // nativeRegion holds the education field's text. Only its emptiness is checked; the
            // value sent for education is eduid.
            val nativeRegion = binding?.educationEdit?.text?.toString()
            if (nativeRegion!!.isBlank()) {
                showToast("请选择最高学历")
                return@onClick
            }

            val phone = binding?.phoneEdit?.text?.toString()
            if (phone!!.trim().isEmpty()) {
                showToast("请输入手机号")
                return@onClick
            }


            val userBean = UserUtils.userBean
            // A picked index takes priority over the id loaded from the bean; -1 means the picker
            // was not used this session.
            if (checkedEducationIndex >= 0) {
                educationBeanList?.get(checkedEducationIndex)?.id?.let {
                    eduid = it
                }
            }
            if (checkedWorkExperienceIndex >= 0) {
                workExperienceBeanList?.get(checkedWorkExperienceIndex)?.id?.let {
                    this@FgMyBaseInfo.exp = it
                }
            }
            // Name, birthday, phone, region and nickname come from the text views. Sex, education
            // id, experience id and photo come from the fragment fields. Handling the response is
            // left to SaveResumeObserver.
            val resultObservable = MobileApi.instance.resume_saveresume(
                userBean?.getPHPSESSID(),
                userBean?.uid,
                name,
                birthday,
                phone,
                region,
                this@FgMyBaseInfo.sex,
                eduid,
                this.exp,
                face,
                nickName
            )
            resultObservable.subscribe(object : SaveResumeObserver(this, requireActivity()) {})
        }
        initCustomTimePicker()
    }


    /**
     * Compression step for the picture selector. Paths become Uris by the same rule as in the crop
     * engine. An empty input list is returned unchanged at once; otherwise the results come back
     * through CompressCallback.
     */
    class ImageCompressEngine : CompressEngine {
        override fun onStartCompress(
            context: Context, list: ArrayList<LocalMedia>,
            listener: OnCallbackListener<ArrayList<LocalMedia>>
        ) {
            val compressFileList = ArrayList<Uri>()
            list.forEach { localMedia ->
                val availablePath = localMedia.availablePath
                val uri = if (PictureMimeType.isContent(availablePath)
                    || PictureMimeType.isHasHttp(availablePath)
                ) {
                    Uri.parse(availablePath)
                } else {
                    Uri.fromFile(File(availablePath))
                }
                compressFileList.add(uri)
            }

            if (compressFileList.size == 0) {
                listener.onCall(list)
                return
            }

            Luban.with(context)
                .load(compressFileList)
                .ignoreBy(100)
                .filter {
                    (PictureMimeType.isUrlHasImage(it)
                            && !PictureMimeType.isHasHttp(it))
                }
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_").plus(postfix)
                }
                .setCompressListener(CompressCallback(list, listener))
                .launch()
        }
    }

    /**
     * 0 when no name edit is pending; otherwise CLICK_NAME or CLICK_NICK_NAME, set by the rows and
     * cleared in onResume.
     */
    var clickAction = 0;

    private fun openSystemGallery() {
        // Publishing before leaving means that when onResume runs on return, the slot holds this
        // state and the MyTempData branch restores it.
        ApplicationData.application.tempData = myTempData
        Log.i(TAG, "openSystemGallery: $myTempData")
        // Selects a single image from the system gallery, then runs the compress and crop engines
        // before calling the result listener.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(getCompressEngine())
            .setCropEngine(getCropEngine())
            .forSystemResult(onResultCallbackListener())
    }

    private fun takePhoto() {
        // Same hand-off as the gallery: the slot is refreshed before the camera screen takes over.
        ApplicationData.application.tempData = myTempData
        Log.i(TAG, "takePhoto: $myTempData")
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(getCropEngine())
            .setCompressEngine(getCompressEngine())  // 调用压缩引擎
            .forResult(onResultCallbackListener())
    }


    /**
     * Only the first returned item is used. A null or empty result, or a cancel, leaves the form
     * unchanged.
     */
    private fun onResultCallbackListener(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                Log.i(TAG, "onResult: $result")
                result?.let {
                    if (it.isNotEmpty()) {
                        myTempData.media = result.get(0)
                        ApplicationData.application.tempData = myTempData
                        // Stores the image before uploading, because setLocalMedia reads it from
                        // myTempData.media.
                        setLocalMedia()
                    }
                }
            }

            override fun onCancel() {
            }
        }
    }

    private fun getCompressEngine(): CompressEngine {
        // CompressEngineImpl is this file's ImageCompressEngine
        return ImageCompressEngine()
    }


    /**
     * Same pattern as the education picker, for work experience: the index into
     * workExperienceBeanList is remembered for saving, and the id and name go into both beans.
     */
    private fun initPvWorkExperience() {
        pvWorkExperience = OptionsPickerBuilder(activity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                val bean = workExperienceBeanList?.get(options1)
                val text = bean?.name
                binding?.experienceEdit?.setText(text)
                checkedWorkExperienceIndex = options1

                myTempData.userInfoBean?.expN = text
                myTempData.resumeShowBean?.expN = text
                myTempData.userInfoBean?.exp = bean?.id
                myTempData.resumeShowBean?.exp = bean?.id
                ApplicationData.application.tempData = myTempData

            })
            .setLayoutRes(R.layout.pickerview_custom_options
            ) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    pvWorkExperience?.run {
                        returnData()
                        dismiss()
                    }
                }
                ivCancel.setOnClickListener { pvWorkExperience?.dismiss() }
            }

            .build<WorkExperienceBean>()
        pvWorkExperience?.setPicker(workExperienceBeanList)

    }

    /**
     * Stores the list and rebuilds the picker, replacing any earlier one.
     */
    internal fun handleWorkExperience(list: List<WorkExperienceBean>) {
        workExperienceBeanList = list
        initPvWorkExperience()
    }

    /**
     * Fetches the experience options; the picker exists only after handleWorkExperience runs.
     */
    private fun initWorkExperience() {
        MobileApi.instance.system_experience().subscribe(object : WorkExperienceObserver(this, requireActivity()) {})
    }

    /**
     * Defaults that are sent as they are if no bean is loaded and nothing is picked: sex "1", and
     * empty education, experience and photo.
     */
    var sex: String? = "1"
    var eduid: String? = ""
    var exp: String? = ""
    var face: String? = ""
    /**
     * Birthday picker that shows only the year, month and day columns, opens on today and allows
     * dates from 100 years ago up to now.
     */
    private fun initCustomTimePicker() {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()


        pvBirthday = TimePickerBuilder(activity,
            OnTimeSelectListener { date, v -> //选中事件回调
                birthDay = date
                // Formats the picked date as yyyy-MM-dd, for example 1990-05-03, and stores the
                // same text in both beans.
                val format = SimpleDateFormat("yyyy-MM-dd")
                val format1 = format.format(birthDay!!)
                binding?.birthdayEdit?.setText(format1)

                myTempData.userInfoBean?.birthday = format1
                myTempData.resumeShowBean?.birthday = format1
                ApplicationData.application.tempData = myTempData

            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time
            ) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    // returnData fires the OnTimeSelectListener above, which fills in the date
                    // before the picker closes.
                    pvBirthday!!.returnData()
                    pvBirthday!!.dismiss()
                }
                ivCancel.setOnClickListener { pvBirthday!!.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0x222223)
            .build()
    }

    /**
     * Both indices start at -1, meaning nothing picked. The picker listeners set them and save
     * reads them.
     */
    var checkedEducationIndex = -1;
    var checkedWorkExperienceIndex = -1;

}
