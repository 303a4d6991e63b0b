/*
 * Shows a paged company list that can be narrowed by region, industry, company nature, company
 * size and keyword, where each filter id is a string and "0" means no filter. Every filter change
 * ends in a click on the search button, which calls refreshData; that hooks the location callback,
 * and sendLocation resets page to 1 and calls loadData, which builds the request from the current
 * filters and fills the adapter. Region and industry picks arrive through the application's temp
 * data, read by getMessage on resume or when the fragment is shown again. The nature and size
 * pickers exist only after their option lists have loaded.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.CheckPermissionsActivity
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CityBean
import com.hr.cloud.bean.CompanyListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.bean.UserBean
import com.hr.cloud.databinding.FgTabCompanyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.LocationUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgTabCompany : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding?. calls do nothing for
     * network or location callbacks that arrive after the view is gone.
     */
    var _layoutBind: FgTabCompanyBinding? = null
    private val binding get() = _layoutBind
    var companyListAdapter: CompanyListAdapter? = null
    /**
     * When true at onResume, the list reloads once and the flag is cleared.
     */
    var dataChanged: Boolean = false

    /**
     * Any assignment, null included, clicks search and so reloads the list.
     */
    var selectedCity: FgCity.CitySelected? = null
        set(value) {
            field = value
            binding?.search?.performClick()
        }

    var selectedHyExpect: FgHyExpect.SelectedHyExpect? = null
        set(value) {
            field = value
            binding?.search?.performClick()
        }

    /**
     * loadData resets provinceId, cityId, threeCityId and hy to "0" before each request, but xz
     * and gs keep their values until the pickers or reset change them.
     */
    var provinceId: String? = "0"
    var cityId: String? = "0"
    var getLocationCity: String? = ""     //定位获取的市
    var threeCityId: String? = "0"   //第三级地区ID
    var hy: String? = "0"            //行业ID
    var xz: String? = "0"            //企业性质ID
    var gs: String? = "0"            //企业规模ID
    var keyword: String = "" //关键字
    /**
     * Next page to request; it is bumped only after a successful response that returned rows.
     */
    var page = 1
    var limit = 10
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgTabCompanyBinding.inflate(layoutInflater)
        val view = binding!!.root
        // initView must run first, because initData clicks search, and that click does nothing
        // until initView sets its listener.
        initView()
        initData()
        return view
    }

    private fun initData() {
        initJobPr()
        initJobMun()
        binding?.search?.performClick()
    }

    /**
     * When the fragment is shown again by hide/show switching, it takes any region or industry
     * choice made meanwhile.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getMessage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (dataChanged) {
            dataChanged = false
            refreshData()
        }
        getMessage()
    }

    /**
     * The city selection is read by position: first is province, index 1 is city and last is the
     * third level. For [P, C, D] the ids are P, C, D; for a two-entry [P, C], C is sent as both
     * city and third-level id.
     */
    private fun loadData() {
        provinceId = "0"
        cityId = "0"
        threeCityId = "0"
        hy = "0"
        selectedCity?.let {
            val list: List<CityBean>? = it.selectedList
            provinceId = list?.first()?.id
            cityId = list?.get(1)?.id
            val last: CityBean? = list?.last()
            threeCityId = last?.id
            binding?.tvCity?.text = last?.name
        }
        // Only the deepest chosen industry level is sent as hy.
        selectedHyExpect?.let {
            val last: SystemHyBean? = it.selected?.last()
            hy = last?.id
            binding?.tvIndustry?.text = last?.name
        }

        keyword = binding?.etKeyword?.text.toString().trim()
        val user: UserBean? = UserUtils.getUserBean()
        val phpsessid: String? = user?.getPHPSESSID()
        // The page number is captured when the request is made, so the callback writes back the
        // page it actually asked for.
        val pageIndex: Int = page
        // The spinner is shown only for a first-page load; later pages use the adapter's load-more
        // footer.
        if (pageIndex == 1) {
            binding?.swipeRefresh?.isRefreshing = true
        }
        MobileApi.getInstance().company_list(
                phpsessid,
                user?.uid,
                provinceId,
                cityId,
                threeCityId,
                getLocationCity,
                hy,
                xz,
                gs,
                keyword,
                page.toString(),
                limit.toString()
        ).subscribe(object : NetObserver<MutableList<CompanyListBean>>(requireActivity()) {
            override fun onSuccess(t: MutableList<CompanyListBean>?, msg: String?) {
                binding?.swipeRefresh?.isRefreshing = false
                page = pageIndex
                // On page 1 the old rows are cleared, so a refresh replaces the list instead of
                // appending to it.
                if (page == 1) {
                    companyListAdapter?.data?.clear()
                }
                t?.let {
                    companyListAdapter?.data?.addAll(it)
                }
                // Any non-empty result enables another page, even if it holds fewer than limit
                // rows. For example, page 1 returns 10 rows and page becomes 2. An empty or null
                // result ends load-more.
                if (t != null && t.isNotEmpty()) {
                    Log.i(TAG, "onSuccess: setEnableLoadMore(true)")
                    companyListAdapter?.setEnableLoadMore(true)
                    page += 1
                } else {
                    companyListAdapter?.setEnableLoadMore(false)
                    companyListAdapter?.loadMoreEnd()
                }
                companyListAdapter?.notifyDataSetChanged()
                companyListAdapter?.loadMoreComplete()
            }

            // After a failure, load-more stays off until a later successful load returns rows.
            override fun onFail(errorCode: Int, msg: String?, result: NetResultBean<MutableList<CompanyListBean>>?) {
                binding?.swipeRefresh?.isRefreshing = false
                showToast(msg)
                companyListAdapter?.loadMoreFail()
                companyListAdapter?.setEnableLoadMore(false)
            }

            override fun onSubscribed(d: Disposable?) {
                addDisposable(d)
            }
        })
    }

    /**
     * The temp data is cleared only when it is consumed, so a region result tagged for another
     * screen stays in place. Assigning the selection triggers a reload through the property
     * setter.
     */
    private fun getMessage() {
        Log.i(TAG, "getMessage: ")

        val data = ApplicationData.getApplication().getTempData()
        Log.i(TAG, "tempData: ${data}")
        if (data is FgCity.CitySelected && data.type == FgCity.TYPE_COMPANY) {
            selectedCity = data
            ApplicationData.getApplication().setTempData(null)
        }

        if (data is FgHyExpect.SelectedHyExpect) {
            selectedHyExpect = data
            ApplicationData.getApplication().setTempData(null)
        }
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        binding?.rv1?.layoutManager = LinearLayoutManager(activity)
        companyListAdapter = CompanyListAdapter(arrayListOf())
        companyListAdapter?.setEmptyView(R.layout.item_empty, binding?.rv1)
        companyListAdapter?.fragment = this
        companyListAdapter?.bindToRecyclerView(binding?.rv1)
        // Load-more calls loadData directly with the current page, skipping the location refresh
        // and the page reset.
        companyListAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadData() }, binding?.rv1)

        binding?.llCity?.onClick {
            val data = Bundle()
            // The type tells the city screen which caller the result is for; getMessage accepts
            // only TYPE_COMPANY.
            data.putInt(FgCity.TYPE, FgCity.TYPE_COMPANY)
            activity?.let { NavActivity.start(it, R.id.fg_city, data) }
        }
        binding?.llIndustry?.onClick {
            activity?.let { NavActivity.start(it, R.id.fg_hy_expect, null) }
        }
        binding?.llType?.onClick {
            pvJobPr?.show()
        }
        binding?.llPersonNum?.onClick {
            pvJobMun?.show()
        }
        // The keyword text is not cleared here.
        binding?.llReset?.onClick {
            cityId = "0"
            provinceId = "0"
            threeCityId = "0"
            hy = "0"
            xz = "0"
            gs = "0"
            checkedJobMunIndex = -1
            checkedJobPrIndex = -1
            binding?.tvCity?.text = "区域"
            binding?.tvType?.text = "性质"
            binding?.tvPersonNum?.text = "规模"
            // The industry selection is kept, but its last entry is overwritten with id "0" and
            // the placeholder name. The next loadData then sends hy "0" and shows "行业".
            selectedHyExpect?.let {
                val last: SystemHyBean? = it.selected?.last()
                last?.id = "0"
                last?.name = "行业"
            }
            binding?.tvIndustry?.text = "行业"
            // This comes last because the setter starts the reload, and xz and gs must already be
            // "0" by then.
            selectedCity = null

        }
        // Pull-to-refresh takes the same path as the search button.
        binding?.swipeRefresh?.setOnRefreshListener {
            binding?.search?.performClick()
        }
        binding?.search?.onClick {
            refreshData()
        }
        // The keyboard's search action is consumed and runs the search; other actions fall
        // through.
        binding?.etKeyword?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.search?.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added.
     */
    private val onLocationAction: (AMapLocation) -> Unit = { location ->
        sendLocation(location)
    }


    /**
     * A null or failed fix still loads, using the previously stored city. A failed fix also
     * restarts locating, and a later fix loads the list again through the location callback.
     */
    fun sendLocation(l: AMapLocation?) {
        l?.let {
            if (it.errorCode != 0) {
                Log.e(TAG, "sendLocation: 定位失败:" + it.errorInfo + ";" + it.locationDetail + ";" + it.errorCode)
                LocationUtil.startLocation()
                return@let
            }

            getLocationCity = it.city
        }
        page = 1
        loadData()
    }

    /**
     * The list loads at once with the cached fix, or with none. If no fix exists yet, locating
     * starts and the registered callback loads again when a fix arrives.
     */
    private fun refreshData() {
        DisplayUtil.hideSoftKeyboard(activity as Activity?)
        LocationUtil.getOnLocation().add(onLocationAction)
        (activity as? CheckPermissionsActivity)?.checkPermissionsIfNeeded()
        sendLocation(LocationUtil.getMyLocation())
        if (LocationUtil.getMyLocation() == null) {
            LocationUtil.startLocation()
            Log.i(TAG, "initView: 定位中...")
        }
    }

    /**
     * Picker state. The checked indices are written on selection and on reset but are not read in
     * this class.
     */
    var jobPrBeanList: MutableList<SystemHyBean>? = null
    var pvJobPr: OptionsPickerView<SystemHyBean>? = null
    var checkedJobPrIndex: Int = -1
    var pvJobMun: OptionsPickerView<SystemHyBean>? = null
    var jobMunBeanList: MutableList<SystemHyBean>? = null
    var checkedJobMunIndex: Int = -1

    /**
     * The custom layout's finish button calls returnData, which fires the select listener. That
     * listener sets gs and its label, then reloads. The cancel button only dismisses the picker.
     */
    private fun initpvJobMun() {
        pvJobMun = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
            val last: SystemHyBean? = jobMunBeanList?.get(options1)
            val name: String? = last?.name
            gs = last?.id
            binding?.tvPersonNum?.text = name
            checkedJobMunIndex = options1
            binding?.search?.performClick()
        })
                .setLayoutRes(R.layout.pickerview_custom_options, CustomListener {
                    val tvFinish = it.findViewById<View>(R.id.tv_finish)
                    val ivCancel = it.findViewById<View>(R.id.iv_cancel)

                    tvFinish.setOnClickListener { view ->
                        pvJobMun?.returnData()
                        pvJobMun?.dismiss()
                    }

                    ivCancel.setOnClickListener { view ->
                        pvJobMun?.dismiss()
                    }
                })
                .build()
        pvJobMun?.setPicker(jobMunBeanList)
    }

    /**
     * Until the size list arrives, pvJobMun is null and tapping the size filter does nothing.
     */
    internal fun handleJobMun(result: MutableList<SystemHyBean>?) {
        jobMunBeanList = result
        initpvJobMun()
    }

    private fun initJobMun() {
        // Loads the company-size options.
        MobileApi.getInstance().system_comlist("job_mun").subscribe(object : NetObserver<MutableList<SystemHyBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable?) {
                addDisposable(d)
            }

            override fun onSuccess(t: MutableList<SystemHyBean>?, msg: String?) {
                handleJobMun(t)
            }

            override fun onFail(errorCode: Int, msg: String?, result: NetResultBean<MutableList<SystemHyBean>>?) {
                showToast(msg)
            }
        })
    }

    private fun initpvJobPr() {
        pvJobPr = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
            val last: SystemHyBean? = jobPrBeanList?.get(options1)
            val name: String? = last?.name
            xz = last?.id
            binding?.tvType?.text = name
            checkedJobPrIndex = options1

            binding?.search?.performClick()
        })
                .setLayoutRes(R.layout.pickerview_custom_options, CustomListener {
                    val tvFinish = it.findViewById<View>(R.id.tv_finish)
                    val ivCancel = it.findViewById<View>(R.id.iv_cancel)

                    tvFinish.setOnClickListener { view ->
                        pvJobPr?.returnData()
                        pvJobPr?.dismiss()
                    }

                    ivCancel.setOnClickListener { view ->
                        pvJobPr?.dismiss()
                    }
                })
                .build()
        // The options are set only when the list is non-null.
        jobPrBeanList?.let {
            pvJobPr?.setPicker(it)
        }
    }

    /**
     * Until the nature list arrives, pvJobPr is null and tapping the nature filter does nothing.
     */
    internal fun handleJobPr(result: MutableList<SystemHyBean>?) {
        jobPrBeanList = result
        initpvJobPr()
    }

    private fun initJobPr() {
        // Loads the company-nature options.
        MobileApi.getInstance().system_comlist("job_pr").subscribe(object : NetObserver<MutableList<SystemHyBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable?) {
                addDisposable(d)
            }

            override fun onSuccess(t: MutableList<SystemHyBean>?, msg: String?) {
                handleJobPr(t)
            }

            override fun onFail(errorCode: Int, msg: String?, result: NetResultBean<MutableList<SystemHyBean>>?) {
                showToast(msg)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops location updates from calling loadData after the view is
        // destroyed.
        LocationUtil.getOnLocation().remove(onLocationAction)
        _layoutBind = null
    }

    /**
     * Renders one company per row: name, job count, a "city | nature | size" line, a horizontal
     * strip of welfare tags and a rounded logo.
     */
    class CompanyListAdapter(data: MutableList<CompanyListBean>) :
            BaseQuickAdapter<CompanyListBean, BaseViewHolder>(R.layout.item_company_index, data) {
        /**
         * When set, Glide loads follow the fragment's lifecycle; otherwise the adapter's context
         * is used.
         */
        var fragment: BaseFragment? = null
        override fun convert(helper: BaseViewHolder?, item: CompanyListBean?) {
            helper?.itemView?.let { itemView ->
                item?.let { bean ->
                    itemView.findViewById<TextView>(R.id.tvComName).text = bean.shortname
                    itemView.findViewById<TextView>(R.id.tvJobNum).text = "共${bean.jobnum}个职位"
                    itemView.findViewById<TextView>(R.id.tvComInfo).text = "${bean.citystr} | ${bean.prN} | ${bean.munN}"
                    // Each bind builds a new horizontal adapter over the bean's welfare tag list.
                    itemView.findViewById<RecyclerView>(R.id.rv1).layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

                    itemView.findViewById<RecyclerView>(R.id.rv1).adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_company_index, bean.welfareN) {
                        override fun convert(helper: BaseViewHolder?, item: String?) {
                            helper?.itemView?.let {
                                it.findViewById<TextView>(R.id.tv1).text = item
                            }
                        }
                    }
                    // The corner radius is 4dp, converted to pixels for RoundedCorners.
                    val diptopx = DisplayUtil.diptopx(mContext, 4f)
                    val options = RequestOptions().transform(CenterCrop(), RoundedCorners(diptopx))
                    if (fragment == null) {
                        Glide.with(mContext)
                                .load(bean.logo)
                                .placeholder(R.mipmap.logo_com_rect)
                                .apply(options)
                                .into(itemView.findViewById(R.id.comLogo))
                    } else {
                        Glide.with(fragment!!)
                                .load(bean.logo)
                                .placeholder(R.mipmap.logo_com_rect)
                                .apply(options)
                                .into(itemView.findViewById(R.id.comLogo))
                    }
                    itemView.onClick {
                        // The tapped bean is put in temp data, and its uid is passed as "id" to
                        // the detail screen. This needs mContext to be an Activity.
                        ApplicationData.getApplication().setTempData(bean)
                        (mContext as? Activity)?.let {
                            val data = Bundle()
                            data.putString("id", bean.uid)
                            SingleTaskCompanyDetailActivity.start(it, R.id.fg_company_detail, data)
                        }
                    }
                }
            }
        }
    }

}
