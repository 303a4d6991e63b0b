/*
 * Collects the job seeker's first profile and saves it in one request. The education and
 * experience lists are fetched when the view is created, and each list builds its own option
 * picker; the birthday picker is built at once. The living city comes back from FgCity through
 * tempData on resume. The photo is uploaded as soon as it is picked, leaving its server path in
 * face. Submit checks the fields in screen order, stops at the first empty one, sends everything
 * with resume_saveresume and on success opens the job-intention screen.
 */
package com.hr.cloud.fragment

import android.os.Bundle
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
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemUploadImgBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.databinding.FgPersonalInformationBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The job seeker's first profile form (the wizard's first step after choosing "job seeker"): photo,
 * name, nickname, birthday, sex, experience, living city, highest education and phone, saved with
 * resume_saveresume; then the job intention. Written from its layout and FgMyBaseInfo, which edits
 * the same fields later.
 */
class FgPersonalInformation : BaseFragment() {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; all view access goes through
     * binding and does nothing once it is null.
     */
    var _layoutBind: FgPersonalInformationBinding? = null
    private val binding get() = _layoutBind

    /**
     * Built by initBirthdayPicker during initView, so it exists before any tap on the birthday
     * row.
     */
    private var pvBirthday: TimePickerView? = null
    /**
     * Null until system_education answers; tapping the education row before then shows nothing.
     */
    var pvEducation: OptionsPickerView<EducationBean>? = null
    /**
     * Null until system_experience answers; tapping the experience row before then shows nothing.
     */
    var pvWorkExperience: OptionsPickerView<WorkExperienceBean>? = null
    /**
     * The list the education picker was given, so the chosen index maps back to its bean.
     */
    private var educationBeanList: List<EducationBean>? = null
    /**
     * The list the experience picker was given, for the same index lookup.
     */
    private var workExperienceBeanList: List<WorkExperienceBean>? = null

    /** "1" 男, "0" 女, as FgMyBaseInfo sends it; empty until one is tapped. */
    var sex: String? = ""
    /**
     * Id of the chosen education, sent to the server; the row itself shows the name.
     */
    var eduid: String? = ""
    /**
     * Id of the chosen work experience, sent the same way as eduid.
     */
    var exp: String? = ""
    /**
     * Server path of the uploaded photo; it stays empty when no photo was picked or the upload
     * failed, and is sent as it is.
     */
    var face: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgPersonalInformationBinding.inflate(layoutInflater)
        val view = binding!!.root
        // initView runs first, so the row click handlers and the birthday picker exist before the
        // two lists arrive.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        // Each picker is built only when its list arrives; a failure leaves its row without a
        // picker and shows the server message.
        MobileApi.instance.system_education().subscribe(object : NetObserver<List<EducationBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<EducationBean>?, msg: String?) {
                educationBeanList = t
                // options1 is the chosen row's index in educationBeanList, e.g. 2 selects the
                // third entry, whose id is kept and whose name is shown.
                pvEducation = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
                    val bean = educationBeanList?.get(options1)
                    eduid = bean?.id
                    binding?.educationEdit?.text = bean?.name
                }).setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.findViewById<View>(R.id.tv_finish).setOnClickListener { pvEducation?.run { returnData(); dismiss() } }
                    v.findViewById<View>(R.id.iv_cancel).setOnClickListener { pvEducation?.dismiss() }
                }.build<EducationBean>()
                pvEducation?.setPicker(educationBeanList)
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<EducationBean>>?) {
                showToast(msg)
            }
        })
        MobileApi.instance.system_experience().subscribe(object : NetObserver<List<WorkExperienceBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<WorkExperienceBean>?, msg: String?) {
                workExperienceBeanList = t
                // Built like the education picker, but it stores the chosen id in exp and shows
                // the name in the experience row.
                pvWorkExperience = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
                    val bean = workExperienceBeanList?.get(options1)
                    exp = bean?.id
                    binding?.experienceEdit?.text = bean?.name
                }).setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.findViewById<View>(R.id.tv_finish).setOnClickListener { pvWorkExperience?.run { returnData(); dismiss() } }
                    v.findViewById<View>(R.id.iv_cancel).setOnClickListener { pvWorkExperience?.dismiss() }
                }.build<WorkExperienceBean>()
                pvWorkExperience?.setPicker(workExperienceBeanList)
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<WorkExperienceBean>>?) {
                showToast(msg)
            }
        })
    }

    /** The living city comes back from FgCity through tempData, names joined by spaces. */
    override fun onResume() {
        super.onResume()
        (ApplicationData.application.tempData as? FgCity.CitySelected)?.let { city ->
            if (city.type == FgCity.TYPE_LIVING) {
                // The result is consumed only when it is a living-city one; a result of another
                // type stays in tempData.
                ApplicationData.application.tempData = null
                // E.g. two selected levels show as their two names separated by one space, and
                // that text is what submit sends as the region.
                binding?.regionEdit?.text = city.selectedList?.joinToString(" ") { it.name.toString() }
            }
        }
    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // The phone field starts with the stored user's number and can still be edited before
        // submit.
        binding?.phoneEdit?.setText(UserUtils.userBean?.moblie)
        // Only one of the two sex views is selected at a time; sex holds the code that is sent.
        binding?.sexNan?.onClick {
            sex = "1"
            binding?.sexNan?.isSelected = true
            binding?.sexNv?.isSelected = false
        }
        binding?.sexNv?.onClick {
            sex = "0"
            binding?.sexNan?.isSelected = false
            binding?.sexNv?.isSelected = true
        }
        // The keyboard is hidden before the picker is shown.
        binding?.birthdayLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pvBirthday?.show()
        }
        binding?.experienceLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pvWorkExperience?.show()
        }
        binding?.educationLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pvEducation?.show()
        }
        // The city screen opens with TYPE_LIVING, which is how onResume recognises its result.
        binding?.regionLl?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_city, Bundle().apply { putInt(FgCity.TYPE, FgCity.TYPE_LIVING) })
            }
        }
        // A tap on the text inside a row acts as a tap on the row itself.
        binding?.birthdayEdit?.onClick { binding?.birthdayLl?.performClick() }
        binding?.experienceEdit?.onClick { binding?.experienceLl?.performClick() }
        binding?.educationEdit?.onClick { binding?.educationLl?.performClick() }
        binding?.regionEdit?.onClick { binding?.regionLl?.performClick() }
        binding?.rlPhoto?.onClick {
            openSystemGallery()
        }
        initBirthdayPicker()

        // Fields are checked in screen order, and the first empty one stops the submit with its
        // own toast.
        binding?.btn?.onClick {
            val name = binding?.nameEdit?.text?.toString().orEmpty()
            if (name.isBlank()) {
                showToast("请输入姓名")
                return@onClick
            }
            val nickName = binding?.nicknameEdit?.text?.toString().orEmpty()
            if (nickName.isBlank()) {
                showToast("请输入昵称")
                return@onClick
            }
            val birthday = binding?.birthdayEdit?.text?.toString().orEmpty()
            if (birthday.isBlank()) {
                showToast("请选择出生年份")
                return@onClick
            }
            if (sex.isNullOrBlank()) {
                showToast("请选择性别")
                return@onClick
            }
            // Experience and education are checked by their shown text, not by exp or eduid.
            if (binding?.experienceEdit?.text.isNullOrBlank()) {
                showToast("请选择工作经验")
                return@onClick
            }
            val region = binding?.regionEdit?.text?.toString().orEmpty()
            if (region.isBlank()) {
                showToast("请输入现居住地")
                return@onClick
            }
            if (binding?.educationEdit?.text.isNullOrBlank()) {
                showToast("请选择最高学历")
                return@onClick
            }
            val phone = binding?.phoneEdit?.text?.toString().orEmpty()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@onClick
            }
            // Birthday and region go exactly as shown in their fields, e.g. birthday as yyyy-MM-dd
            // text.
            val userBean = UserUtils.userBean
            MobileApi.instance.resume_saveresume(
                userBean?.PHPSESSID, userBean?.uid, name, birthday, phone, region, sex, eduid, exp, face, nickName
            ).subscribe(object : NetObserver<Any>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: Any?, msg: String?) {
                    activity?.let { NavActivity.start(it, R.id.fg_job_intention, null) }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                    showToast(msg)
                }
            })
        }
    }

    private fun initBirthdayPicker() {
        // The allowed range runs from 100 years before today up to today, and the picker opens on
        // today.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        // Only the year, month and day wheels are enabled, and the chosen date is written as
        // yyyy-MM-dd, e.g. 1995-03-07.
        pvBirthday = TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
            binding?.birthdayEdit?.text = SimpleDateFormat("yyyy-MM-dd").format(date)
        })
            .setDate(Calendar.getInstance())
            .setRangDate(startDate, Calendar.getInstance())
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                v.findViewById<View>(R.id.tv_finish).setOnClickListener { pvBirthday?.run { returnData(); dismiss() } }
                v.findViewById<View>(R.id.iv_cancel).setOnClickListener { pvBirthday?.dismiss() }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
    }

    /** One picture from the gallery, compressed, shown and uploaded (type 1, the avatar). */
    private fun openSystemGallery() {
        // One image from the system gallery, compressed by FgMyBaseInfo's engine before the result
        // comes back here.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(FgMyBaseInfo.ImageCompressEngine())
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty result leaves the photo unchanged.
                    val media = result?.firstOrNull() ?: return
                    // The compressed file is used when there is one; otherwise the real path is
                    // shown and uploaded.
                    val path = if (media.isCompressed) media.compressPath else media.realPath
                    binding?.headerImg?.let {
                        Glide.with(this@FgPersonalInformation).load(path).placeholder(R.mipmap.default_head)
                            .apply(RequestOptions().transform(CenterCrop(), CircleCrop())).into(it)
                    }
                    val userBean = UserUtils.userBean
                    // face changes only when this upload answers successfully; until then the
                    // earlier value stays.
                    MobileApi.instance.system_uploadimg(userBean?.PHPSESSID, userBean?.uid, "1", path)
                        .subscribe(object : NetObserver<SystemUploadImgBean>(requireActivity()) {
                            override fun onSubscribed(d: Disposable) {
                                addDisposable(d)
                            }

                            override fun onSuccess(t: SystemUploadImgBean?, msg: String?) {
                                face = t?.imgPath
                            }

                            override fun onFail(code: Int, msg: String?, info: NetResultBean<SystemUploadImgBean>?) {
                                showToast(msg)
                            }
                        })
                }

                // Cancelling keeps the current photo and face.
                override fun onCancel() {
                }
            })
    }
}
