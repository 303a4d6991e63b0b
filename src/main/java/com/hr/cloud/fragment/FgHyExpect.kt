/*
 * Shows a two-level list of industry entries and lets the user pick one, handing the pick back
 * through a callback and the application's temp data. onCreateView builds the list in initView,
 * then initData starts loading. readFile reads a JSON cache file in the cache directory on an IO
 * thread and calls the network when the file is more than five minutes old, empty or unreadable.
 * Network results pass through handleData, which writes them back to the cache and replaces the
 * adapter contents. Cached contents are shown only while the adapter is still empty.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.databinding.FgHyExpectBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.FileUtil
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class FgHyExpect : BaseFragment() {
    companion object {
        val FROM = "from"

        val FROM_JOB_INTENTION = 1

        /**
         * Cache file in the activity's cache directory, holding the Gson JSON of the whole
         * industry list.
         */
        const val FILE_NAME = "system_hy.json"
    }

    /**
     * Cleared in onDestroyView, so the async callbacks below reach the views only through safe
     * calls and do nothing after the view is gone.
     */
    var _layoutBind: FgHyExpectBinding? = null
    private val binding get() = _layoutBind

    var adapter: HyListAdapter? = null

    /**
     * Host callback. It fires on every non-empty pick through the adapter's callback, and again
     * when the confirm button is pressed.
     */
    var selectedAction: ((selected:MutableList<SystemHyBean>?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgHyExpectBinding.inflate(layoutInflater)
        val view = binding!!.root
        // initView must run first, because the adapter that handleData fills is created there.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        loadData()
    }

    private fun loadData() {
        // The spinner is cleared by handleData or by the network callbacks.
        binding?.refreshLayout?.isRefreshing = true
        readFile()
    }

    private fun loadNetData() {
        MobileApi.instance.system_hy()
            .subscribe(object : NetObserver<MutableList<SystemHyBean>>(requireActivity()) {
                override fun onSuccess(t: MutableList<SystemHyBean>?, errorMsg: String?) {
                    // A null list only stops the spinner and leaves the adapter unchanged.
                    binding?.refreshLayout?.isRefreshing = false
                    t?.let {
                        handleData(it, false)
                    }
                }

                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<MutableList<SystemHyBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                }
            })
    }

    /**
     * File data is ignored once the adapter holds rows, so a stale cache cannot overwrite a
     * fresher network result. Network data is always applied and also persisted.
     */
    private fun handleData(data: MutableList<SystemHyBean>, isFromFile: Boolean) {
        binding?.refreshLayout?.isRefreshing = false

        if (isFromFile) {
            // The empty branch falls through to apply the cached list.
            if (adapter == null || adapter?.data.isNullOrEmpty()) {

            } else {
                return
            }
        } else {
            writeFile(data)
        }

        adapter?.data?.clear()
        adapter?.data?.addAll(data)
        // After the first non-empty load, pull-to-refresh is turned off for good.
        if (data.isNotEmpty()) binding?.refreshLayout?.isEnabled = false
        adapter?.notifyDataSetChanged()
    }

    /**
     * The callable's return value is only logged. The real UI update is posted from inside it.
     */
    private fun readFile() {
        addDisposable(
            Flowable.fromCallable {
                Log.i(TAG, "subscribe Thread: ${Thread.currentThread()}")
                Log.i(TAG, "subscribe Thread.name: ${Thread.currentThread().name}")

                var isNetRequested = false

                val file = File(activity?.cacheDir, FILE_NAME)

                // A missing file has lastModified 0, so it always counts as expired. A file
                // written 6 minutes ago gives 360000 > 300000 and triggers a fetch, but its
                // contents are still read and shown meanwhile.
                if (System.currentTimeMillis() - file.lastModified() > 5 * 60 * 1000) {      //5分钟过期一次
                    loadNetData()
                    isNetRequested = true
                }

                val fileContent = FileUtil.readFile(file)

                if (fileContent.isNullOrBlank()) {
                    // isNetRequested keeps the expiry check and this check from sending two
                    // requests.
                    if (!isNetRequested) {
                        loadNetData()
                    }
                    return@fromCallable mutableListOf<SystemHyBean>()
                }

                val data = Gson().fromJson<MutableList<SystemHyBean>>(fileContent,
                    object : TypeToken<MutableList<SystemHyBean>>() {}.type)

                // handleData touches the adapter, so it is posted to the main thread via the
                // RecyclerView. If the binding is already gone, nothing is posted.
                if (data.isNotEmpty()) binding?.rv?.post {
                    handleData(data, true)
                } else if (!isNetRequested) {
                    loadNetData()
                }

                data
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i(TAG, "readFile: $it")
                    Log.i(TAG, "observe Thread: ${Thread.currentThread()}")
                    Log.i(TAG, "observe Thread.name: ${Thread.currentThread().name}")
                }, {
                    // Any exception in the callable, such as malformed JSON, ends up here and
                    // falls back to the network.
                    loadNetData()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Serialises the list to JSON and writes the cache on an IO thread. The new write time
     * restarts the five-minute window.
     */
    private fun writeFile(data: MutableList<SystemHyBean>) {
        addDisposable(
            Flowable.fromCallable {
                Log.i(TAG, "Thread: ${Thread.currentThread()}")
                Log.i(TAG, "Thread.name: ${Thread.currentThread().name}")
                val file = File(activity?.cacheDir, FILE_NAME)
                FileUtil.writeFile(file, Gson().toJson(data))
                return@fromCallable "write done"
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i(TAG, "writeFile: $it")
                    Log.i(TAG, "observe Thread: ${Thread.currentThread()}")
                    Log.i(TAG, "observe Thread.name: ${Thread.currentThread().name}")
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // Confirm requires a selection. It stores the wrapped selection as temp data, replacing
        // the raw list stored by setSelected, notifies the host, and then leaves through the back
        // button.
        binding?.titleRightView?.onClick {
            if (adapter?.selected.isNullOrEmpty()) {
                showToast("请选择行业")
            } else {
                ApplicationData.application.setTempData(SelectedHyExpect(adapter?.selected))
                selectedAction?.invoke(adapter?.selected)
                binding?.back?.performClick()
            }
        }
        
        binding?.rv?.layoutManager = LinearLayoutManager(activity)
        adapter = HyListAdapter(mutableListOf())
        adapter?.setEmptyView(R.layout.item_empty, binding?.rv)
        // Joins the selected names with commas and drops the trailing comma, e.g. ["A","B"] gives
        // "A,B," and then "A,B". With one pick it is just that name.
        adapter?.selectedAction = {
            if (!it.isNullOrEmpty()) {
                var cons = ""
                it.forEach {
                    cons += it.name + ","
                }
                binding?.tv1?.text = cons.substring(0,cons.length-1)
                selectedAction?.invoke(it)
            } else{
                binding?.tv1?.text = "请选择行业，最多1个"
            }
        }
        adapter?.bindToRecyclerView(binding?.rv)
        // Manual refresh reloads only while the list is empty; otherwise the spinner is simply
        // dismissed.
        binding?.refreshLayout?.setOnRefreshListener {
            if (adapter?.data?.isEmpty() == true) {
                loadData()
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
        Log.i(TAG, "initView: ")
    }

    /**
     * Wrapper used to pass the confirmed selection through ApplicationData's temp data.
     */
    data class SelectedHyExpect(
        var selected: MutableList<SystemHyBean>? = null
    )

    /**
     * Each row is a top-level entry with an expandable nested chip list of the entries in
     * bean.parent. Tapping a row with children toggles it open. Tapping a childless row, or a
     * chip, selects that entry.
     */
    class HyListAdapter(data: MutableList<SystemHyBean>?) : BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_hy, data) {
        /**
         * Must be set before any tap reaches onSelected. initView assigns it right after
         * construction.
         */
        lateinit var selectedAction: (selected:MutableList<SystemHyBean>?) -> Unit

        /**
         * Replaced with a new list by each onSelected call, so it holds zero or one entries.
         * Membership uses SystemHyBean's equals.
         */
        var selected: MutableList<SystemHyBean>?

        init {
            Log.i("HyListAdapter", "data.size: ${data?.size}")
            selected = mutableListOf()
        }

        override fun convert(baseViewHolder: BaseViewHolder, bean: SystemHyBean) {
            baseViewHolder.itemView.findViewById<TextView>(R.id.tv1).text = bean.name
            // The badge shows the selection count when this row itself is selected. Otherwise it
            // is hidden here, and the nested chips may show it again.
            if (selected!!.contains(bean)) {
                baseViewHolder.itemView.findViewById<TextView>(R.id.tv2).text = selected!!.size.toString()
                baseViewHolder.itemView.findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE
            } else {
                baseViewHolder.itemView.findViewById<TextView>(R.id.tv2).visibility = View.INVISIBLE
            }

            // A fresh layout manager and nested adapter are created on every bind, so the chips
            // always reflect the current selection.
            val layoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setOrientation(1)
                .build()
            baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rv1).layoutManager = layoutManager

            baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rv1).adapter = object : BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_tag_hy, bean.parent) {
                override fun convert(helper: BaseViewHolder?, item: SystemHyBean?) {
                    val itemView = helper?.itemView ?: return
                    itemView.onClick {
                        onSelected(item!!)
                    }
                    val tv1 = itemView.findViewById<TextView>(R.id.tv1)
                    tv1.text = item?.name
                    if (selected!!.contains(item!!)) {
                        tv1.setBackgroundResource(R.drawable.item_tag_hy_selected)
                        tv1.setTextColor(tv1.resources.getColor(R.color.title_background))
                        // A selected child chip also shows the count badge on its parent row. This
                        // runs after the parent bind hid the badge.
                        baseViewHolder.itemView.findViewById<TextView>(R.id.tv2).text = selected!!.size.toString()
                        baseViewHolder.itemView.findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE
                    } else{
                        tv1.setBackgroundResource(R.drawable.item_tag_hy)
                        tv1.setTextColor(tv1.resources.getColor(R.color.color333333))
                    }
                }
            }

            baseViewHolder.itemView.findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_arrow)
            // Expansion state lives on the bean itself, so it survives rebinding and scrolling.
            // The arrow is rotated 180 degrees while the row is open.
            if (bean.visible) {
                baseViewHolder.itemView.findViewById<ImageView>(R.id.iv).rotation = 180f
                baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rv1).visibility = View.VISIBLE
            } else {
                baseViewHolder.itemView.findViewById<ImageView>(R.id.iv).rotation = 0f
                baseViewHolder.itemView.findViewById<RecyclerView>(R.id.rv1).visibility = View.GONE
            }

            baseViewHolder.itemView.findViewById<LinearLayout>(R.id.ll1).onClick {
                if (bean.parent != null && bean.parent!!.isNotEmpty()) {
                    bean.visible = !bean.visible
                    // Rebinds only this row, which reapplies the arrow rotation and the nested
                    // list visibility from bean.visible.
                    notifyItemChanged(baseViewHolder.adapterPosition)
                } else{
                    onSelected(bean)
                }
            }
        }

        /**
         * Any earlier pick is discarded, so selection is single. For example, [A] followed by a
         * tap on B gives [B]. Tapping A again keeps [A] and does not deselect it.
         */
        private fun onSelected(element: SystemHyBean) {
            if(selected!!.size > 0){
                selected = mutableListOf()
            }
            selected = selected?.plus(element) as MutableList<SystemHyBean>?
            setSelected()
        }

        /**
         * Stores the raw list as temp data and rebinds every row, so old badges and highlights
         * clear. It then calls the fragment's callback.
         */
        private fun setSelected(){
            ApplicationData.application.setTempData(selected)
            notifyDataSetChanged()
            selectedAction?.invoke(selected)
        }
    }

}
