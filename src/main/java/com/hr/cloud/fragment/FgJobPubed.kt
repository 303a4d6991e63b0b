/*
 * Shows a paged list of the current user's job postings, filtered by a status code, fetched
 * through MobileApi and drawn by the nested adapter. onCreateView inflates the binding, sets up
 * pull-to-refresh and load-more, reads the type argument and then starts the first load.
 * refreshData resets page to 1, and loadData either replaces or appends rows depending on that
 * page. The request and its callbacks share the page counter, which moves forward only after a
 * non-empty response. Callbacks reach views only through the nullable binding, because
 * onDestroyView clears it.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgJobPubedBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgJobPubed : BaseFragment() {


    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    var _layoutBind: FgJobPubedBinding? = null

    private val binding
        get() = _layoutBind

    var adapter: JobMyJobListBeanAdapter? = null
    /**
     * Sent as the list filter; it stays TAB_1 only when the fragment has no arguments.
     */
    var type: Int = TAB_1
    /**
     * Number of the next page to request; a value of 1 means the response replaces the whole list.
     */
    var page = 1
    var limit = 10

    companion object {
        const val TYPE = "type"

        val TAB_1 = 8
        val TAB_2 = 1
        val TAB_3 = 0
        val TAB_4 = 3
        val TAB_5 = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent container, so the fragment manager attaches the root itself.
        _layoutBind = FgJobPubedBinding.inflate(layoutInflater)
        val view = binding!!.root

        // initView must run first, because refreshData loads only when rv exists and onSuccess
        // needs the adapter.
        initView()
        initData()
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }

        binding?.rv?.layoutManager = LinearLayoutManager(activity)
        binding?.rv?.apply {
            JobMyJobListBeanAdapter(mutableListOf()).also { adapter ->
                this@FgJobPubed.adapter = adapter
                // The empty layout appears whenever the adapter's data list is empty.
                adapter.setEmptyView(R.layout.item_empty, binding?.rv)
                adapter.fragment = this@FgJobPubed
                adapter.bindToRecyclerView(this)
                // Load-more calls loadData with the current page, which onSuccess has already
                // advanced.
                adapter.setOnLoadMoreListener({ loadData() }, this)
            }
        }
    }

    private fun initData() {

        arguments?.run {
            // Bundle.getInt returns 0 when the key is missing, so arguments without TYPE give type
            // 0.
            type = getInt(TYPE)
        }

        refreshData()
    }

    fun refreshData() {
        page = 1
        if (binding?.rv != null) loadData()
    }

    private fun loadData() {
        val userBean = UserUtils.getUserBean()
        val phpSessId = userBean?.phpsessid
        val uid = userBean?.uid
        if (page == 1)
            // The refresh spinner is shown only for first-page loads; later pages rely on the
            // adapter's load-more footer.
            binding?.refreshLayout?.isRefreshing = true
        MobileApi.getInstance().job_myjoblist(phpSessId, uid, type.toString(), page.toString(), limit.toString()).subscribe(object : NetObserver<List<JobMyJobListBean>>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable?) {
                addDisposable(disposable)
            }

            override fun onSuccess(t: List<JobMyJobListBean>?, errorMsg: String?) {

                binding?.refreshLayout?.isRefreshing = false
                // For example, after pages 1 and 2 were loaded, a refresh sets page to 1, clears
                // the rows, adds the new first page and sets page to 2.
                if (page == 1) {
                    adapter?.data?.clear()
                }
                if (t != null) adapter?.data?.addAll(t)

                // A null or empty result ends paging and leaves page unchanged, so the next
                // refresh starts over from 1.
                if (!t.isNullOrEmpty()) {
                    adapter?.setEnableLoadMore(true)
                    page++
                } else {
                    adapter?.setEnableLoadMore(false)
                    adapter?.loadMoreEnd()
                }
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<JobMyJobListBean>>?) {
                binding?.refreshLayout?.isRefreshing = false
                showToast(msg)
                adapter?.loadMoreFail()
                // After a failure, load-more stays off until a pull refresh succeeds with data.
                adapter?.setEnableLoadMore(false)
                adapter?.loadMoreComplete()
            }

        })

    }

    class JobMyJobListBeanAdapter(data: MutableList<JobMyJobListBean>?) : BaseQuickAdapter<JobMyJobListBean, BaseViewHolder>(R.layout.item_job_myjob, data) {

        var fragment: Fragment? = null

        override fun convert(helper: BaseViewHolder, item: JobMyJobListBean) {

            helper.itemView?.run {
                layoutParams?.let { layoutParam ->
                    if (layoutParam is ViewGroup.MarginLayoutParams) {
                        // The last item gets extra space at the bottom
                        if (item == data?.last())
                            // Margins are set on every bind because holders are recycled. The
                            // check uses equality, so an earlier item equal to the last one also
                            // gets the large margin.
                            layoutParam.bottomMargin = DisplayUtil.diptopx(mContext, 139f)
                        else
                            layoutParam.bottomMargin = DisplayUtil.diptopx(mContext, 10f)

                        layoutParams = layoutParam
                    }
                }
                findViewById<TextView>(R.id.name).text = item.name
                findViewById<TextView>(R.id.jobSalary).text = item.jobSalary
                findViewById<TextView>(R.id.citystr).text = item.citystr
                findViewById<TextView>(R.id.jobEdu).text = item.jobEdu
                findViewById<TextView>(R.id.jobExp).text = item.jobExp
                findViewById<TextView>(R.id.lastupdateDate).text = item.lastupdateDate
                findViewById<TextView>(R.id.tvStatus).text = item.stateN
                // The reviewing colour is set first so a recycled view loses its old colour;
                // states other than 1, 2 and 3 keep it.
                findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.job_reviewing))
                if (item.state == "1") {
                    findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.job_opened))
                } else if (item.state == "2") {
                    findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.job_hidden))
                } else if (item.state == "3") {
                    findViewById<TextView>(R.id.tvStatus).setTextColor(mContext.resources.getColor(R.color.job_failure))
                }

                onClick {
                    // The id goes both into the application's tempData and into the bundle passed
                    // to the detail screen.
                    ApplicationData.getApplication().tempData = item.id
                    (mContext as? Activity)?.let { activity ->
                        val bundle = Bundle()
                        bundle.putString("id", item.id)
                        // Runs only when the adapter's context is an Activity; otherwise the click
                        // only stores tempData.
                        SingleTaskJobDetailActivity.start(activity, R.id.fg_job_pubed_detail, bundle)
                    }
                }
            }
        }
    }


}
