/*
 * Shows one job posting the current user has published, loaded from the server by id, and lets the
 * user open or close it, edit it, promote it or delete it. Data moves through the shared
 * ApplicationData.application.tempData slot. onResume reads either a FgJobEdit.JobPubedChanged or
 * a String id from it, falling back to the ID argument. Assigning id or jobPubedChanged triggers
 * loadData, whose success sets jobMyJobInfoBean, and that setter fills the views. The loaded bean
 * is put into the slot before the edit or top screens open, and a JobPubedChanged is left there
 * after a toggle or delete for the previous screen to read.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobMyJobInfoBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgJobPubedDetailBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ConfirmDialog
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FgJobPubedDetail :BaseFragment(),MineFirstMenu {

    companion object{
        /**
         * Argument key for the job id, read in initData only when no id has been set yet.
         */
        const val ID = "id"
    }

    /**
     * Cleared in onDestroyView, so view access goes through the nullable binding and network
     * callbacks arriving after the view is gone touch no views.
     */
    var _layoutBind: FgJobPubedDetailBinding? = null
    private val binding get() = _layoutBind
    var confirmDialog: ConfirmDialog? = null

    /**
     * The setter writes the value back into the shared slot; a deleted result presses back to
     * leave the screen, any other non-null result reloads the details, and null is only stored.
     */
    var jobPubedChanged : FgJobEdit.JobPubedChanged? = null
        set(value) {
            field = value
            ApplicationData.application.tempData = value
            value?.run {
                if (this.deleted == true) {
                    binding?.back?.performClick()
                } else {
                    loadData()
                }
            }
        }

    /**
     * Each assignment calls loadData, including assigning the same id again, because a non-null
     * String always passes the safe call.
     */
    var id = ""
        set(value) {
            field = value
            value?.run {
                loadData()
            }
        }

    /**
     * The setter renders the bean into every view; a null bean leaves the views as they were.
     */
    var jobMyJobInfoBean: JobMyJobInfoBean? = null
        set(value) {
            field = value
            if (value != null) {
                binding?.run {
                    jobhits.text = "${value.jobhits}人查看过"
                    tvCommunicatedNum.text = "${value.favJob}人沟通过"
                    // isFromUser is raised before changing btnSwitch so its listener skips the
                    // network call; setTvSwitchText lowers it again.
                    isFromUser = true
                    btnSwitch.isChecked = true
                    // Status "1" shows the switch off and any other value shows it on, matching
                    // the listener, which sends "1" for off and "0" for on.
                    if (value.status == "1") {
                        btnSwitch.isChecked = false
                    }
                }
                setTvSwitchText()
                binding?.run {
                    jobname.text = value.jobname
                    name.text = value.name
                    jobSalary.text = value.jobSalary
                    citystr.text = value.citystr
                    jobEdu.text = value.jobEduN
                    jobExp.text = value.jobExpN
                    linkman.text = value.linkman
                    linkjob.text = "${value.shortname} ${value.linkjob}"
                    jobLastupdate.text = value.jobLastupdate
                    jobDescription.text = value.jobDescription
                    // Joins the three company fields with bars, e.g. "A|B|C".
                    tvComInfo.text = "${value.prN}|${value.munN}|${value.hyN}"
                    address.text = value.address
                    Glide.with(this@FgJobPubedDetail)
                        .load(value.logo)
                        .placeholder( R.mipmap.default_head)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                CircleCrop()
                            )
                        )
                        .into(logo)
                    val welfareN = value.welfareN
                    // A new adapter is built each time a bean arrives, showing each welfare string
                    // as a chip in item_tag_company_index.
                    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.item_tag_company_index,
                        welfareN
                    ) {
                        override fun convert(helper: BaseViewHolder?, item: String?) {
                            helper?.itemView?.let {
                                it.findViewById<TextView>(R.id.tv1).text = item
                            }
                        }
                    }
                    rvWellfare.adapter = adapter
                }

            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initView runs right after inflation, while the binding is set, so its listeners attach
        // to this view instance.
        _layoutBind = FgJobPubedDetailBinding.inflate(layoutInflater)
        return binding!!.root.apply {
            initView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        // Running initData on every resume lets results left in the slot by the edit screen be
        // picked up on return.
        initData()
    }

    private fun initData(){
        val tempData = ApplicationData.application.tempData
        /**
         * 当在FgJobEdit 里操作，要把结果存给我
         */
        val jobPubedChanged = tempData as? FgJobEdit.JobPubedChanged
        // The slot holds either a JobPubedChanged left by FgJobEdit or a String id; whichever cast
        // succeeds is assigned through its setter, which reloads or closes the screen.
        jobPubedChanged?.run {
            this@FgJobPubedDetail.jobPubedChanged = jobPubedChanged
        }

        val id = tempData as? String
        id?.run { this@FgJobPubedDetail.id = this }
        // The argument id is used only as a fallback, so an id already set or taken from the slot
        // takes precedence.
        if (this.id.isNullOrBlank()){
            arguments?.getString(ID)?.let { this.id = it }
        }
        //移交数据
        ApplicationData.application.tempData = this.jobPubedChanged
    }

    /**
     * Fetches the job using the session fields from UserUtils and the current id; success assigns
     * the bean, while failure shows the message and presses back, closing the screen.
     */
    private fun loadData() {
        loadingDialog?.show()
        val userBean = UserUtils.getUserBean()
        MobileApi.instance.job_myjobinfo(userBean?.PHPSESSID,userBean?.uid,id,userBean?.usertype)
            .subscribe(object : NetObserver<JobMyJobInfoBean>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: JobMyJobInfoBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    jobMyJobInfoBean = t
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<JobMyJobInfoBean>?) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                    binding?.back?.performClick()
                }
            })
    }
    @SuppressLint("SetTextI18n")
     private fun setTvSwitchText() {
        binding?.run {
            tvSwitch.text = "职位开启："
            if (!btnSwitch.isChecked) {
                tvSwitch.text = "职位关闭："
            }
        }
        isFromUser = false
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.run {
            back.onClick{
               activity?.onBackPressed()
            }
            llCompany.onClick {
                activity?.apply {
                    val bundle = Bundle()
                    bundle.putString("id",jobMyJobInfoBean?.uid)
                    SingleTaskCompanyDetailActivity.start(this, R.id.fg_company_detail, bundle)
                }
            }
            rvWellfare.layoutManager = ChipsLayoutManager.newBuilder(activity)
                .setOrientation(1)
                .build()
            // Only user changes reach the request: checking sends status "0", unchecking sends
            // "1".
            btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isFromUser)return@setOnCheckedChangeListener
                val status = if (isChecked) "0" else "1"
                val userBean = UserUtils.getUserBean()
                MobileApi.instance.job_closejob(userBean?.PHPSESSID, userBean?.uid,id,status)
                    .subscribe(object : NetObserver<Any>(requireActivity()) {
                        // Reverts the switch to its previous state with isFromUser raised, so the
                        // revert does not fire a second request.
                        fun resetBtnSwitch(){
                            isFromUser = true
                            buttonView.isChecked = !isChecked
                            setTvSwitchText()
                        }
                        override fun onSubscribed(d: Disposable) {
                            addDisposable(d)
                        }

                        // Leaves a non-deleted change in the slot so the list screen knows to
                        // refresh; creating it through the setter also reloads the details, while
                        // an existing object is only updated in place.
                        override fun onSuccess(t: Any?, errorMsg: String?) {
                            setTvSwitchText()
                            if (jobPubedChanged == null){
                                jobPubedChanged = FgJobEdit.JobPubedChanged(false)
                            }
                            jobPubedChanged?.deleted = false
                            ApplicationData.application.tempData = jobPubedChanged
                        }
                        override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                            resetBtnSwitch()
                            showToast(msg)
                        }
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            resetBtnSwitch()
                        }
                    })
            }
            btnModify.onClick {
                activity?.apply {
                    // Hands the loaded bean to the edit screen through the shared slot before
                    // navigating.
                    ApplicationData.application.tempData = jobMyJobInfoBean
                    NavActivity.start(this, R.id.fg_job_edit,null)
                }
            }
            btnTop.onClick {
                activity?.apply {
                    // The top-job screen receives the bean the same way as the edit screen.
                    ApplicationData.application.tempData = jobMyJobInfoBean
                    NavActivity.start(this, R.id.fg_top_job,null)
                }

            }
            btnDelete.onClick {
                showConfirmDialog()
            }
        }
    }

    /**
     * The dialog is created once and reused. Its confirm action cancels the job by the bean's id,
     * and on success leaves JobPubedChanged(true) in the slot before pressing back.
     */
    fun showConfirmDialog(){
        if (confirmDialog == null) {
            confirmDialog = activity?.run { ConfirmDialog(this) }
            confirmDialog?.setOnConfirm {
                val userBean = UserUtils.getUserBean()
                MobileApi.instance.job_canclejob(
                    userBean?.PHPSESSID, userBean?.uid,jobMyJobInfoBean?.id
                ).subscribe(object : NetObserver<Any?>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(t: Any?, errorMsg: String?) {
                        ApplicationData.application.tempData = FgJobEdit.JobPubedChanged(true)
                        binding?.back?.performClick()
                    }

                    override fun onFail(code: Int, msg: String?, info: NetResultBean<Any?>?) {
                        showToast(msg)
                    }
                })
            }
        }
        confirmDialog?.showContent("确认删除该职位？")
    }

    /**
     * True only while code is setting btnSwitch itself, so the switch listener ignores that
     * change.
     */
    var isFromUser = false
}
