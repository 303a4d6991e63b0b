/*
 * Shows a post picker in three levels: a top list in rv1, and a second list in rv2 whose rows each
 * hold a two-column grid of tags. Data comes first from a JSON cache file read on an io thread. It
 * comes from the network when that cache is stale, empty or unreadable, and network results are
 * written back to the cache. All adapters share the fragment's selectedList, which is filled by a
 * top item without children or by a tag in a grid. The title's right view hands that list on and
 * closes the screen.
 */
package com.hr.cloud.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemPostBean
import com.hr.cloud.databinding.FgSystemPostBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.FileUtil
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class FgSystemPost : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; all other code reads it through binding
     * with safe calls, so results that arrive after the view is gone are dropped.
     */
    var _layoutBind: FgSystemPostBinding? = null
    private val binding: FgSystemPostBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBind = FgSystemPostBinding.inflate(layoutInflater)
        binding!!.root.also {
            // initView must run before initData: loading turns on the refresh spinner, and
            // handleData fills the adapters created in initView.
            initView()
            initData()
            return it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so late async callbacks, which all use binding?., reach no
        // destroyed views.
        _layoutBind = null
    }

    private var systemPostAdapter1: SystemPostAdapter? = null
    private var systemPostL2Adapter: SystemPostL2Adapter? = null

    private fun initData() {
        loadData()
    }

    /**
     * Runs on an io thread: it decides whether to call the network, then parses the cache and
     * posts non-empty data to the main thread. needLoadFromNet keeps this pass from starting the
     * network call twice. Any exception, such as malformed JSON, reaches the error callback, which
     * falls back to loadNetData.
     */
    private fun readFile() {
        addDisposable(Flowable.fromCallable {
            Thread.currentThread().also {
                Log.i(TAG, "subscribe Thread: $it")
                Log.i(TAG, "subscribe Thread.name: ${it.name}")
            }
            val cacheFile: File =
                File(activity?.cacheDir, FILE_NAME)
            var needLoadFromNet = false
            // refresh from the network when the cache is older than five minutes
            if (System.currentTimeMillis() - cacheFile.lastModified() > 5 * 60 * 1000L) {
                // A missing file has lastModified 0, so it always counts as stale. A cache written
                // 6 minutes ago gives 360000 > 300000 and also triggers a load, while that cache
                // is still read and shown below.
                this.loadNetData()
                needLoadFromNet = true
            }
            FileUtil.readFile(cacheFile).let {
                if (it.isNullOrBlank()) {
                    if (!needLoadFromNet)
                        this.loadNetData()
                    // An empty result is only logged by the subscriber; the screen then waits for
                    // the network answer.
                    return@fromCallable ArrayList<SystemPostBean>()
                } else {
                    val type = object : TypeToken<List<SystemPostBean>>() {}.type
                    val data: List<SystemPostBean> = Gson().fromJson(it, type)
                    if (data.isNotEmpty()) {
                        // handleData touches views and adapters, so it is queued on rv1's main
                        // thread; if the binding is already gone, nothing is posted.
                        binding?.rv1?.post {
                            handleData(data, true)
                        }
                    } else {
                        if (!needLoadFromNet)
                            this.loadNetData()
                    }
                    return@fromCallable data
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.i(TAG, "readFile: $it")
                Thread.currentThread().also {
                    Log.i(TAG, "observe Thread: $it")
                    Log.i(TAG, "observe Thread.name: ${it.name}")
                }
            }, {
                loadNetData()
                it.printStackTrace()
            })
        )
    }

    /**
     * Serializes the list to JSON on an io thread, replacing the file that readFile checks. The
     * returned string is only logged, and errors are printed and otherwise ignored.
     */
    private fun writeFile(data: List<SystemPostBean>) {
        addDisposable(Flowable.fromCallable {
            Thread.currentThread().also {
                Log.i(TAG, "Thread: $it")
                Log.i(TAG, "Thread.name: ${it.name}")
            }
            val cacheFile: File =
                File(activity?.cacheDir, FILE_NAME)
            FileUtil.writeFile(cacheFile, Gson().toJson(data))
            return@fromCallable "write done"
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.i(TAG, "writeFile: $it")
                Thread.currentThread().also {
                    Log.i(TAG, "observe Thread: $it")
                    Log.i(TAG, "observe Thread.name: ${it.name}")
                }
            }, {
                it.printStackTrace()
            })
        )
    }

    private fun initView() {
        binding?.apply {
            back.onClick {
                activity?.onBackPressed()
            }
        }
        // rv2 starts hidden (see the end of initView) and becomes visible once handleData gets
        // non-empty data.
        binding?.rv1!!.layoutManager = LinearLayoutManager(activity)
        binding?.rv2!!.layoutManager = LinearLayoutManager(activity)
        binding?.titleRightView?.onClick {
            // selectedList is non-null only after a top item without children or a tag has been
            // picked. The choice is stored as application temp data, passed to selectedAction, and
            // then the screen is closed through the back button's click.
            if (selectedList != null) {
                ApplicationData.application.setTempData(SystemPostSelected(selectedList))
                selectedAction?.invoke(selectedList)
                binding?.back?.performClick()
            } else {
                showToast("请选择岗位")
            }
        }
        binding?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads only while the top list is empty; otherwise it just stops
            // the spinner.
            if (systemPostAdapter1?.data?.isEmpty() == true)
                loadData()
            else
                binding?.refreshLayout?.isRefreshing = false
        }
        systemPostAdapter1 = SystemPostAdapter(ArrayList<SystemPostBean>()).also {
            it.setEmptyView(R.layout.item_empty, binding?.rv1)
            // true marks the selected row with the vTab view rather than the iv1 image.
            it.verticalTabl = true
            it.bindToRecyclerView(binding?.rv1)
        }
        systemPostL2Adapter = SystemPostL2Adapter(ArrayList<SystemPostBean>()).also {
            it.bindToRecyclerView(binding?.rv2)
        }
        binding?.rv2?.visibility = View.GONE
    }

    private fun loadData() {
        // The spinner is turned off by handleData or by either network callback.
        binding?.refreshLayout?.isRefreshing = true
        readFile()
    }

    /**
     * The request's disposable goes through addDisposable, like the file jobs. A successful list
     * goes to handleData as network data, which also rewrites the cache; a null body only stops
     * the spinner.
     */
    private fun loadNetData() {
        MobileApi.instance.system_post()
            .subscribe(object :
                NetObserver<List<SystemPostBean>>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(t: List<SystemPostBean>?, errorMsg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    t?.also {
                        handleData(it, false)
                    }
                }

                override fun onFail(code: Int, msg: String, info: NetResultBean<List<SystemPostBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    showToast(msg)
                }
            })
    }

    /**
     * The full choice, ordered from the top level down, or null while the choice is incomplete;
     * the adapters set it on clicks.
     */
    var selectedList: List<SystemPostBean>? = null
    /**
     * Called on confirm with selectedList; if it is left null, confirm only stores the choice and
     * closes.
     */
    var selectedAction: ((selected: List<SystemPostBean>?) -> Unit)? = null

    private fun handleData(tempData: List<SystemPostBean>, freomFille: Boolean) {
        binding?.refreshLayout?.isRefreshing = false
        // Cache data is applied only while the top list is empty, so a cache post that arrives
        // after the network answer is ignored. Network data always replaces the list.
        if (freomFille && systemPostAdapter1 != null && systemPostAdapter1?.data != null && !systemPostAdapter1!!.data.isEmpty())
            return
        if (!freomFille)
            writeFile(tempData)
        var data = ArrayList(tempData)
        // Once there is data, the second level is shown and pull-to-refresh is switched off; no
        // shown code turns it back on.
        if (data.isNotEmpty()) {
            binding?.rv2?.visibility = View.VISIBLE
            binding?.refreshLayout?.isEnabled = false
        }
        systemPostAdapter1?.data?.clear()
        systemPostAdapter1?.data?.addAll(data)
        systemPostAdapter1?.notifyDataSetChanged()
    }

    inner class SystemPostAdapter(data: List<SystemPostBean>) :
        BaseQuickAdapter<SystemPostBean, BaseViewHolder>(R.layout.item_city, data) {
        var verticalTabl = true
        var selected = -1
        override fun convert(helper: BaseViewHolder, item: SystemPostBean) {
            helper.itemView.findViewById<TextView>(R.id.tv1).text = item.name
            // Both markers are hidden first because holders are recycled; only the row whose
            // position equals selected then shows one.
            helper.itemView.findViewById<View>(R.id.vTab).visibility = View.INVISIBLE
            helper.itemView.findViewById<ImageView>(R.id.iv1).visibility = View.INVISIBLE
            if (selected == helper.adapterPosition) {
                if (verticalTabl)
                    helper.itemView.findViewById<View>(R.id.vTab).visibility = View.VISIBLE
                else
                    helper.itemView.findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
            }
            helper.itemView.onClick {
                // Picking a top row resets the second level's selection and refills it from the
                // item's parent list. If that list is null or empty, the row itself becomes the
                // whole selection; otherwise selectedList is cleared until a tag is picked.
                selected = helper.adapterPosition
                notifyDataSetChanged()
                systemPostL2Adapter?.selected = -1
                systemPostL2Adapter?.childSelected = -1
                systemPostL2Adapter?.data?.clear()
                if (item.parent?.isNotEmpty() == true) {
                    systemPostL2Adapter?.data?.addAll(item.parent!!)
                    selectedList = null
                } else {
                    selectedList = listOf(item)
                }
                systemPostL2Adapter?.notifyDataSetChanged()
            }
        }

    }

    inner class SystemPostL2Adapter(data: List<SystemPostBean>?) :
        BaseQuickAdapter<SystemPostBean, BaseViewHolder>(R.layout.item_system_post, data) {
        var selected = -1
        var childSelected = -1
        override fun convert(helper: BaseViewHolder, item: SystemPostBean) {
            helper.itemView.findViewById<TextView>(R.id.tv_1).text = item.name // item_system_post names them tv_1, rv_1
            helper.itemView.findViewById<RecyclerView>(R.id.rv_1).layoutManager =
                GridLayoutManager(context, 2)
            // The inner RecyclerView is reused with its holder, so the decoration is added only
            // when none exists; adding it on every bind would stack margins.
            if (helper.itemView.findViewById<RecyclerView>(R.id.rv_1).itemDecorationCount <= 0)
                helper.itemView.findViewById<RecyclerView>(R.id.rv_1)
                    .addItemDecoration(MarginDecoration(context))

            // A new tag adapter is built on every bind and given this row's position, so its tags
            // can tell whether they are the selected one.
            helper.itemView.findViewById<RecyclerView>(R.id.rv_1).adapter =
                SystemPostL3Adapter(item.parent).also { it.parentPosition = helper.adapterPosition }
        }
    }

    class MarginDecoration(context: Context?) : RecyclerView.ItemDecoration() {
        private val margin = DisplayUtil.diptopx(context, 24.5f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // In the two-column grid, even positions (the left column) get a right margin of 24.5
            // dp in pixels and odd positions get none: positions 0 and 2 get the gap, while 1 and
            // 3 do not.
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, margin, 0)
            }
        }
    }

    inner class SystemPostL3Adapter(data: List<SystemPostBean>?) :
        BaseQuickAdapter<SystemPostBean, BaseViewHolder>(R.layout.item_tag_system_post, data) {
        var parentPosition = 0;

        override fun convert(helper: BaseViewHolder, item: SystemPostBean) {
            helper.itemView.findViewById<TextView>(R.id.tv_1).text = item.name // item_tag_system_post names it tv_1
            helper.itemView.onClick {
                // A tag is identified by its row position plus its own position. Rebinding the
                // whole second list rebuilds every grid, so only one tag across all rows shows the
                // selected background.
                systemPostL2Adapter?.selected = parentPosition
                systemPostL2Adapter?.childSelected = helper.adapterPosition
                systemPostL2Adapter?.notifyDataSetChanged()
                // Builds the three-level choice: top row 2, second-level row 1 and tag 3 give
                // [top[2], second[1], that tag]. The top selected index is set because the second
                // list only has rows after a top click.
                selectedList = listOf(
                    systemPostAdapter1!!.data[systemPostAdapter1!!.selected],
                    systemPostL2Adapter!!.data[parentPosition],
                    item
                )
            }
            if (systemPostL2Adapter?.childSelected == helper.adapterPosition && systemPostL2Adapter?.selected == parentPosition)
                helper.itemView.setBackgroundResource(R.drawable.bg_tag_system_post_selected)
            else
                helper.itemView.setBackgroundResource(R.drawable.bg_tag_system_post)
        }
    }

    /**
     * Wrapper under which the confirmed choice is stored as application temp data.
     */
    data class SystemPostSelected(
        var selectedList: List<SystemPostBean>? = null
    ) {
    }

    companion object {
        /**
         * File name under the activity's cache directory, shared by readFile and writeFile.
         */
        const val FILE_NAME = "system_post.json"
        val TYPE = "type"
    }
}
