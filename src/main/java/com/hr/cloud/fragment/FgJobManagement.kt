/*
 * Shows the user's posted job-intention entries in a pull-to-refresh list and lets the user change
 * a job status through a bottom picker. On view creation it starts two independent requests, one
 * for the status options and one for the list, and their replies may arrive in either order. The
 * list setter fills the adapter and matches the first entry's status against the loaded options to
 * preselect the picker. Picking a status updates the label at once and sends an update; success
 * reloads the list, while failure or error restores the previous index and label. The binding is
 * nulled in onDestroyView, so every UI access goes through the nullable binding.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobStatusBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumePostListBean
import com.hr.cloud.databinding.FgResumePostListBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgJobManagement : BaseFragment() {
    var _layoutBind: FgResumePostListBinding?=null
    private val binding: FgResumePostListBinding?
        get() = _layoutBind

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before initView and initData because both read the binding.
        _layoutBind  = FgResumePostListBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so network callbacks that arrive after the view is gone find a null binding and
        // skip their UI updates.
        _layoutBind = null
    }
    var adapter: ResumePostListAdapter? = null


    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.rv?.layoutManager = LinearLayoutManager(activity)
        adapter = ResumePostListAdapter(ArrayList<ResumePostListBean>()).apply {
            // The empty layout appears whenever the adapter's data is empty, including after a
            // failed or empty load.
            setEmptyView(R.layout.item_empty, binding?.rv)
            bindToRecyclerView(binding?.rv)
        }
        binding?.llPositionState?.onClick {
            // pvJobStatus stays null until job_status succeeds, so a tap before then does nothing.
            pvJobStatus?.show()
        }
        binding?.refreshLayout?.setOnRefreshListener {
           loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // tempData is shared application-wide; only a ResumeChanged marker triggers a reload when
        // the screen returns.
        val tempData = ApplicationData.application.tempData
        if (tempData is FgEditResume.ResumeChanged) {
            loadData()
        }
    }

    private fun initData() {
        initJobStatus()
        loadData()
    }

    var jobStatusBeanList: List<JobStatusBean>? = null
    /**
     * -1 means no option has been matched to the list's first entry yet.
     */
    var checkedJobStatusIndex = -1
    var pvJobStatus: OptionsPickerView<JobStatusBean>? = null
    internal fun loadData() {
        binding?.refreshLayout?.setRefreshing(true)
        val userBean = UserUtils.userBean
        if (userBean != null) {
            MobileApi.getInstance().resume_postlist(
                userBean.phpsessid,
                userBean.uid
            )
                .subscribe(object : NetObserver<List<ResumePostListBean>?>(requireActivity()) {
                    override fun onSubscribed(d: Disposable?) {
                        addDisposable(d)
                    }

                    override fun onSuccess(data: List<ResumePostListBean>?, message: String?) {
                        binding?.refreshLayout?.setRefreshing(false)
                        // Assigning list runs its setter, which rebuilds the adapter contents.
                        list = data
                    }
                    override fun onFail(
                        code: Int,
                        msg: String?,
                        responseBean: NetResultBean<List<ResumePostListBean>?>?
                    ) {
                        binding?.refreshLayout?.setRefreshing(false)
                        showToast(msg)
                    }

                })
        }
    }
    /**
     * The setter clears the adapter first, so a null or empty result leaves only the empty view.
     * For a non-empty result, if the options are A (id 1) and B (id 2) and the first entry's
     * jobstatus is 2, the loop stops at i = 1 and the picker preselects B. If no option matches,
     * or the options have not loaded yet, the previous index is kept.
     */
    var list: List<ResumePostListBean>? = null
        set(value) {
            field = value
            adapter?.data?.clear()
            list?.takeIf { it.isNotEmpty() }?.let {data->
                val bean = data[0]
                binding?.tvPositionState?.text = bean.jobstatusN
                val count = jobStatusBeanList?.size?:0
                for (i in  0 .. count - 1){
                    val itemData = jobStatusBeanList?.get(i)
                    if (itemData?.id == bean.jobstatus) {
                        checkedJobStatusIndex = i
                        break
                    }
                }
                pvJobStatus?.setSelectOptions(checkedJobStatusIndex)
                adapter?.data?.addAll(data)
            }
            adapter?.notifyDataSetChanged()
        }

    /**
     * options1 is an index into jobStatusBeanList. The label and index change before the request
     * is sent, and the old index is passed along so a failed update can roll back. The status
     * applies to the first list entry's id.
     */
    private fun initpvJobStatus() {
        pvJobStatus = OptionsPickerBuilder(
            activity
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            val name = jobStatusBeanList?.get(options1)?.name
            binding?.tvPositionState?.text = name
            val oldCheckedJobStatusIndex = checkedJobStatusIndex
            checkedJobStatusIndex = options1
            val jobStatusBean = jobStatusBeanList?.get(checkedJobStatusIndex)
            val itemData = list?.firstOrNull()
            updateJobStatus(itemData?.id, jobStatusBean?.id, oldCheckedJobStatusIndex)
        }.setLayoutRes(R.layout.pickerview_custom_options,
            CustomListener { iv ->
                val tvFinish = iv.findViewById<View>(R.id.tv_finish)
                val ivCancel = iv.findViewById<View>(R.id.iv_cancel)
                tvFinish.setOnClickListener {
                    // returnData fires the selection callback above and then closes the picker;
                    // cancel only closes it.
                    pvJobStatus?.returnData()
                    pvJobStatus?.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvJobStatus?.dismiss()
                }
            }).build()
        pvJobStatus?.setPicker(jobStatusBeanList)
    }

    /**
     * Each new options list rebuilds the picker so its items match jobStatusBeanList.
     */
    internal fun handleJobStatus(list: List<JobStatusBean>?) {
        jobStatusBeanList = list
        initpvJobStatus()
    }
    private fun initJobStatus() {
        MobileApi.getInstance().job_status()
            .subscribe(object : NetObserver<List<JobStatusBean>?>(requireActivity()) {
                override fun onSubscribed(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onSuccess(data: List<JobStatusBean>?, message: String?) {
                    // A null payload leaves the picker unbuilt.
                    data?.let {
                        handleJobStatus(it)
                    }
                }

                override fun onFail(
                    code: Int,
                    msg: String?,
                    responseBean: NetResultBean<List<JobStatusBean>?>?
                ) {
                    showToast(msg)
                }

            })
    }

    fun updateJobStatus(
        pid: String?,
        jobStatus: String?,
        oldCheckedJobStatusIndex: Int
    ) {
        val userBean = UserUtils.userBean
        MobileApi.getInstance().resume_updatejobstatus(
            userBean?.phpsessid, userBean?.uid, pid, jobStatus
        )
            .subscribe(object : NetObserver<Any?>(requireActivity()) {
                override fun onSubscribed(d: Disposable?) {
                    addDisposable(d)
                }
                override fun onSuccess(data: Any?, message: String?) {
                    showToast(message)
                    // The reload brings back the server's state, and the list setter re-syncs the
                    // label and index from it.
                    loadData()
                }
                override fun onFail(
                    code: Int,
                    msg: String?,
                    responseBean: NetResultBean<Any?>?
                ) {
                    showToast(msg)
                    resetJobStatus()
                }

                private fun resetJobStatus() {
                    // getOrNull keeps an old index of -1 from throwing; the label is then set to
                    // null.
                    val jobStatusBean: JobStatusBean? = jobStatusBeanList?.getOrNull(oldCheckedJobStatusIndex)
                    val jobStatusN = jobStatusBean?.name
                    binding?.tvPositionState?.text = jobStatusN
                    checkedJobStatusIndex = oldCheckedJobStatusIndex
                }

                // Errors outside the normal fail path also restore the previous selection, after
                // the base observer has handled them.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    resetJobStatus()
                }
            })
    }

    /**
     * Each row shows the name, a salary | city | type line, and an industry line.
     */
    class ResumePostListAdapter( data: List<ResumePostListBean>) :
    BaseQuickAdapter<ResumePostListBean, BaseViewHolder>(
        R.layout.item_resume_post_list,
        data
    ) {

    override fun convert(baseViewHolder: BaseViewHolder, bean: ResumePostListBean) {
        baseViewHolder.setText(R.id.tv1, bean.name) // the layout id is tv1
        baseViewHolder.setText(
            R.id.tv2,
            bean.salary + " | " + bean.cityClassname + " | " + bean.typeN
        )
        // Both separators become a spaced bar, so "IT/Finance|Retail" is shown as "IT | Finance |
        // Retail". A null hyN stays null, and toString() then renders the text "null".
        val text = bean.hyN
            ?.replace("|", " | ")
            ?.replace("/", " | ")
        baseViewHolder.setText(R.id.tv3, text.toString())
        baseViewHolder.itemView.onClick {

                val bundle = Bundle()
                // The tapped bean travels to the next screen through the shared tempData, while
                // the bundle stays empty.
                ApplicationData.application.tempData = bean
                (mContext as? Activity)?.let {
                    NavActivity.start(it, R.id.fg_job_intention, bundle)
                }
            }

    }
    }
}
