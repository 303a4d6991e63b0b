/*
 * Shows a paged list of interview invitations whose kind depends on the stored user's usertype.
 * Type "1" fetches received invitations with user_invitelist into UserInviteListBeanAdapter. Any
 * other type fetches sent invitations with user_myinvitelist into UserMyInviteListBeanAdapter.
 * Both paths share one page counter: refreshData resets it to 1, each successful response clears
 * the list on page 1 and otherwise appends, and a non-empty response advances the page. initView
 * must create the adapter before initData starts the first request.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserInviteListBean
import com.hr.cloud.bean.UserMyInviteListBean
import com.hr.cloud.databinding.FgInterviewNotifyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.util.ToastUtil
import io.reactivex.disposables.Disposable
import com.hr.cloud.databinding.ItemUserInvitelistBinding
import com.hr.cloud.databinding.ItemUserMyinvitelistBinding

//面试通知
class FgInterviewNotify : BaseFragment(), MineFirstMenu {

    /**
     * Holds the binding only between onCreateView and onDestroyView; once it is null, every
     * binding?. call in a late callback does nothing.
     */
    var _layoutBind: FgInterviewNotifyBinding? = null
    val binding get() = _layoutBind
    /**
     * initView creates only one of the two adapters, chosen by usertype; the other stays null, so
     * ?. calls on it do nothing.
     */
    var adapter: UserInviteListBeanAdapter? = null
    var adapter2: UserMyInviteListBeanAdapter? = null
    /**
     * This is the next 1-based page to request, shared by both loaders; limit is the page size
     * sent with every request.
     */
    var page = 1
    var limit = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView runs first because refreshData's callbacks write into the adapter that initView
        // creates and binds.
        _layoutBind = FgInterviewNotifyBinding.inflate(layoutInflater)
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

    private fun initView() {
        binding?.back?.onClick { activity?.onBackPressed() }
        binding?.refreshLayout?.setOnRefreshListener { refreshData() }
        binding?.rv?.setLayoutManager(LinearLayoutManager(activity))
        // This check must match the one in refreshData, or the loader would fill an adapter that
        // was never bound. A missing user bean counts as "not 1" and takes the sent-invitations
        // branch.
        if (UserUtils.getUserBean()?.usertype == "1") {
            binding?.tvTitle?.text = "面试通知"
            adapter = UserInviteListBeanAdapter(ArrayList())
            // The empty layout appears whenever the adapter has no rows, for example after a
            // refresh returns nothing.
            adapter?.setEmptyView(R.layout.item_empty, binding?.rv)
            adapter?.fragment = this
            adapter!!.bindToRecyclerView(binding?.rv)
            adapter?.let {
                // The adapter calls loadData when the list is scrolled to its end, with the page
                // already advanced by the last successful response.
                it.setOnLoadMoreListener(
                    { loadData() },
                    binding?.rv
                )
            }
        } else {
            binding?.tvTitle?.text = "面试邀约"
            adapter2 = UserMyInviteListBeanAdapter(ArrayList())
            adapter2?.setEmptyView(R.layout.item_empty, binding?.rv)
            adapter2?.fragment = this
            adapter2!!.bindToRecyclerView(binding?.rv)
            adapter2?.let {
                it.setOnLoadMoreListener(
                    { loadMyInviteData() },
                    binding?.rv
                )
            }
        }
    }

    /**
     * Pull-to-refresh and the first load both come here; with page set to 1, the next success
     * clears the old rows before adding new ones.
     */
    private fun refreshData() {
        page = 1
        if (UserUtils.getUserBean()?.usertype == "1") {
            loadData()
        }else{
            loadMyInviteData()
        }
    }

    private fun loadData() {
        // Only the first page shows the pull-to-refresh spinner; later pages rely on the adapter's
        // load-more footer.
        if (page == 1) {
            binding?.refreshLayout?.isRefreshing = true
        }
        // page and limit are sent as strings; PHPSESSID and uid become null when no user bean is
        // stored.
        MobileApi.getInstance()
            .user_invitelist(
                UserUtils.getUserBean()?.PHPSESSID, UserUtils.getUserBean()?.uid, "" + page,
                "" + limit
            )
            .subscribe(object :
                NetObserver<List<UserInviteListBean?>?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: List<UserInviteListBean?>?, msg: String) {
                    binding?.refreshLayout?.isRefreshing = false
                    // Example: a refresh requests page 1, which clears old rows; 10 rows arrive
                    // and page becomes 2, so the next scroll to the end requests page 2 and
                    // appends to the list.
                    if (page == 1) {
                        adapter?.data?.clear()
                    }
                    data?.let {
                        adapter?.data?.addAll(it)
                    }
                    // This is true for both a null list and an empty list. Load-more is switched
                    // off and the footer shows its end state, and page is not advanced. A
                    // non-empty page shorter than limit still advances page, so the end is found
                    // only when one more request returns nothing.
                    if (data?.isEmpty() != false) {
                        adapter?.isEnableLoadMore = false
                        adapter?.loadMoreEnd()
                    } else {
                        adapter?.isEnableLoadMore = true
                        page += 1
                    }
                    // Rows were changed directly in data rather than through the adapter's insert
                    // methods, so the whole list is redrawn.
                    adapter?.notifyDataSetChanged()
                    adapter?.loadMoreComplete()
                }

                // page is left unchanged on failure, so the same page is requested again later.
                // Load-more stays off until a successful response with rows turns it back on.
                override fun onFail(code: Int, msg: String, data: NetResultBean<List<UserInviteListBean?>?>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                    adapter?.loadMoreFail()
                    adapter?.isEnableLoadMore = false
                }
            })
    }

    /**
     * This mirrors loadData for sent invitations, with user_myinvitelist and adapter2, and follows
     * the same paging rules.
     */
    private fun loadMyInviteData() {
        if (page == 1) {
            binding?.refreshLayout!!.isRefreshing = true
        }
        MobileApi.getInstance()
            .user_myinvitelist(
                UserUtils.getUserBean()?.PHPSESSID, UserUtils.getUserBean()?.uid, "" + page,
                "" + limit
            )
            .subscribe(object :
                NetObserver<List<UserMyInviteListBean?>?>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: List<UserMyInviteListBean?>?, msg: String) {
                    binding?.refreshLayout?.isRefreshing = false
                    if (page == 1) {
                        adapter2?.data?.clear()
                    }
                    data?.let {
                        adapter2?.data?.addAll(it)
                    }
                    if (data?.isEmpty() != false) {
                        adapter2?.isEnableLoadMore = false
                        adapter2?.loadMoreEnd()
                    } else {
                        adapter2?.isEnableLoadMore = true
                        page += 1
                    }
                    adapter2?.notifyDataSetChanged()
                    adapter2?.loadMoreComplete()
                }

                override fun onFail(code: Int, msg: String, data: NetResultBean<List<UserMyInviteListBean?>?>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                    adapter2?.loadMoreFail()
                    adapter2?.isEnableLoadMore = false
                }
            })
    }

    /**
     * Binds one received invitation, showing time, company, message, contact and job summary,
     * phone, contact person, address and a round logo. When fragment is set, Glide loads are tied
     * to it; otherwise they use the row view's context.
     */
    class UserInviteListBeanAdapter(data: List<UserInviteListBean?>) :
        BaseQuickAdapter<UserInviteListBean, BaseViewHolder>(
            R.layout.item_user_invitelist, data
        ) {
        var fragment: Fragment? = null

        @SuppressLint("SetTextI18n")
        override fun convert(baseViewHolder: BaseViewHolder, bean: UserInviteListBean) {
            baseViewHolder.run {
                // the item's views through its binding (the synthetic view properties are gone)
                ItemUserInvitelistBinding.bind(itemView).run {
                    tvComTime.text = bean.intertime
                    tvComName.text = bean.fname
                    tvComRemark.text = bean.content
                    // Example: linkman "A", linkjob "HR", jobname "Dev" and salary "5k" give "A HR
                    // Dev/5k". Any null part shows up as the text "null" because of string
                    // concatenation.
                    tvComLinkInfo.text = "" + bean.linkman + " " + bean.linkjob + " " + bean.jobname + "/" + bean.salary
                    tvComLinkPhone.text = bean.linktel
                    tvComLinkMan.text = "" + bean.linkman
                    tvComAddress.text = "" + bean.address

                    // CenterCrop first fills the image view's bounds, then CircleCrop cuts the
                    // result to a circle.
                    val requestOptions: RequestOptions =
                        RequestOptions().transform(CenterCrop(), CircleCrop())
                    fragment?.let {
                        Glide.with(it)
                            .load(bean.logo)
                            .placeholder(R.mipmap.default_head)
                            .apply(requestOptions)
                            .into(ivHr)
                    } ?: Glide.with(root.context)
                        .load(bean.logo)
                        .placeholder(R.mipmap.default_head)
                        .apply(requestOptions)
                        .into(ivHr)
                    // A tap opens the job detail screen with bean.jobid under the key "id".
                    // Nothing happens if the adapter's context is not an Activity.
                    root.onClick {
                        (mContext as? Activity)?.let {
                            val bundle = Bundle()
                            bundle.putString("id", bean.jobid)
                            SingleTaskJobDetailActivity.start(
                                it,
                                R.id.fg_job_detail,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds one invitation the user sent, showing candidate name, message, job, phone, contact,
     * address and photo. The user-info line is hidden on every row.
     */
    class UserMyInviteListBeanAdapter(data: List<UserMyInviteListBean?>) :
        BaseQuickAdapter<UserMyInviteListBean, BaseViewHolder>(
            R.layout.item_user_myinvitelist, data
        ) {
        var fragment: Fragment? = null

        override fun convert(baseViewHolder: BaseViewHolder, bean: UserMyInviteListBean) {
            baseViewHolder.run {
                // the item's views through its binding (the synthetic view properties are gone)
                ItemUserMyinvitelistBinding.bind(itemView).run {
                    tvTime.text = bean.intertime
                    // String templates turn a null name into the text "null" instead of leaving
                    // the view blank; the same applies to linkman and address below.
                    tvName.text = "${bean.name}"
                    tvContent.text = bean.content
                    tvJob.text = "面试：${bean.jobname}"
                    tvUserInfo.visibility = View.GONE
                    tvPhone.text = bean.linktel
                    tvLinkMan.text = "${bean.linkman}"
                    tvAddress.text = "${bean.address}"

                    val requestOptions: RequestOptions =
                        RequestOptions().transform(CenterCrop(), CircleCrop())
                    fragment?.let {
                        Glide.with(it)
                            .load(bean.photo)
                            .placeholder(R.mipmap.default_head)
                            .apply(requestOptions)
                            .into(ivHead)
                    } ?: Glide.with(root.context)
                        .load(bean.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(requestOptions)
                        .into(ivHead)
                    root.onClick {
                        // Opening the candidate's resume with bean.eid requires the stored company
                        // cert flag to be "1". Any other flag, or no stored cert, shows a toast
                        // instead.
                        when (CompanyCertUtil.getCompanyCert()?.certflag) {
                            //已经认证
                            "1" -> {
                                (mContext as? Activity)?.let {
                                    val bundle = Bundle()
                                    bundle.putString(FgResumeDetail.ID, bean.eid)
                                    NavActivity.start(
                                        it,
                                        R.id.fg_resume_detail,
                                        bundle
                                    )
                                }
                            }
                            else -> ToastUtil.toastShortMessage("您的企业信息还未审核通过")
                        }
                    }
                }
            }
        }
    }

}
