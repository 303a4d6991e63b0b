/*
 * Builds the bottom-tab host for both user kinds. It picks the pages by user type and ties each
 * MainTab to one page of a ViewPager2 that cannot be swiped. It hands shared references (the index
 * page, the company page, the message tab) to the My page so that page can act on them. For
 * recruiters it fetches the company certification on every resume, stores it in CompanyCertUtil
 * and asks the recruiter My page to update. The IM login is started while the pages are built.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.hr.cloud.R
import com.hr.cloud.adapter.FragmentStateAdapter
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.CompanyCertBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgMainBinding
import com.hr.cloud.im.MyConversationFragment
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.CompanyCertUtil
import com.hr.cloud.utils.TUIUtils
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.MainTab
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

/**
 * 主页: the pages of the bottom tabs. A job seeker has 首页 (jobs), 公司, 发现, 消息 and 我的
 * (FgTabMy); a recruiter has 首页 (talents), 职位 (enterprise only: FgTabJobPubed), 发现, 消息 and 我的 (FgTabRecruiterMy), and the
 * company's certification state is fetched here for the screens that check it.
 */
class FgMain : BaseFragment() {
    /**
     * View binding, set in onCreateView and nulled in onDestroyView; read through binding, which
     * is null while no view exists.
     */
    var _layoutBind: FgMainBinding? = null
    private val binding get() = _layoutBind
    /**
     * Set only for recruiters, so a certification reply can refresh that page; it stays null for a
     * job seeker.
     */
    var fgTabRecruiterMy: FgTabRecruiterMy? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgMainBinding.inflate(layoutInflater)
        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        // Any user type other than job seeker fetches certification each time this host resumes,
        // e.g. when coming back from another screen.
        if (UserTypeUtils.getUserType() != UserTypeUtils.TYPE_WORK) loadCompanyCert()
    }

    private fun initView() {
        val binding = binding ?: return
        val seeker = UserTypeUtils.getUserType() == UserTypeUtils.TYPE_WORK
        val fgTabIndex = FgTabIndex()
        // Each entry pairs a tab view with its page. The list order is the page order, so the same
        // index serves the tap handler and the page-change callback.
        val pages = mutableListOf<Pair<MainTab, Fragment>>(binding.tabMain to fgTabIndex)
        binding.tabMain.setTab("首页", R.mipmap.ic_tab_main)
        // Created for every user but only placed among a seeker's pages; the seeker's My page also
        // receives it.
        val fgTabCompany = FgTabCompany()
        if (seeker) {
            pages += binding.tabCompany to fgTabCompany
            binding.tabCompany.setTab("公司", R.mipmap.ic_tab_company)
        } else if (UserUtils.getUserBean()?.usertype == "2") {
            // An enterprise recruiter's My page hides 职位管理 (only an HR company has it there, with
            // isBack): its job management is this tab, FgTabJobPubed without the back button.
            pages += binding.tabCompany to FgTabJobPubed().also { it.fgTabIndex = fgTabIndex }
            binding.tabCompany.setTab("职位", R.mipmap.ic_tab_company)
        } else {
            // Other recruiters have no second page, so they get four pages and every later index
            // shifts down by one.
            binding.tabCompany.visibility = View.GONE
        }
        pages += binding.tabFind to FgTabFind()
        binding.tabFind.setTab("发现", R.mipmap.ic_tab_find)
        // The message page: the conversation list (MyConversationLayout) of the user, logged in to IM here
        UserUtils.getUserBean()?.let { TUIUtils.login(requireContext(), it) }
        pages += binding.tabMessage to MyConversationFragment()
        binding.tabMessage.setTab("消息", R.mipmap.ic_tab_message)
        // Both My pages get the index page and the message tab. Only the seeker's page gets the
        // company page, and only the recruiter's page is remembered for the certification refresh.
        val my = if (seeker) {
            FgTabMy().also {
                it.fgTabIndex = fgTabIndex
                it.fgTabCompany = fgTabCompany
                it.tabMsg = binding.tabMessage
            }
        } else {
            FgTabRecruiterMy().also {
                it.fgTabIndex = fgTabIndex
                it.tabMsg = binding.tabMessage
                fgTabRecruiterMy = it
            }
        }
        pages += binding.tabMy to my
        binding.tabMy.setTab("我的", R.mipmap.ic_tab_my)

        val adapter = FragmentStateAdapter(this)
        // Pages are added in the same order as the tab views, which keeps tab index and page index
        // equal.
        adapter.fragments = pages.map { it.second }
        binding.vp2.adapter = adapter
        // Tabs switch pages (no swiping), and every page keeps its state while the others show.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.offscreenPageLimit = pages.size
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Exactly one tab is marked selected, the one at the shown position; e.g. for a
                // seeker, position 2 selects tabFind.
                pages.forEachIndexed { i, page -> page.first.isSelected = i == position }
            }
        })
        // Tapping tab i shows page i without animation. The binding is read again at tap time, not
        // captured here.
        pages.forEachIndexed { i, page ->
            page.first.onClick { this.binding?.vp2?.setCurrentItem(i, false) }
        }
    }

    /**
     * CompanyCertUtil is the certification state that the recruiter's screens read (certflag 0
     * under review, 1 certified, 2 refused).
     */
    private fun loadCompanyCert() {
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance().user_companycert(userBean?.PHPSESSID, userBean?.uid, userBean?.usertype)
            .subscribe(object : NetObserver<CompanyCertBean>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: CompanyCertBean?, msg: String?) {
                    // The stored state is replaced on every successful reply, even when the reply
                    // body is null.
                    CompanyCertUtil.companyCert = t
                    // Null for job seekers, who never reach this call because onResume skips it
                    // for them.
                    fgTabRecruiterMy?.certStateUnAllow()
                }

                override fun onFail(code: Int, msg: String?, result: NetResultBean<CompanyCertBean>?) {
                    showToast(msg)
                }
            })
    }
}
