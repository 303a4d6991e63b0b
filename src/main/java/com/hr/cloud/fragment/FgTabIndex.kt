/*
 * Runs the home list for both user kinds. A seeker's list is JobListAdapter fed by job_index. A
 * recruiter's list is TalentListAdapter fed by resume_list, further filtered by JobTabAdapter tabs
 * made from the recruiter's open jobs. Both lists page through load, with page holding the next
 * page to ask for. Filters come back from the city and filter screens through tempData on resume.
 * A refresh resets to page 1 and, if there is no location fix yet, registers onLocationAction to
 * search again once the city is known.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.CheckPermissionsActivity
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.ArticleIndexBean
import com.hr.cloud.bean.IndexBannerBean
import com.hr.cloud.bean.JobIndexBean
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeListBean
import com.hr.cloud.databinding.FgTabIndexBinding
import com.hr.cloud.databinding.ItemFliperViewBinding
import com.hr.cloud.databinding.ItemTabTalentBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.LocationUtil
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 首页. A job seeker finds open jobs (job_index) by keyword, city (FgCity) and the FgSelect
 * filters; a recruiter finds talents (resume_list) by keyword, city and the names of the
 * recruiter's own open jobs (the tabs). Both see the banners and the latest 园区快讯 above.
 */
class FgTabIndex : BaseFragment() {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; replies that arrive later
     * find it null and change nothing.
     */
    var _layoutBind: FgTabIndexBinding? = null
    private val binding get() = _layoutBind

    /** Set by the My pages when a change elsewhere (privacy, jobs) asks for a reload on resume. */
    var dataChanged: Boolean = false
    /**
     * Named putDataChanged on the JVM, because a function called setDataChanged would clash with
     * the property's generated setter.
     */
    @JvmName("putDataChanged") fun setDataChanged(changed: Boolean) { dataChanged = changed }

    /**
     * Read again on each use, so it follows the stored user type rather than the type at creation.
     */
    private val seeker get() = UserTypeUtils.getUserType() == UserTypeUtils.TYPE_WORK
    /**
     * The last city picked for job search; null sends city "0".
     */
    var selectedCity: FgCity.CitySelected? = null
    /**
     * Filters from FgSelect; while null, every filter id in the request is null.
     */
    var selectData: FgSelect.SelectData? = null
    var getLocationCity: String? = ""     //定位获取的市
    var postname = ""                     //招聘者：所选职位名称，空为全部
    /**
     * Next page to request; 1 means the next answer replaces the rows instead of appending.
     */
    var page = 1
    /**
     * Rows asked for per page.
     */
    var limit = 10
    /**
     * Only one of the two list adapters is created, chosen by user type; the other stays null.
     */
    var jobAdapter: JobListAdapter? = null
    var talentAdapter: TalentListAdapter? = null
    /**
     * Created only for recruiters; it stays null for a seeker.
     */
    var tabAdapter: JobTabAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgTabIndexBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The location callback is removed, so a later fix does not start a load for a destroyed
        // view.
        LocationUtil.getOnLocation().remove(onLocationAction)
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset first. A recruiter's job tabs reload too, because the open jobs may
        // have changed.
        if (dataChanged) {
            dataChanged = false
            if (!seeker) loadJobTabs()
            refreshData()
        }
        // Runs on every resume, so a filter result that came back triggers its own refresh.
        getMessage()
    }

    /**
     * Results of the city (TYPE_JOB) and filter screens come back through tempData.
     */
    private fun getMessage() {
        val data = ApplicationData.application.tempData
        // Only a job-search city result is consumed here; results of other types stay in tempData.
        if (data is FgCity.CitySelected && data.type == FgCity.TYPE_JOB) {
            ApplicationData.application.tempData = null
            selectedCity = data
            // The label shows the last level that was picked.
            binding?.selectRegionText?.text = data.selectedList?.last()?.name
            refreshData()
        } else if (data is FgSelect.SelectData) {
            ApplicationData.application.tempData = null
            selectData = data
            refreshData()
        }
    }

    private fun initView() {
        binding?.recyclerviewJob?.layoutManager = LinearLayoutManager(activity)
        // Seekers get no job tabs, and recruiters get no job filter row.
        if (seeker) {
            binding?.llTabJob?.visibility = View.GONE
            jobAdapter = JobListAdapter(arrayListOf())
            jobAdapter?.fragment = this
            bindList(jobAdapter!!)
        } else {
            binding?.llJobSelect?.visibility = View.GONE
            binding?.etKeyword?.hint = "搜索人才"
            talentAdapter = TalentListAdapter(arrayListOf())
            talentAdapter?.fragment = this
            bindList(talentAdapter!!)
            binding?.rvTab?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // Tab 0 is always 全部, which means no job filter.
            tabAdapter = JobTabAdapter(arrayListOf("全部"))
            tabAdapter?.bindToRecyclerView(binding?.rvTab)
            tabAdapter?.setOnItemClickListener { _, _, position ->
                tabAdapter?.selected = position
                tabAdapter?.notifyDataSetChanged()
                // Tab 0 clears the filter; any other tab sends its job name, e.g. tab 2 sends the
                // second loaded job name.
                postname = if (position == 0) "" else tabAdapter?.data?.get(position) ?: ""
                refreshData()
            }
        }
        binding?.selectRegion?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_city, Bundle().apply { putInt(FgCity.TYPE, FgCity.TYPE_JOB) }) }
        }
        binding?.tvSelect?.onClick {
            // FgSelect shows the filters in force, read from tempData
            ApplicationData.application.tempData = selectData ?: FgSelect.SelectData()
            activity?.let { NavActivity.start(it, R.id.fg_select, null) }
        }
        // Pull-to-refresh also reloads a recruiter's job tabs, then searches the same way the
        // search button does.
        binding?.refreshLayout?.setOnRefreshListener {
            if (!seeker) loadJobTabs()
            binding?.search?.performClick()
        }
        binding?.search?.onClick { refreshData() }
        // The keyboard's search key searches too; any other action is left to the default
        // handling.
        binding?.etKeyword?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.search?.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun bindList(adapter: BaseQuickAdapter<*, BaseViewHolder>) {
        // The empty view and load-more are bound to the same RecyclerView the list uses.
        adapter.setEmptyView(R.layout.item_empty, binding?.recyclerviewJob)
        adapter.bindToRecyclerView(binding?.recyclerviewJob)
        // Load-more asks for page, which load has already moved on to the next page.
        adapter.setOnLoadMoreListener({ loadData() }, binding?.recyclerviewJob)
    }

    private fun initData() {
        loadBanner()
        loadNews()
        // The job tabs load alongside the first search; if the chosen job has gone, loadJobTabs
        // searches again.
        if (!seeker) loadJobTabs()
        refreshData()
    }

    /** A fix of the current city arrived: the list is searched again with it. */
    private val onLocationAction: (AMapLocation) -> Unit = { location ->
        if (location.errorCode == 0) {
            getLocationCity = location.city
            // Starts over from page 1 with the new city.
            page = 1
            loadData()
        }
    }

    private fun refreshData() {
        DisplayUtil.hideSoftKeyboard(activity as Activity?)
        page = 1
        // A fix that is already known supplies the city at once.
        LocationUtil.getMyLocation()?.let { getLocationCity = it.city }
        loadData()
        // Without a fix yet, one is asked for; the list loads again when it comes.
        if (LocationUtil.getMyLocation() == null && !LocationUtil.getOnLocation().contains(onLocationAction)) {
            LocationUtil.getOnLocation().add(onLocationAction)
            (activity as? CheckPermissionsActivity)?.checkPermissionsIfNeeded()
            LocationUtil.startLocation()
        }
    }

    private fun loadData() {
        val user = UserUtils.getUserBean()
        val keyword = binding?.etKeyword?.text.toString().trim()
        // The last level picked in FgCity; "0" (none, or 定位) lets the server use getLocationCity
        val city = selectedCity?.selectedList?.last()?.id ?: "0"
        // Only a first-page load shows the refresh spinner; load-more shows its own footer.
        if (page == 1) binding?.refreshLayout?.isRefreshing = true
        if (seeker) {
            // Each filter id is null when that filter was not chosen.
            load(MobileApi.getInstance().job_index(
                user?.PHPSESSID, user?.uid, city, getLocationCity,
                selectData?.selectedEducationBean?.id, selectData?.selectedWorkExperienceBean?.id,
                selectData?.selectedJobMun?.id, keyword, selectData?.selectedJobRong?.id,
                page.toString(), limit.toString()
            ), jobAdapter)
        } else {
            // postname is empty for 全部, so the recruiter's search is then not limited to one job.
            load(MobileApi.getInstance().resume_list(
                user?.PHPSESSID, user?.uid, city, getLocationCity, keyword, null, postname,
                page.toString(), limit.toString()
            ), talentAdapter)
        }
    }

    /**
     * One page into the list: page 1 replaces the rows, an empty page ends load-more.
     */
    private fun <T> load(call: Observable<NetResultBean<List<T>>>, adapter: BaseQuickAdapter<T, BaseViewHolder>?) {
        // The requested page is captured, so the answer is applied to the page it was asked for
        // even if page changed while the request was in flight.
        val pageIndex = page
        call.subscribe(object : NetObserver<List<T>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<T>?, msg: String?) {
                binding?.refreshLayout?.isRefreshing = false
                // E.g. a refresh asks for page 1; a reply with 10 rows replaces the list and sets
                // page to 2, and a later empty reply stops load-more.
                page = pageIndex
                if (page == 1) adapter?.data?.clear()
                t?.let { adapter?.data?.addAll(it) }
                // Only a null or empty page ends load-more; a short page that is not empty still
                // allows another request.
                if (t.isNullOrEmpty()) {
                    adapter?.setEnableLoadMore(false)
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.setEnableLoadMore(true)
                    page += 1
                }
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()
            }

            override fun onFail(code: Int, msg: String?, result: NetResultBean<List<T>>?) {
                binding?.refreshLayout?.isRefreshing = false
                showToast(msg)
                // After a failure, load-more stays off until a successful answer turns it on
                // again.
                adapter?.loadMoreFail()
                adapter?.setEnableLoadMore(false)
            }
        })
    }

    private fun loadBanner() {
        val user = UserUtils.getUserBean()
        // Banners load once per view; a null list gives an empty banner.
        MobileApi.getInstance().index_banner(user?.PHPSESSID, user?.usertype)
            .subscribe(object : NetObserver<List<IndexBannerBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<IndexBannerBean>?, msg: String?) {
                    binding?.bannerLayout1?.setAdapter(object : BannerImageAdapter<IndexBannerBean>(t ?: listOf()) {
                        override fun onBindView(holder: BannerImageHolder, data: IndexBannerBean, position: Int, size: Int) {
                            Glide.with(holder.imageView).load(data.picUrl).into(holder.imageView)
                        }
                    })
                }

                override fun onFail(code: Int, msg: String?, result: NetResultBean<List<IndexBannerBean>>?) {
                    showToast(msg)
                }
            })
    }

    /** The latest 园区快讯 titles run in the flipper; one opens in the web view as in FgNews. */
    private fun loadNews() {
        val user = UserUtils.getUserBean()
        MobileApi.getInstance().article_index(user?.PHPSESSID, user?.usertype, FgNews.TYPE_1.toString(), "1", "5")
            .subscribe(object : NetObserver<List<ArticleIndexBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<ArticleIndexBean>?, msg: String?) {
                    val flipper = binding?.viewFlipper ?: return
                    // Old items are removed first, so loading again does not duplicate titles.
                    flipper.removeAllViews()
                    t?.forEach { item ->
                        val itemBinding = ItemFliperViewBinding.inflate(layoutInflater, flipper, false)
                        itemBinding.tvTitle.text = item.title
                        itemBinding.tvTime.text = item.datetime
                        itemBinding.root.onClick {
                            // The article URL goes through tempData; the bundle carries only the
                            // titles and the sharing text.
                            ApplicationData.application.tempData = item.detailsUrl
                            activity?.let {
                                NavActivity.start(it, R.id.fg_webview, Bundle().apply {
                                    putString("title", "园区快讯")
                                    putString("shareTitle", item.title)
                                    putString("shareContent", item.description)
                                    putBoolean("share", true)
                                })
                            }
                        }
                        flipper.addView(itemBinding.root)
                    }
                }

                override fun onFail(code: Int, msg: String?, result: NetResultBean<List<ArticleIndexBean>>?) {
                    showToast(msg)
                }
            })
    }

    /** The recruiter's open jobs (type 1) become the tabs after "全部". */
    private fun loadJobTabs() {
        val user = UserUtils.getUserBean()
        MobileApi.getInstance().job_myjoblist(user?.PHPSESSID, user?.uid, "1", "1", "100")
            .subscribe(object : NetObserver<List<JobMyJobListBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<JobMyJobListBean>?, msg: String?) {
                    // Everything except 全部 is dropped, so a reload rebuilds the tabs without
                    // duplicates.
                    tabAdapter?.data?.retainAll(listOf("全部"))
                    // Each distinct non-null job name becomes one tab, in the order the server
                    // sends them.
                    t?.mapNotNull { it.name }?.distinct()?.let { tabAdapter?.data?.addAll(it) }
                    // The chosen job keeps its tab; one no longer open falls back to 全部.
                    val at = tabAdapter?.data?.indexOf(postname)?.coerceAtLeast(0) ?: 0
                    // E.g. if postname sits at index 3 it stays selected at 3; a missing name
                    // gives -1, which is raised to 0.
                    tabAdapter?.selected = at
                    // Only then is the filter cleared and the list searched again without it.
                    if (at == 0 && postname.isNotEmpty()) {
                        postname = ""
                        refreshData()
                    }
                    tabAdapter?.notifyDataSetChanged()
                }

                override fun onFail(code: Int, msg: String?, result: NetResultBean<List<JobMyJobListBean>>?) {
                    showToast(msg)
                }
            })
    }

    /**
     * Job rows for a seeker; a tap opens the job detail screen.
     */
    class JobListAdapter(data: MutableList<JobIndexBean>) :
        BaseQuickAdapter<JobIndexBean, BaseViewHolder>(R.layout.item_job_index, data) {
        /**
         * When set, Glide follows this fragment's lifecycle instead of the row's context.
         */
        var fragment: Fragment? = null

        override fun convert(helper: BaseViewHolder, bean: JobIndexBean) {
            helper.itemView.run {
                findViewById<TextView>(R.id.name).text = bean.name
                findViewById<TextView>(R.id.jobSalary).text = bean.jobSalary
                findViewById<TextView>(R.id.citystr).text = bean.citystr
                findViewById<TextView>(R.id.jobEdu).text = bean.jobEdu
                findViewById<TextView>(R.id.jobExp).text = bean.jobExp
                findViewById<TextView>(R.id.lastupdateDate).text = bean.lastupdateDate
                findViewById<TextView>(R.id.comName).text = bean.comName
                findViewById<TextView>(R.id.comInfo).text = "${bean.prN}|${bean.munN}|${bean.hyN}"
                (fragment?.let { Glide.with(it) } ?: Glide.with(context)).load(bean.comlogo)
                    .placeholder(R.mipmap.ic_com_logo_default)
                    .into(findViewById<ImageView>(R.id.comlogo))
                onClick {
                    (mContext as? Activity)?.let {
                        // The job id is passed both through tempData and in the bundle.
                        ApplicationData.application.tempData = bean.id
                        SingleTaskJobDetailActivity.start(it, R.id.fg_job_detail, Bundle().apply { putString("id", bean.id) })
                    }
                }
            }
        }
    }

    /**
     * Talent rows for a recruiter; a tap opens the resume only when the company is certified.
     */
    class TalentListAdapter(data: MutableList<ResumeListBean>) :
        BaseQuickAdapter<ResumeListBean, BaseViewHolder>(R.layout.item_resume_talent, data) {
        var fragment: Fragment? = null

        override fun convert(helper: BaseViewHolder, bean: ResumeListBean) {
            helper.itemView.run {
                findViewById<TextView>(R.id.uname).text = bean.name
                findViewById<TextView>(R.id.userInfo).text = "${bean.sexN} ${bean.ageN} ${bean.eduN} ${bean.expN}"
                findViewById<TextView>(R.id.salary).text = "期望薪资：${bean.salary}"
                findViewById<TextView>(R.id.tvExpect).text = "${bean.hyN} | ${bean.cityClassname}"
                // The pinned label is cleared for every row whose top is not "1", because rows are
                // reused.
                findViewById<TextView>(R.id.tvTopLabel).text = if (bean.top == "1") "已置顶" else ""
                (fragment?.let { Glide.with(it) } ?: Glide.with(context)).load(bean.photo)
                    .placeholder(R.mipmap.default_head)
                    .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                    .into(findViewById<ImageView>(R.id.ivHead))
                onClick {
                    // As in the recruiter's other talent lists, resumes open only for a certified company
                    if (CompanyCertUtil.getCompanyCert()?.certflag != "1") {
                        Toast.makeText(context, "您的企业信息还未审核通过", Toast.LENGTH_SHORT).show()
                        return@onClick
                    }
                    (mContext as? Activity)?.let {
                        NavActivity.start(it, R.id.fg_resume_detail, Bundle().apply { putString("id", bean.id) })
                    }
                }
            }
        }
    }

    /** The job-name tabs of a recruiter; the selected one is underlined. */
    class JobTabAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_talent, data) {
        /**
         * Adapter position of the underlined tab; the owner sets it and then calls
         * notifyDataSetChanged.
         */
        var selected = 0

        override fun convert(helper: BaseViewHolder, item: String) {
            val itemBinding = ItemTabTalentBinding.bind(helper.itemView)
            itemBinding.tvName.text = item
            // INVISIBLE keeps the line's space, so a tab keeps its size when it is selected or
            // deselected.
            itemBinding.tvLine.visibility = if (helper.adapterPosition == selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
