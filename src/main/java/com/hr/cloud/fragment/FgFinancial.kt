/*
 * Builds the balance screen: a header with the balance and a charge button, over three
 * FgFinancialTab pages (all, income, expense) in a ViewPager2 driven by a tab strip. The balance
 * is fetched again on every resume. A FinancialChanged marker left in tempData by the payment flow
 * makes all three tabs reload their records.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserMoneyInfoBean
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.zhengsr.tablib.view.adapter.TabFlowAdapter
import com.zhengsr.tablib.view.flow.TabVpFlowLayout
import io.reactivex.disposables.Disposable

/**
 * 财务管理: the 聘豆 balance, a way to charge, and the records in tabs (all / income / expense).
 */
class FgFinancial : BaseFragment(), MineFirstMenu {

    /** Put in tempData when a payment came back, so that the charge screen closes and the records reload. */
    class FinancialChanged

    /**
     * Set in onCreateView and cleared in onDestroyView, so a balance reply that arrives after the
     * view is gone writes nowhere.
     */
    private var tvMoney: TextView? = null
    /**
     * Kept so onResume can flag every tab; the order is the page order and matches the three
     * titles given to the strip.
     */
    private var tabs: List<FgFinancialTab> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fg_financial, container, false)
        tvMoney = root.findViewById(R.id.tvMoney)
        root.findViewById<View>(R.id.back).onClick { activity?.onBackPressed() }
        root.findViewById<View>(R.id.btn).onClick { NavActivity.start(requireActivity(), R.id.fg_charge, null) }
        // One FgFinancialTab class serves all three pages, told apart only by the TYPE argument.
        tabs = listOf(FgFinancialTab.TYPE_ALL, FgFinancialTab.TYPE_IN, FgFinancialTab.TYPE_OUT).map {
            FgFinancialTab().apply { arguments = Bundle().apply { putInt(FgFinancialTab.TYPE, it) } }
        }
        val stateAdapter = FragmentStateAdapter(this)
        stateAdapter.fragments = tabs
        val vp2 = root.findViewById<ViewPager2>(R.id.vp2)
        vp2.adapter = stateAdapter
        // All pages stay alive, so each tab keeps its loaded records while another one is shown.
        vp2.offscreenPageLimit = tabs.size
        val rectflow = root.findViewById<TabVpFlowLayout>(R.id.rectflow)
        rectflow.setViewPager(vp2)
        rectflow.setAdapter(object : TabFlowAdapter<String>(R.layout.tab_collection, listOf("全部", "收入", "支出")) {
            override fun bindView(v: View?, data: String?, position: Int) {
                setText(v, R.id.item_text, data)
            }
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tvMoney = null
    }

    override fun onResume() {
        super.onResume()
        // The tabs reload from page one when they are shown next (they resume after this).
        if (ApplicationData.getApplication().tempData is FinancialChanged) {
            // Cleared before flagging, so the marker is acted on only once and the next resume
            // leaves the tabs alone.
            ApplicationData.getApplication().tempData = null
            tabs.forEach { it.dataChanged = true }
        }
        // The balance is read again whenever the screen shows, e.g. back from charging.
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance().user_moneyinfo(userBean?.PHPSESSID, userBean?.uid, userBean?.usertype)
            .subscribe(object : NetObserver<UserMoneyInfoBean>(requireActivity()) {
                override fun onSubscribed(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onSuccess(bean: UserMoneyInfoBean?, msg: String?) {
                    // The balance is shown as the server sends it, without formatting; a null bean
                    // clears the text.
                    tvMoney?.text = bean?.money
                }

                override fun onFail(code: Int, msg: String?, errorBean: NetResultBean<UserMoneyInfoBean>?) {
                    showToast(msg)
                }
            })
    }
}
