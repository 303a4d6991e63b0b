/*
 * Shows one job post fetched by id, along with similar posts, welfare tags, a star for collecting
 * the post, and buttons that open the company page or a one-to-one chat. The id comes from the
 * app-wide temp data or the "id" argument in initData, which runs on every resume. setId calls
 * loadData, whose success assigns jobPostInfoBean, and that setter fills the views and starts the
 * similar-posts request. isFromUser is shared by the setter, initView, setCbStarText and the star
 * listener, so that star changes made by code send no collect request. The temp data also passes
 * values out: ChangeStatus after an uncollect, the bean before a chat, and a post id before
 * opening another post.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.SingleTaskCompanyDetailActivity
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobPostInfoBean
import com.hr.cloud.bean.JobSimplePostBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgJobDetailBinding
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import io.reactivex.disposables.Disposable

import java.io.Serializable

class FgJobDetail : BaseFragment(), MineFirstMenu {
    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through binding?, so
     * network callbacks that arrive after the view is gone change no views.
     */
    var _layoutBind: FgJobDetailBinding? = null
    private val binding get() = _layoutBind
    /**
     * Taken from temp data in initData and written back there on each resume. It is created or
     * marked collectChanged when the user uncollects the post.
     */
    var changeStatus: FgCollectIonTab.ChangeStatus? = null

    // false while the star is changed by code, so the listener skips the collect request once
    var isFromUser: Boolean = true
    /**
     * Changed only through setId and empty until an id arrives; initData uses a blank value to
     * decide whether to fall back to the "id" argument.
     */
    var jobId: String = ""
        private set

    /**
     * Assigning null only stores the field. Each non-null assignment refills every view, rebuilds
     * the welfare adapter and sends a new similar-posts request.
     */
    var jobPostInfoBean: JobPostInfoBean? = null
        set(value) {
            field = value
            value?.apply {
                // The similar-posts request is keyed by this post's id, jobPost and hy fields.
                getJobSimplePost(id, jobPost, hy)
                binding?.apply {
                    jobname.text = value.jobname
                    name.text = value.name
                    jobSalary.text = value.jobSalary
                    citystr.text = value.citystr
                    jobEdu.text = value.jobEduN
                    jobExp.text = value.jobExpN
                    linkman.text = value.linkman
                    // For example, a shortname "HR" and a linkjob "Manager" show as "HR Manager".
                    linkjob.text = "${value.shortname} ${value.linkjob}"
                    jobLastupdate.text = value.jobLastupdate
                    jobDescription.text = value.jobDescription
                    // Province, municipality and industry names joined by pipes, for example
                    // "A|B|C"; a null part shows as "null".
                    tvComInfo.text = "${value.prN}|${value.munN}|${value.hyN}"
                    address.text = value.address
                }
                // The box is set by code to match collect, so the guard is cleared first.
                // It is checked only when collect is "1", and the label is refreshed.
                value.collect?.also {
                    isFromUser = false
                    binding?.cbStar?.isChecked = it == "1"
                    // If the box really changed, the listener has already reset the flag and
                    // skipped the request. If it did not change, this call resets the flag, so it
                    // ends true either way.
                    setCbStarText()
                }
                binding?.apply {
                    // Glide is bound to this fragment, so the load follows its lifecycle; the logo
                    // is center-cropped and then cut to a circle.
                    Glide.with(this@FgJobDetail)
                        .load(value.logo)
                        .placeholder(R.mipmap.default_head)
                        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                        .into(logo)

                    // A new adapter is built for each loaded post, with the welfareN list as its
                    // data.
                    rvWellfare.adapter =
                        object : BaseQuickAdapter<String?, BaseViewHolder?>(
                            R.layout.item_tag_company_index,
                            value.welfareN
                        ) {
                            override fun convert(helper: BaseViewHolder?, item: String?) {
                                helper?.itemView?.findViewById<TextView?>(R.id.tv1)?.text = item
                            }
                        }
                }

            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; initView must run before the view is returned, so
        // that the listeners and layout managers exist before onResume loads data.
        _layoutBind = FgJobDetailBinding.inflate(layoutInflater)
        val view: View = binding!!.root

        initView()



        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets late callbacks see null instead of touching destroyed views.
        _layoutBind = null
    }

    /**
     * Every call sends a fresh detail request, so two calls with the same id load the post twice.
     */
    fun setId(value: String) {
        this.jobId = value

        if(value!=null){
            loadData()
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen reloads the post when the temp data
        // holds an id string.
        initData()
    }

    private fun initData() {
        // Temp data may hold a ChangeStatus or a String id. For example, "42" leads to
        // setId("42"); any other type is ignored.
        ApplicationData.application.getTempData()?.apply {

            if (this is FgCollectIonTab.ChangeStatus) {
                changeStatus = this
            }

            (this as? String)?.also {
                setId(it)
            }

        }

        // The argument is read only when neither the temp data nor an earlier call supplied an id.
        if (jobId.isNullOrBlank()) {
            arguments?.getString("id")?.also {
                setId(it)
            }
        }
        // Overwrites whatever the temp data held, such as a consumed id string, with changeStatus,
        // which may be null.
        ApplicationData.application.setTempData(changeStatus)
    }


    /**
     * Sends the session id, uid and usertype of the stored user (each may be null) with jobId. On
     * success the jobPostInfoBean setter does the rest; on failure the screen shows the message
     * and closes itself.
     */
    private fun loadData() {
        loadingDialog?.show()
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance().job_postinfo(
            phpSessionId = userBean?.PHPSESSID,
            uid = userBean?.uid,
            id = jobId,
            usertype = userBean?.usertype
        )
            .subscribe(object : NetObserver<JobPostInfoBean?>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(t: JobPostInfoBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()

                    jobPostInfoBean = t
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<JobPostInfoBean?>?) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                    binding?.apply {
                        // Runs the back listener from initView, which calls the activity's
                        // onBackPressed.
                        back.performClick()
                    }
                }
            })

    }

    /**
     * On success the similar-posts list gets a new adapter; on failure the message is shown and
     * the previous list stays.
     */
    fun getJobSimplePost(postid: String?, jobpost: String?, hy: String?) {
        val userBean = UserUtils.getUserBean()
        MobileApi.getInstance().job_simplepost(
            phpSessionId = userBean?.PHPSESSID,
            uid = userBean?.uid,
            postid = postid,
            job_post = jobpost,
            industry_id = hy
        )
            .subscribe(object : NetObserver<List<JobSimplePostBean>?>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(t: List<JobSimplePostBean>?, errorMsg: String?) {
                    val jobListAdapter = JobListAdapter(t)
                    // Lets the rows load logos with Glide bound to this fragment instead of the
                    // row's context.
                    jobListAdapter.fragment = this@FgJobDetail
                    binding?.apply {
                        rvJob.adapter = jobListAdapter
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<List<JobSimplePostBean>?>?) {
                    showToast(msg)
                }
            })

    }

    class JobListAdapter(data: List<JobSimplePostBean>?) :
        BaseQuickAdapter<JobSimplePostBean, BaseViewHolder>(R.layout.item_job_index, data) {
        var fragment: Fragment? = null

        override fun convert(baseViewHolder: BaseViewHolder, bean: JobSimplePostBean) {
            baseViewHolder.itemView.run {
                findViewById<TextView>(R.id.name).text = bean.name
                findViewById<TextView>(R.id.jobSalary).text = bean.jobSalary
                findViewById<TextView>(R.id.citystr).text = bean.citystr
                findViewById<TextView>(R.id.jobEdu).text = bean.jobEdu
                findViewById<TextView>(R.id.jobExp).text = bean.jobExp
                findViewById<TextView>(R.id.lastupdateDate).text = bean.lastupdateDate
                findViewById<TextView>(R.id.comName).text = bean.comName
                findViewById<TextView>(R.id.comInfo).text = "${bean.prN}|${bean.munN}|${bean.hyN}"
                // Without a fragment, Glide falls back to the item view's context.
                if (fragment != null) {
                    Glide.with(fragment!!).load(bean.comlogo)
                        .placeholder(R.mipmap.ic_com_logo_default)
                        .into(findViewById<ImageView>(R.id.comlogo))
                } else {
                    Glide.with(context).load(bean.comlogo)
                        .placeholder(R.mipmap.ic_com_logo_default)
                        .into(findViewById<ImageView>(R.id.comlogo))
                }
                // Only works when the adapter's context is an Activity. The id goes into both the
                // temp data and the bundle, and the temp data string is what initData reads first
                // on the opened detail screen.
                onClick {
                    (mContext as? Activity)?.also {
                        ApplicationData.application.setTempData(bean.id)
                        val bundle = Bundle()
                        bundle.putString("id", bean.id)
                        SingleTaskJobDetailActivity.start(it, R.id.fg_job_detail, bundle)
                    }
                }

            }
        }
    }

    /**
     * Shows the collected label when checked and the collect label otherwise, then sets isFromUser
     * back to true, which ends any change made by code.
     */
    @SuppressLint("SetTextI18n")
    fun setCbStarText() {
        if (binding?.cbStar?.isChecked == true) {
            binding?.cbStar?.text = "已收藏"
        } else {
            binding?.cbStar?.text = "收藏"
        }
        isFromUser = true
    }

    private fun initView() {
        binding?.apply {
            back.onClick {
                activity?.onBackPressed()
            }
            //公司详情
            llCompany.onClick {
                activity?.also {
                    val bundle = Bundle()
                    // Uses the post's uid; before the post loads, the bean is null and the id sent
                    // is null.
                    bundle.putString("id", jobPostInfoBean?.uid)
                    SingleTaskCompanyDetailActivity.start(it, R.id.fg_company_detail, bundle)
                }
            }

            // Similar posts scroll vertically, while the welfare tags flow horizontally with
            // ChipsLayoutManager.
            rvJob.layoutManager = LinearLayoutManager(activity)
            //集合布局 表达流式布局
            val layoutManager =
                ChipsLayoutManager.newBuilder(activity)
                    .setOrientation(ChipsLayoutManager.HORIZONTAL).build()
            rvWellfare.layoutManager = layoutManager
            //聊天
            btn.onClick {
                val info = ConversationInfo()
                info.isGroup = false
                info.isTop = false
                // Opens a chat with the post's imUserId, using linkman as the title.
                info.id = jobPostInfoBean?.imUserId
                info.title = jobPostInfoBean?.linkman.toString()
                startChatActivity(info)
            }

            //底部按钮
            if (UserUtils.getUserBean()?.usertype == "1") {
                llBottom.visibility = View.VISIBLE
            } else {
                llBottom.visibility = View.GONE
            }

            // Starts unchecked with the flag cleared; the box does not change, so the listener
            // does not fire, and setCbStarText sets the label and clears the guard.
            isFromUser = false
            cbStar.isChecked = false
            binding?.apply {
                setCbStarText()
            }

            // One endpoint handles both collecting and uncollecting, keyed by jobId. On success
            // the new state is stored in collect as "1" or "0"; on failure or error the box is
            // flipped back.
            cbStar.setOnCheckedChangeListener { buttonView, isChecked ->

                if (!isFromUser) {
                    isFromUser = true
                    return@setOnCheckedChangeListener
                }
                val userBean = UserUtils.getUserBean()
                MobileApi.getInstance().job_collectpost(
                    phpSessionId = userBean?.PHPSESSID,
                    uid = userBean?.uid,
                    id = jobId,
                    usertype = userBean?.usertype
                )
                    .subscribe(object : NetObserver<Any?>(requireActivity()) {
                        override fun onSubscribed(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(t: Any?, errorMsg: String?) {
                            jobPostInfoBean?.collect = if (isChecked) "1" else "0"
                            binding?.apply {
                                setCbStarText()
                            }
                            // Only an uncollect is recorded. For example, unchecking gives
                            // isChecked false, so collectChanged becomes true and changeStatus is
                            // placed in the temp data.
                            if (!isChecked) {
                                if (changeStatus == null) {
                                    changeStatus = FgCollectIonTab.ChangeStatus(true)
                                }
                                changeStatus?.collectChanged = true
                                ApplicationData.application.setTempData(changeStatus)
                            }
                        }

                        override fun onFail(code: Int, msg: String?, info: NetResultBean<Any?>?) {
                            showToast(msg)
                            // The revert is done by code: the flag is cleared, the listener fires,
                            // sees the flag, resets it and returns, so no second request is sent.
                            isFromUser = false
                            binding?.cbStar?.isChecked = !isChecked
                            binding?.apply {
                                setCbStarText()
                            }
                        }

                        override fun onError(t: Throwable) {
                            // Runs the base error handling first, then reverts the star in the
                            // same way as onFail.
                            super.onError(t)
                            isFromUser = false
                            binding?.cbStar?.isChecked = !isChecked
                            binding?.apply {
                                setCbStarText()
                            }
                        }
                    })


            }


        }


    }

    /**
     * Maps the conversation into the bundle keys: chatType 2 for a group and 1 otherwise; draft
     * keys only when a draft exists; face, group type and @-info keys only for groups.
     */
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        bundle.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            bundle.putString("faceUrl", conversationInfo.iconPath)
            bundle.putString("groupType", conversationInfo.groupType)
            bundle.putSerializable("atInfoList", conversationInfo.groupAtInfoList as Serializable)
        }
        if (conversationInfo.isGroup) {
            // Group chats start through TUICore by activity name. The only caller here passes
            // isGroup false, so it always takes the one-to-one path below.
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        } else {
            // The loaded post is placed in the temp data before the one-to-one chat screen opens.
            ApplicationData.application.setTempData(jobPostInfoBean)
            // With no activity attached, the intent stays null and startActivity is not reached,
            // because of the safe call.
            val intent = activity?.let {
                Intent().setClass(it, MyTUIC2CChatActivity::class.java).putExtras(bundle)
            }
            activity?.startActivity(intent)
        }
    }

}
