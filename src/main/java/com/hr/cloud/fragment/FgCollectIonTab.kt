/*
 * Shows the signed-in user's collected jobs or followed companies in one swipeable, paged list,
 * chosen by the int passed under TYPE in the arguments. onCreateView inflates the binding and
 * calls initView, which reads the type, adds a swipe menu, installs the matching adapter and
 * starts the first load. Pull-to-refresh, load-more and a successful swipe-cancel all go through
 * refreshData or the two load functions, which share the page counter. Both loaders clear the list
 * on page 1, append results, and advance page only after a non-empty response. onResume reloads
 * when a ChangeStatus sits in ApplicationData.application.tempData, and the adapters' click
 * handlers write into that same tempData before opening a detail screen.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserCompanyListBean
import com.hr.cloud.bean.UserJobListBean
import com.hr.cloud.databinding.FgCollectionTabBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuItem
import io.reactivex.disposables.Disposable

class FgCollectIonTab : BaseFragment() {

    companion object {
        /**
         * Bundle key for the list kind. initView reads it with getInt, so a missing key gives 0,
         * which matches neither TYPE_JOB nor TYPE_COMPANY and leaves both adapters unset.
         */
        const val TYPE = "type"
        val TYPE_JOB = 1//工作
        val TYPE_COMPANY = 2//公司
    }

    /**类型改变*/
    data class ChangeStatus(
        var collectChanged: Boolean? = false,
        var followChanged: Boolean? = false
    )

    /**
     * Set in onCreateView and nulled in onDestroyView, so network callbacks that arrive later
     * reach views through binding?. and do nothing once the view is gone.
     */
    var _layoutBind: FgCollectionTabBinding? = null
    private val binding
        get() = _layoutBind

    /**
     * Holds a CompanyListAdapter and is used only when type is TYPE_COMPANY; adapter2 is used only
     * for TYPE_JOB. Whichever one is unused stays null, so the other branch's ?. calls do nothing.
     */
    var adapter: BaseQuickAdapter<UserCompanyListBean, BaseViewHolder>? = null
    var adapter2: UserJobListBeanAdapter? = null
    /**
     * Defaults to TYPE_JOB but is overwritten from the arguments in initView before any adapter is
     * created.
     */
    var type = TYPE_JOB
    /**
     * Next page to request, starting at 1. refreshData resets it to 1, and a successful non-empty
     * load increments it, so after a first page of 10 rows the next load-more asks for page 2.
     * Empty or failed loads leave it unchanged.
     */
    var page = 1
    /**
     * Page size sent with every list request, converted to a string.
     */
    var limit = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._layoutBind = FgCollectionTabBinding.inflate(layoutInflater)
        val rootView = binding!!.root

        // Runs after the binding is set because initView attaches listeners and adapters to its
        // views and starts the first request.
        initView()
        initData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._layoutBind = null
    }

    override fun onResume() {
        super.onResume()

        // The item adapters put a job id or a company bean into tempData on click, so only a
        // ChangeStatus instance here causes a reload.
        val data = ApplicationData.application.tempData
        if (data is ChangeStatus) {
            // Only a non-null collectChanged triggers the reload. For TYPE_JOB that flag is set to
            // null so it fires once; for TYPE_COMPANY followChanged is nulled instead. The object
            // is stored back before reloading.
            if (data.collectChanged != null) {
                if (type == TYPE_JOB) {
                    data.collectChanged = null
                } else if (type == TYPE_COMPANY) {
                    data.followChanged = null
                }
                ApplicationData.application.tempData = data
                refreshData()
            }
        }
    }

    private fun initView() {

        // Pull-to-refresh restarts from page 1 for whichever type is active.
        binding?.refreshLayout.apply {
            this?.setOnRefreshListener {
                refreshData()
            }
        }

        binding?.rv?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        binding?.rv?.apply {
            // Each row gets the same single right-side item, full row height and 76dp wide,
            // converted to pixels.
            setSwipeMenuCreator { _, rightMenu, _ ->
                val deleteItem = SwipeMenuItem(activity)
                    .setBackgroundColor(Color.parseColor("#F7F7F8"))
                    .setText("取消收藏")
                    .setTextColor(Color.parseColor("#999999"))
                    .setImage(R.mipmap.ic_delete)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(
                        DisplayUtil.diptopx(activity, 76f)
                    )
                rightMenu.addMenuItem(deleteItem)
                rightMenu.orientation = SwipeMenu.VERTICAL
            }
        }
        binding?.rv?.apply {
            // position indexes the active adapter's data, so the job branch sends that row's id
            // and the company branch that row's uid. The row is not removed locally; the list is
            // reloaded from page 1 only after the server call succeeds.
            setOnItemMenuClickListener { swipeMenuBridge, position ->
                swipeMenuBridge.closeMenu()
                val bean = UserUtils.userBean
                if (type == TYPE_JOB) {
                    MobileApi.instance.job_collectpost(
                        bean?.PHPSESSID, bean?.uid, adapter2?.data?.get(position)?.id,
                        bean?.usertype
                    ).subscribe(object : NetObserver<Any?>(requireActivity()) {
                        // Registered through BaseFragment's addDisposable, as is every request in
                        // this file.
                        override fun onSubscribed(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String?) {

                            refreshData()
                        }

                        // On failure the list stays as it was and the server's message is shown.
                        override fun onFail(errorCode: Int, errorMsg: String?, t: NetResultBean<Any?>?) {
                            showToast(errorMsg)
                        }
                    })
                } else if (type == TYPE_COMPANY) {
                    MobileApi.instance.ajax_atncompany(
                        bean?.PHPSESSID, bean?.usertype, bean?.uid,
                        this@FgCollectIonTab.adapter?.data?.get(position)?.uid, "2"
                    ).subscribe(object : NetObserver<Any?>(requireActivity()) {
                        override fun onSubscribed(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String?) {
                            refreshData()
                        }

                        override fun onFail(errorCode: Int, errorMsg: String?, t: NetResultBean<Any?>?) {
                            showToast(errorMsg)
                        }
                    })
                }
            }
        }

        val arg = arguments

        arg?.also {
            // Bundle.getInt returns 0 when TYPE is absent, so the creator of this fragment has to
            // supply the type.
            type = it.getInt(TYPE)
        }

        if (type == TYPE_JOB) {
            // Starts empty, with item_empty shown as the empty view until rows arrive.
            adapter2 = UserJobListBeanAdapter(arrayListOf()).apply {
                setEmptyView(R.layout.item_empty, binding?.rv)
            }
            // Lets the adapter load logos with Glide scoped to this fragment rather than to the
            // item's context.
            adapter2?.fragment = this
            adapter2?.bindToRecyclerView(binding?.rv)

            // Load-more calls loadJobData with the current page, which the previous success has
            // already advanced.
            adapter2?.setOnLoadMoreListener({
                loadJobData()
            }, binding?.rv)

            loadJobData()

        } else if (type == TYPE_COMPANY) {
            adapter = CompanyListAdapter(arrayListOf()).apply {
                setEmptyView(R.layout.item_empty, binding?.rv)
            }
            (adapter as? CompanyListAdapter)?.fragment = this
            adapter?.bindToRecyclerView(binding?.rv)
            adapter?.setOnLoadMoreListener({
                loadCompanyData()
            }, binding?.rv)
            loadCompanyData()
        }
    }

    /**
     * Resets paging and reloads. The loader clears old rows only once the response arrives, so the
     * previous list stays visible during the request.
     */
    private fun refreshData() {
        page = 1
        if (type == TYPE_JOB) {
            loadJobData()
        } else if (type == TYPE_COMPANY) {
            loadCompanyData()
        }
    }

    private fun loadCompanyData() {
        val bean = UserUtils.userBean
        val phpsessid = bean?.PHPSESSID
        val uid = bean?.uid
        // The spinner is shown only for first-page loads, so load-more does not also show the
        // pull-to-refresh indicator.
        if (page == 1) {
            binding?.refreshLayout!!.isRefreshing = true
        }

        MobileApi.instance.user_companylist(
            phpsessid,
            uid,
            page.toString(),
            limit.toString()
        )
            .subscribe(object : NetObserver<List<UserCompanyListBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                // page still holds the value that was sent. Example: a refresh returns 10 rows,
                // the list is cleared and filled, page becomes 2; a load-more returns 3 rows, they
                // are appended and page becomes 3 with load-more still on; an empty response then
                // calls loadMoreEnd and page stays 3. A short page alone does not end paging.
                override fun onSuccess(t: List<UserCompanyListBean>?, errorMsg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    if (page == 1) {
                        adapter?.data?.clear()
                    }
                    t?.also {
                        adapter?.data?.addAll(it)
                    }
                    if (t.isNullOrEmpty()) {
                        adapter?.setEnableLoadMore(false)
                        adapter?.loadMoreEnd()
                    } else {
                        adapter?.setEnableLoadMore(true)
                        page++
                    }
                    adapter?.notifyDataSetChanged()
                    adapter?.loadMoreComplete()
                    // Swipe-to-cancel is enabled only when rows exist, so the empty view cannot be
                    // swiped.
                    binding?.rv?.setSwipeItemMenuEnabled(adapter?.data.isNullOrEmpty().not())
                }

                // page is not advanced and load-more is turned off, so further pages come back
                // only through a refresh.
                override fun onFail(errorCode: Int, errorMsg: String?, t: NetResultBean<List<UserCompanyListBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(errorMsg)
                    adapter?.loadMoreFail()
                    adapter?.setEnableLoadMore(false)
                    binding?.rv?.setSwipeItemMenuEnabled(adapter?.data.isNullOrEmpty().not())
                }
            })
    }

    /**
     * Same flow as loadCompanyData, but it requests the user's job list and fills adapter2.
     */
    private fun loadJobData() {
        val bean = UserUtils.userBean
        val phpsessid = bean?.PHPSESSID
        val uid = bean?.uid
        if (page == 1) {
            binding?.refreshLayout?.isRefreshing = true
        }
        MobileApi.instance.user_joblist(
            phpsessid,
            uid,
            page.toString(),
            limit.toString()
        )
            .subscribe(object : NetObserver<List<UserJobListBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<UserJobListBean>?, errorMsg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    if (page == 1) {
                        adapter2?.data?.clear()
                    }
                    t?.also {
                        adapter2?.data?.addAll(it)
                    }
                    if (t.isNullOrEmpty()) {
                        adapter2?.setEnableLoadMore(false)
                        adapter2?.loadMoreEnd()
                    } else {
                        adapter2?.setEnableLoadMore(true)
                        page++
                    }
                    adapter2?.notifyDataSetChanged()
                    adapter2?.loadMoreComplete()
                    binding?.rv?.setSwipeItemMenuEnabled(adapter2?.data.isNullOrEmpty().not())
                }

                override fun onFail(errorCode: Int, errorMsg: String?, t: NetResultBean<List<UserJobListBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(errorMsg)
                    adapter2?.loadMoreFail()
                    adapter2?.setEnableLoadMore(false)
                    binding?.rv?.setSwipeItemMenuEnabled(adapter2?.data.isNullOrEmpty().not())
                }
            })
    }

    private fun initData() {

    }

    /**
     * Binds one collected job row from item_job_index and opens the job detail screen on tap.
     */
    class UserJobListBeanAdapter(data: List<UserJobListBean>) : BaseQuickAdapter<UserJobListBean, BaseViewHolder>(R.layout.item_job_index, data) {

        var fragment: Fragment? = null

        override fun convert(baseViewHolder: BaseViewHolder, item: UserJobListBean) {
            val itemView = baseViewHolder.itemView
            itemView.findViewById<TextView>(R.id.name).apply {
                text = item.name
            }
            itemView.findViewById<TextView>(R.id.jobSalary).apply {
                text = item.jobSalary
            }
            itemView.findViewById<TextView>(R.id.citystr).apply {
                text = item.citystr
            }
            itemView.findViewById<TextView>(R.id.jobEdu).apply {
                text = item.jobEdu
            }
            itemView.findViewById<TextView>(R.id.jobExp).apply {
                text = item.jobExp
            }
            itemView.findViewById<TextView>(R.id.lastupdateDate).apply {
                text = item.lastupdateDate
            }
            itemView.findViewById<TextView>(R.id.comName).apply {
                text = item.comName
            }
            itemView.findViewById<TextView>(R.id.comInfo).apply {
                // Joins prN, munN and hyN with | and no spaces, unlike the company rows, which put
                // spaces around the separator.
                text = "${item.prN}|${item.munN}|${item.hyN}"
            }
            // CenterCrop runs before CircleCrop, so the logo first fills its bounds and is then
            // masked to a circle.
            val options1 = RequestOptions()
                .transform(CenterCrop(), CircleCrop())
            // With a fragment, Glide ties the request to that fragment's lifecycle; otherwise it
            // falls back to the item view's context.
            if (fragment != null) {
                Glide.with(fragment!!)
                    .load(item.comLogo)
                    .placeholder(R.mipmap.ic_com_logo_default)
                    .apply(options1)
                    .into(
                        itemView.findViewById<ImageView>(R.id.comlogo)
                    )
            } else {
                Glide.with(itemView.context)
                    .load(item.comLogo)
                    .placeholder(R.mipmap.ic_com_logo_default)
                    .apply(options1)
                    .into(
                        itemView.findViewById<ImageView>(R.id.comlogo)
                    )
            }
            itemView.onClick {
                // Writes the job id into the shared tempData, replacing any ChangeStatus waiting
                // there, before the detail screen starts.
                ApplicationData.application.tempData = item.id
                (mContext as? Activity)?.apply {
                    val bundle = Bundle()
                    bundle.putString("id", item.id)
                    // Nothing starts when mContext is not an Activity.
                    SingleTaskJobDetailActivity.start(this, R.id.fg_job_detail, bundle)
                }
            }
        }

    }

    /**
     * Binds a followed company row from item_company_index, including a horizontal tag list, and
     * opens the company detail screen on tap.
     */
    class CompanyListAdapter(data: List<UserCompanyListBean>) : BaseQuickAdapter<UserCompanyListBean, BaseViewHolder>(R.layout.item_company_index, data) {
        var fragment: BaseFragment? = null

        override fun convert(helper: BaseViewHolder?, item: UserCompanyListBean?) {
            helper?.itemView?.apply {
                // This return leaves convert itself, so nothing in the row is rebound when the
                // view or the item is null.
                if (this == null || item == null) {
                    return
                }
                this.findViewById<TextView>(R.id.tvComName).apply {
                    text = item.shortname
                }
                this.findViewById<TextView>(R.id.tvJobNum).apply {
                    text = "共${item.jobnum}个职位"
                }
                this.findViewById<TextView>(R.id.tvComInfo).apply {
                    text = "${item.citystr} | ${item.prN} | ${item.munN}"
                }
                // A new inner adapter is built on every bind from item.welfareN, one tag per
                // string. Inside this apply, layoutManager and adapter belong to rv1, not to the
                // outer list.
                this.findViewById<RecyclerView>(R.id.rv1).apply {
                    layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                    adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_company_index, item.welfareN) {
                        override fun convert(helper: BaseViewHolder?, sss: String?) {
                            helper?.itemView?.apply {
                                this.findViewById<TextView>(R.id.tv1).apply {
                                    text = sss
                                }
                            }
                        }
                    }
                }
                // A 4dp corner radius converted to pixels for RoundedCorners, which is applied
                // after CenterCrop.
                val diptopx = DisplayUtil.diptopx(mContext, 4f)
                val options1 = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(diptopx))
                if (fragment != null) {
                    Glide.with(fragment!!)
                        .load(item.logo)
                        .placeholder(R.mipmap.logo_com_rect)
                        .apply(options1)
                        .into(
                            this.findViewById<ImageView>(R.id.comLogo)
                        )
                } else {
                    Glide.with(mContext)
                        .load(item.logo)
                        .placeholder(R.mipmap.logo_com_rect)
                        .apply(options1)
                        .into(this.findViewById<ImageView>(R.id.comLogo))
                }
                onClick {
                    // Unlike the job rows, the whole bean goes into tempData, and the bundle id is
                    // the company's uid.
                    ApplicationData.application.tempData = item
                    (mContext as? Activity)?.apply {
                        val bundle = Bundle()
                        bundle.putString("id", item.uid)
                        SingleTaskCompanyDetailActivity.start(this, R.id.fg_company_detail, bundle)
                    }
                }
            }
        }

    }


}
