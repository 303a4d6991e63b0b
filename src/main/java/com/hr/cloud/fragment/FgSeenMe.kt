/*
 * Shows a paged list of UserLookMeBean records fetched with user_look_me, with pull-to-refresh,
 * load-more paging and per-item delete. onCreateView inflates the binding, then initView picks one
 * of two adapters based on the stored user type and wires the refresh and load-more listeners.
 * initData starts the first load through refreshData. refreshData and loadData share the page
 * counter, the adapter and the binding. A successful delete reloads the list from page 1.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserLookMeBean
import com.hr.cloud.databinding.FgSeenMeBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.reactivex.disposables.Disposable

class FgSeenMe : BaseFragment() {


    /**
     * Kept nullable so onDestroyView can drop the view hierarchy. Code that reads binding after
     * the view is destroyed gets null.
     */
    var _layoutBind: FgSeenMeBinding? = null

    internal val binding: FgSeenMeBinding?
        get() = _layoutBind

    var adapter: BaseQuickAdapter<UserLookMeBean, BaseViewHolder>? = null

    /**
     * The 1-based page that the next loadData call requests. refreshData sets it back to 1, and it
     * is incremented only after a non-empty page arrives.
     */
    var page = 1
    /**
     * The page size. Like page, it is sent to the API as a string.
     */
    var limit = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgSeenMeBinding.inflate(layoutInflater)
        val root = binding!!.root
        // initView must run before initData because loadData fills the adapter that initView
        // creates. If adapter were still null, the first page would be silently dropped.
        initView()
        initData()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._layoutBind = null
    }

    private fun initData() {
        refreshData()
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }
        binding?.rv?.layoutManager = LinearLayoutManager(activity)

        val userBean = UserUtils.getUserBean()

        // The item layout depends on the logged-in user's type
        if (userBean?.usertype == "1") {
            // A usertype of "1" selects the item_company_see_me layout, which has job fields, a
            // detail button and a delete button. Any other value, including a missing user, falls
            // through to the item_talent_see_me layout.
            adapter = object : BaseQuickAdapter<UserLookMeBean, BaseViewHolder>(
                R.layout.item_company_see_me,
                ArrayList()
            ) {
                override fun convert(baseViewHolder: BaseViewHolder, bean: UserLookMeBean) {
                    val view = baseViewHolder.itemView
                    val uname = view.findViewById<TextView>(R.id.tvJobname)
                    uname.text = bean.jobName

                    val salary = view.findViewById<TextView>(R.id.tvSalary)
                    salary.text = bean.salary

                    val info = view.findViewById<TextView>(R.id.tvJobInfo)
                    // Built by string concatenation, so a null field shows up as the text "null"
                    // between the separators.
                    info.text = bean.comAddress + " | " + bean.exp + " | " + bean.edu

                    val time = view.findViewById<TextView>(R.id.tvTime)
                    time.text = "申请时间：" + bean.datetime

                    val textFeedback = view.findViewById<TextView>(R.id.tvFeedback)
                    // Only an isApplyJob of exactly "0" shows the not-delivered label. Any other
                    // value, including null, shows the delivered label.
                    textFeedback.text =
                        "投递反馈：" + (if (bean.isApplyJob == "0") "未投递" else "已投递")

                    val jobStatus = view.findViewById<TextView>(R.id.tvJobStatus)
                    jobStatus.text = bean.jobStatus

                    val comName = view.findViewById<TextView>(R.id.tvComName)
                    comName.text = bean.username

                    view.findViewById<TextView>(R.id.btnDetail).onClick {
                        // Does nothing if the adapter's context is not an Activity.
                        var activity = mContext as? Activity ?: return@onClick
                        val args = Bundle()
                        // The company detail screen receives the company id under the key "id".
                        args.putString("id", bean.comId)
                        SingleTaskCompanyDetailActivity.start(
                            activity,
                            R.id.fg_company_detail,
                            args
                        )
                    }

                    view.findViewById<TextView>(R.id.btn_delete).onClick {
                        // delete() reloads the whole list from page 1 after the server confirms
                        // the removal.
                        delete(bean)
                    }


                }
            }
        } else {
            adapter = object : BaseQuickAdapter<UserLookMeBean, BaseViewHolder>(
                R.layout.item_talent_see_me,
                ArrayList()
            ) {
                override fun convert(baseViewHolder: BaseViewHolder, bean: UserLookMeBean) {
                    val view = baseViewHolder.itemView
                    val uname = view.findViewById<TextView>(R.id.uname)
                    uname.text = bean.username
                    val info = view.findViewById<TextView>(R.id.userInfo)
                    // String templates print null fields as "null", so a missing age gives text
                    // such as "null岁".
                    info.text =
                        "${bean.sex}.${bean.age}岁.${bean.edu}.${bean.exp}"

                    val salary = view.findViewById<TextView>(R.id.salary)
                    salary.text = "期望薪资：${bean.salary}"

                    val time = view.findViewById<TextView>(R.id.time)
                    time.text = "${bean.datetime}"

                    val tvExpect = view.findViewById<TextView>(R.id.tvExpect)
                    tvExpect.text = "${bean.hy} | ${bean.jobName}"

                    // CenterCrop first fills a square, then CircleCrop masks it to a circle for
                    // the avatar.
                    val options = RequestOptions()
                        .transform(CenterCrop(), CircleCrop())
                    Glide.with(this@FgSeenMe)
                        .load(bean.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(options)
                        .into(view.findViewById<ImageView>(R.id.ivHead))

                    view.onClick {
                        // The resume detail screen opens only when the stored company certificate
                        // has certflag "1". Any other value, or no certificate at all, shows the
                        // not-yet-approved toast instead.
                        if (CompanyCertUtil.getCompanyCert()?.certflag == "1") {
                            val activity = mContext as? Activity ?: return@onClick
                            val args = Bundle()
                            args.putString(FgResumeDetail.ID, bean.eid)
                            NavActivity.start(
                                activity,
                                R.id.fg_resume_detail, args
                            )
                        } else {
                            ToastUtil.toastShortMessage("您的企业信息还未审核通过")
                        }
                    }
                }

            }
        }

        adapter?.apply {
            // The empty view appears whenever the adapter's data is empty. The load-more listener
            // calls loadData with whatever page the previous successful load left behind.
            setEmptyView(R.layout.item_empty, binding?.rv)
            bindToRecyclerView(binding?.rv)
            setOnLoadMoreListener({
                loadData()
            }, binding?.rv)
        }
    }

    fun delete(bean: UserLookMeBean) {
        val userBean = UserUtils.getUserBean()
        // Identifies the record to remove by its recordid, sent along with the current session id
        // and user type.
        MobileApi.instance.user_del_look_me(
            userBean?.PHPSESSID,
            userBean?.usertype,
            bean.recordid
        ).subscribe(object : NetObserver<Any>(requireActivity()) {
            override fun onSubscribed(d: Disposable?) {
                addDisposable(d)
            }

            override fun onSuccess(t: Any?, msg: String?) {
                refreshData()
            }

            override fun onFail(code: Int, msg: String?, data: NetResultBean<Any>?) {
                showToast(msg)
            }

        })
    }

    internal fun refreshData() {
        // For example, after pages 1 to 3 have loaded, page is 4. A refresh sets it to 1, and the
        // old items are cleared only when the new response arrives.
        page = 1
        loadData()
    }

    private fun loadData() {
        // Only a first-page load shows the pull-to-refresh spinner. Later pages rely on the
        // adapter's load-more footer.
        if (page == 1) {
            binding?.refreshLayout!!.isRefreshing = true
        }

        val user = UserUtils.getUserBean()
        MobileApi.instance.user_look_me(
            user?.PHPSESSID,
            user?.usertype,
            user?.uid,
            page.toString(),
            limit.toString()
        ).subscribe(object : NetObserver<List<UserLookMeBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable?) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<UserLookMeBean>?, msg: String?) {
                val refreshLayout = binding?.refreshLayout!!
                refreshLayout.isRefreshing = false
                if (page == 1) {
                    // The clear happens only on a successful first page, so a failed refresh
                    // leaves the old items on screen.
                    adapter?.data?.clear()
                }
                t?.also { adapter?.data?.addAll(it) }
                // Paging stops only when a page comes back null or empty. With limit 10, a page of
                // 4 items still advances page, and the next scroll requests the following page,
                // which then returns empty and ends load-more.
                if (t.isNullOrEmpty()) {
                    adapter?.isEnableLoadMore = false
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.isEnableLoadMore = true
                    page++
                }
                // The data list was changed directly, so the whole list is redrawn.
                // loadMoreComplete then resets the footer for the next load.
                adapter?.notifyDataSetChanged()
                adapter?.loadMoreComplete()

            }

            override fun onFail(
                code: Int,
                msg: String?,
                data: NetResultBean<List<UserLookMeBean>>?
            ) {
                // On failure the spinner stops, the footer shows the failure state and load-more
                // is switched off. It is switched back on only by a later successful, non-empty
                // load, such as a refresh.
                binding!!.refreshLayout.isRefreshing = false
                showToast(msg)
                adapter?.loadMoreFail()
                adapter?.isEnableLoadMore = false
            }

        })
    }


}
