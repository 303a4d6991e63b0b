/*
 * Lets the user enter or edit one work-experience entry and submit it to the server. Input arrives
 * through the shared ApplicationData.application.tempData slot: initData takes a UserWork to
 * prefill the form and switch to update mode, or a FgEditResume.ResumeChanged holder, and onResume
 * takes a FgSystemPost.SystemPostSelected result for the post field. One year-and-month picker
 * serves both date fields, with pickerTimeType telling its callback which field to fill.
 * Submitting checks that no field is blank, then calls resume_updatework or resume_creatework; on
 * success it either hands a ResumeChanged back through tempData and goes back, or opens the
 * educational-experience screen.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserWork
import com.hr.cloud.databinding.FgWorkExperienceBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FgWorkExperience:BaseFragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so the null-safe calls on binding do
     * nothing once the view is gone.
     */
    var _layoutBind: FgWorkExperienceBinding? = null
    internal val binding get() = _layoutBind

    /**
     * Non-null only when an existing entry was handed over; this makes submit update instead of
     * create and supplies the id sent with the update.
     */
    var userWork: UserWork? = null

    /**
     * Holder received from the opening screen; after a successful create it is flagged and handed
     * back. When null, a successful create moves on to the next screen instead of going back.
     */
    var resumeChanged: FgEditResume.ResumeChanged? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgWorkExperienceBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData(){

        // The slot is cleared once read, so a later screen does not pick up the same object; the
        // two type checks are exclusive, so one call handles at most one of them.
        val temp = ApplicationData.application.tempData
        if(temp is UserWork){
            userWork = temp
            ApplicationData.application.tempData = null
            // Each setText is posted, so it runs on a later UI-thread pass, after onCreateView has
            // returned the view.
            binding?.systemPostEdit?.post{
                binding?.systemPostEdit?.setText(temp.name)
            }
            binding?.companyEdit?.post{
                binding?.companyEdit?.setText(temp.title)
            }
            binding?.workcontentEdit?.post{
                binding?.workcontentEdit?.setText(temp.content)
            }
            // Dates are copied as text only; workStartDate and workEndDate stay null until the
            // picker is used.
            binding?.workStartDateEdit?.post{
                binding?.workStartDateEdit?.setText(temp.sdateN)
            }
            binding?.workEndDateEdit?.post{
                binding?.workEndDateEdit?.setText(temp.edateN)
            }
        }

        if(temp is FgEditResume.ResumeChanged){
            resumeChanged = temp
            ApplicationData.application.tempData = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            // Re-applies the status bar colour each time the fragment is shown again after being
            // hidden.
            setStatusBarColor(resources.getColor(R.color.title_background),false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Result left by the post-selection screen; only the name of the last selected entry is
        // written into the field.
        val temp = ApplicationData.application.tempData
        if (temp is FgSystemPost.SystemPostSelected){
            ApplicationData.application.tempData = null
            val data = temp.selectedList?.last()
            binding?.systemPostEdit?.post {
                binding?.systemPostEdit?.setText(data?.name)
            }
        }
    }

    private fun initView(){
        setStatusBarColor(resources.getColor(R.color.title_background),false)

        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        loadingDialog = LoadingDialog(activity).apply {
            setMessage("加载中...")
        }

        /**
         * 初始化选择器
         */
        initPvWorkDate()
        // pickerTimeType must be set before show, because the single picker's callback uses it to
        // choose which field and date to fill.
        binding?.workStartDateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_WORK_START
            pvWorkDate?.show()
        }

        binding?.workEndDateLl?.onClick {
            DisplayUtil.hideSoftKeyboard(activity)
            pickerTimeType = PICKER_TYPE_WORK_END
            pvWorkDate?.show()
        }

        // Tapping the text field behaves exactly like tapping its row.
        binding?.workStartDateEdit?.onClick {
            binding?.workStartDateLl?.performClick()
        }

        binding?.workEndDateEdit?.onClick {
            binding?.workEndDateLl?.performClick()
        }

        /**
         * 提交表单
         */
        binding?.btn?.onClick {
            // Checks run in order company, post, start date, end date, content; the first blank
            // one shows a toast and stops the submit.
            val companyName = binding?.companyEdit?.text?.toString()!!
            if(companyName.isBlank()){
                showToast("请输入公司名称")
                return@onClick
            }
            val sysPostId = binding?.systemPostEdit?.text?.toString()!!
            if(sysPostId.isBlank()){
                showToast("请选择岗位名称")
                return@onClick
            }
            // Despite its name, sysPostName holds the start-date text and sysPostSelect the
            // end-date text; both are sent as the picker's formatted strings.
            val sysPostName = binding?.workStartDateEdit?.text.toString()
            if(sysPostName.isBlank()){
                showToast("请选择入职时间")
                return@onClick
            }
            val sysPostSelect = binding?.workEndDateEdit?.text.toString()
            if(sysPostSelect.isBlank()){
                showToast("请选择结束时间")
                return@onClick
            }
            val workContent = binding?.workcontentEdit?.text?.toString()!!
            if(workContent.isBlank()){
                showToast("请输入描述")
                return@onClick
            }
            val user = UserUtils.getUserBean()
            if(userWork != null){
                MobileApi.getInstance().resume_updatework(
                    user?.PHPSESSID, user?.uid,
                    sysPostId, companyName,
                    sysPostName, sysPostSelect, workContent,
                    user?.eid, userWork?.id)
                    .subscribe(object : NetObserver<Any>(requireActivity()){
                        override fun onSubscribed(d: Disposable?) {

                            // Each subscription is passed to addDisposable.
                            addDisposable(d)
                        }
                        override fun onSuccess(it: Any?, errMsg: String?) {
                            // A new ResumeChanged(true) is left in the slot, then the back
                            // button's handler calls the activity's onBackPressed.
                            ApplicationData.application.tempData = FgEditResume.ResumeChanged(true)
                            binding?.back?.performClick()
                        }
                        override fun onFail(errorCode: Int, msg: String, entity: NetResultBean<Any>?) {
                            showToast(msg)
                        }
                    })
            }else{
                MobileApi.getInstance().resume_creatework(
                    user?.PHPSESSID, user?.uid,
                    sysPostId, companyName,
                    sysPostName, sysPostSelect, workContent,
                    user?.eid)
                    .subscribe(object : NetObserver<Any>(requireActivity()){
                        override fun onSubscribed(d: Disposable?) {

                            addDisposable(d)
                        }
                        override fun onSuccess(it: Any?, errMsg: String?) {
                            // With no holder from a caller, the flow continues to the
                            // educational-experience screen; otherwise the received holder is
                            // flagged and returned.
                            if(resumeChanged == null){
                                activity?.let {
                                    NavActivity.start(it, R.id.fg_educational_experience, null)
                                }
                            }else{
                                resumeChanged?.isChanged = true
                                ApplicationData.application.tempData = resumeChanged
                                binding?.back?.performClick()
                            }
                        }
                        override fun onFail(errorCode: Int, msg: String, entity: NetResultBean<Any>?) {
                            showToast(msg)
                        }
                    })
            }
        }
    }


    /**
     * Values for pickerTimeType; only these two are checked in the picker callback.
     */
    val PICKER_TYPE_WORK_START = 1
    val PICKER_TYPE_WORK_END = 2
    var pickerTimeType = PICKER_TYPE_WORK_START

    /**
     * Filled only by the picker callback; submit sends the field text, not these values.
     */
    var workStartDate:Date? = null
    var workEndDate:Date? = null
    private var pvWorkDate: TimePickerView? = null
    private fun initPvWorkDate(){
        // Selectable range runs from 100 years before now up to now, with the current moment
        // preselected.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()

        pvWorkDate = TimePickerBuilder(requireActivity()) { date, v ->
            val format = SimpleDateFormat("yyyy-MM")
            // Output is a four-digit year, a hyphen and a two-digit month; the day and time of the
            // picked date are dropped.
            val currentDateStr = format.format(date!!)
            if (pickerTimeType == PICKER_TYPE_WORK_START) {
                //选择入职时间
                workStartDate = date
                binding?.workStartDateEdit?.setText(currentDateStr)
            } else if (pickerTimeType == PICKER_TYPE_WORK_END) {
                //选择结束时间
                workEndDate = date
                binding?.workEndDateEdit?.setText(currentDateStr)
            }
        }.setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish)
                val ivCancel = v.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    // returnData fires the selection callback above, which fills the field, before
                    // the picker is dismissed.
                    pvWorkDate!!.returnData()
                    pvWorkDate!!.dismiss()
                }
                // Cancel dismisses without calling the callback, so the field keeps its previous
                // text.
                ivCancel.setOnClickListener { pvWorkDate!!.dismiss() }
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
