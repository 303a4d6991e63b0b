/*
 * Runs a form for adding or editing one project entry. onCreateView inflates the binding and then
 * calls initView, which wires the clicks and builds a month picker, and then initData. If
 * ApplicationData.application.tempData holds a UserXm, initData fills the form from it and puts
 * the fragment in edit mode. On submit, the four fields are checked; resume_createproject is
 * called when userXm is null, otherwise resume_updateproject with its id. On success, tempData is
 * set to FgEditResume.ResumeChanged(true) and the fragment goes back.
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
import com.hr.cloud.bean.UserXm
import com.hr.cloud.databinding.FgProjectExperienceBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FgProjectExperience : BaseFragment() {
    /**
     * Null whenever no view exists, so the callbacks below use binding?. and do nothing if they
     * run after onDestroyView.
     */
    var _layoutBind: FgProjectExperienceBinding? = null
    val binding: FgProjectExperienceBinding?
        get() = _layoutBind

    private var pvEduDate: TimePickerView? = null
    val PICKER_TYPE_START = 1
    val PICKER_TYPE_END = 2
    /**
     * Only one picker is shared by both date rows; this flag is set just before show() and tells
     * the selection callback which field gets the picked month.
     */
    var pickerTimeType = PICKER_TYPE_START

    var eduStartDate: Date? = null
    var eduEndDate: Date? = null
    /**
     * Non-null means edit mode; its id is sent with the update request.
     */
    var userXm: UserXm? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgProjectExperienceBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        // initView must come after the binding is set, because it attaches listeners through
        // binding and builds pvEduDate.
        initView()
        initData()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself may live on.
        _layoutBind = null
    }

    private fun initData(){
        // tempData is read once and cleared, so a later initData on a rebuilt view won't refill
        // the fields, though userXm stays set.
        val bean = ApplicationData.application.tempData
         if (bean is UserXm) {
            userXm = bean
            ApplicationData.application.tempData = null
            binding?.infoEdit?.post {
                binding?.infoEdit?.setText(bean.title)
            }
            binding?.nameEdit?.post {
                binding?.nameEdit?.setText(bean.name)
            }
            // This targets infoEdit like the post above; posted runnables run in order, so content
            // replaces title.
            binding?.infoEdit?.post {
                binding?.infoEdit?.setText(bean.content)
            }
            binding?.startDateEdit?.post {
                binding?.startDateEdit?.setText(bean.sdateN)
            }
            binding?.endDateEdit?.post {
                binding?.endDateEdit?.setText(bean.edateN)
            }
        }
    }

    private fun initView(){
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        Log.i(TAG, "initView: ")
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        initPvEduDate()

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

        // Taps on the date text fields are forwarded to the row click, so they also hide the
        // keyboard, set pickerTimeType and open the picker.
        binding?.endDateEdit?.onClick {
            binding?.endDateLl?.performClick()
        }
        binding?.startDateEdit?.onClick {
            binding?.startDateLl?.performClick()
        }

        // The fields are checked in order: name, content, start, end. The first blank or
        // whitespace-only field shows its toast and stops the submit.
        binding?.btn?.onClick {
            var name = binding?.nameEdit?.text?.toString()
            if (name!!.isBlank()) {
                showToast("请输入项目名称")
                return@onClick
            }
            var content = binding?.infoEdit?.text?.toString()
            if (content!!.isBlank()) {
                showToast("请输入项目说明")
                return@onClick
            }
            var sdate = binding?.startDateEdit?.text?.toString()
            if (sdate!!.isBlank()) {
                showToast("请输入开始时间")
                return@onClick
            }
            var edate = binding?.endDateEdit?.text?.toString()
            if (edate!!.isBlank()) {
                showToast("请输入结束时间")
                return@onClick
            }

            // Session id, uid and eid all come from the stored user bean and are passed as
            // nullable values.
            var userBean = UserUtils.getUserBean()
            if (userXm == null) {
                MobileApi.getInstance().resume_createproject(
                    userBean?.getPHPSESSID(),
                    userBean?.uid,
                    name,
                    content,
                    sdate,
                    edate,
                    userBean?.eid
                ).subscribe(object :NetObserver<Any>(requireActivity()){
                    // Hands the subscription to the base fragment's disposable tracking.
                    override fun onSubscribed(disposable: Disposable?) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        // Tells the résumé editor that data changed, then leaves through the back
                        // button's handler, which calls activity?.onBackPressed().
                        ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                        binding?.back?.performClick()
                    }

                    override fun onFail(code: Int, errorMsg: String?, t: NetResultBean<Any>?) {
                        showToast(errorMsg)
                    }

                })
            } else {
                MobileApi.getInstance().resume_updateproject(
                    userBean?.getPHPSESSID(),
                    userBean?.uid,
                    name,
                    content,
                    sdate,
                    edate,
                    userBean?.eid,
                    userXm?.id
                ).subscribe(object :NetObserver<Any>(requireActivity()){
                    override fun onSubscribed(disposable: Disposable?) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                        binding?.back?.performClick()
                    }

                    override fun onFail(code: Int, errorMsg: String?, t: NetResultBean<Any>?) {
                        showToast(errorMsg)
                    }

                })
            }
        }
    }

    private fun initPvEduDate() {

        //时间选择器
        var selectedDate = Calendar.getInstance()
        // The allowed range runs from 100 years before build time up to build time; these
        // calendars are fixed when the picker is built, not when it is shown.
        var startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        var endDate = Calendar.getInstance()

        pvEduDate = TimePickerBuilder(
            activity
        ) { date, v ->//选中事件回调
            val format = SimpleDateFormat("yyyy-MM")
            val eduMonth = format.format(date)
            if (pickerTimeType == PICKER_TYPE_START) {
                eduStartDate = date
                binding?.startDateEdit?.setText(eduMonth)
            } else if (pickerTimeType == PICKER_TYPE_END) {
                eduEndDate = date
                binding?.endDateEdit?.setText(eduMonth)
            }
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    // returnData fires the selection callback above with the current wheel values;
                    // cancel dismisses without calling it, so the fields keep their old text.
                    pvEduDate!!.returnData()
                    pvEduDate!!.dismiss()
                }
                ivCancel.setOnClickListener { pvEduDate!!.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(-0x222223)
            .build()
    }
}
