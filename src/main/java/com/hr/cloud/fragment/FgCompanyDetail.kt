/*
 * Shows one company's details. onResume takes a company id from the shared tempData slot or from
 * the ID argument, and assigning comId starts the info request. The reply's bean then fills the
 * header, the follow label and a two-page pager. The follow button sends the current type, and
 * tempData is rewritten with changeStatus on each resume so follow changes reach the calling
 * screen.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CompanyInfoBean
import com.hr.cloud.bean.CompanyListBean
import com.hr.cloud.databinding.FgCompanyDetailBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.DisplayUtil
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

class FgCompanyDetail : BaseFragment() {

    companion object {
        const val ID = "id"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside the view's
     * lifetime.
     */
    var _layoutBind: FgCompanyDetailBinding? = null
    val binding get() = _layoutBind

    private var adapter: FragmentStateAdapter? = null
    /**
     * Taken from tempData when present and written back to it on each resume; AttentionObserver
     * creates one on unfollow.
     */
    var changeStatus: FgCollectIonTab.ChangeStatus? = null
    var currentItem = 0
    /**
     * Assigning this starts a request right away. A null or blank value shows a toast and closes
     * the screen; any other value calls loadData.
     */
    var comId: String? = ""
        set(value) {
            field = value
            if (field.isNullOrBlank()) {
                showToast("invalid comId")
                binding?.back?.performClick()
                return
            }
            if (field != null)
                loadData()
        }
    /**
     * The setter fills the header and rebuilds the pager; a null bean is stored without touching
     * the view.
     */
    var companyInfoBean: CompanyInfoBean? = null
        set(value) {
            field = value
            field?.let {
                binding?.tvComName?.text = companyInfoBean?.name
                binding?.tvIndustry?.text = companyInfoBean?.hyN
                // Joins three parts with " | ", for example "A | B | C"; a null part becomes the
                // text null through string concatenation.
                binding?.tvComInfo?.text = companyInfoBean?.citystr + " | " + companyInfoBean?.prN + " | " + companyInfoBean?.munN

                if (companyInfoBean?.hot == "1") {
                    binding?.tvTag?.visibility = View.VISIBLE
                } else {
                    binding?.tvTag?.visibility = View.INVISIBLE
                }

                if (companyInfoBean?.is_rlzy == "1") {
                    binding?.tvHrIndustry?.visibility = View.VISIBLE
                    binding?.tvIndustry?.visibility = View.GONE
                } else {
                    binding?.tvHrIndustry?.visibility = View.GONE
                    binding?.tvIndustry?.visibility = View.VISIBLE
                }

                // type mirrors collect: "2" means followed and "1" means not. The follow button
                // sends it, and setTvFollowText reads it.
                type = "1"
                if (companyInfoBean?.collect == "1") {
                    type = "2"
                }
                setTvFollowText()


                val px = DisplayUtil.diptopx(activity, 4f)
                val options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(px))
                binding?.ivLogo?.run {
                    Glide.with(this@FgCompanyDetail)
                            .load(companyInfoBean?.logo)
                            .placeholder(R.mipmap.logo_com_rect)
                            .apply(options)
                            .into(this)
                }


                // The child fragments get their data before a new adapter is built. The pager then
                // returns to currentItem, and offscreenPageLimit 2 keeps both pages created.
                fgCompanyJob.joblist = companyInfoBean?.joblist
                fgCompanyInfo.companyInfoBean = companyInfoBean

                adapter = FragmentStateAdapter(this@FgCompanyDetail)
                adapter?.fragments = listOf(fgCompanyInfo, fgCompanyJob)
                binding?.vp2?.adapter = adapter
                binding?.vp2?.offscreenPageLimit = 2
                binding?.vp2?.currentItem = currentItem
            }
        }

    var type = "1"

    var fgCompanyInfo = FgCompanyInfo()
    var fgCompanyJob = FgCompanyJob()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _layoutBind = FgCompanyDetailBinding.inflate(layoutInflater)
        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }


    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        // tempData may hold a CompanyListBean, whose uid becomes comId, or a ChangeStatus; any
        // other type is ignored.
        ApplicationData.application.tempData?.let {
            (it as? CompanyListBean)?.let {
                comId = it.uid
            }

            (it as? FgCollectIonTab.ChangeStatus)?.let {
                changeStatus = it
            }
        }
        // The ID argument is used only when tempData gave no id; a null or blank argument closes
        // the screen through the comId setter.
        if (comId.isNullOrBlank())
            comId = arguments?.getString(ID)

        // Overwriting tempData means a CompanyListBean is used once, and the slot then carries
        // this screen's ChangeStatus or null.
        ApplicationData.application.tempData = changeStatus
    }

    private fun loadData() {
        loadingDialog?.show()
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance()
                .company_companyinfo(userBean?.phpsessid, userBean?.uid, comId)
                .subscribe(CompanyInfoObserver(this, requireActivity()))
    }

    fun setTvFollowText() {
        if (type == "2")
            binding?.tvFollow?.text = "已关注"
        else
            binding?.tvFollow?.text = "+关注"
    }


    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        binding?.vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentItem = position

                // Resizes the pager to the height the selected page needs, by measuring the page
                // at its own width with an unspecified height.
                adapter?.fragments?.get(position)?.view?.let {
                    it.post {
                        //稍等一会才能获取到宽高
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        it.measure(widthSpec, heightSpec)

                        if (binding?.vp2?.layoutParams?.height != it.measuredHeight) {
                            binding?.vp2?.run {
                                layoutParams = layoutParams?.apply {
                                    height = it.measuredHeight
                                }
                            }
                        }
                    }
                }
            }
        })

        binding?.vp2?.currentItem = currentItem

        val mTabLists = listOf("基本信息", "在招职位")
        // Links the tab strip to the pager; the two titles follow the adapter's page order, info
        // first and jobs second.
        binding?.rectflow?.setViewPager(binding?.vp2)
        binding?.rectflow?.setAdapter(CompanyDetailTabAdapter(mTabLists))

        // Sends the current type. AttentionObserver handles the reply and flips type and the
        // label.
        binding?.tvFollow?.onClick {
            val userBean = UserUtils.getUserBean()
            MobileApi.getInstance()
                    .ajax_atncompany(userBean?.phpsessid, userBean?.usertype, userBean?.uid, comId, type)
                    .subscribe(AttentionObserver(this, requireActivity()))
        }
    }
}
