/*
 * Shows a paged list of records from the `user_pindoulist` call, filtered by the `type` read from
 * the fragment arguments. `onCreateView` builds the adapter in `initView` before `initData` starts
 * the first request, so results always have an adapter to land in. A swipe refresh and the
 * adapter's load-more both call `loadData`, sharing the `page` counter. `refreshData` resets
 * `page` to 1, and `onSuccess` then replaces the list rather than appending and moves `page`
 * forward after each non-empty result.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserPindouListBean
import com.hr.cloud.databinding.FgFinancialTabBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgFinancialTab : BaseFragment(), MineFirstMenu {

    /**
     * Set to null in `onDestroyView`, so code reaching the view through `binding?.` after that
     * point does nothing.
     */
    var _layoutBind: FgFinancialTabBinding? = null
    private val binding: FgFinancialTabBinding?
        get() = _layoutBind

    companion object{
        const val TYPE_ALL=0
        /**
         * Arguments key for the filter; `TYPE_ALL`, `TYPE_IN` and `TYPE_OUT` are the values stored
         * under it, and `loadData` sends the chosen one as a string.
         */
        const val TYPE="type"
        const val TYPE_IN=1
        const val TYPE_OUT=2
    }
    class UserPindouListBeanAdapter(data: MutableList<UserPindouListBean>?) : BaseQuickAdapter<UserPindouListBean, BaseViewHolder>(
        R.layout.item_financial_all, data){

        var fragment: Fragment?=null

        override fun convert(helper: BaseViewHolder, bean: UserPindouListBean) {

            val view=helper.itemView
            view.findViewById<TextView>(R.id.tvContent).text=bean.content
            view.findViewById<TextView>(R.id.tvTime).text=bean.ctime
            view.findViewById<TextView>(R.id.tvNum).text=bean.jobnum.toString()
            // The colour is reset to `money_out` on every bind, so a recycled row never keeps the
            // `money_in` colour from an earlier record.
            view.findViewById<TextView>(R.id.tvNum).setTextColor(mContext.resources.getColor(R.color.money_out))
            // Only a `type` of exactly the string "1" gets the `money_in` colour; any other value
            // stays `money_out`.
            if(bean.type=="1")
                view.findViewById<TextView>(R.id.tvNum).setTextColor(mContext.resources.getColor(R.color.money_in))


            view.onClick{
            }

        }
    }

    var adapter: UserPindouListBeanAdapter?=null
    var type=TYPE_ALL
    var page=1

    var limit=10
    /**
     * When this is true, `onResume` clears it and reloads from page 1.
     */
    var dataChanged: Boolean?=false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _layoutBind=FgFinancialTabBinding.inflate(layoutInflater)
        val view: View =binding!!.root

        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }


    private fun initData()
    {
        arguments?.let {
            type=it.getInt(TYPE,TYPE_ALL)
        }

        refreshData()
    }
    private fun initView()
    {

        binding?.refreshLayout?.setOnRefreshListener { refreshData() }
        binding?.rv?.layoutManager=LinearLayoutManager(activity)
        adapter= UserPindouListBeanAdapter(ArrayList<UserPindouListBean>())
        adapter?.setEmptyView(R.layout.item_empty,binding?.rv)
        adapter?.fragment=this
        adapter?.bindToRecyclerView(binding?.rv)
        // Load-more requests whatever `page` currently holds, without resetting it.
        adapter?.setOnLoadMoreListener({loadData()},binding?.rv)

    }
    fun refreshData()
    {
        // Page 1 tells `onSuccess` to clear the old rows before adding the new ones.
        page=1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if(dataChanged==true)
        {
            dataChanged=false
            refreshData()
        }
    }

    private fun loadData()
    {
        val userBean=UserUtils.getUserBean()
        val TOKEN=userBean?.PHPSESSID
        val UID=userBean?.uid

        // The refresh spinner is shown only for the first page; later pages rely on the adapter's
        // load-more footer.
        if(page==1)binding?.refreshLayout!!.isRefreshing=true

        // All paging values go as strings; for example, type 1, page 2, limit 10 are sent as "1",
        // "2", "10".
        MobileApi.getInstance().user_pindoulist(TOKEN,UID,"${type}","${page}","$limit")
            .subscribe(object : NetObserver<List<UserPindouListBean>?>(requireActivity()){
                override fun onSuccess(bean: List<UserPindouListBean>?, msg: String?) {

                        binding?.refreshLayout?.isRefreshing=false
                        if(page==1)adapter?.data?.clear()
                        bean?.let { adapter?.data?.addAll(it) }
                        // A null or empty page ends paging; otherwise `page` advances, so after
                        // page 1 succeeds the next load-more asks for page 2.
                        if(bean.isNullOrEmpty())
                        {
                            adapter?.setEnableLoadMore(false)
                            adapter?.loadMoreEnd()

                        }else{

                            adapter?.setEnableLoadMore(true)
                            page+=1

                        }

                        // The rows were changed directly in `data`, so the adapter must be told to
                        // redraw them.
                        adapter?.notifyDataSetChanged()
                        adapter?.loadMoreComplete()

                }

                override fun onSubscribed(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onFail(code: Int, msg: String?, errorBean: NetResultBean<List<UserPindouListBean>?>?) {
                    binding?.refreshLayout?.isRefreshing=false
                    showToast(msg)
                    adapter?.loadMoreFail()
                    // Load-more stays off after a failure until a later non-empty success turns it
                    // back on.
                    adapter?.setEnableLoadMore(false)
                }


            })
    }

}
