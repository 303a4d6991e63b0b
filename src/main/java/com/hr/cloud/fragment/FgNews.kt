/*
 * Shows a paged list of news articles with pull-to-refresh and load-more, and opens a tapped
 * article in a web view screen. onCreateView inflates the binding, then initView sets up the list
 * adapter and listeners, and then initData reads the article type from the arguments and starts
 * the first load. Each load sends the user's session and user type, the article type, the page and
 * the limit to the article index call. Page 1 results replace the list and later pages add to it.
 * The binding is cleared in onDestroyView, so the callbacks reach views only through nullable
 * access.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.ArticleIndexBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgNewsBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class FgNews : BaseFragment() {
    
    /**
     * Network callbacks that arrive after onDestroyView find this null and skip their view
     * updates.
     */
    var _layoutBind: FgNewsBinding? = null
    internal val binding get() = _layoutBind
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgNewsBinding.inflate(layoutInflater)
        val view = binding!!.root
        // initView must run before initData because the first load writes into the adapter that
        // initView creates.
        initView()
        initData()
        return view
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }
    
    /**
     * page is the next page to request; it only moves forward after a successful load that
     * returned items.
     */
    var page = 1
    var limit = 10
    var type = TYPE_1
    private fun initData() {
        //类型
        val argu = arguments
        if (argu != null) {
            // With no arguments the type stays TYPE_1; arguments without the key give 0 from
            // getInt.
            type = argu.getInt(TYPE)
        }
        refreshData()
    }

    private fun refreshData() {
        page = 1
        loadData()
    }

    var adapter: NewsListAdapter? = null
    private fun loadData() {
        // Only the first page shows the refresh spinner; later pages use the adapter's load-more
        // footer.
        if (page == 1) {
            binding?.refreshLayout?.isRefreshing = true
        }
        val token = UserUtils.userBean?.getPHPSESSID()
        val userType = UserUtils.userBean?.usertype
        MobileApi.instance.article_index(token, userType, type.toString(), page.toString(), limit.toString()).subscribe(object : NetObserver<List<ArticleIndexBean>>(requireActivity()) {
            override fun onSuccess(t: List<ArticleIndexBean>?, errorMsg: String?) {
                binding?.refreshLayout?.isRefreshing = false
                // Clearing on page 1 makes a refresh replace the rows instead of appending to
                // them.
                if (page == 1) adapter?.data?.clear()
                if (t != null) adapter?.data?.addAll(t)
                // A null or empty result ends paging, e.g. if page 3 comes back empty, load-more
                // is turned off and page stays at 3.
                if (t.isNullOrEmpty()) {
                    adapter?.setEnableLoadMore(false)
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.setEnableLoadMore(true)
                    // Example: page 1 returns 10 articles, page becomes 2, and the next load-more
                    // asks for page 2.
                    page++
                }
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<ArticleIndexBean>>?) {
                binding?.refreshLayout?.isRefreshing = false
                showToast(msg)
                // page is left unchanged, and load-more stays off until a later success with
                // items, such as a pull-to-refresh, turns it back on.
                adapter?.loadMoreFail()
                adapter?.setEnableLoadMore(false)
            }

            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }
        })
    }


    private fun initView() {
        binding?.rv1?.layoutManager = LinearLayoutManager(activity)
        adapter = NewsListAdapter(ArrayList())
        adapter!!.fragment = this
        adapter!!.bindToRecyclerView(binding?.rv1)
        binding?.refreshLayout?.setOnRefreshListener { refreshData() }


        adapter = NewsListAdapter(ArrayList())
        adapter?.setEmptyView(R.layout.item_empty, binding?.rv1)
        adapter?.fragment = this
        adapter?.bindToRecyclerView(binding?.rv1)
        // Load-more calls loadData without resetting page, so it fetches the page after the last
        // one that returned items.
        adapter?.setOnLoadMoreListener({ loadData() }, binding?.rv1)
    }

    class NewsListAdapter(data: List<ArticleIndexBean>) : BaseQuickAdapter<ArticleIndexBean, BaseViewHolder>(R.layout.item_news, data) {
        /**
         * When set, Glide requests are tied to this fragment; when null they use the adapter
         * context.
         */
        var fragment: Fragment? = null

        override fun convert(helper: BaseViewHolder?, item: ArticleIndexBean?) {
            helper?.itemView?.apply {
                findViewById<TextView>(R.id.tvTitle).text = item?.title
                findViewById<TextView>(R.id.tvDescription).text = item?.description
                // The 4dp radius is converted to pixels, and the image is center-cropped before
                // its corners are rounded.
                val rds = RoundedCorners(DisplayUtil.diptopx(mContext, 4f))
                val options = RequestOptions().transform(CenterCrop(), rds)
                fragment?.apply {
                    Glide.with(this)
                            .load(item?.pic)
                            .placeholder(R.mipmap.logo_news_default)
                            .apply(options).into(findViewById<ImageView>(R.id.ivLogo))
                } ?: run {
                    Glide.with(mContext)
                            .load(item?.pic)
                            .placeholder(R.mipmap.logo_news_default)
                            .apply(options).into(findViewById<ImageView>(R.id.ivLogo))
                }

                onClick {
                    // The detail URL goes through the shared application field rather than the
                    // bundle, so it always holds the last tapped article's URL.
                    ApplicationData.application.tempData = item?.detailsUrl
                    val b = Bundle()
                    // Inside FgNews, type 1 picks the first label and any other type picks the
                    // second; the article title is used only when the fragment is not an FgNews.
                    b.putString("title", (fragment as? FgNews)?.run { if (type == 1) "园区快讯" else "政策快讯" } ?: item?.title)
                    b.putString("shareTitle", item?.title)
                    b.putString("shareContent", item?.description)
                    b.putBoolean("share", true)
                    val a = mContext
                    (if (a is Activity) a else null)?.apply {
                        NavActivity.start(this, R.id.fg_webview, b)
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_1 = 1
        const val TYPE_2 = 2

    }

}
