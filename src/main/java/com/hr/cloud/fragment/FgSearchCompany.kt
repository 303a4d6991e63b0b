/*
 * Lets the user search companies by keyword, pick up to a capped number of them, and hand the
 * picks back through the application object. Typing in the search box runs a suggestion search,
 * whose results fill a highlighted tips list. Tapping a suggestion or pressing the keyboard's
 * search key runs a full search into a checkbox list instead. The isTips flag decides which of the
 * two a text change triggers, and setInputText clears it just before setting the text so that the
 * watcher it fires runs the full search. Selections live in each row's isSelect flag, which the
 * summary line and the confirm button read back from the list adapter.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UnShowCompanyBean
import com.hr.cloud.databinding.FgSearchCompanyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgSearchCompany : BaseFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroyView. Every view access goes
     * through the nullable binding, so network callbacks that land after the view is destroyed
     * change nothing.
     */
    var _layoutBind: FgSearchCompanyBinding? = null
    internal val binding: FgSearchCompanyBinding?
        get() = _layoutBind
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are wired in initView before initData reads max; this order is fine because max is
        // only read when a row is tapped.
        _layoutBind = FgSearchCompanyBinding.inflate(layoutInflater)
        val root: View = binding!!.root
        initView()
        initData()
        return root
    }

    /**
     * Cap on how many rows may be checked, read from the "max" argument. When the argument is
     * absent it stays 0, so tapping can check no row.
     */
    internal var max = 0
    private fun initData() {
        arguments?.run {
            max = getInt("max", 0)
        }

    }

    /**
     * adapter backs the full, selectable result list, and tipsAdapter backs the suggestion list.
     * Both keep a reference to this fragment to reach max, showCompanyTips and setInputText.
     */
    internal var adapter: CompanyListAdapter? = null
    internal var tipsAdapter: TipsCompanyListAdapter? = null
    private fun initView() {
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        // Collects the checked rows of the full list. With at least one, it stores them in
        // tempData wrapped in SelectedCompanyExpect and leaves through the back button's click
        // handler; otherwise it shows a toast.
        binding?.btn?.onClick {
            val selects = adapter?.data?.filter {
                it.isSelect
            }
            if (CollectionUtils.isNotEmpty(selects)) {
                ApplicationData.getApplication().tempData =
                    SelectedCompanyExpect(selected = selects)
                binding?.back?.performClick()
            } else {
                showToast("您还未选择屏蔽公司")
            }
        }
        // The keyboard search key always runs the full search for the untrimmed text, and an empty
        // box clears both lists. Returning false leaves the action unconsumed.
        binding?.searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding?.searchEdit?.text?.toString()
                if (!TextUtils.isEmpty(keyword!!)) {
                    searchCompany(keyword, false)
                    isTips = true
                } else {
                    adapter?.setNewData(null)
                    tipsAdapter?.setNewData(null)
                }
            }
            false
        }
        binding?.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit searches with the trimmed text. isTips is normally true, so an edit loads
            // suggestions; after setInputText it is false once and loads the full list, then it is
            // set back to true for the next edit.
            override fun afterTextChanged(p0: Editable?) {
                val keyword = p0?.toString()?.trim()
                if (!TextUtils.isEmpty(keyword)) {
                    searchCompany(keyword!!, isTips)
                    isTips = true
                } else {
                    adapter?.setNewData(null)
                    tipsAdapter?.setNewData(null)
                }
            }
        })
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        binding?.companyRcv?.layoutManager = llm
        adapter = CompanyListAdapter(null)
        adapter?.fragment = this@FgSearchCompany
        adapter?.bindToRecyclerView(binding?.companyRcv)
        val llm1 = LinearLayoutManager(activity)
        llm1.orientation = LinearLayoutManager.VERTICAL
        binding?.companyTipsRcv?.layoutManager = llm1
        tipsAdapter = TipsCompanyListAdapter(null)
        tipsAdapter?.fragment = this@FgSearchCompany
        tipsAdapter?.bindToRecyclerView(binding?.companyTipsRcv)
    }

    // Whether the next text change should only load suggestions instead of the full result list
    private var isTips: Boolean = true
    /**
     * setText invokes the TextWatcher synchronously, so the false flag is used up by the change
     * this call causes.
     */
    fun setInputText(str: String) {
        isTips = false
        binding?.searchEdit?.setText(str)
    }

    private fun searchCompany(keyword: String, tips: Boolean) {
        val userBean = UserUtils.getUserBean()
        val phpsessid = userBean?.getPHPSESSID()
        // Only full searches show the loading dialog; suggestion searches run without it.
        if (!tips) loadingDialog?.show()
        MobileApi.getInstance().privacy_config_search_company(
            phpsessid,
            userBean?.getUid(),
            keyword
        ).subscribe(object : NetObserver<ArrayList<UnShowCompanyBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            // Suggestion results go to the tips list, with the keyword stored for highlighting;
            // full results replace the checkbox list. A full search that returns exactly one
            // company pre-checks it, and this check is not compared with max. Finally tipsLl shows
            // when data is null or empty, and bottomCl shows otherwise.
            override fun onSuccess(data: ArrayList<UnShowCompanyBean>?, msg: String?) {
                loadingDialog?.dismiss()
                if (tips) {
                    binding?.companyTipsRcv?.visibility = View.VISIBLE
                    binding?.companyRcv?.visibility = View.GONE
                    tipsAdapter?.searchContent = keyword
                    tipsAdapter?.setNewData(data)
                } else {
                    binding?.companyTipsRcv?.visibility = View.GONE
                    binding?.companyRcv?.visibility = View.VISIBLE
                    if (data?.size == 1) {
                        data[0].isSelect = true
                    }
                    adapter?.setNewData(data)
                    showCompanyTips()
                }
                if (CollectionUtils.isNotEmpty(data)) {
                    binding?.tipsLl?.visibility = View.GONE
                    binding?.bottomCl?.visibility = View.VISIBLE
                } else {
                    binding?.tipsLl?.visibility = View.VISIBLE
                    binding?.bottomCl?.visibility = View.GONE
                }
            }

            override fun onFail(
                code: Int,
                msg: String,
                data: NetResultBean<java.util.ArrayList<UnShowCompanyBean>>?
            ) {
                loadingDialog?.dismiss()
                showToast(msg)
            }

            // Dismiss runs here too, so the dialog closes however the stream ends.
            override fun onComplete() {
                super.onComplete()
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    /**
     * Joins the names of checked rows with commas and drops the trailing one: rows A and C checked
     * give "A,C,", cut to "A,C", which is shown inside the brackets of the summary text. With none
     * checked, the summary and its icon are hidden.
     */
    internal fun showCompanyTips() {
        var ns = ""
        adapter?.data?.forEach {
            if (it.isSelect) ns += it.name + ","
        }
        if (!TextUtils.isEmpty(ns)) {
            binding?.tipsTv?.visibility = View.VISIBLE
            binding?.tipsIcTv?.visibility = View.VISIBLE
            ns = ns.substring(0, ns.length - 1)
            binding?.tipsTv?.text = "屏蔽所有与[" + ns + "]相关的公司"
        } else {
            binding?.tipsTv?.visibility = View.GONE
            binding?.tipsIcTv?.visibility = View.GONE
        }

    }

    class CompanyListAdapter(data: List<UnShowCompanyBean>?) :
        BaseQuickAdapter<UnShowCompanyBean, BaseViewHolder>(
            R.layout.item_company_search,
            data
        ) {

        var fragment: FgSearchCompany? = null
        /**
         * Binds the name and the checkbox image from isSelect. The click listener is reinstalled
         * on every bind and captures this row's item.
         */
        override fun convert(baseViewHolder: BaseViewHolder, item: UnShowCompanyBean) {
            val containerView = (baseViewHolder.itemView)
            containerView.findViewById<TextView>(R.id.company_tv).text = item.name
            if (item.isSelect) {
                containerView.findViewById<ImageView>(R.id.select_iv)
                    .setImageResource(R.drawable.check_box_selected)
            } else {
                containerView.findViewById<ImageView>(R.id.select_iv)
                    .setImageResource(R.drawable.check_box_unselected)
            }


            containerView?.onClick {
                // Checking a row first counts the rows already checked and allows it only while
                // that count is below max. With max 3 and two checked, a third can be checked, but
                // a fourth shows a toast. Unchecking is always allowed. notifyDataSetChanged
                // rebinds every row, and the summary is refreshed whether or not the tap changed
                // anything.
                if (!item.isSelect) {
                    var count = 0
                    this.data.forEach {
                        if (it.isSelect) count++
                    }
                    if (count < fragment?.max ?: 0) {
                        item.isSelect = !item.isSelect
                        notifyDataSetChanged()
                    } else {
                        fragment?.run {
                            showToast("您最多还可以屏蔽${fragment?.max ?: 0}个公司 ")
                        }
                    }
                } else {
                    item.isSelect = !item.isSelect
                    notifyDataSetChanged()
                }
                fragment?.showCompanyTips()
            }
        }
    }

    class TipsCompanyListAdapter(data: List<UnShowCompanyBean>?) :
        BaseQuickAdapter<UnShowCompanyBean, BaseViewHolder>(
            R.layout.item_company_search_tips,
            data
        ) {

        var fragment: FgSearchCompany? = null
        var searchContent: String? = null
        override fun convert(baseViewHolder: BaseViewHolder, item: UnShowCompanyBean) {
            val containerView = (baseViewHolder.itemView)

            // Finds where the keyword first occurs in the name by splitting on it literally. Name
            // "Big Tech Ltd" with keyword "Tech" splits into "Big " and " Ltd", so start is 4 and
            // characters 4 to 8 are colored. A name without the keyword splits into one piece, so
            // start stays -1 and the name is shown plain. A name equal to the keyword splits into
            // two empty pieces, so start is 0. Matching is case-sensitive.
            var searchC = -1
            var start = -1
            searchContent?.run {
                searchC = length
                start = item.name?.split(this)?.run {
                    if (this != null && size > 1) get(0).length else -1
                } ?: -1
            }
            if (searchC != -1 && start != -1) {
                val content = item.name ?: ""
                val ss = SpannableString(content)
                ss.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)),
                    start,
                    start + searchC,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                containerView.findViewById<TextView>(R.id.company_tv).text = ss
            } else {
                containerView.findViewById<TextView>(R.id.company_tv).text = item.name
            }



            // Tapping a suggestion puts its full name into the search box through setInputText,
            // which triggers a full search for it.
            containerView?.onClick {
                item.name?.let {
                    fragment?.setInputText(it)
                }

            }
        }
    }

    /**
     * Carries the checked rows that the confirm button places in the application's tempData.
     */
    data class SelectedCompanyExpect(var selected: List<UnShowCompanyBean>? = null)


}
