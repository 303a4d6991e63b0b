/*
 * Shows a paged list of the user's jobs fetched from the server and lets the user tick one of
 * them. Confirming with a ticked job stores it in the application's tempData and then goes back.
 * onCreateView inflates the binding, wires the views and starts the first refresh. refreshData
 * resets to page 1 and calls loadData, which clears the list for page 1 and appends any later
 * page. The ticked job is held in selectedJobMyJobListBean, which the adapter reads each time it
 * binds a row.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgChooseJobPubedBinding
import com.hr.cloud.R
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgChooseJobPubed : BaseFragment() {
    var _layoutBind: FgChooseJobPubedBinding? = null
    private val binding get() = _layoutBind

    /**
     * Sent as a string to job_myjoblist together with page and limit.
     */
    var type: Int = 1
    /**
     * The next page to request: it starts at 1 and advances only after a non-empty result.
     */
    var page: Int = 1
    var limit: Int = 10
    var adapter: BaseQuickAdapter<JobMyJobListBean, BaseViewHolder>? = null

    /**
     * Compared with == in convert, so JobMyJobListBean equality decides which row shows the check
     * mark.
     */
    var selectedJobMyJobListBean: JobMyJobListBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgChooseJobPubedBinding.inflate(layoutInflater)
        val root = binding!!.getRoot()
        initView()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding views after they are destroyed, so later
        // callbacks go through the null-safe binding.
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.titleRightView?.onClick {
            // Confirming without a selection only shows a toast and leaves the screen open.
            if (selectedJobMyJobListBean == null) {
                showToast("请选择发布的职位")
                return@onClick
            }
            // The chosen job is handed back through the app-wide tempData field, and the back
            // click then closes this screen.
            ApplicationData.getApplication().tempData = selectedJobMyJobListBean
            binding?.back?.performClick()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        binding?.rv?.layoutManager = LinearLayoutManager(activity)
        adapter =
            object : BaseQuickAdapter<JobMyJobListBean, BaseViewHolder>(R.layout.item_choose_job_pubed,
                ArrayList()) {
                override fun convert(helper: BaseViewHolder, item: JobMyJobListBean) {
                    val itemView = helper.itemView
                    itemView.findViewById<TextView>(R.id.tvJobname).text = item.name
                    // Every row is first reset to unselected because holders are recycled, so a
                    // reused row could otherwise keep an old check mark.
                    itemView.findViewById<ImageView>(R.id.ivChecked)
                        .setImageResource(R.mipmap.ic_unselected1)
                    if (selectedJobMyJobListBean == item) {
                        itemView.findViewById<ImageView>(R.id.ivChecked)
                            .setImageResource(R.mipmap.ic_selected1)
                    }
                    itemView.onClick {
                        selectedJobMyJobListBean = item
                        // Redraws all rows so that the previously ticked row loses its mark.
                        notifyDataSetChanged()
                    }
                }
            }
        adapter!!.setEmptyView(R.layout.item_empty, binding?.rv)
        adapter!!.bindToRecyclerView(binding?.rv)
        // Load-more calls loadData with the current page, which was already advanced by the last
        // non-empty success.
        adapter?.setOnLoadMoreListener({
            loadData()
        }, binding?.rv)
    }

    private fun initData() {
        refreshData()
    }

    fun refreshData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        val userBean = UserUtils.getUserBean()
        val phpSessionId: String? = userBean?.phpsessid
        val uid: String? = userBean?.uid
        // Only a first-page load shows the pull-to-refresh spinner, because later pages use the
        // adapter's load-more footer.
        if (page == 1) {
            binding?.refreshLayout!!.isRefreshing = true
        }
        MobileApi.getInstance().job_myjoblist(phpSessionId, uid, type.toString(), page.toString(),
            limit.toString()).subscribe(object :
            NetObserver<List<JobMyJobListBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(data: List<JobMyJobListBean>?, errorMsg: String?) {
                binding?.refreshLayout?.isRefreshing = false
                val adapter = adapter
                // Example: page 1 returns 10 items, so the list is replaced and page becomes 2,
                // and the next load-more appends page 2. An empty page disables load-more and
                // marks the end.
                if (page == 1) {
                    adapter?.data?.clear()
                }
                data?.let {
                    adapter?.data?.addAll(it)
                }
                if (data.isNullOrEmpty()) {
                    adapter?.setEnableLoadMore(false)
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.setEnableLoadMore(true)
                    page++
                }
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()
            }

            override fun onFail(code: Int, msg: String?, fullData: NetResultBean<List<JobMyJobListBean>>?) {
                binding?.refreshLayout?.isRefreshing = false
                showToast(msg)
                // Load-more stays off after a failure and is turned back on only by a later
                // non-empty success.
                adapter?.loadMoreFail()
                adapter?.setEnableLoadMore(false)
            }
        })
    }


}
