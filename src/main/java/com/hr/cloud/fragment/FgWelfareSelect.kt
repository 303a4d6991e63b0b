/*
 * Shows a three-column grid of welfare options fetched from the server, lets the user toggle them,
 * and returns the chosen ones. onCreateView runs initView, which wires the buttons and the
 * adapter, and then initData, which reads the preselected names from the "welfares" argument and
 * requests the "job_welfare" list. Each option's selected state lives in its bean's visible flag:
 * the adapter flips it on click, reset clears it, and confirm collects it. Confirm stores the
 * result in the shared ApplicationData.application.tempData slot and then closes the screen
 * through the back button.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.databinding.FgWelfareSelectBinding
import com.hr.cloud.databinding.ItemTextSelectBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgWelfareSelect : BaseFragment() {
    /**
     * Set to null in onDestroyView; later code reaches the views through safe calls, so view
     * updates after that do nothing.
     */
    var _layoutBind: FgWelfareSelectBinding? = null

    private val binding get() = _layoutBind

    var adapter: ItemListBeanAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgWelfareSelectBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        // initView must run first because it creates the adapter that the fetched list is handed
        // to.
        initView()
        initData()
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //显示,设置沉浸式状态栏
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * The setter also overwrites the shared tempData slot, the same slot the confirm button writes
     * a SelectedWelfareExpect into.
     */
    var myTempData = MyTempData()
        set(value) {
            field = value
            Log.i(TAG, "myTempData: set ${value}")
            tempDateToView()
            ApplicationData.application.tempData = value
        }

    data class MyTempData(
        var welfareList: MutableList<SystemHyBean>? = null
    )

    data class SelectedWelfareExpect(
        var selected: ArrayList<SystemHyBean>? = null
    )

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)

        _layoutBind?.back?.onClick {
            activity?.onBackPressed()
        }

        _layoutBind?.resetLl?.onClick {
            // Reset only clears flags on the loaded items; the full notify redraws every cell with
            // its unselected style.
            adapter?.data?.forEach {
                it.visible = false
            }
            adapter?.notifyDataSetChanged()
        }

        _layoutBind?.btn?.onClick {
            // The result follows adapter order, not the order in which items were tapped.
            val arrayList = ArrayList<SystemHyBean>()
            adapter?.data?.forEach {
                if (it.visible) {
                    arrayList.add(it)
                }
            }
            if (CollectionUtils.isEmpty(arrayList)) {
                showToast("至少选择一项公司福利")
            } else {
                // The caller gets the result only through this shared slot, and the simulated back
                // click then closes the screen.
                ApplicationData.application.tempData = SelectedWelfareExpect(arrayList)
                _layoutBind?.back?.performClick()
            }
        }

        /**
         * Pull-to-refresh reloads only while the list is empty; otherwise it just stops the
         * spinner.
         */
        _layoutBind?.refreshLayout?.setOnRefreshListener {
            //加载数据
            if (adapter?.data?.isEmpty() == true) {//没有加载数据,点击重新加载
                initData()
            } else {
                _layoutBind?.refreshLayout?.isRefreshing = false
            }
        }

        val linearLayoutManager = GridLayoutManager(activity, 3)
        _layoutBind?.welfareRcv?.layoutManager = linearLayoutManager
        adapter = ItemListBeanAdapter(null)
        adapter?.setEmptyView(R.layout.item_empty, _layoutBind?.welfareRcv)
        adapter?.fragment = this
        adapter?.bindToRecyclerView(_layoutBind?.welfareRcv)
    }

    private fun initData() {
        // This is null when the fragment has no arguments or no "welfares" key, and then nothing
        // is preselected.
        val select = arguments?.getStringArrayList("welfares")
        initTypeSelectData(select)
    }

    private fun initTypeSelectData(flag: ArrayList<String>?) {
        _layoutBind?.refreshLayout?.isRefreshing = true
        MobileApi.instance.system_comlist("job_welfare").subscribe(object : NetObserver<List<SystemHyBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<SystemHyBean>?, msg: String?) {
                _layoutBind?.refreshLayout?.isRefreshing = false
                // Items are matched by exact name. For example, with preselected ["A","B"] and
                // items A and C, only A is marked. Every item with a matching name is marked.
                t?.forEach {
                    flag?.forEach { f ->
                        if (it.name == f) {
                            it.visible = true
                        }
                    }
                }
                // A null result leaves the adapter unchanged. A non-empty list turns off
                // pull-to-refresh, while an empty one leaves it on so the user can retry.
                t?.let {
                    if (it.isNotEmpty()) {
                        _layoutBind?.refreshLayout?.isEnabled = false
                    }
                    adapter?.setNewData(it)
                }
            }

            override fun onFail(code: Int, msg: String?, info: NetResultBean<List<SystemHyBean>>?) {
                _layoutBind?.refreshLayout?.isRefreshing = false
                showToast(msg)
            }
        })
    }

    private fun tempDateToView() {

    }

    class ItemListBeanAdapter(data: List<SystemHyBean>?) :
        BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_text_select, data) {

        var fragment: FgWelfareSelect? = null

        /**
         * Each cell shows its name, with the blue border and text style when visible is set and
         * the plain style otherwise.
         */
        override fun convert(baseViewHolder: BaseViewHolder, bean: SystemHyBean) {
            baseViewHolder.itemView.run {
                val item_tv = ItemTextSelectBinding.bind(this).itemTv
                item_tv.text = bean.name
                if (bean.visible) {
                    setBackgroundResource(R.drawable.bg_f7f7f7_stroke_0c67fd_radius_4)
                    item_tv.setTextColor(context.resources.getColor(R.color.color_3270E4))
                } else {
                    item_tv.setTextColor(context.resources.getColor(R.color.color_333333))//普通
                    setBackgroundResource(R.drawable.bg_f7f7f7_radius_4)
                }
                // The listener is attached again on every bind. It flips the bean's flag and
                // redraws the whole list so the style changes.
                onClick {
                    bean.visible = !bean.visible
                    notifyDataSetChanged()
                }
            }
        }
    }

}
