/*
 * Shows a candidate's resume to a recruiter and puts it behind a pay-per-view check. On creation
 * the view is inflated and its listeners and list layouts are prepared. Then a resume id or IM
 * user id is taken from the application's shared tempData slot or from the fragment arguments, and
 * assigning either property starts a network load. A successful load assigns resumeInfoBean, whose
 * setter fills the views, syncs the favourite checkbox and, when payment is required, opens either
 * the pay dialog or the low-balance dialog. Failures and dialog cancellations leave the screen by
 * clicking the back view, and the chat button opens a one-to-one conversation with the candidate.
 */
package com.hr.cloud.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.ResumeInfoBean
import com.hr.cloud.bean.UserEdu
import com.hr.cloud.bean.UserTra
import com.hr.cloud.bean.UserWork
import com.hr.cloud.bean.UserXm
import com.hr.cloud.databinding.FgResumeDetailBinding
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import com.hr.cloud.widget.ToPayDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.math.BigDecimal

class FgResumeDetail : BaseFragment() {
    data class ResumeChanged(
        var changed: Boolean?=true
    )
    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView. All view access goes
     * through the nullable binding, so network callbacks that arrive after the view is gone do not
     * touch any views.
     */
    var _layoutBind: FgResumeDetailBinding? = null
    private val binding:FgResumeDetailBinding?
        get() = _layoutBind
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind= FgResumeDetailBinding.inflate(layoutInflater)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        val view = binding!!.root
        // initView runs first so the favourite checkbox is reset and its listener attached before
        // initData can start a load whose result sets the checkbox.
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _layoutBind=null
    }

    /**
     * Both dialogs are created lazily on first use and then reused, so their button handlers are
     * bound only once.
     */
    var creditLowDialog:CreditLowDialog?=null
    var toPayDialog: ToPayDialog?=null

    /**
     * Opens the pay dialog with the given text. Confirming calls the pay endpoint for the current
     * resume, and cancelling leaves the screen.
     */
    fun showToPayDialog(content:String){
        if (toPayDialog==null){
            toPayDialog=activity?.let { ToPayDialog(it) }
            toPayDialog?.run {
                setOnConfirm {
                    val user=UserUtils.getUserBean()
                    MobileApi.getInstance()
                        .resume_payresume(user?.phpsessid,user?.uid,resumeInfoBean?.id,resumeInfoBean?.name)
                        .subscribe(object : NetObserver<Any?>(requireActivity()) {
                            override fun onSubscribed(d: Disposable) {
                                addDisposable(d)
                            }
                            override fun onSuccess(data: Any?, errorMsg: String?) {
                                // Paid: the resume is read again, now with its contact.
                                if (imUserId.isNullOrBlank()) loadData() else loadDataByImUserId()
                            }
                            // Code 2 switches to the low-balance dialog instead of leaving. Any
                            // other failure shows the server message and presses back.
                            override fun onFail(code: Int, msg: String?, info: NetResultBean<Any?>?) {
                                if (code==2){
                                    showCreditLowDialog()
                                }else{
                                    showToast(msg)
                                    this@FgResumeDetail.binding?.back?.performClick()
                                }
                            }

                            override fun onError(t: Throwable) {
                                super.onError(t)
                                this@FgResumeDetail.binding?.back?.performClick()
                            }
                        })

                }
                // Declining to pay closes the screen, because the resume cannot be shown without
                // payment.
                setOnCancel {
                    this@FgResumeDetail.binding?.back?.performClick()
                }
            }
        }
        toPayDialog?.showContent(content)
    }

    /**
     * Offers a recharge. Confirm opens the charge screen through NavActivity and then leaves this
     * one, and cancel just leaves.
     */
    fun showCreditLowDialog(){
        if (creditLowDialog==null){
            creditLowDialog=activity?.let { CreditLowDialog(it) }
            creditLowDialog?.run {
                setOnConfirm {
                    activity?.run {
                        NavActivity.start(this,R.id.fg_charge,null)
                    }
                    this@FgResumeDetail.binding?.back?.performClick()
                }
                setOnCancel {
                    this@FgResumeDetail.binding?.back?.performClick()
                }
                setOnDismissListener {
                    Log.i(TAG, "creditLowDialog: dismiss")
                }
            }

        }
        creditLowDialog?.show()
    }

    /**
     * The setter renders the whole resume each time a value is assigned. A null value is stored
     * but leaves the views as they are.
     */
    var resumeInfoBean : ResumeInfoBean?=null
        set(value) {
            field=value
            value?.let { resume ->

                binding?.run {
                    //圆形头像
                    Glide.with(this@FgResumeDetail)
                        .load(resume.photo)
                        .placeholder(R.mipmap.default_head)
                        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                        .into(ivHead)
                    tvName.text=resume.name
                    // Joins experience, education, age with the 岁 (years) unit, and city with
                    // dots. Any null part appears as the text "null".
                    tvInfo.text="${resume.expN}.${resume.eduN}.${resume.age}岁.${resume.cityname}"
                    tvPhone.text=resume.telphone
                    tvSelfEvaluation.text=resume.description
                    tvIndustry.text=resume.hyN
                    tvState.text=resume.jobstatusN
                }
                // Only "1" checks the box. isFromUser is cleared first so that the programmatic
                // check does not call the favourite endpoint. Other values leave the box as it is
                // and only refresh the label.
                resume.talentPool?.let { talentPool ->
                    if (talentPool=="1"){
                        isFromUser=false
                        binding?.cbStar?.isChecked=true
                    }
                    setCbStarText()
                }

                // Tracks whether the low-balance dialog was already opened, so that the pay dialog
                // is shown only when it was not.
                var dialogShow=false
                if (resume.payflag=="1"){
                    try {
                        // Compared as BigDecimal, so scale is ignored. For example, money "10" and
                        // paymoney "10.0" compare equal, which is not greater, so the pay dialog
                        // opens. Money "5" with paymoney "10" opens the low-balance dialog.
                        val a= BigDecimal(resume.money)
                        val b= BigDecimal(resume.paymoney)
                        if (b.compareTo(a)>0){
                            showCreditLowDialog()
                            dialogShow=true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!dialogShow){
                        showToPayDialog("尊敬的招聘者您好，\n" +
                                "您查看的该简历需要支付${resume.paymoney}个聘豆\n" +
                                "您的账户余额：${resume.money}聘豆")
                    }
                }
                binding?.tvUpdateTimeJobIntention?.text="到岗时间：${resume.reportN}"
                // Expected cities are joined with spaces. The trailing space is cut below, so
                // ["A","B"] becomes "A B" inside "customjob.A B.typeN".
                val sb=StringBuilder()
                resume.expectcity?.run {
                    forEach {
                        sb.append(it).append(" ")
                    }
                }
                binding?.run {
                    tvSalary.text=resume.salary
                    tvJobIntention.text="${resume.customjob}.${if (sb.isNotEmpty()) sb.substring(0,sb.length-1) else ""}.${resume.typeN}"

                    // The work, training (rv3) and project (rv4) lists share one item layout. Each
                    // of them hides the divider under its last row.
                    rv1.adapter=object :BaseQuickAdapter<UserWork,BaseViewHolder>(
                        R.layout.item_resume_work_experience,resume.userWork
                    ){
                        override fun convert(holder: BaseViewHolder?, item: UserWork?) {
                            holder?.itemView?.run {
                                findViewById<TextView>(R.id.tvName).text=item?.name
                                findViewById<TextView>(R.id.tvSubTitle).text=item?.title
                                findViewById<TextView>(R.id.tvContent).text=item?.content
                                findViewById<TextView>(R.id.tvTime).text=item?.dateN
                                // The row at the last adapter position has its divider made
                                // invisible, so no line appears below the final entry.
                                if (holder.adapterPosition==data.size-1){
                                    findViewById<View>(R.id.vDivider).visibility=View.INVISIBLE
                                }
                            }
                        }
                    }
                    rv3.adapter=object :BaseQuickAdapter<UserTra,BaseViewHolder>(
                        R.layout.item_resume_work_experience,resume.userTra
                    ){
                        override fun convert(holder: BaseViewHolder?, item: UserTra?) {
                            holder?.itemView?.run {
                                findViewById<TextView>(R.id.tvName).text=item?.name
                                findViewById<TextView>(R.id.tvSubTitle).text=item?.title
                                findViewById<TextView>(R.id.tvContent).text=item?.content
                                findViewById<TextView>(R.id.tvTime).text=item?.dateN
                                if (holder.adapterPosition==data.size-1){
                                    findViewById<View>(R.id.vDivider).visibility=View.INVISIBLE
                                }
                            }
                        }
                    }

                    rv4.adapter=object :BaseQuickAdapter<UserXm,BaseViewHolder>(
                        R.layout.item_resume_work_experience,resume.userXm
                    ){
                        override fun convert(holder: BaseViewHolder?, item: UserXm?) {
                            holder?.itemView?.run {
                                findViewById<TextView>(R.id.tvName).text=item?.name
                                findViewById<TextView>(R.id.tvSubTitle).text=item?.title
                                findViewById<TextView>(R.id.tvContent).text=item?.content
                                findViewById<TextView>(R.id.tvTime).text=item?.dateN
                                if (holder.adapterPosition==data.size-1){
                                    findViewById<View>(R.id.vDivider).visibility=View.INVISIBLE
                                }
                            }
                        }
                    }

                    // Education rows show the school name, the education level and specialty
                    // joined by a dot, and the date.
                    rv2.adapter=object :BaseQuickAdapter<UserEdu,BaseViewHolder>(R.layout.item_resume_education,
                        resume.userEdu){
                        override fun convert(holder: BaseViewHolder?, item: UserEdu?) {
                            holder?.itemView?.run {
                                findViewById<TextView>(R.id.tvName).text=item?.name
                                findViewById<TextView>(R.id.tv_edu).text /* the layout id is tv_edu */ ="${item?.educationN}.${item?.specialty}"
                                findViewById<TextView>(R.id.tvTime).text=item?.dateN
                                if (holder.adapterPosition==data.size-1){
                                    findViewById<View>(R.id.vDivider).visibility=View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }

        }

    /**
     * Gates the checkbox listener. When it is false, the next check change is treated as
     * programmatic: no request is sent and the flag is set back to true.
     */
    var isFromUser=true

    //为 true 时刷新人才收藏
    var resumeCollectionChanged:FgResumeCollection.ResumeCollectionChanged?=null

    /**
     * Besides updating the label, this always sets isFromUser back to true. That matters when a
     * programmatic setChecked did not change the state and so never reached the listener.
     */
    fun setCbStarText(){
        binding?.run {
            cbStar.text=if (cbStar.isChecked) "已收藏" else "收藏"
        }

        isFromUser=true
    }



    /**
     * Any non-null assignment, including a blank one, starts loadData. The initial "" does not
     * pass through the setter.
     */
    var resumeId:String?=""
        set(value) {
            field=value
            if (value!=null){
                loadData()
            }
        }

    /**
     * Same rule as resumeId, but the load goes through the IM user id endpoint.
     */
    var imUserId:String?=""
        set(value) {
            field=value
            if (value!=null){
                loadDataByImUserId()
            }
        }

    /**
     * A String in the shared tempData wins. The arguments are read only when it gives no id, and
     * both an id and an imUserId there start their own loads.
     */
    private fun initData() {

        (ApplicationData.getApplication().tempData as? String)?.run {
            resumeId=this
        }
        if (resumeId.isNullOrBlank()){
            arguments?.getString(ID)?.run {
                resumeId=this
            }
            arguments?.getString("imUserId")?.run {
                imUserId=this
            }
        }

        // Overwrites the shared slot, so the id string read above is not picked up again by the
        // next screen that reads it.
        ApplicationData.getApplication().tempData=resumeCollectionChanged
    }

    /**
     * Fetches the resume by resumeId. On success the setter renders it, and on failure the message
     * is shown and the screen is left.
     */
    private fun loadData() {
        loadingDialog?.show()
        val user=UserUtils.getUserBean()
        MobileApi.getInstance()
            .resume_resumeinfo(user?.phpsessid,user?.uid,resumeId)
            .subscribe(object :NetObserver<ResumeInfoBean?>(requireActivity()){
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: ResumeInfoBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    resumeInfoBean=data
                }

                override fun onFail(
                    code: Int,
                    msg: String?,
                    resultBean: NetResultBean<ResumeInfoBean?>?,
                ) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                    binding?.back?.performClick()
                }
            })
    }

    /**
     * Same flow as loadData, but keyed by the IM user id and sent without the uid.
     */
    private fun loadDataByImUserId() {
        loadingDialog?.show()
        val user=UserUtils.getUserBean()
        MobileApi.getInstance()
            .user_resumeinfo(user?.phpsessid,imUserId)
            .subscribe(object :NetObserver<ResumeInfoBean?>(requireActivity()){
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: ResumeInfoBean?, errorMsg: String?) {
                    loadingDialog?.dismiss()
                    resumeInfoBean=data
                }

                override fun onFail(
                    code: Int,
                    msg: String?,
                    resultBean: NetResultBean<ResumeInfoBean?>?,
                ) {
                    loadingDialog?.dismiss()
                    showToast(msg)
                    binding?.back?.performClick()
                }
            })
    }

    private fun initView() {
        binding?.run {
            back.onClick {
                activity?.onBackPressed()
            }
            rv1.layoutManager=LinearLayoutManager(context)
            rv2.layoutManager=LinearLayoutManager(context)
            rv3.layoutManager=LinearLayoutManager(context)
            rv4.layoutManager=LinearLayoutManager(context)

            // The conversation id comes from the resume's imUserId and falls back to this
            // fragment's imUserId when that one is blank.
            btn.onClick {
                val mConversationInfo = ConversationInfo()
                mConversationInfo.isGroup = false
                mConversationInfo.isTop = false
                mConversationInfo.id = resumeInfoBean?.imUserId

                if (resumeInfoBean?.imUserId==null||resumeInfoBean?.imUserId.isNullOrBlank()){
                    mConversationInfo.id = imUserId
                }
                mConversationInfo.title = resumeInfoBean?.name.toString()

                Log.i(TAG, "imUserId: ${resumeInfoBean?.imUserId}")
                startChatActivity(mConversationInfo)
            }

            // The listener is not attached yet, so this reset sends no request. setCbStarText
            // restores isFromUser to true.
            isFromUser=false
            cbStar.isChecked=false
            setCbStarText()
            // A user tap toggles the favourite on the server. The failure paths revert the box
            // with isFromUser cleared, so the revert itself sends no second request.
            cbStar.setOnCheckedChangeListener { buttonView, isChecked ->
               if (isFromUser){
                   //scresume
                   val user=UserUtils.getUserBean()
                   MobileApi.getInstance()
                       .resume_scresume(user?.phpsessid,user?.uid,resumeInfoBean?.id,resumeInfoBean?.uid)
                       .subscribe(object :NetObserver<Any?>(requireActivity()){
                           override fun onSubscribed(d: Disposable) {
                               addDisposable(d)
                           }

                           override fun onSuccess(data: Any?, errorMsg: String?) {
                               resumeInfoBean?.talentPool=if (isChecked) "1" else "0"
                               setCbStarText()
                               // Only a removal from favourites is published through tempData, so
                               // the collection list knows to refresh.
                               if (!view!!.findViewById<CheckBox>(R.id.cb_star /* the layout id is cb_star */).isChecked){
                                   //刷新人才收藏
                                   resumeCollectionChanged= FgResumeCollection.ResumeCollectionChanged(true)
                                   ApplicationData.getApplication().tempData=resumeCollectionChanged
                               }
                           }

                           // Reverts to the previous state, since isChecked is the state the user
                           // had just chosen.
                           override fun onFail(
                               code: Int,
                               msg: String?,
                               resultBean: NetResultBean<Any?>?,
                           ) {
                               showToast(msg)
                               isFromUser=false
                               binding?.cbStar?.isChecked=!isChecked
                               setCbStarText()
                           }

                           override fun onError(t: Throwable) {
                               super.onError(t)
                               isFromUser=false
                               binding?.cbStar?.isChecked=!isChecked
                               setCbStarText()
                           }
                       })

               }else{
                   isFromUser=true
               }
            }

        }
    }

    // 启动聊天
    private fun startChatActivity(conversationInfo: ConversationInfo) {
        // Packs the conversation into the extras the chat screens read. chatType is 2 for a group
        // and 1 otherwise, and the draft fields are added only when a draft exists.
        val bundle = Bundle()
        bundle.putInt("chatType",
            if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft?.draftText)
            bundle.putLong("draftTime", conversationInfo.draft!!.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            bundle.putString("faceUrl", conversationInfo.iconPath)
            bundle.putString("groupType", conversationInfo.groupType)
            bundle.putSerializable("atInfoList", conversationInfo.groupAtInfoList as Serializable)
        }

        // The only caller here builds a non-group conversation, so it takes the second branch.
        // That branch puts the resume into tempData for the chat activity before starting it.
        if (conversationInfo.isGroup) {
            TUICore.startActivity("TUIGroupChatActivity", bundle)
        } else {
            ApplicationData.getApplication().tempData=resumeInfoBean
            val target = activity?.let {
                Intent().putExtras(bundle).setClass(it, MyTUIC2CChatActivity::class.java)
            }
            activity?.startActivity(target)
        }
    }

    /**
     * Argument key under which the resume id is passed to this fragment.
     */
    companion object {
        val ID = "id"
    }

}
