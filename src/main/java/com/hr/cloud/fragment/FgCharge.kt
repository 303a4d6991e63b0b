/*
 * Shows a two-column grid of recharge packages fetched from the server, lets the user pick one,
 * and starts a WeChat app payment for it. onCreateView inflates the binding and wires the views in
 * initView, then loadData fills the adapter. The adapter's selected field and selectedAction
 * callback carry the user's choice to the header text and to wxPay. wxPay creates an order on the
 * server and passes the returned signing fields to the WeChat SDK. Both requests register their
 * disposables through addDisposable, and every view access goes through the nullable binding,
 * which onDestroyView clears.
 */
package com.hr.cloud.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CreateOrderBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserMoneySetBean
import com.hr.cloud.databinding.FgChargeBinding
import com.hr.cloud.databinding.ItemChargeBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.disposables.Disposable

class FgCharge : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so network callbacks that
     * arrive after the view is gone do nothing through the safe calls.
     */
    var _layoutBind: FgChargeBinding? = null

    private val binding: FgChargeBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgChargeBinding.inflate(layoutInflater)
        val rootView = _layoutBind!!.root
        // initView must run before initData, because loadData writes into the adapter that
        // initView creates; with the order swapped, the first result would be dropped.
        initView()
        initData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        binding?.back?.onClick { activity?.onBackPressed() }
        binding?.rv?.layoutManager = GridLayoutManager(activity, 2)
        // Adds the margin decoration only when none is present, so repeated calls on the same
        // RecyclerView do not stack the offsets.
        if (binding?.rv?.itemDecorationCount!! <= 0) {
            binding?.rv?.addItemDecoration(MarginDecoration(context))
        }
        // Pull-to-refresh reloads only while the list is empty; otherwise it just stops the
        // spinner. After a non-empty load, loadData also disables the gesture.
        binding?.refreshLayout?.setOnRefreshListener {
            val data = adapter?.data
            //没有数据了再加载列表
            if (adapter != null && data != null && data.isEmpty()) {
                loadData()
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
        adapter = UserMoneySetAdapter(arrayListOf())
        adapter?.setEmptyView(R.layout.item_empty, binding?.rv)
        adapter?.bindToRecyclerView(binding?.rv)
        // Runs on each tap with the chosen package and copies its money and dou values into the
        // header fields.
        adapter?.selectedAction = {
            binding?.tvMoney?.text = it?.money
            binding?.tvPoints?.text = it?.dou
        }
        binding?.btn?.onClick {
            wxPay()
        }
    }

    fun wxPay() {
        val userData = UserUtils.getUserBean()
        val selected = adapter?.selected
        // Without a chosen package no order is created; the toast asks the user to pick an amount.
        if (selected == null) {
            showToast("请选择充值聘豆数目")
            return
        }
        // A usertype of "1" orders "resumeTop"; any other value, including a null user, orders
        // "viewResume".
        val resume = if (userData?.usertype == "1") {
            "resumeTop"
        } else {
            "viewResume"
        }
        val payId = selected.id
        Log.i(TAG, "payid: $payId")
        MobileApi.getInstance()
            .create_order(userData?.PHPSESSID, resume, payId)
            .subscribe(object : NetObserver<CreateOrderBean>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                // Builds the WeChat PayReq from the order's partner, prepay, nonce, timestamp and
                // sign fields, with a fixed package value.
                override fun onSuccess(res: CreateOrderBean?, msg: String?) {
                    //微信APP支付
                    // IWXAPI是第三方app和微信通信的openapi接口
                    val msgApi = WXAPIFactory.createWXAPI(
                        activity,
                        "YOUR_WX_APP_ID",
                        false
                    )
                    val req = PayReq()
                    req.appId = "YOUR_WX_APP_ID"
                    res?.let {
                        req.partnerId = it.partnerId //商家id
                        req.prepayId = it.prepayId //预支付订单
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = it.nonceStr //随机串
                        req.timeStamp = it.timeStamp//必须是string 时间戳
                        req.sign = it.sign
                        // Sent inside let, so a null order body never opens the payment screen.
                        msgApi.sendReq(req)
                    }
                }

                override fun onFail(errorCode: Int, msg: String?, errResult: NetResultBean<CreateOrderBean>?) {
                    showToast(msg)
                }
            })

    }

    override fun onResume() {
        super.onResume()
        // An application-wide tempData holding the FinancialChanged marker closes this page
        // through the back button's click handler. The marker is not cleared here.
        val any = ApplicationData.getApplication().tempData
        if (any is FgFinancial.FinancialChanged) {
            binding?.back?.performClick()
        }
    }

    var adapter: UserMoneySetAdapter? = null
    private fun initData() {
        loadData()
    }

    /**
     * Shows the spinner, then asks for the package list with the stored session id and uid.
     */
    private fun loadData() {
        binding?.refreshLayout?.isRefreshing = true
        val userData = UserUtils.getUserBean()
        MobileApi.getInstance()
            .user_moneyset(userData?.PHPSESSID, userData?.uid)
            .subscribe(object : NetObserver<List<UserMoneySetBean>>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(res: List<UserMoneySetBean>?, msg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    // Clears before adding, so a reload replaces the list. A null or empty result
                    // leaves the empty view visible and refresh enabled, so the user can pull
                    // again.
                    adapter?.data?.clear()
                    if (res != null && res.isNotEmpty()) {
                        binding?.refreshLayout?.isEnabled = false
                        adapter?.data?.addAll(res)
                    }
                    // Called in every success case, so the empty view also updates when nothing
                    // was added.
                    adapter?.notifyDataSetChanged()
                }

                override fun onFail(errorCode: Int, msg: String?, errResult: NetResultBean<List<UserMoneySetBean>>?) {
                    // On failure the spinner stops and the current list stays unchanged.
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                }
            })
    }

    /**
     * 将两列中左边的item右侧添加margin显示
     */
    class MarginDecoration(context: Context?) : RecyclerView.ItemDecoration() {

        /**
         * Converts 15 dp to pixels once, when the decoration is constructed.
         */
        private val margin: Int = DisplayUtil.diptopx(context, 15F)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutPosition = parent.getChildLayoutPosition(view)
            // With two spans, even positions are the left column: positions 0 and 2 get a right
            // margin, while 1 and 3 get none.
            if (layoutPosition % 2 == 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, margin, 0)
            }
        }
    }

    class UserMoneySetAdapter(data: List<UserMoneySetBean>) :
        BaseQuickAdapter<UserMoneySetBean, BaseViewHolder>(
            R.layout.item_charge,
            data
        ) {
        /**
         * Set by the fragment to mirror the selection into its header.
         */
        var selectedAction: ((UserMoneySetBean?) -> Unit)? = null

        /**
         * Compared with == against each bound item to decide which row is drawn as selected. It is
         * not reset when the data reloads.
         */
        var selected: UserMoneySetBean? = null

        override fun convert(helper: BaseViewHolder, item: UserMoneySetBean) {
            val itemView = ItemChargeBinding.bind(helper.itemView)
            itemView.tvPoints.text = item.dou + " 聘豆"
            itemView.tvMoney.text = item.money + "元"
            // Each bind resets the row to the unselected look first, because a recycled holder may
            // still carry the selected styling.
            itemView.ivSelect.visibility = View.INVISIBLE
            itemView.itemView.setBackgroundResource(R.drawable.item_tag_charge_unselected)
            val black = mContext.resources.getColor(R.color.black)
            itemView.tvPoints.setTextColor(black)
            itemView.tvMoney.setTextColor(black)
            if (selected == item) {
                itemView.ivSelect.visibility = View.VISIBLE
                itemView.itemView.setBackgroundResource(R.drawable.item_tag_charge_selected)
                val color = mContext.resources.getColor(R.color.title_background)
                itemView.tvPoints.setTextColor(color)
                itemView.tvMoney.setTextColor(color)
            }
            // A tap stores the item, notifies the fragment, then redraws all rows so the previous
            // choice loses its highlight.
            helper.itemView.onClick {
                selected = item
                selectedAction?.invoke(selected)
                notifyDataSetChanged()
            }
        }
    }
}
