/*
 * Shows and edits the list of companies under the user's SHIELDING_ENTERPRISE privacy setting,
 * capped at ten entries. The list is loaded from the privacy config endpoint into a row adapter,
 * and each row's remove view calls back into the fragment. Every change writes the whole list back
 * as one comma-separated uid string. New companies come from the search screen: on return,
 * onResume reads them from the application-wide tempData and merges them with the current rows
 * before saving. Each successful save flags a privacy change in tempData and reloads the list from
 * the server.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hb.dialog.dialog.LoadingDialog
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UnShowCompanyBean
import com.hr.cloud.databinding.FgUnShowCompanyBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgUnShowCompany : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so network callbacks that arrive after the
     * view is gone skip their UI updates through the safe calls.
     */
    var _layoutBind : FgUnShowCompanyBinding? = null
    private val binding get() = _layoutBind
    private var adapter : CompanyListAdapter? = null
    /**
     * Cap on listed companies; it drives the add button's visibility and the remaining count
     * passed to the search screen.
     */
    private val MAXSIZE = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgUnShowCompanyBinding.inflate(layoutInflater)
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
        getPrivacyData()
    }

    private fun initView() {
        // The dialog is shown before each save and dismissed by both the save and reload
        // callbacks.
        loadingDialog = LoadingDialog(activity)
        loadingDialog!!.setMessage("加载中...")
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.btn?.onClick {
            activity?.let {
                val bundle = Bundle().apply {
                    // Remaining slots: with 7 rows listed, the search screen receives max = 3.
                    putInt("max",MAXSIZE- (adapter?.data?.size?:0))
                }
                NavActivity.start(it, R.id.fg_search_company,bundle)
            }
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.companyRcv?.layoutManager = layoutManager
        adapter = CompanyListAdapter(null)
        // Gives each row's remove view a way to reach deleteItem.
        adapter?.fragment = this
        adapter?.bindToRecyclerView(binding?.companyRcv)

    }

    override fun onResume() {
        super.onResume()
        val tempData = ApplicationData.application.tempData
        // tempData is a one-shot handoff from the search screen; clearing it first stops a later
        // resume from saving the same selection again.
        if (tempData is FgSearchCompany.SelectedCompanyExpect){
            ApplicationData.application.tempData = null
            var string = ""
            // Example: rows with uids 4 and 9 plus selected 12 build "4,9,12,", and the trailing
            // comma is then trimmed. Repeated uids are not filtered out.
            adapter?.data?.forEach {
                string = string + it.uid + ","
            }
            tempData.selected?.forEach {
                string += (it.uid + ",")
            }
            if (!TextUtils.isEmpty(string)) string = string.substring(0, string.length - 1)
            // An empty result is sent as "0", the same value deleteItem sends when the last row is
            // removed.
            setPrivacyData(if (string == "") "0" else string)
        }
    }

    internal fun getPrivacyData() {
        val userBean = UserUtils.getUserBean()
        val sessionId = userBean?.PHPSESSID
        val observable =
            MobileApi.getInstance()
                .privacy_config_get_config_2(
                    sessionId,
                    userBean?.uid,
                    "SHIELDING_ENTERPRISE",
                    "SHIELDING_ENTERPRISE"
                )
        (observable).subscribe(object :
            NetObserver<ArrayList<UnShowCompanyBean>?>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(`object`: ArrayList<UnShowCompanyBean>?, msg: String?) {
                // Replaces the rows wholesale with the server's list.
                adapter?.setNewData(`object`)
                val size = `object`?.size ?: 0
                // A null result counts as size 0, so the add button stays visible.
                binding?.btn?.visibility = if (size >= MAXSIZE) View.GONE else View.VISIBLE
            }

            override fun onFail(
                failType: Int,
                msg: String?,
                resultBody: NetResultBean<ArrayList<UnShowCompanyBean>?>?
            ) {
                showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                loadingDialog?.dismiss()
            }
        })
    }

    private fun setPrivacyData(id:String){
        val userBean = UserUtils.getUserBean()
        val sessionId = userBean?.PHPSESSID
        loadingDialog?.show()
        val observable = MobileApi.getInstance()
            .privacy_config_set_config(sessionId,userBean?.uid,"SHIELDING_ENTERPRISE",id)
        observable.subscribe(object :NetObserver<Any>(requireActivity()){
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(`object`: Any?, msg: String?) {
                loadingDialog?.dismiss()
                // Tells FgPrivacySet through the shared tempData that settings changed. The reload
                // then shows what the server saved, not a local edit.
                ApplicationData.application.tempData = FgPrivacySet.PrivacyChanged(true,true)
                getPrivacyData()
            }

            override fun onFail(failType: Int, msg: String?, resultBody: NetResultBean<Any>?) {
                loadingDialog?.dismiss()
                showToast(msg)
            }
        })
    }

    /**
     * Sends the full uid list without the removed one; the row disappears only when the reload
     * returns. Example: rows 4,9,12 minus 9 send "4,12". A null id does nothing.
     */
    private fun deleteItem(id: String?) {
        if (id == null) return
        var string = ""
        adapter?.data?.forEach {
            if (id != it.uid) string += (it.uid + ",")
        }
        if (!TextUtils.isEmpty(string)) string = string.substring(0, string.length - 1)
        setPrivacyData(if (string=="")"0" else string)
    }

    /**
     * Each row shows the company name, and its company_un_tv view removes that company through the
     * owning fragment.
     */
    class CompanyListAdapter(data: List<UnShowCompanyBean>?) :
        BaseQuickAdapter<UnShowCompanyBean, BaseViewHolder>(R.layout.item_company_privacy, data) {
        var fragment: FgUnShowCompany? = null
        override fun convert(helper: BaseViewHolder, item: UnShowCompanyBean) {
            val itemView = helper.itemView
            itemView.apply {
                findViewById<TextView>(R.id.company_tv).text = item.name
                findViewById<TextView>(R.id.company_un_tv).onClick {
                    fragment?.deleteItem(item.uid)
                }
            }
        }

    }
}
