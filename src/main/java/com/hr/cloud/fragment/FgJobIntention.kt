/*
 * Shows and saves the user's job intention: position, salary band, city, industry, work type, job
 * status and report time. Starting values come from a bean that another screen left in the
 * application's tempData or, if there is none, from the first intention in the server list. The
 * bean setters copy these values into the form and into the id fields. Work type, job status and
 * report time options load from the server, and each builds its picker when it arrives. City and
 * industry are chosen on separate screens and come back through tempData in onResume. The save
 * button checks every field, turns picked indexes into ids, then creates or updates the intention
 * and moves on to work experience or back.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CityBean
import com.hr.cloud.bean.JobStatusBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeCreatePostBean
import com.hr.cloud.bean.ResumePostListBean
import com.hr.cloud.bean.ResumeShowBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.bean.UserReportBean
import com.hr.cloud.bean.WorkTypeBean
import com.hr.cloud.databinding.FgJobIntentionBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ExpectPositionDialog
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgJobIntention : BaseFragment() {

    /**
     * One salary band in thousands, used as a picker entry. The picker reads its label from
     * getPickerViewText, and the selection listener reads minSalary and maxSalary after calling
     * it.
     */
    data class SalaryData(var minSalary: Int, var maxSalary: Int) : IPickerViewData {
        override fun getPickerViewText(): String {
            // A band whose upper bound is above 100 is rewritten in place to 100 and 150 before
            // the label is built, so those two values are what the server later receives. For the
            // last generated band, 100-105, this gives min 100, max 150 and the open-ended label.
            // Calling it again gives the same result, since 150 is still above 100.
            if (maxSalary > 100) {
                minSalary = 100
                maxSalary = 150
                return "100k以上"
            }
            return "$minSalary-$maxSalary" + "k"
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView. Every use goes through
     * binding?., so network callbacks that arrive after the view is gone skip their view updates.
     */
    var _layoutBind: FgJobIntentionBinding? = null
    val binding: FgJobIntentionBinding?
        get() = _layoutBind

    /**
     * These pickers are built only after their option list arrives from the server, so until then
     * they are null and a tap on the row only hides the keyboard.
     */
    var pvWorkType: OptionsPickerView<WorkTypeBean>? = null
    var pvUserReport: OptionsPickerView<UserReportBean>? = null
    var pvSalary: OptionsPickerView<String>? = null
    var pvJobStatus: OptionsPickerView<JobStatusBean>? = null

    var positionDialog: ExpectPositionDialog? = null
    var salaryDialog: OptionsPickerView<SalaryData>? = null

    /**
     * The indexes that the pickers report point into these lists, and save turns them into ids.
     */
    var workTypeBeanList: List<WorkTypeBean>? = null
    var jobStatusBeanList: List<JobStatusBean>? = null
    var userReportBeanList: List<UserReportBean>? = null

    /**
     * Ids sent with the save request. They are filled from the loaded intention and replaced by
     * picker choices or by selections returned from other screens.
     */
    var reportId: String? = ""
    var workTypeId: String? = ""
    var hyId: String? = ""
    var cityClassid: String? = ""
    var cityid: String? = ""
    var jobstatusId: String? = ""

    /**
     * Id of the intention being edited. While it is null or blank, the save button creates a new
     * intention instead of updating one.
     */
    var pid: String? = null

    /**
     * Salary bounds as strings, set from the loaded intention or from the salary picker and sent
     * unchanged on save.
     */
    var minsalary: String? = null
    var maxsalary: String? = null

    /**
     * Decides where a successful update leads: true goes on to the work experience screen, false
     * marks the resume as changed and goes back. initData sets it to false when a bean was handed
     * over and to true when it loads from the server.
     */
    var toWorkExperience = true

    /**
     * Only the first intention of the server list fills the form. A null or empty list leaves the
     * form as it was.
     */
    var list: List<ResumePostListBean>? = null
        set(value) {
            field = value
            if (value != null && value.isNotEmpty()) {
                resumePostListBean = value[0]
            }
        }

    /**
     * Fills the form texts and the id fields from a handed-over resume view. A null value only
     * clears the field and leaves the form untouched.
     */
    var resumeShowBean: ResumeShowBean? = null
        set(value) {
            field = value
            if (value != null) {
                binding?.apply {
                    jobStatusEdit.setText(value.jobstatusN)
                    hyEdit.setText(value.hyN)
                    salaryEdit.setText(value.salary)
                    positionEdit.setText(value.rName)
                    val sb = StringBuilder()
                    // Expected cities are joined with single spaces, so ["A", "B"] shows as "A B".
                    // A null list leaves an empty region text.
                    value.expectcity?.forEachIndexed { index, s ->
                        if (index == 0) {
                            sb.append(s)
                        } else {
                            sb.append(" ").append(s)
                        }
                    }
                    regionEdit.setText(sb.toString())
                    reportEdit.setText(value.reportN)
                    workEdit.setText(value.typeN)
                }
                reportId = value.report
                workTypeId = value.type
                hyId = value.hy
                cityClassid = value.cityClassid
                cityid = value.cityid
                jobstatusId = value.jobstatus
                pid = value.id
                // The stored salary band is kept, so an edit saved without picking the salary
                // again still sends it.
                minsalary = value.minsalary; maxsalary = value.maxsalary
            }
        }

    /**
     * Same filling as resumeShowBean, except that the region shows cityClassname and the position
     * shows name.
     */
    var resumePostListBean: ResumePostListBean? = null
        set(value) {
            field = value
            if (value != null) {
                binding?.apply {
                    jobStatusEdit.setText(value.jobstatusN)
                    hyEdit.setText(value.hyN)
                    salaryEdit.setText(value.salary)
                    positionEdit.setText(value.name)
                    regionEdit.setText(value.cityClassname)
                    reportEdit.setText(value.reportN)
                    workEdit.setText(value.typeN)
                }
                reportId = value.report
                workTypeId = value.type
                hyId = value.hy
                cityClassid = value.cityClassid
                cityid = value.cityid
                jobstatusId = value.jobstatus
                pid = value.id
                // The stored salary band is kept, as in the resumeShowBean setter.
                minsalary = value.minsalary; maxsalary = value.maxsalary
            }
        }

    /**
     * The binding is inflated before initView and initData run, because both of them, and the bean
     * setters that initData may call, write straight into it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgJobIntentionBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    /**
     * With the binding cleared, later network callbacks and posted text updates find nothing to
     * write into.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    /**
     * Starts the three option loads first, then picks the source of the starting values. A
     * handed-over bean is consumed by clearing tempData, so a later onResume does not mistake it
     * for a returned selection. The method returns right after a bean is applied, so the server
     * list is fetched only when nothing was handed over.
     */
    @SuppressLint("CheckResult")
    private fun initData() {
        initWorkType();
        initJobStatus();
        initUserReport();

        val app = ApplicationData.getApplication()
        var tmp = app.tempData
        if (tmp is ResumePostListBean) {
            resumePostListBean = tmp
            app.tempData = null
            toWorkExperience = false
            return
        }
        tmp = app.tempData
        if (tmp is ResumeShowBean) {
            resumeShowBean = tmp
            app.tempData = null
            toWorkExperience = false
            return
        }
        // Nothing was handed over, so load the saved intentions from the server
        if (resumeShowBean == null && resumePostListBean == null) {
            loadData()
            toWorkExperience = true
        }
    }

    /**
     * Fetches the user's intentions with the stored session, and the list setter then fills the
     * form. Without a stored user bean nothing is requested and the form stays empty.
     */
    private fun loadData() {
        val bean = UserUtils.userBean
        if (bean != null) {
            val table = MobileApi.getInstance().resume_postlist(
                bean.PHPSESSID,
                bean.uid
            )
            table.subscribe(object : NetObserver<List<ResumePostListBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<ResumePostListBean>?, errorMsg: String?) {
                    list = t
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<List<ResumePostListBean>>?) {
                    showToast(msg)
                }
            })
        }
    }

    /**
     * City and industry are picked on screens opened through NavActivity, and they return their
     * choice in the application's tempData. It is read and cleared here when this fragment becomes
     * active again.
     */
    override fun onResume() {
        super.onResume()
        val app = ApplicationData.getApplication()
        val city = app.tempData
        if (city is FgCity.CitySelected) {
            // Only a city selection of TYPE_WORK belongs to this form. Other city selections stay
            // in tempData.
            if (city.type == FgCity.TYPE_WORK) {
                val list: List<CityBean>? = city.selectedList
                // The last selected level is shown and becomes cityClassid, and the second level
                // becomes cityid. With fewer than two levels, get(1) throws, the exception is
                // printed and cityid keeps its previous value.
                val bean = list?.last()
                binding?.regionEdit?.post {
                    binding?.regionEdit?.setText(bean?.name)
                }
                cityClassid = bean?.id
                try {
                    cityid = city.selectedList?.get(1)?.id
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                app.tempData = null
            }
        }
        city.let {
            // For industry, the last selected level supplies both the shown name and hyId.
            if (it is FgHyExpect.SelectedHyExpect) {
                val hyBean: SystemHyBean? = it.selected?.last()
                binding?.hyEdit?.post {
                    binding?.hyEdit?.setText(hyBean?.name)
                }
                hyId = hyBean?.id
                app.tempData = null
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reapplies the title colour on every reshow, the same call that initView makes on
            // first creation.
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }

    }

    /**
     * Wires up the form. Each row opens its picker, dialog or selection screen, each text field
     * forwards its tap to its row, and the save button validates and submits.
     */
    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)

        binding?.apply {
            back.onClick {
                activity?.onBackPressed()
            }
        }

        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")

        positionDialog = ExpectPositionDialog(requireActivity())
        // A blank entry keeps the dialog open and shows a toast. Otherwise the text goes into the
        // position field and the dialog closes.
        positionDialog!!.setOnConfirm {
            if (it.isNullOrBlank()) {
                showToast("请输入期望职位")
                return@setOnConfirm
            }
            binding?.positionEdit?.setText(it)
            positionDialog?.dismiss()
        }

        // The salary picker is built at once because its bands are generated locally, unlike the
        // server-loaded pickers.
        initSalaryDialog();

        binding?.apply {
            workLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                pvWorkType?.show()
            }
            positionLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                positionDialog?.show()
            }
            salaryLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                salaryDialog?.show()
            }
            workLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                pvWorkType?.show()
            }
            jobStatusLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                pvJobStatus?.show()
            }
            reportLl.onClick {
                DisplayUtil.hideSoftKeyboard(activity)
                pvUserReport?.show()
            }
            // Industry and region open separate screens, and their results are read back in
            // onResume.
            hyLl.onClick {
                val bundle = Bundle()
                bundle.putInt(FgHyExpect.FROM, FgHyExpect.FROM_JOB_INTENTION)
                activity?.let {
                    NavActivity.start(it, R.id.fg_hy_expect, bundle)
                }
            }
            regionLl.onClick {
                val bundle = Bundle()
                bundle.putInt(FgCity.TYPE, FgCity.TYPE_WORK)
                activity?.let {
                    NavActivity.start(it, R.id.fg_city, bundle)
                }
            }
            // Each text field forwards its tap to its row, so tapping either one opens the same
            // picker or screen.
            workEdit.onClick {
                workLl.performClick()
            }
            regionEdit.onClick {
                regionLl.performClick()
            }
            hyEdit.onClick {
                hyLl.performClick()
            }
            jobStatusEdit.onClick {
                jobStatusLl.performClick()
            }
            positionEdit.onClick {
                positionLl.performClick()
            }
            salaryEdit.onClick {
                salaryLl.performClick()
            }
            reportEdit.onClick {
                reportLl.performClick()
            }
        }

        // Fields are checked in screen order, and the first blank one stops the save with a toast.
        // The checks read the shown text, not the ids, so a field filled from a loaded intention
        // counts as set.
        binding?.btn?.onClick {
            val position = binding?.positionEdit?.text?.toString()!!
            if (position.isBlank()) {
                showToast("请输入期望职位")
                return@onClick
            }
            val salary = binding?.salaryEdit?.text?.toString()!!
            if (salary.isBlank()) {
                showToast("请填写期望薪资")
                return@onClick
            }
            val region = binding?.regionEdit?.text?.toString()!!
            if (region.isBlank()) {
                showToast("请选择工作城市")
                return@onClick
            }
            val work = binding?.workEdit?.text?.toString()!!
            if (work.isBlank()) {
                showToast("请选择工作性质")
                return@onClick
            }
            val hy = binding?.hyEdit?.text?.toString()!!
            if (hy.isBlank()) {
                showToast("请选择行业")
                return@onClick
            }
            val jobstatus = binding?.jobStatusEdit?.text?.toString()!!
            if (jobstatus.isBlank()) {
                showToast("请选择求职状态")
                return@onClick
            }
            val starttime = binding?.reportEdit?.text?.toString()!!
            if (starttime.isBlank()) {
                showToast("请选择到岗时间")
                return@onClick
            }

            // An index of -1 means that picker was not confirmed this time, so the id loaded with
            // the intention is sent. Otherwise the id comes from the option list at the picked
            // index.
            if (checkedUserReportIndex >= 0) {
                reportId = userReportBeanList?.get(checkedUserReportIndex)?.id
            }
            if (checkedWorkTypeIndex >= 0) {
                workTypeId = workTypeBeanList?.get(checkedWorkTypeIndex)?.id
            }
            if (checkedJobStatusIndex >= 0) {
                jobstatusId = jobStatusBeanList?.get(checkedJobStatusIndex)?.id
            }

            val bean = UserUtils.userBean
            val pid = pid
            // With no stored id, a new intention is created. Otherwise the stored one is updated,
            // with pid passed as both of the last two arguments.
            if (pid.isNullOrBlank()) {
                val table = MobileApi.getInstance().resume_createpost(
                    bean?.PHPSESSID,
                    bean?.uid,
                    position,
                    minsalary,
                    maxsalary,
                    cityClassid,
                    cityid,
                    jobstatusId,
                    hyId,
                    workTypeId,
                    reportId
                )
                table.subscribe(object : NetObserver<ResumeCreatePostBean>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(
                        data: ResumeCreatePostBean?,
                        errorMsg: String?
                    ) {
                        // The eid from the server is written back into the stored user bean, so
                        // the next steps can refer to the new resume. With base info and an
                        // intention the profile is complete (flag "1"), and later starts open the
                        // main screen.
                        val eid = data?.eid
                        if (eid != null) {
                            val u = bean
                            u?.eid = eid
                            u?.flag = "1"
                            UserUtils.userBean = u
                        }
                        // The work experience screen opens after any successful create, whether or
                        // not an eid came back.
                        activity?.let {
                            NavActivity.start(it, R.id.fg_work_experience, null)
                        }
                    }

                    override fun onFail(
                        code: Int,
                        msg: String?,
                        info: NetResultBean<ResumeCreatePostBean>?
                    ) {
                        showToast(msg)
                    }
                })
            } else {
                val table = MobileApi.getInstance().resume_updatepost(
                    bean?.PHPSESSID,
                    bean?.uid,
                    position,
                    minsalary,
                    maxsalary,
                    cityClassid,
                    cityid,
                    jobstatusId,
                    hyId,
                    workTypeId,
                    reportId,
                    pid,
                    pid
                )
                table.subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(data: Any?, errorMsg: String?) {
                        if (toWorkExperience) {
                            activity?.let {
                                NavActivity.start(it, R.id.fg_work_experience, null)
                            }
                        } else {
                            // ResumeChanged(true) is left in tempData for the screen returned to,
                            // and the back click then leaves through the back handler.
                            val app = ApplicationData.getApplication()
                            app.tempData = FgEditResume.ResumeChanged(true)
                            binding?.back?.performClick()
                        }
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                        showToast(msg)
                    }
                })
            }
        }
    }

    // 期望薪资
    private fun initSalaryDialog() {
        // Builds 21 bands of 5k each. i runs from 0 to 20, giving 0-5, 5-10, up to 95-100 and
        // 100-105, and the last one is shown as the open-ended band.
        val salaryList: MutableList<SalaryData> = ArrayList<SalaryData>()
        for (i in 0..20) {
            salaryList.add(SalaryData(i * 5, (i + 1) * 5))
        }

        // Takes the band at the first wheel's index and sets the text from its label before
        // copying the bounds. The label call must come first, because it rewrites the bounds of
        // the top band.
        salaryDialog = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
            val data: SalaryData = salaryList[options1]
            val content = data.getPickerViewText()
            binding?.salaryEdit?.setText(content)

            minsalary = data.minSalary.toString()
            maxsalary = data.maxSalary.toString()
        })
            .setLayoutRes(R.layout.pickerview_custom_options) { view ->
                val btn: View? = view?.findViewById(R.id.tv_finish)
                val btnCancel = view?.findViewById<View>(R.id.iv_cancel)
                btn?.setOnClickListener() {
                    salaryDialog?.returnData()
                    salaryDialog?.dismiss()
                }
                btnCancel?.setOnClickListener() {
                    salaryDialog?.dismiss()
                }
            }
            .build()
        salaryDialog?.setPicker(salaryList)
    }

    /**
     * Builds the report-time picker over the current option list. The confirmed index goes into
     * checkedUserReportIndex and becomes reportId only at save time.
     */
    private fun initpvUserReport() {
        pvUserReport = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
            val name = userReportBeanList?.get(options1)?.name
            binding?.reportEdit?.setText(name)
            checkedUserReportIndex = options1
        })
            .setLayoutRes(R.layout.pickerview_custom_options) { view ->
                val btn: View? = view?.findViewById(R.id.tv_finish)
                val btnCancel = view?.findViewById<View>(R.id.iv_cancel)
                btn?.setOnClickListener() {
                    pvUserReport?.returnData()
                    pvUserReport?.dismiss()
                }
                btnCancel?.setOnClickListener() {
                    pvUserReport?.dismiss()
                }
            }
            .build()
        pvUserReport?.setPicker(userReportBeanList)
    }

    /**
     * Requests the report-time options. A null list on success leaves the picker unbuilt, and a
     * failure only shows the message.
     */
    private fun initUserReport() {
        val table = MobileApi.getInstance().user_report()
        table.subscribe(object : NetObserver<List<UserReportBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<UserReportBean>?, errorMsg: String?) {
                if (t != null) {
                    handleUserReport(t)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<UserReportBean>>?) {
                showToast(msg)
            }
        })
    }

    /**
     * Stores the options and builds a new picker from them, so a repeated call replaces the
     * earlier picker.
     */
    internal fun handleUserReport(list: List<UserReportBean>?) {
        userReportBeanList = list
        initpvUserReport()
    }

    /**
     * Stays at -1 until a choice is confirmed in the report-time picker.
     */
    var checkedUserReportIndex: Int = -1

    // 最近到岗
    private fun initPvSalary() {
        pvSalary = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                val name = userReportBeanList?.get(options1)?.name
                binding?.reportEdit?.setText(name)
                checkedUserReportIndex = options1
            })
            .setLayoutRes(R.layout.pickerview_custom_options) { view ->
                val btn: View? = view?.findViewById(R.id.tv_finish)
                val btnCancel = view?.findViewById<View>(R.id.iv_cancel)
                btn?.setOnClickListener() {
                    pvUserReport?.returnData()
                    pvUserReport?.dismiss()
                }
                btnCancel?.setOnClickListener() {
                    pvUserReport?.dismiss()
                }
            }
            .build()
        pvUserReport?.setPicker(userReportBeanList)
    }

    // 求职状态
    var checkedJobStatusIndex = -1
    /**
     * Builds the job status picker once its options are in. The confirmed index goes into
     * checkedJobStatusIndex and becomes jobstatusId only at save time.
     */
    private fun initpvJobStatus() {
        pvJobStatus = OptionsPickerBuilder(
                activity,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    val name = jobStatusBeanList?.get(options1)?.name
                    binding?.jobStatusEdit?.setText(name)
                    checkedJobStatusIndex = options1
                })
                .setLayoutRes(R.layout.pickerview_custom_options) { view ->
                    val btn: View? = view?.findViewById(R.id.tv_finish)
                    val btnCancel = view?.findViewById<View>(R.id.iv_cancel)
                    btn?.setOnClickListener() {
                        pvJobStatus?.returnData()
                        pvJobStatus?.dismiss()
                    }
                    btnCancel?.setOnClickListener() {
                        pvJobStatus?.dismiss()
                    }
                }
                .build()
        pvJobStatus?.setPicker(jobStatusBeanList)
    }

    /**
     * Requests the job status options. A null list leaves the picker unbuilt, and a failure shows
     * the server message.
     */
    private fun initJobStatus() {
        val table = MobileApi.getInstance().job_status()
        table.subscribe(object : NetObserver<List<JobStatusBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<JobStatusBean>?, errorMsg: String?) {
                if (t != null) {
                    handleJobStatus(t)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<JobStatusBean>>?) {
                showToast(msg)
            }
        })
    }

    /**
     * Stores the job status options and builds a fresh picker over them.
     */
    internal fun handleJobStatus(list: List<JobStatusBean>?) {
        jobStatusBeanList = list
        initpvJobStatus()
    }

    // 工作性质
    var checkedWorkTypeIndex = -1
    /**
     * Builds the work type picker. The confirmed index goes into checkedWorkTypeIndex and becomes
     * workTypeId at save time.
     */
    private fun initpvWorkType() {
        pvWorkType = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                val name = workTypeBeanList?.get(options1)?.name
                binding?.workEdit?.setText(name)
                checkedWorkTypeIndex = options1
            })
                .setLayoutRes(R.layout.pickerview_custom_options) { view ->
                    val btn: View? = view?.findViewById(R.id.tv_finish)
                    val btnCancel = view?.findViewById<View>(R.id.iv_cancel)
                    btn?.setOnClickListener() {
                        pvWorkType?.returnData()
                        pvWorkType?.dismiss()
                    }
                    btnCancel?.setOnClickListener() {
                        pvWorkType?.dismiss()
                    }
                }
                .build()
        pvWorkType?.setPicker(workTypeBeanList)
    }

    /**
     * Requests the work type options. Until they arrive, tapping the work row opens nothing.
     */
    private fun initWorkType() {
        val table = MobileApi.getInstance().work_type()
        table.subscribe(object : NetObserver<List<WorkTypeBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<WorkTypeBean>?, errorMsg: String?) {
                if (t != null) {
                    handleWorkType(t)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<WorkTypeBean>>?) {
                showToast(msg)
            }
        })
    }

    /**
     * Stores the work type options and builds a fresh picker over them.
     */
    internal fun handleWorkType(list: List<WorkTypeBean>?) {
        workTypeBeanList = list
        initpvWorkType()
    }
}
