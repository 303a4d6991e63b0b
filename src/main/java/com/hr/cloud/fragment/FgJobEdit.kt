/*
 * Builds the form for creating or editing a job posting and sends it to the server. The fragment
 * keeps two parallel copies of each choice: display names in the text fields, and ids in the
 * string fields that job_createzhiwei receives. Pickers fill these for work type, education,
 * experience and salary. City, category and post are chosen on other screens opened through
 * NavActivity, and their results come back through ApplicationData.application.tempData, which
 * onResume reads. onCreateView runs initView (listeners and salary picker) before initData
 * (existing job and picker lists). After a save or delete succeeds, a JobPubedChanged is left in
 * tempData and the back button is clicked.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.JobMyJobInfoBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.bean.WorkTypeBean
import com.hr.cloud.databinding.FgJobEditBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ConfirmDialog
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgJobEdit : BaseFragment() {

    /**
     * One salary picker row in thousands. The label is read from getPickerViewText, and reading it
     * can change the bounds.
     */
    data class SalaryData(
        var minSalary: Int,
        var maxSalary: Int
    ) : IPickerViewData {
        /**
         * Any row whose maxSalary is above 100 is turned into the open-ended row: both bounds are
         * overwritten with 100 and 150 before the label is returned. For example, SalaryData(100,
         * 105) becomes (100, 150) with the over-100 label, while (95, 100) stays as is and shows
         * "95-100k".
         */
        override fun getPickerViewText(): String {
            return if (maxSalary > 100) {
                minSalary = 100
                maxSalary = 150
                "100k以上"
            } else
                "${minSalary}-${maxSalary}k"
        }
    }


    /**
     * Result left in tempData for the previous screen: deleted is true after a delete and false
     * after a save.
     */
    data class JobPubedChanged(
        var deleted: Boolean? = false
    )

    /**
     * The dialog is built once and reused on later calls. Confirming sends job_canclejob with the
     * session, the uid and the edited job's id, which is null when no job was loaded.
     */
    fun showConfirmDialog() {
        if (confirmDialog == null) confirmDialog = activity?.let { ConfirmDialog(it) }?.apply {
            setOnConfirm {
                UserUtils.userBean.let { userBean ->
                    MobileApi.instance.job_canclejob(
                            userBean?.PHPSESSID,
                            userBean?.uid,
                        jobMyJobInfoBean?.id
                    )
                        .subscribe(object : NetObserver<Any>(requireActivity()) {
                            override fun onSubscribed(disposable: Disposable?) {
                                addDisposable(disposable)
                            }

                            override fun onSuccess(t: Any?, errorMsg: String?) {
                                // Sets the result before leaving, so the previous screen can read
                                // it from tempData when it resumes.
                                ApplicationData.application.tempData =
                                    JobPubedChanged(deleted = true)
                                // Clicking the back button runs its listener, which calls
                                // onBackPressed on the activity.
                                binding?.back?.performClick()
                            }

                            override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                                showToast(msg)
                            }

                        })
                }
            }
        }
        confirmDialog?.showContent("确认删除该职位？")
    }

    var confirmDialog: ConfirmDialog? = null
    /**
     * The getter below reads this field, and onDestroyView sets it to null. Because of that, every
     * view access goes through ?., and network callbacks or posted runnables that arrive after the
     * view is gone do nothing.
     */
    var _layoutBind: FgJobEditBinding? = null
    private val binding: FgJobEditBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgJobEditBinding.inflate(layoutInflater)
        initView()

        initData()

        // The !! cannot fail here because _layoutBind was assigned just above.
        return binding!!.root
    }

    /**
     * Must run after initView. It takes a JobMyJobInfoBean out of tempData only when one is there,
     * and clears the slot so it is not read again. The bean's setter then fills the fields. The
     * three picker lists are requested in parallel, and each picker is built whenever its own
     * response arrives.
     */
    private fun initData() {
        ApplicationData.application.tempData.let {
            (it as? JobMyJobInfoBean)?.let { j ->
                jobMyJobInfoBean = j
                ApplicationData.application.tempData = null
            }
        }
        // The title depends only on whether a job was found in tempData.
        if (jobMyJobInfoBean == null) {
            binding?.tvTitle?.text = "新增职位"

        } else {
            binding?.tvTitle?.text = "编辑职位信息"
        }
        initWorkType()
        initEducation()
        initExperience()
    }

    /**
     * Restores the title-bar status color when the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * Reads whatever result the selection screens left in tempData. Each branch clears the slot
     * only for the result type it handles.
     */
    override fun onResume() {
        super.onResume()
        ApplicationData.application.tempData.let { it ->
            (it as? FgCity.CitySelected)?.run {
                // A city result for another type is left in tempData untouched.
                if (type == FgCity.TYPE_WORK) {
                    ApplicationData.application.tempData = null
                    selectedList?.let {
                        // Needs at least three entries, read as province, city and third-level
                        // area. For example, names ["A", "B", "C"] show as "A B C".
                        provinceid = it[0].id
                        cityId = it[1].id
                        three_cityid = it[2].id
                        var sb = StringBuilder()
                        it.forEachIndexed { i, t ->
                            if (i == 0)
                                sb.append("${t.name}")
                            else
                                sb.append(" ${t.name}")
                        }
                        binding?.etCity?.post {
                            binding?.etCity?.setText(sb.toString())
                        }
                    }
                }
            }
            (it as? FgHyExpect.SelectedHyExpect)?.run {
                // Only the last selected category is kept, for both the displayed name and hy.
                val h = selected?.last()
                binding?.etHy?.post {
                    binding?.etHy?.setText(h?.name)
                }
                hy = h?.id
                ApplicationData.application.tempData = null
            }
            (it as? FgSystemPost.SystemPostSelected)?.run {
                // Again only the last entry counts. The label is qualified because this run
                // block's receiver may also have a post member.
                val h = selectedList?.last()
                binding?.etPost?.post {
                    binding?.etPost?.setText(h?.name)
                }
                this@FgJobEdit.post = h?.id
                ApplicationData.application.tempData = null
            }
        }
    }

    var pvEducation: OptionsPickerView<EducationBean>? = null
    var pvWorkType: OptionsPickerView<WorkTypeBean>? = null
    var pvWorkExperience: OptionsPickerView<WorkExperienceBean>? = null

    var workTypeBeanList: List<WorkTypeBean>? = null
    var workExperienceBeanList: List<WorkExperienceBean>? = null
    var educationBeanList: List<EducationBean>? = null

    /**
     * Row index last confirmed in each picker; -1 until the user picks one.
     */
    var checkedWorkTypeIndex = -1
    var checkedWorkExperienceIndex = -1
    var checkedEducationIndex = -1


    /**
     * These ids are sent as-is by the save request. They start empty for a new job, and the job
     * setter and the pickers overwrite them.
     */
    var xz: String? = ""//职位性质
    var hy: String? = ""//职位分类ID
    var post: String? = ""//职类ID
    var minsalary: String? = ""//职位待遇-低值
    var maxsalary: String? = ""//职位待遇-高值
    var edu: String? = ""//学历
    var exp: String? = ""//工作经验
    var provinceid: String? = ""//省份代码
    var cityId: String? = ""//城市
    var three_cityid: String? = ""//城市三级代码
    /**
     * Empty for a new job. When editing, it holds the loaded job's id and is passed as the last
     * argument of job_createzhiwei.
     */
    var jobId: String? = ""//编辑帖子时有
    /**
     * Assigning a bean copies its ids into the fields above, so a save without touching the
     * pickers resends the existing values. Display texts are set through View.post, so they are
     * applied on a later turn of the main thread's queue. A null assignment changes no other
     * field.
     */
    var jobMyJobInfoBean: JobMyJobInfoBean? = null
        set(value) {
            field = value
            value?.apply {
                this@FgJobEdit.xz = jobXz
                this@FgJobEdit.hy = jobHy
                this@FgJobEdit.post = jobPost
                // The qualified left side is the fragment's field, while this.minsalary is the
                // bean's field of the same name.
                this@FgJobEdit.minsalary = this.minsalary
                this@FgJobEdit.maxsalary = this.maxsalary
                this@FgJobEdit.edu = jobEdu
                this@FgJobEdit.exp = jobExp
                this@FgJobEdit.provinceid = this.provinceid
                this@FgJobEdit.cityId = this.cityid
                this@FgJobEdit.three_cityid = this.threeCityid
                this@FgJobEdit.jobId = this.id
                binding?.etJobName?.post {
                    binding?.etJobName?.setText(jobname)
                }
                binding?.etType?.post {
                    binding?.etType?.setText(jobXzN)
                }
                binding?.etHy?.post {
                    binding?.etHy?.setText(jobHyN)

                }
                binding?.etSalary?.post {
                    binding?.etSalary?.setText(jobSalary)
                }
                binding?.etEducation?.post {
                    binding?.etEducation?.setText(jobEduN)
                }
                binding?.etWorkExp?.post {
                    binding?.etWorkExp?.setText(jobExpN)
                }
                binding?.etCity?.post {
                    binding?.etCity?.setText(jobAddress)
                }
                binding?.etInfo?.post {
                    binding?.etInfo?.setText(jobDescription)
                }
            }
        }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // The post row starts hidden, so post keeps whatever value the job setter or a selection
        // result gave it.
        binding?.llPost?.visibility = View.GONE

        // The dialog is created here, but no other code in this class shows or hides it.
        loadingDialog = LoadingDialog(activity).apply {
            setMessage("加载中...")
        }

        // The salary picker needs no network data, so it is built right away. The other pickers
        // stay null until their lists load, so their row clicks do nothing before then.
        initSalaryDialog()
        binding?.btnDelete?.visibility = View.GONE
        binding?.llType?.onClick {
            // Hides the keyboard first so it does not cover the bottom picker.
            DisplayUtil.hideSoftKeyboard(activity as Activity?)
            pvWorkType?.show()
        }
        binding?.llSalary?.onClick {
            DisplayUtil.hideSoftKeyboard(activity as Activity?)
            salaryDialog?.show()
        }
        binding?.llEdu?.onClick {
            DisplayUtil.hideSoftKeyboard(activity as Activity?)
            pvEducation?.show()
        }
        binding?.llWorkExp?.onClick {
            DisplayUtil.hideSoftKeyboard(activity as Activity?)
            pvWorkExperience?.show()
        }
        binding?.llHy?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_hy_expect, null)
            }
        }
        binding?.llPost?.onClick {
            activity?.let {
                NavActivity.start(it, R.id.fg_system_post, null)
            }
        }
        binding?.llCity?.onClick {
            activity?.let {
                var b = Bundle()
                b.putInt(FgCity.TYPE, FgCity.TYPE_WORK)
                NavActivity.start(it, R.id.fg_city, b)
            }
        }
        // Each text field forwards its click to its row, so tapping either one opens the same
        // picker or screen.
        binding?.etCity?.onClick {
            binding?.llCity?.performClick()
        }
        binding?.etHy?.onClick {
            binding?.llHy?.performClick()
        }
        binding?.etType?.onClick {
            binding?.llType?.performClick()
        }
        binding?.etEducation?.onClick {
            binding?.llEdu?.performClick()
        }
        binding?.etSalary?.onClick {
            binding?.llSalary?.performClick()
        }
        binding?.etWorkExp?.onClick {
            binding?.llWorkExp?.performClick()
        }
        // Checks the displayed texts in form order and stops at the first blank one with a toast.
        // Only the name and description are sent as text; the other values come from the id
        // fields. For example, a filled type text with an empty xz still passes this check.
        binding?.btnSave?.onClick {
            var name = binding?.etJobName?.text?.toString()
            if (name.isNullOrBlank()) {
                showToast("请输入职位名称")
                return@onClick
            }
            if (binding?.etType?.text?.toString().isNullOrBlank()) {
                showToast("请选择职位性质")
                return@onClick
            }
            // Here toString() runs on a possibly null text, so a missing field becomes "null" and
            // counts as non-blank.
            if (binding?.etHy?.text.toString().isNullOrBlank()) {
                showToast("请选择职位类别")
                return@onClick
            }
            // Trimming first makes a salary text of only spaces fail.
            if (binding?.etSalary?.text.toString().trim().isNullOrBlank()) {
                showToast("请输入职位待遇")
                return@onClick
            }
            if (binding?.etEducation?.text?.toString().isNullOrBlank()) {
                showToast("请选择学历要求")
                return@onClick
            }
            if (binding?.etWorkExp?.text?.toString().isNullOrBlank()) {
                showToast("请选择经验要求")
                return@onClick
            }
            if (binding?.etCity?.text?.toString().isNullOrBlank()) {
                showToast("请选择工作地区")
                return@onClick
            }
            var des = binding?.etInfo?.text?.toString()
            if (des.isNullOrBlank()) {
                showToast("请输入描述")
                return@onClick
            }

            UserUtils.userBean.let { userBean ->
                MobileApi.instance.job_createzhiwei(
                        userBean?.PHPSESSID,
                        userBean?.uid,
                    name,
                    xz,
                    hy,
                    post,
                    des,
                    minsalary,
                    maxsalary,
                    edu,
                    exp,
                    provinceid,
                    cityId,
                    three_cityid,
                    jobId
                )
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable?) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String?) {
                            ApplicationData.application.tempData =
                                JobPubedChanged(deleted = false)
                            binding?.back?.performClick()
                        }

                        override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                            showToast(msg)
                        }

                    })
            }
        }
        // The button is set to GONE in this method, so this listener only runs if the button is
        // made visible again.
        binding?.btnDelete?.onClick {
            showConfirmDialog()
        }
    }


    var salaryDialog: OptionsPickerView<SalaryData>? = null
    /**
     * Builds 21 rows with i from 0 to 20: 0-5, 5-10 and so on up to 95-100, then 100-105, which
     * displays as the over-100 row.
     */
    private fun initSalaryDialog() {
        val options1Items: MutableList<SalaryData> = ArrayList()
        for (i in 0..20) {
            options1Items.add(SalaryData(i * 5, (i + 1) * 5))
        }
        salaryDialog = OptionsPickerBuilder(
                activity
        ) { options1, option2, options3, v ->
            options1Items[options1].run {
                // The label has to be read before the bounds below, because reading it is what
                // turns the last row's 100/105 into 100/150.
                var str = this.pickerViewText
                binding?.etSalary?.setText(str)
                minsalary = minSalary.toString()
                maxsalary = maxSalary.toString()
            }
        }.setLayoutRes(R.layout.pickerview_custom_options
        ) { v ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish)
            // Replaces the default buttons with the custom layout's own. Finish calls returnData,
            // which runs the selection callback above, and then dismisses. Close only dismisses,
            // so no field changes.
            tvFinish.setOnClickListener {
                salaryDialog?.returnData()
                salaryDialog?.dismiss()
            }
            val ivClose = v.findViewById<View>(R.id.iv_cancel)
            ivClose.setOnClickListener { salaryDialog?.dismiss() }
        }
                .build<SalaryData>().apply {
                    setPicker(options1Items)
                }
    }

    private fun initPvWorkExperience() {
        pvWorkExperience = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            var item = workExperienceBeanList?.get(options1)
            binding?.etWorkExp?.setText(item?.name)
            checkedWorkExperienceIndex = options1
            exp = item?.id
        }.setLayoutRes(R.layout.pickerview_custom_options
        ) { v ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish)
            tvFinish.setOnClickListener {
                pvWorkExperience?.returnData()
                pvWorkExperience?.dismiss()
            }
            val ivClose = v.findViewById<View>(R.id.iv_cancel)
            ivClose.setOnClickListener { pvWorkExperience?.dismiss() }
        }
            .build<WorkExperienceBean>().apply {

                // Built only after the list arrives, so the picker always reflects the latest
                // response.
                setPicker(workExperienceBeanList)
            }
    }

    /**
     * Each successful response replaces the list and builds a new picker.
     */
    private fun handleWorkExperience(list: List<WorkExperienceBean>) {
        workExperienceBeanList = list
        initPvWorkExperience()
    }

    /**
     * 获取工作经验
     */
    private fun initExperience() {
        MobileApi.instance.system_experience().subscribe(object :
            NetObserver<List<WorkExperienceBean>>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable?) {
                addDisposable(disposable)
            }

            // A null list on success leaves the picker unbuilt, so tapping the experience row does
            // nothing.
            override fun onSuccess(list: List<WorkExperienceBean>?, errorMsg: String?) {
                list?.let {
                    handleWorkExperience(it)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<WorkExperienceBean>>?) {
                showToast(msg)
            }
        })
    }

    private fun initpvEducation() {
        pvEducation = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            var item = educationBeanList?.get(options1)
            binding?.etEducation?.setText(item?.name)
            checkedEducationIndex = options1
            edu = item?.id
        }.setLayoutRes(R.layout.pickerview_custom_options
        ) { v ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish)
            tvFinish.setOnClickListener {
                pvEducation?.returnData()
                pvEducation?.dismiss()
            }
            val ivClose = v.findViewById<View>(R.id.iv_cancel)
            ivClose.setOnClickListener { pvEducation?.dismiss() }
        }
            .build<EducationBean>().apply {

                setPicker(educationBeanList)
            }
    }

    private fun handleEducation(it: List<EducationBean>) {
        educationBeanList = it
        initpvEducation()
    }

    /**
     * 学历
     */
    private fun initEducation() {
        MobileApi.instance.system_education()
            .subscribe(object : NetObserver<List<EducationBean>>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable?) {
                    addDisposable(disposable)
                }

                // A null body leaves pvEducation null, and a failure only shows the server
                // message.
                override fun onSuccess(t: List<EducationBean>?, errorMsg: String?) {
                    t?.let {
                        handleEducation(it)
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<List<EducationBean>>?) {
                    showToast(msg)
                }
            })
    }


    private fun initpvWorkType() {
        pvWorkType = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            var item = workTypeBeanList?.get(options1)
            binding?.etType?.setText(item?.name)
            checkedWorkTypeIndex = options1
            xz = item?.id
        }.setLayoutRes(R.layout.pickerview_custom_options
        ) { v ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish)
            tvFinish.setOnClickListener {
                pvWorkType?.returnData()
                pvWorkType?.dismiss()
            }
            val ivClose = v.findViewById<View>(R.id.iv_cancel)
            ivClose.setOnClickListener { pvWorkType?.dismiss() }
        }
            .build<WorkTypeBean>().apply {
                setPicker(workTypeBeanList)
            }
    }

    private fun handleWorkType(it: List<WorkTypeBean>) {
        workTypeBeanList = it
        initpvWorkType()
    }

    /**
     * Loads the work-type options. Its picker exists only after this succeeds with a non-null
     * list.
     */
    private fun initWorkType() {
        MobileApi.instance.work_type().subscribe(object : NetObserver<List<WorkTypeBean>>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable?) {
                addDisposable(disposable)
            }

            override fun onSuccess(list: List<WorkTypeBean>?, errorMsg: String?) {
                list?.let {
                    handleWorkType(it)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<WorkTypeBean>>?) {
                showToast(msg)
            }
        })
    }

    /**
     * Releasing the binding here makes later callbacks and queued posts reach a null binding and
     * skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }
}
