/*
 * Shows the logged-in user's collected resumes in a paged, pull-to-refresh list where each row can
 * be uncollected from a swipe menu or tapped to open the resume detail. refreshData resets page to
 * 1 and calls loadData, while the adapter's load-more hook calls loadData with the current page.
 * loadData clears rows only when page 1 arrives, appends each result and advances page. Reloads
 * also follow a successful uncollect and, in onResume, a ResumeCollectionChanged marker found in
 * the application's tempData. The binding exists only between onCreateView and onDestroyView, so
 * callbacks reach views through null-safe calls.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeScresumelistBean
import com.hr.cloud.databinding.FgResumeCollectionBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.yanzhenjie.recyclerview.SwipeMenuItem

import io.reactivex.disposables.Disposable

class FgResumeCollection : BaseFragment(), MineFirstMenu {

    /**
     * Cleared in onDestroyView so the fragment does not hold the old view tree; network callbacks
     * that arrive later touch no views through binding?.
     */
    var _layoutBind: FgResumeCollectionBinding? = null

    val binding: FgResumeCollectionBinding?
        get() = _layoutBind

    /**
     * Next 1-based page to request. After pages 1 and 2 load with rows it is 3, so the next
     * load-more asks for page 3.
     */
    var page = 1
    var limit = 10
    internal var adapter: ResumeListAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initView must run before initData, because loadData writes into the adapter that
        // initView creates.
        _layoutBind = FgResumeCollectionBinding.inflate(layoutInflater)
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
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // A pending change marker means the collection list has to be reloaded
        val tempData = ApplicationData.getApplication().tempData
        // Only this marker type triggers a reload. It is cleared first, so later resumes do not
        // reload again unless another screen sets a new marker.
        if (tempData is ResumeCollectionChanged) {
            ApplicationData.getApplication().tempData = null
            refreshData()
        }
    }

    private fun initView() {
        binding?.back?.let {
            it.onClick {
                activity?.onBackPressed()
            }
        }
        binding?.refreshLayout?.let {
            it.setOnRefreshListener {
                refreshData()
            }
        }
        binding?.rv?.let {
            it.layoutManager = LinearLayoutManager(activity)
            // Each row gets a single right-side "uncollect" item, and its contents are stacked
            // vertically.
            it.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
                val item = SwipeMenuItem(activity)
                item.setBackgroundColor(Color.parseColor("#F7F7F8"))
                    .setText("取消收藏")
                    .setTextColor(Color.parseColor("#999999"))
                    .setImage(R.mipmap.ic_delete)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(DisplayUtil.diptopx(activity, 76f))
                rightMenu.addMenuItem(item)
                rightMenu.orientation = LinearLayout.VERTICAL
            }
            // The position indexes the adapter's data. The request sends the session, the current
            // user's uid and the row's eid and uid. On success the whole list reloads from page 1
            // instead of removing the row locally.
            it.setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                val model = adapter?.data?.get(position)
                val userBean = UserUtils.getUserBean()
                val PHPSESSID = userBean?.PHPSESSID
                val eid = model?.eid
                val uid = model?.uid
                MobileApi.getInstance().resume_scresume(PHPSESSID, userBean?.uid, eid, uid).subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(disposable: Disposable) {
                        this@FgResumeCollection.addDisposable(disposable)
                    }

                    override fun onSuccess(any: Any?, msg: String) {
                        refreshData()
                    }

                    override fun onFail(code: Int, msg: String, info: NetResultBean<Any>?) {
                        showToast(msg)
                    }

                })
            }
        }
        adapter = ResumeListAdapter(mutableListOf())
        // Shown whenever the adapter's data list is empty, for example after the last collection
        // is removed.
        adapter?.setEmptyView(R.layout.item_empty, binding?.rv)
        adapter?.fragment = this
        adapter?.bindToRecyclerView(binding?.rv)
        // Load-more keeps the current page, so it fetches the page after the last one that
        // returned rows.
        adapter?.setOnLoadMoreListener({
            loadData()
        }, binding?.rv)
    }

    /**
     * Shared by pull-to-refresh, the onResume marker check and a successful uncollect.
     */
    internal fun refreshData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        val userBean = UserUtils.getUserBean()
        val PHPSESSID = userBean?.PHPSESSID
        // Only a first-page load shows the refresh spinner, because load-more shows the adapter's
        // own footer instead.
        if (page == 1) {
            binding?.refreshLayout!!.isRefreshing = true
        }
        MobileApi.getInstance().resume_scresumelist(PHPSESSID, userBean?.uid, page.toString(), limit.toString())
                .subscribe(object : NetObserver<List<ResumeScresumelistBean>>(requireActivity()) { // the API gives a List
                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    override fun onSuccess(list: List<ResumeScresumelistBean>?, msg: String) {
                        binding?.refreshLayout?.isRefreshing = false
                        // Old rows are cleared only when the new first page arrives, so they stay
                        // visible while the refresh runs.
                        if (page == 1) {
                            adapter?.data?.clear()
                        }
                        list?.let {
                            adapter?.data?.addAll(it)
                        }
                        // The end of the list is detected only by an empty or null page. A page
                        // with fewer than limit rows still advances page and keeps load-more
                        // enabled, so one more request is made.
                        if (list?.isNotEmpty() == true) {
                            adapter?.setEnableLoadMore(true)
                            page += 1
                        } else {
                            adapter?.setEnableLoadMore(false)
                            adapter?.loadMoreEnd()
                        }
                        adapter?.notifyDataSetChanged()
                        adapter?.loadMoreComplete()
                        // Swipe menus are turned on only while rows exist, so the empty view
                        // cannot be swiped.
                        binding?.rv?.setSwipeItemMenuEnabled(adapter?.data?.isNotEmpty() == true);

                    }

                    override fun onFail(code: Int, msg: String, info: NetResultBean<List<ResumeScresumelistBean>>?) {
                        binding?.refreshLayout?.isRefreshing = false
                        showToast(msg)
                        // Load-more stays off after a failure until a later successful page turns
                        // it back on, for example after a pull-to-refresh.
                        adapter?.loadMoreFail()
                        adapter?.setEnableLoadMore(false)
                        binding?.rv?.setSwipeItemMenuEnabled(adapter?.data?.isNotEmpty() == true);
                    }

                })
    }

    /**
     * Its presence in tempData is the signal and only its type is checked; changed is never read
     * here.
     */
    data class ResumeCollectionChanged(var changed: Boolean? = true)

    class ResumeListAdapter(data: MutableList<ResumeScresumelistBean>) : BaseQuickAdapter<ResumeScresumelistBean, BaseViewHolder>(R.layout.item_resume_talent, data) {

        /**
         * When set, image loads follow the fragment's lifecycle; otherwise they use the row view's
         * context.
         */
        var fragment: Fragment? = null

        override fun convert(helper: BaseViewHolder, item: ResumeScresumelistBean) {
            val itemView = helper.itemView
            itemView.findViewById<TextView>(R.id.uname).text = item.username
            // For example, sex "M", age "25", edu "BA" and exp "3y" produce "M 25岁 BA 3y".
            itemView.findViewById<TextView>(R.id.userInfo).text =
                item.sex + " " + item.age + "岁 " + item.edu + " " + item.exp
            itemView.findViewById<TextView>(R.id.salary).text = "期望薪资：" + item.salary;
            itemView.findViewById<TextView>(R.id.tvExpect).text = item.hy + " | " + item.rname
            val options = RequestOptions()
                .transform(CenterCrop(), CircleCrop())
            val view = itemView.findViewById<ImageView>(R.id.ivHead)
            fragment?.let {
                Glide.with(it).load(item.photo).placeholder(R.mipmap.default_head).apply(options).into(view)
            } ?: let {
                Glide.with(itemView.context).load(item.photo).placeholder(R.mipmap.default_head).apply(options).into(view)
            }
            itemView.onClick {
                // Detail opens only when certflag equals "1". A null cert or any other value shows
                // a toast instead.
                val certflag = CompanyCertUtil.getCompanyCert()?.certflag
                if ("1" == certflag) {
                    // Navigation also needs mContext to be an Activity; otherwise the tap does
                    // nothing.
                    val activity = (mContext as? Activity)
                    activity?.let {
                        val bundle = Bundle().also {
                            it.putString(FgResumeDetail.ID, item.eid)
                        }
                        NavActivity.start(it, R.id.fg_resume_detail, bundle)
                    }
                } else {
                    ToastUtil.toastShortMessage("您的企业信息还未审核通过")
                }
            }
        }

    }
}
