/*
 * Lets the user add an education entry to a resume or edit an existing one. The view is set up
 * first: the status bar, the loading dialog, the date picker and the click handlers. After that,
 * any UserEdu or ResumeChanged left in ApplicationData.application.tempData is read and removed,
 * and the list of education levels is requested to fill the options picker. The pickers write the
 * chosen values into the text fields and record the picked level index. The submit button checks
 * the five fields, then calls the create endpoint when no UserEdu was passed in and the update
 * endpoint when one was. On success it either hands a ResumeChanged back through tempData and goes
 * back, or starts NavActivity at fg_optimize_resume.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserEdu
import com.hr.cloud.databinding.FgEducationalExperienceBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FgEducationalExperience : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Most accesses go through binding?, so a
     * callback that runs after the view is destroyed does nothing.
     */
    var _layoutBind: FgEducationalExperienceBinding? = null
    private val binding get() = _layoutBind
    private var pvEduDate: TimePickerView? = null
    var pvEducation: OptionsPickerView<EducationBean>? = null
    var eduStartDate: Date? = null
    var eduEndDate: Date? = null
    /**
     * Education level id sent to the server. When editing, it starts as userEdu.education. For a
     * new entry it stays "" unless a level is picked.
     */
    var eduid: String? = ""
    var userEdu: UserEdu? = null
    var resumeChanged: FgEditResume.ResumeChanged? = null
    val PICKER_TYPE_EDU_START = 1
    val PICKER_TYPE_EDU_END = 2
    /**
     * One time picker serves both date rows, so this flag tells its callback which field to fill.
     */
    var pickerTimeType = PICKER_TYPE_EDU_START
    var educationBeanList: List<EducationBean>? = null
    /**
     * A value of -1 means no level was picked on this screen, so submit keeps the current eduid.
     */
    var checkedEducationIndex = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgEducationalExperienceBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        // initView runs before initData, so the pickers and handlers exist before any prefilled
        // text or picker list arrives.
        initView()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        (ApplicationData.application.tempData as? UserEdu)?.let {
            userEdu = it
            // tempData is cleared here, so the ResumeChanged check below sees null. One visit
            // therefore consumes at most one of the two objects.
            ApplicationData.application.tempData = null
            eduid = userEdu?.education
            // Each setText is posted to the view's message queue rather than called directly.
            binding?.edunameEdit?.post { binding?.edunameEdit?.setText(it.name) }
            binding?.educationEdit?.post { binding?.educationEdit?.setText(it.educationN) }
            binding?.eduedateEdit?.post { binding?.eduedateEdit?.setText(it.edateN) }
            binding?.edusdateEdit?.post { binding?.edusdateEdit?.setText(it.sdateN) }
            binding?.specialtyEdit?.post { binding?.specialtyEdit?.setText(it.specialty) }
        }
        (ApplicationData.application.tempData as? FgEditResume.ResumeChanged)?.let {
            resumeChanged = it
            ApplicationData.application.tempData = null
        }
        initEducation()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-applies the title colour to the status bar each time the fragment becomes visible
            // again after being hidden.
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        initPvEduDate()
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.educationLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            // pvEducation is built only after system_education succeeds. Until then this tap hides
            // the keyboard and shows nothing.
            pvEducation?.show()
        }
        binding?.edusdateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_EDU_START
            pvEduDate?.show()
        }
        binding?.eduedateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_EDU_END
            pvEduDate?.show()
        }
        // Taps on the three text fields are forwarded to their rows, so field and row share one
        // handler.
        binding?.edusdateEdit?.onClick {
            binding?.edusdateLl?.performClick()
        }
        binding?.eduedateEdit?.onClick {
            binding?.eduedateLl?.performClick()
        }
        binding?.educationEdit?.onClick {
            binding?.educationLl?.performClick()
        }
        binding?.btn?.onClick {
            // The fields are checked in order. The first blank one shows its toast and stops the
            // submit, and later fields are not checked.
            val name = binding?.edunameEdit?.text?.toString()!!
            if (name.isBlank()) {
                showToast("请输入您所毕业学校的名称")
                return@onClick
            }
            val education = binding?.educationEdit?.text?.toString()!!
            if (education.isBlank()) {
                showToast("请选择最高学历")
                return@onClick
            }
            val specialty = binding?.specialtyEdit?.text?.toString()!!
            if (specialty.isBlank()) {
                showToast("请输入所学专业")
                return@onClick
            }
            val startTime = binding?.edusdateEdit?.text?.toString()!!
            if (startTime.isBlank()) {
                showToast("请输入开始时间")
                return@onClick
            }
            val endTime = binding?.eduedateEdit?.text?.toString()!!
            if (endTime.isBlank()) {
                showToast("请输入结束时间")
                return@onClick
            }
            val user = UserUtils.getUserBean()
            // If a level was picked, its id replaces eduid. For example, picking index 2 sends
            // educationBeanList[2].id.
            if (checkedEducationIndex >= 0) {
                eduid = educationBeanList?.get(checkedEducationIndex)?.id
            }
            // A null userEdu means nothing was passed in for editing, so a new entry is created.
            // Otherwise the entry with userEdu.id is updated.
            if (userEdu == null) { // 添加
                MobileApi.getInstance().resume_createedu(
                    user?.PHPSESSID,
                    user?.uid,
                    name,
                    specialty,
                    startTime,
                    endTime,
                    eduid,
                    user?.eid
                ).subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSuccess(resultBean: Any?, errorMsg: String?) {
                        // Without a ResumeChanged from the caller, the flow moves on to
                        // fg_optimize_resume. With one, it is marked changed and stored in
                        // tempData for the previous screen before going back.
                        if (resumeChanged == null) {
                            activity?.also {
                                NavActivity.start(it, R.id.fg_optimize_resume, null)
                            }
                        } else {
                            resumeChanged?.isChanged = true
                            ApplicationData.application.tempData = resumeChanged
                            binding?.back?.performClick()
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?, resultBean: NetResultBean<Any>?) {
                        showToast(errorMsg)
                    }

                    override fun onSubscribed(disposable: Disposable) {
                        // Each request's subscription is passed to addDisposable.
                        addDisposable(disposable)
                    }
                })
            } else { // 更新
                MobileApi.getInstance().resume_updateedu(
                    user?.PHPSESSID,
                    user?.uid,
                    name,
                    specialty,
                    startTime,
                    endTime,
                    eduid,
                    user?.eid,
                    userEdu?.id
                ).subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSuccess(resultBean: Any?, errorMsg: String?) {
                        // After an update, a new ResumeChanged(true) is always reported, whatever
                        // object was passed in.
                        ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                        binding?.back?.performClick()
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?, resultBean: NetResultBean<Any>?) {
                        showToast(errorMsg)
                    }

                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                })
            }
        }
    }

    private fun initPvEduDate() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Dates can range from 100 years ago to now, and the picker opens on today. The type array
        // below shows only the year and month columns.
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()
        pvEduDate = TimePickerBuilder(activity) { date, v ->
            val format = SimpleDateFormat("yyyy-MM")
            val timeText = format.format(date!!)
            if (pickerTimeType == PICKER_TYPE_EDU_START) {
                eduStartDate = date
                binding?.edusdateEdit?.setText(timeText)
            } else if (pickerTimeType == PICKER_TYPE_EDU_END) {
                eduEndDate = date
                binding?.eduedateEdit?.setText(timeText)
            }
        }.setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(
            R.layout.pickerview_custom_time
        ) { v ->
            val tvSubmit = v.findViewById<View>(R.id.tv_finish)
            val ivCancel = v.findViewById<View>(R.id.iv_cancel)
            tvSubmit.setOnClickListener {
                // returnData delivers the current selection to the select callback above, which
                // fills a field before the picker closes.
                pvEduDate!!.returnData()
                pvEduDate!!.dismiss()
            }
            ivCancel.setOnClickListener { pvEduDate!!.dismiss() }
        }.setContentTextSize(18).setType(
            booleanArrayOf(
                true,
                true,
                false,
                false,
                false,
                false
            )
        ).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false).setDividerColor(-0x222223)
            .build()
    }

    private fun initpvEducation() {//学历
        pvEducation = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            val name = educationBeanList?.get(options1)?.name
            // options1 is an index into educationBeanList. It is stored so submit can look up the
            // level's id.
            binding?.educationEdit?.setText(name)
            checkedEducationIndex = options1
        }.setLayoutRes(
            R.layout.pickerview_custom_options
        ) { v ->
            val tvSubmit = v.findViewById<View>(R.id.tv_finish)
            val ivCancel = v.findViewById<View>(R.id.iv_cancel)
            tvSubmit.setOnClickListener {
                pvEducation?.returnData()
                pvEducation?.dismiss()
            }
            ivCancel.setOnClickListener { pvEducation?.dismiss() }
        }.build()
        // The picker shows whatever list handleEducation last stored.
        pvEducation?.setPicker(educationBeanList)
    }

    /**
     * Each call replaces the stored list and builds a new picker, so a later list discards the
     * previous picker and any picked index keeps pointing into the new list.
     */
    internal fun handleEducation(educationList: List<EducationBean>) {
        educationBeanList = educationList
        initpvEducation()
    }

    private fun initEducation() {
        // On failure only a toast is shown. A null result is ignored, so in both cases pvEducation
        // stays unset.
        MobileApi.getInstance().system_education().subscribe(object :
            NetObserver<List<EducationBean>>(this.requireActivity()) {
            override fun onSuccess(resultBean: List<EducationBean>?, errorMsg: String?) {
                resultBean?.let {
                    handleEducation(it)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?, resultBean: NetResultBean<List<EducationBean>>?) {
                showToast(errorMsg)
            }

            override fun onSubscribed(disposable: Disposable) {
                addDisposable(disposable)
            }
        })
    }
}
