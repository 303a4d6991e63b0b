/*
 * Collects one training-experience entry (subject, content, start month and end month) and sends
 * it to the server as a new record or as an edit of an existing one. When the view is created, a
 * UserTra left in ApplicationData's tempData switches the screen into edit mode and prefills the
 * fields. One month picker serves both date fields, and pickerTimeType decides which field a
 * picked date goes to. On success it stores a ResumeChanged(true) marker in tempData and clicks
 * the back button, so the previous screen can pick up the change.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserTra
import com.hr.cloud.databinding.FgTrainingExperienceBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 培训经历
 *
 */
class FgTrainingExperience : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding?. calls do nothing once the
     * view is gone.
     */
    var _layoutBind: FgTrainingExperienceBinding? = null
    val binding: FgTrainingExperienceBinding? get() = _layoutBind

    /**
     * The same picker is used for both dates; it is built in initView before either date row can
     * show it.
     */
    private var pvEduDate: TimePickerView? = null
    val PICKER_TYPE_START = 1
    val PICKER_TYPE_END = 2
    /**
     * Set by each date row's click handler just before the picker is shown, then read in the
     * picker's selection callback.
     */
    var pickerTimeType = PICKER_TYPE_START

    /**
     * 开始日期，结束日期
     */
    var eduStartDate: Date? = null
    /**
     * Filled by the picker callback only; submission reads the text fields instead.
     */
    var eduEndDate: Date? = null

    /**
     * Non-null means edit mode, and its id identifies the record to update.
     */
    var userTra: UserTra? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgTrainingExperienceBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        (ApplicationData.application.tempData as? UserTra)?.let {
            userTra = it
            ApplicationData.application.tempData = null

            // Each setText is queued with post, so it runs after onCreateView has returned.
            binding?.trainingSubjectEdit?.post {
                binding?.trainingSubjectEdit?.setText(it.name)
            }
            binding?.trainingInfoEdit?.post {
                binding?.trainingInfoEdit?.setText(it.content)
            }

            // Prefilled dates are shown as the record's sdateN/edateN text; a date picked later
            // replaces it with yyyy-MM text.
            binding?.startDateEdit?.post {
                binding?.startDateEdit?.setText(it.sdateN)
            }
            binding?.endDateEdit?.post {
                binding?.endDateEdit?.setText(it.edateN)
            }
        }
    }

    private fun initView() {
        binding?.back?.onClick { activity?.onBackPressed() }
        Log.i(TAG, "initView: ")

        // The dialog is created and given its message here, but this file never shows it.
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        initPvEduDate()

        // Hiding the keyboard first keeps it from covering the picker.
        binding?.startDateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_START
            pvEduDate?.show()
        }
        binding?.endDateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_END
            pvEduDate?.show()
        }
        // Taps on the date text fields are forwarded to their rows, so they open the picker too.
        binding?.endDateEdit?.onClick { binding?.endDateLl?.performClick() }
        binding?.startDateEdit?.onClick { binding?.startDateLl?.performClick() }
        binding?.btn?.onClick {
            // Fields are checked in screen order; the first blank one shows its toast and stops
            // the submit.
            val subject = binding?.trainingSubjectEdit?.text?.toString()!!
            if (subject.isBlank()) {
                showToast("请输入培训主题")
                return@onClick
            }
            val content = binding?.trainingInfoEdit?.text?.toString()!!
            if (content.isBlank()) {
                showToast("请输入培训内容及实践项目")
                return@onClick
            }

            // Dates are sent as the field text, e.g. "2020-03" after picking March 2020.
            val sdate = binding?.startDateEdit?.text?.toString()!!
            if (sdate.isBlank()) {
                showToast("请输入开始时间")
                return@onClick
            }

            val edate = binding?.endDateEdit?.text?.toString()!!
            if (edate.isBlank()) {
                showToast("请输入结束时间")
                return@onClick
            }

            val user = UserUtils.getUserBean()
            // The edit branch also sends userTra's id; otherwise the call is the same as the
            // create branch.
            if (userTra != null) { //修改
                MobileApi.instance.resume_updatetraining(
                    user?.PHPSESSID,
                    user?.uid,
                    subject,
                    content,
                    sdate,
                    edate,
                    user?.eid,
                    userTra?.id
                )
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable) {
                            // Hands the subscription to addDisposable from the base class.
                            addDisposable(disposable)
                        }

                        override fun onSuccess(data: Any?, msg: String?) {
                            // Sets the marker before going back, so it is in place when the
                            // previous screen resumes.
                            ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                            binding?.back?.performClick()
                        }

                        override fun onFail(id: Int, msg: String?, data: NetResultBean<Any>?) {
                            showToast(msg)
                        }
                    })
            } else { //创建
                MobileApi.instance
                    .resume_createtraining(
                        user?.PHPSESSID,
                        user?.uid,
                        subject,
                        content,
                        sdate,
                        edate,
                        user?.eid
                    )
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(data: Any?, msg: String?) {
                            ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                            binding?.back?.performClick()
                        }

                        override fun onFail(id: Int, msg: String?, data: NetResultBean<Any>?) {
                            showToast(msg)
                        }
                    })
            }
        }
    }

    private fun initPvEduDate() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The picker covers the last 100 years up to now and opens on the current date.
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()

        pvEduDate = TimePickerBuilder(activity) { date, _ ->
            val simFormat = SimpleDateFormat("yyyy-MM")
            val dateS = simFormat.format(date)
            when (pickerTimeType) {
                PICKER_TYPE_START -> {
                    eduStartDate = date
                    binding?.startDateEdit?.setText(dateS)
                }
                PICKER_TYPE_END -> {
                    eduEndDate = date
                    binding?.endDateEdit?.setText(dateS)
                }
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<View>(R.id.tv_finish)
                // The custom layout supplies its own buttons: finish calls returnData, which runs
                // the selection callback above, and then dismisses; cancel only dismisses.
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvSubmit.setOnClickListener {
                    pvEduDate!!.returnData()
                    pvEduDate!!.dismiss()
                }
                ivCancel.setOnClickListener { pvEduDate!!.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(-0x222223)
            .build()
    }
}
