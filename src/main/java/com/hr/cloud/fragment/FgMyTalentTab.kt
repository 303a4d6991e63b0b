/*
 * Shows a paged, pull-to-refresh list of resumes from the resume_manage endpoint, filtered by a
 * numeric type read from the fragment arguments. onCreateView inflates the binding, initView wires
 * the refresh layout and adapter, and initData then assigns type, whose setter starts the first
 * loadData. Each load sends the stored session id, user id, page, limit and type. A successful
 * first page replaces the list, later pages append to it, and each non-empty result advances page.
 * Tapping a row opens the resume detail screen only when the company certification flag is "1".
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
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeManageBean
import com.hr.cloud.databinding.FgMyTalentTabBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.reactivex.disposables.Disposable

class FgMyTalentTab : BaseFragment() {

    var _layoutBind: FgMyTalentTabBinding? = null
    val binding: FgMyTalentTabBinding? get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgMyTalentTabBinding.inflate(layoutInflater)
        // initView has to run before initData, because assigning type calls loadData, which needs
        // the refresh layout and the adapter already set up.
        return binding!!.root.also {
            initView()
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks that arrive after this go through binding?., so they skip the view updates
        // instead of reaching a destroyed view.
        _layoutBind = null
    }

    companion object {
        const val TAB_1 = 1
        const val TAB_2 = 2
        const val TAB_3 = 3
        const val TYPE = "type"
    }

    /**
     * Every assignment, even of the same value, triggers loadData with the current page; the
     * default 8 is used only if nothing assigns it.
     */
    var type = 8
        set(newValue) {
            field = newValue
            loadData()
        }
    var page = 1
    var limit = 10

    private fun initData() {
        // Reset before type is assigned so the load that the setter starts asks for the first
        // page.
        page = 1
        // With no arguments, type is never assigned and no initial load happens; a Bundle without
        // the key yields getInt's default 0 and loads with type 0.
        arguments?.let {
            type = it.getInt(TYPE)
        }
    }

    internal var adapter: ResumeListAdapter? = null

    class ResumeListAdapter(data: MutableList<ResumeManageBean>) :
        BaseQuickAdapter<ResumeManageBean, BaseViewHolder>(
            R.layout.item_resume_talent, data
        ) {
        var fragment: Fragment? = null

        override fun convert(baseViewHolder: BaseViewHolder, bean: ResumeManageBean) {
            with(baseViewHolder.itemView) {
                findViewById<TextView>(R.id.uname).text = bean.name
                val sex = bean.sex
                val age = bean.age
                val edu = bean.edu
                val exp = bean.exp
                // Joins four fields with spaces, so an age of 25 renders as "<sex> 25岁 <edu>
                // <exp>".
                findViewById<TextView>(R.id.userInfo).text = "$sex ${age}岁 $edu $exp"
                findViewById<TextView>(R.id.salary).text = "期望薪资：${bean.salary}"
                findViewById<TextView>(R.id.tvExpect).text = "${bean.hy} | ${bean.hopeJobsName}"

                //加载用户头像
                val options = RequestOptions()
                    .transform(CenterCrop(), CircleCrop())
                // Prefers the host fragment so Glide ties the request to its lifecycle; until
                // fragment is set, it falls back to the item view's context.
                if (fragment != null) {
                    Glide.with(fragment!!).load(bean.photo)
                        .placeholder(R.mipmap.default_head).apply(options)
                        .into(findViewById<ImageView>(R.id.ivHead))
                } else {
                    Glide.with(context).load(bean.photo)
                        .placeholder(R.mipmap.default_head).apply(options)
                        .into(findViewById<ImageView>(R.id.ivHead))
                }

                onClick {
                    val certflag = CompanyCertUtil.getCompanyCert()?.certflag
                    // Only the exact string "1" opens the details; a missing certificate or any
                    // other flag shows the toast.
                    if (certflag == "1") {
                        (mContext as? Activity)?.let {
                            val args = Bundle().apply {
                                putString(FgResumeDetail.ID, bean.eid)
                            }
                            NavActivity.start(it, R.id.fg_resume_detail, args)
                        }
                    } else {
                        ToastUtil.toastShortMessage("您的企业信息还未审核通过")
                    }
                }
            }
        }
    }

    private fun initView() {
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }

        binding?.rv?.layoutManager = LinearLayoutManager(activity)
        adapter = ResumeListAdapter(ArrayList()).apply {
            setEmptyView(R.layout.item_empty, binding?.rv)
            // Set before any row binds, so convert uses the fragment for image loading.
            fragment = this@FgMyTalentTab
            bindToRecyclerView(binding?.rv)
            // Load-more calls loadData without touching page, because the previous success already
            // advanced it.
            setOnLoadMoreListener({
                loadData()
            }, binding?.rv)
        }
    }

    private fun refreshData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        var PHPSESSID: String? = null
        var infoUid: String? = null
        val userBean = UserUtils.getUserBean()
        if (userBean != null) {
            PHPSESSID = userBean.PHPSESSID
            infoUid = userBean.uid
        }

        // The spinner is shown only for first-page loads; this line requires the binding to exist.
        if (page == 1)
            binding?.refreshLayout!!.isRefreshing = true
        MobileApi.getInstance().resume_manage(
            PHPSESSID,
            infoUid,
            page.toString(),
            limit.toString(),
            type.toString()
        ).subscribe(object : NetObserver<List<ResumeManageBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(
                t: List<ResumeManageBean>?,
                errorMsg: String?
            ) {
                binding?.refreshLayout?.isRefreshing = false
                // A first-page result replaces the list; later pages append to it.
                if (page == 1) adapter?.data?.clear()
                t?.let {
                    adapter?.data?.addAll(it)
                }

                // An empty or null page ends paging. Otherwise page moves on: a first page of 10
                // rows sets page to 2 for the next load-more.
                if (t == null || t.isEmpty()) {
                    adapter?.isEnableLoadMore = false
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.isEnableLoadMore = true
                    page++
                }
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()
            }

            override fun onFail(
                code: Int,
                msg: String?,
                info: NetResultBean<List<ResumeManageBean>>?
            ) {
                binding?.refreshLayout?.isRefreshing = false

                // page stays unchanged, so the next refresh or type change requests the same page
                // again.
                showToast(msg)
                adapter?.loadMoreFail()
                adapter?.isEnableLoadMore = false
            }
        })
    }
}
