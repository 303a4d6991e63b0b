/*
 * Shows a paged list of UserToudiListBean records fetched from MobileApi.user_toudilist, with
 * pull-to-refresh and load-more. onCreateView builds the binding, then initView wires the back
 * button, the refresh listener and the adapter, and initData starts the first load. Both
 * refreshData and the adapter's load-more listener go through loadData, which shares the page
 * counter and the adapter with the response callbacks. The binding is nulled when the view is
 * destroyed, so every UI update uses safe calls and does nothing once the view is gone.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.R
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserToudiListBean
import com.hr.cloud.databinding.FgPostListBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgPostList : BaseFragment(), MineFirstMenu {

    var _layoutBind: FgPostListBinding? = null

    private val binding: FgPostListBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _layoutBind = FgPostListBinding.inflate(layoutInflater)

        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive after this point find a null binding, and their refresh-spinner
        // updates are skipped.
        _layoutBind = null
    }

    private fun initData() {
        refreshData()
    }

    private fun initView() {
        binding?.let {
            it.back?.onClick {
                activity?.onBackPressed()
            }
        }
        binding?.let { binding ->
            binding.refreshLayout?.setOnRefreshListener {
                refreshData()
            }
        }
        binding?.let {
            it.rv?.layoutManager = LinearLayoutManager(activity)
        }
        // The adapter starts with an empty list, so the empty view shows until rows arrive. It
        // keeps this fragment so Glide can scope its image loads to it. Load-more calls loadData
        // without resetting page, so it asks for whichever page the counter holds next.
        adapter = UserToudiListBeanAdapter(ArrayList()).apply {
            setEmptyView(R.layout.item_empty, binding?.rv)
            fragment = this@FgPostList
            bindToRecyclerView(binding?.rv)
            setOnLoadMoreListener({
                loadData()
            }, binding?.rv)
        }
    }


    /**
     * page is the 1-based page that the next loadData call requests, and it moves on only after a
     * non-empty success. For example, once pages 1 and 2 have both returned rows, page is 3.
     */
    var page = 1
    var limit = 10
    var adapter: UserToudiListBeanAdapter? = null

    private fun refreshData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        val userBean = UserUtils.getUserBean()
        val phpSessId = userBean?.PHPSESSID
        val uid = userBean?.uid
        // Only a first-page load shows the pull-to-refresh spinner. Later pages rely on the
        // adapter's load-more footer.
        if (page == 1) {
            binding?.refreshLayout?.isRefreshing = true
        }
        MobileApi.getInstance()
            .user_toudilist(phpSessId, uid, page.toString(), limit.toString())
            .subscribe(object : NetObserver<List<UserToudiListBean>>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(t: List<UserToudiListBean>?, errorMsg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    val currentAdapter = adapter
                    // A first-page response is a refresh, so the old rows are cleared before the
                    // new ones go in. Later pages are appended.
                    if (page == 1) {
                        currentAdapter?.data?.clear()
                    }
                    t?.let {
                        currentAdapter?.data?.addAll(it)
                    }
                    // A null or empty page counts as the end of the list. Load-more is switched
                    // off, the end footer is shown and page stays the same. A refresh that returns
                    // nothing therefore leaves the list empty, and the empty view shows.
                    if (t == null || t.isEmpty()) {
                        currentAdapter?.apply {
                            setEnableLoadMore(false)
                            loadMoreEnd()
                        }
                    } else {
                        currentAdapter?.setEnableLoadMore(true)
                        page++
                    }
                    // The adapter's data list was changed directly, so a full notify is needed to
                    // redraw it.
                    currentAdapter?.notifyDataSetChanged()
                    currentAdapter?.loadMoreComplete()
                }

                // page is not changed here, so a pull-to-refresh starts again from page 1.
                // Load-more is disabled, so scrolling does not retry the failed page on its own.
                override fun onFail(code: Int, msg: String?, info: NetResultBean<List<UserToudiListBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                    val currentAdapter = adapter
                    currentAdapter?.loadMoreFail()
                    currentAdapter?.setEnableLoadMore(false)
                }
            })
    }


    class UserToudiListBeanAdapter(data: MutableList<UserToudiListBean>) :
        BaseQuickAdapter<UserToudiListBean, BaseViewHolder>(
            R.layout.item_post_list,
            data,
        ) {

        var fragment: Fragment? = null
        /**
         * Fills one row from the bean, and the time text gets a fixed suffix added after
         * datetimeN.
         */
        override fun convert(baseViewHolder: BaseViewHolder, bean: UserToudiListBean) {
            val itemView = baseViewHolder.itemView

            itemView.findViewById<TextView>(R.id.tvJobname).text = bean.jobName
            itemView.findViewById<TextView>(R.id.tvSalary).text = bean.jobSalary
            itemView.findViewById<TextView>(R.id.tvCompanyInfo).text = "${bean.comName}"
            itemView.findViewById<TextView>(R.id.tvUserName).text = bean.recruiterName
            itemView.findViewById<TextView>(R.id.tvTime).text =
                bean.datetimeN + "发起的沟通"
            val options1 = RequestOptions()
                .transform(CenterCrop(), CircleCrop())
            // Loads the face image with center-crop and then circle-crop, using the default head
            // while it loads. Glide is bound to the fragment when one is set, and to the row's
            // context otherwise.
            fragment?.let { itFragment ->
                Glide.with(itFragment).load(bean.face)
                    .placeholder(R.mipmap.default_head)
                    .apply(options1)
                    .into(itemView.findViewById<ImageView>(R.id.ivHead))
            } ?: run {
                Glide.with(itemView.context).load(bean.face)
                    .placeholder(R.mipmap.default_head)
                    .apply(options1)
                    .into(itemView.findViewById<ImageView>(R.id.ivHead))
            }
            itemView.onClick {
                // If mContext is not an Activity, the click does nothing. Otherwise the job detail
                // opens with jobId passed under the "id" key.
                val act = mContext as? Activity
                if (act != null) {
                    val bundle = Bundle()
                    bundle.putString("id", bean.jobId)
                    SingleTaskJobDetailActivity.start(
                        act,
                        R.id.fg_job_detail,
                        bundle,
                    )
                }
            }
        }
    }
}
