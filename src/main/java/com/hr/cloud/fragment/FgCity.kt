/*
 * A three-column region picker. It reads a city list cached as JSON in the activity cache dir on
 * an IO thread, and also fetches it from the network when the cache is old, empty or unreadable.
 * The list fills the first column, and each tap fills the next column with the tapped item's
 * parent list. The confirm button saves one item per column, or a location placeholder, as
 * CitySelected in ApplicationData.application.tempData and then presses back. initView must run
 * before initData, because the adapters that data loading and click handlers use are created in
 * initView.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CityBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgCityBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.FileUtil
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable

class FgCity : BaseFragment(), MineFirstMenu {
    companion object {
        /**
         * TYPE is the argument key; the TYPE_* values only pick the title, and TYPE_JOB also
         * enables the location row.
         */
        val TYPE = "type"//上级页面传递的类型
        val TYPE_LIVING = 0
        val TYPE_WORK = 1
        val TYPE_JOB = 2
        val TYPE_COMPANY = 3
        val TYPE_WORKE_CITY = 4
        /**
         * The cache file name under activity cacheDir, shared by readFile and writeFile.
         */
        const val FILE_NAME = "city.json"
    }

    /**
     * The result handed back through tempData: either three beans (one per column, in column
     * order) or one placeholder bean in location mode.
     */
    data class CitySelected(
        var selectedList: List<CityBean>? = null,
        var type: Int? = TYPE_LIVING
    )

    /**
     * Set to null in onDestroyView, so views are reached with ?. and callbacks that arrive after
     * the view is destroyed change nothing on screen.
     */
    var _layoutBind: FgCityBinding? = null
    private val binding: FgCityBinding?
        get() = _layoutBind

    private var cityAdapter1: CityAdapter? = null
    private var cityAdapter2: CityAdapter? = null
    private var cityAdapter3: CityAdapter? = null
    /**
     * Replaced from arguments in initData and copied into every CitySelected.
     */
    var type: Int? = TYPE_LIVING


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is used with !! right after this, so initView relies on this inflate having run.
        _layoutBind = FgCityBinding.inflate(layoutInflater)
        val rootView = binding?.root!!
        initView()
        initData()
        return rootView
    }

    private fun initData() {
        binding?.llLocation?.visibility = View.GONE
        // If there are no arguments, type becomes null, no branch matches and the title keeps its
        // layout default.
        type = arguments?.getInt(TYPE, TYPE_LIVING)
        when (type) {
            TYPE_LIVING -> {
                binding?.tvTitle?.text = "现居住地"
            }

            TYPE_JOB -> {

                binding?.tvTitle?.text = "城市选择"

                binding?.llLocation?.visibility = View.VISIBLE
                binding?.iv1?.visibility = View.GONE
                binding?.vTab?.visibility = View.GONE

                // Clears every column selection, empties columns 2 and 3 and shows iv1/vTab again,
                // then clicks confirm; with column 3 unselected, the confirm handler takes the
                // location branch and returns the placeholder bean.
                binding?.llLocation?.onClick {

                    cityAdapter1?.selected = -1
                    cityAdapter2?.selected = -1
                    cityAdapter3?.selected = -1

                    cityAdapter2?.data?.clear()
                    cityAdapter3?.data?.clear()

                    cityAdapter1?.notifyDataSetChanged()
                    cityAdapter2?.notifyDataSetChanged()
                    cityAdapter3?.notifyDataSetChanged()

                    binding?.iv1?.visibility = View.VISIBLE
                    binding?.vTab?.visibility = View.VISIBLE


                    binding?.titleRightView?.performClick()
                }
            }

            TYPE_WORK -> {
                binding?.tvTitle?.text = "城市选择"
            }

            TYPE_COMPANY -> {
                binding?.tvTitle?.text = "区域选择"
            }

            TYPE_WORKE_CITY -> {
                binding?.tvTitle?.text = "工作城市"
            }
        }

        loadData()
    }

    private fun loadData() {
        // The spinner is stopped in handleData or in the network callbacks.
        binding?.refreshLayout?.isRefreshing = true
        readFile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initView() {
        binding?.rv1!!.layoutManager = LinearLayoutManager(activity)
        binding?.rv2!!.layoutManager = LinearLayoutManager(activity)
        binding?.rv3!!.layoutManager = LinearLayoutManager(activity)

        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        //点击确定，提交选中的地址
        binding?.titleRightView?.onClick {

            // Elvis binds tighter than >, so a missing adapter counts as -1. Picking column 1
            // resets the selections of columns 2 and 3, and picking column 2 resets column 3. So a
            // column 3 selection means the selected indices of columns 1 and 2 are still valid.
            if (cityAdapter3?.selected ?: -1 > -1) {//已经选择了最详细的地址
                val selectedCity = listOf<CityBean>(
                    cityAdapter1?.data?.get(cityAdapter1!!.selected)!!,
                    cityAdapter2?.data?.get(cityAdapter2!!.selected)!!,
                    cityAdapter3?.data?.get(cityAdapter3!!.selected)!!
                )
                //暂存选择结果
                ApplicationData.application?.tempData = CitySelected(selectedCity, type)
                binding?.back?.performClick()

            } else {
                // Location mode only: llLocation is visible only for TYPE_JOB, and any column tap
                // hides iv1 again.
                if (binding?.llLocation?.visibility == View.VISIBLE &&
                    binding?.iv1?.visibility == View.VISIBLE)//定位状态
                {
                    // The placeholder sent back when the user confirms the location row.
                    val selectedCity: CityBean = CityBean("0", "定位")

                    //暂存选择结果
                    ApplicationData.application?.tempData = CitySelected(listOf(selectedCity), type)
                    binding?.back?.performClick()

                } else {
                    showToast("请选择到详细地址")
                }
            }
        }

        //第一列的适配器
        cityAdapter1 = CityAdapter(arrayListOf())
        // Only column 1 gets an empty view and a vertical bar as its selection mark; the other
        // columns show the check icon.
        cityAdapter1?.setEmptyView(R.layout.item_empty, binding?.rv1)
        cityAdapter1?.verticalTabl = true
        cityAdapter1?.bindToRecyclerView(binding?.rv1)

        //第二列
        cityAdapter2 = CityAdapter(arrayListOf())
        cityAdapter2?.bindToRecyclerView(binding?.rv2)

        //第三列
        cityAdapter3 = CityAdapter(arrayListOf())
        cityAdapter3?.bindToRecyclerView(binding?.rv3)

        // Pulling reloads only while column 1 is empty; once data arrives, handleData turns the
        // refresh layout off.
        binding?.refreshLayout?.setOnRefreshListener {
            if (cityAdapter1?.data?.isEmpty() == true) {
                loadData()
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }

        // Columns 2 and 3 stay hidden until a non-empty list reaches handleData.
        binding?.rv2?.visibility = View.GONE
        binding?.rv3?.visibility = View.GONE

        Log.i(TAG, "initView: ")
    }

    @SuppressLint("CheckResult")
    private fun readFile() {
        addDisposable(
            Flowable.fromCallable(
                Callable<List<CityBean>> {
                    val thread1 = Thread.currentThread()
                    Log.i(TAG, "subscribe Thread: $thread1")
                    Log.i(TAG, "subscribe Thread.name: ${thread1.name}")

                    val cacheDir = activity?.cacheDir
                    val file = File(cacheDir, FILE_NAME)
                    //判断文件是否过期
                    var toNet = false
                    var interval = 5 * 60 * 1000L//时间间隔
                    val now = System.currentTimeMillis()
                    // The cache is stale after 300,000 ms; for example, a file modified six
                    // minutes ago gives 360,000 > 300,000 and starts a fetch. A missing file
                    // reports 0 as its last change, so it always starts one. The old file is still
                    // read, so cached data shows at once.
                    if (now - file.lastModified() > interval) {
                        loadNetData()
                        toNet = true
                    }

                    //从文件读取
                    val readFile = FileUtil.readFile(file)
                    // Empty content starts a request unless one was already started above, and
                    // yields an empty list.
                    if (readFile.isNullOrBlank() || readFile.isBlank()) {
                        if (!toNet) {
                            loadNetData()
                        }

                        return@Callable arrayListOf()
                    }

                    val listType = object : TypeToken<List<CityBean>>() {}.type
                    val result: List<CityBean> =
                        Gson().fromJson<List<CityBean>>(
                            readFile,
                            listType
                        )

                    if (result.isNotEmpty()) {
                        // This callable runs on the IO thread, so handleData is posted to the UI
                        // thread through rv1; the subscriber below only logs the list.
                        binding?.rv1?.post(Runnable {
                            handleData(result, true)
                        })


                    } else {
                        if (!toNet) {
                            loadNetData()
                        }
                    }

                    return@Callable result
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Log.i(TAG, "readFile: $it")
                    val thread = Thread.currentThread()
                    Log.i(TAG, "observe Thread: $thread")
                    Log.i(TAG, "observe Thread.name: ${thread.name}")
                }, {
                    // Read or parse errors, such as malformed JSON, fall back to the network.
                    loadNetData()
                    it.printStackTrace()
                })
        )

    }

    @SuppressLint("CheckResult")
    private fun writeFile(data: List<CityBean>) {
        // Serializes the list with Gson into the same cache file on the IO thread; the write also
        // updates the file's modification time, which restarts the five-minute window.
        addDisposable(
            Flowable.fromCallable(
                object : Callable<String> {
                    override fun call(): String {
                        val thread = Thread.currentThread()
                        Log.i(TAG, "Thread: $thread")
                        Log.i(TAG, "Thread.name: ${thread.name}")

                        val cacheDir = activity?.cacheDir
                        val file = File(cacheDir, FILE_NAME)
                        val toJson: String = Gson().toJson(data)
                        FileUtil.writeFile(file, toJson)
                        return "write done"
                    }
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Log.i(TAG, "writeFile: $it")
                    val thread = Thread.currentThread()
                    Log.i(TAG, "observe Thread: $thread")
                    Log.i(TAG, "observe Thread.name: ${thread.name}")
                }, {
                    it.printStackTrace()
                })
        )

    }

    private fun loadNetData() {
        MobileApi.instance.system_city()
            .subscribe(object : NetObserver<List<CityBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable?) {
                    // Registered with addDisposable, like the two file tasks.
                    addDisposable(d)
                }

                override fun onSuccess(t: List<CityBean>?, errorMsg: String?) {
                    binding?.refreshLayout?.isRefreshing = false
                    loadingDialog?.dismiss()
                    // A null list leaves the columns as they are; only the spinner and dialog are
                    // dismissed.
                    t?.let {
                        handleData(it, false)
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<List<CityBean>>?) {
                    binding?.refreshLayout?.isRefreshing = false
                    loadingDialog?.dismiss()
                    showToast(msg)
                }
            })
    }

    private fun handleData(it: List<CityBean>, isFromFile: Boolean) {
        binding?.refreshLayout?.isRefreshing = false
        Log.i(TAG, "handleData: $isFromFile")

        // A file result is dropped when column 1 already has data, so a slow file read cannot
        // replace newer network data. Network results always replace the list and are written back
        // to the cache.
        if (isFromFile) {
            if (cityAdapter1?.data?.isNotEmpty() == true) {
                //来自读取文件，避免文件读取比网络请求慢，造成数据清空覆盖问题
                return
            }
        } else {
            //来自网络请求，写入到文件
            writeFile(it)
        }
        cityAdapter1?.data?.clear()
        cityAdapter1?.data?.addAll(it)
        cityAdapter1?.notifyDataSetChanged()

        if (it.isNotEmpty()) {
            binding?.rv2?.visibility = View.VISIBLE
            binding?.rv3?.visibility = View.VISIBLE
            // With data shown, pull-to-refresh is disabled for good.
            binding?.refreshLayout?.isEnabled = false
        }


        // Wires the chain: column 1 fills column 2 and clears column 3, column 2 fills column 3,
        // and column 3 only marks its selection. Each handleData call wires the three listeners
        // again.
        setOnItemClickListner(cityAdapter1!!, cityAdapter2, cityAdapter3)
        setOnItemClickListner(cityAdapter2!!, cityAdapter3, null)
        setOnItemClickListner(cityAdapter3!!, null, null)
    }

    private fun setOnItemClickListner(
        cityAdapter1: CityAdapter,
        cityAdapter2: CityAdapter?,
        cityAdapter3: CityAdapter?,
    ) {
        // Example: tapping row 2 of column 1 sets selected to 2, hides the location marks, fills
        // column 2 with data[2].parent and resets its selection, and empties column 3. A null
        // parent leaves the next column empty.
        cityAdapter1.setOnItemClickListener { adapter, view, position ->
            Log.i(TAG, "setOnItemClickListner: $position")
            cityAdapter1.selected = position
            binding?.iv1?.visibility = View.GONE
            binding?.vTab?.visibility = View.GONE
            cityAdapter1.notifyDataSetChanged()


            cityAdapter2?.selected = -1
            cityAdapter2?.data?.clear()
            val parent = cityAdapter1.data.get(position).parent
            if (parent != null) {
                cityAdapter2?.data?.addAll(parent)
            }
            cityAdapter2?.notifyDataSetChanged()


            cityAdapter3?.selected = -1
            cityAdapter3?.data?.clear()
            cityAdapter3?.notifyDataSetChanged()
        }
    }


    /**
     * Each column's adapter; selected is an adapter position, and -1 means nothing is selected.
     */
    inner class CityAdapter(data: MutableList<CityBean>) :
        BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city, data) {


        var verticalTabl = false//选中时显示竖向标记，而不是勾选图标
        var selected: Int = -1
        override fun convert(helper: BaseViewHolder, item: CityBean) {
            helper.itemView.findViewById<TextView>(R.id.tv1).text = item.name
            // Both marks are hidden first because rows are recycled. A change to selected only
            // shows after notifyDataSetChanged rebinds the rows.
            helper.itemView.findViewById<View>(R.id.vTab).visibility = View.INVISIBLE
            helper.itemView.findViewById<ImageView>(R.id.iv1).visibility =
                View.INVISIBLE

            if (selected == helper.adapterPosition) {
                if (verticalTabl) {
                    helper.itemView.findViewById<View>(R.id.vTab).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
                }
            }

        }
    }

}
