/*
 * Lets the user pick a posted job and a pin duration, then asks the server to pin that job.
 * initData takes a JobMyJobInfoBean handed over through ApplicationData tempData and loads the pin
 * options; the options setter builds the list adapter. onResume likewise picks up a
 * JobMyJobListBean chosen on the job-choice screen. Both job setters write postid, and the submit
 * button sends it with the chosen option's day and money. A failure code of 2 opens a credit
 * dialog, built once, that leads to the charge screen, while success presses back.
 */
package com.hr.cloud.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobMyJobInfoBean
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserPostopsetBean
import com.hr.cloud.databinding.FgTopJobBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.CreditLowDialog
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgTopJob : BaseFragment() {

    //*********************************数据************************************
    var creditLowDialog: CreditLowDialog? = null

    /**
     * Set from initData. The setter copies the job id into postid and shows jobname, so a later
     * selectedJobMyJobListBean overrides both.
     */
    var jobMyJobInfoBean: JobMyJobInfoBean? = null
        set(value) {
            field = value
            value?.let { safeJob ->
                postid = safeJob.id
                binding?.tvJobname?.setText(safeJob.jobname)
            }
        }
    /**
     * Set from onResume after the job-choice screen. It replaces postid and the shown name with
     * the list item's id and name.
     */
    var selectedJobMyJobListBean: JobMyJobListBean? = null
        set(value) {
            field = value
            value?.let { safeJob ->
                postid = safeJob.id
                binding?.tvJobname?.setText(safeJob.name)
            }
        }


    /**
     * Each assignment builds a fresh adapter over the new list. If the view is already destroyed,
     * the list is stored but nothing is shown.
     */
    var userPostopsetBeanList: List<UserPostopsetBean>? = null
        set(value) {
            field = value
            binding?.rv1?.let {
                it.adapter = object : BaseQuickAdapter<UserPostopsetBean, BaseViewHolder>(
                    R.layout.item_top_job, userPostopsetBeanList
                ) {
                    @SuppressLint("SetTextI18n")
                    override fun convert(helper: BaseViewHolder, item: UserPostopsetBean) {
                        helper.itemView?.let { itemView ->
                            itemView.findViewById<TextView>(R.id.tvDays).setText("置顶" + item.title)
                            itemView.findViewById<TextView>(R.id.tvMoney).setText(item.money + "聘豆")
                            itemView.findViewById<ImageView>(R.id.ivChecked)
                                .setImageResource(R.mipmap.ic_unselected1)
                            // Rows are recycled, so every row is first reset to the unselected
                            // icon. Only a row equal to selectedUserPostopsetBean gets the
                            // selected icon.
                            if (selectedUserPostopsetBean == item) {
                                itemView.findViewById<ImageView>(R.id.ivChecked)
                                    .setImageResource(R.mipmap.ic_selected1)
                            }
                            // A tap records the row and redraws all rows, so the previously chosen
                            // row goes back to unselected.
                            itemView.onClick {
                                selectedUserPostopsetBean = item
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    var selectedUserPostopsetBean: UserPostopsetBean? = null
    /**
     * Sent as the post id in the pin request. It stays an empty string if no job bean ever
     * arrived.
     */
    var postid: String? = ""

    //*********************************view***********************************
    var _layoutBind: FgTopJobBinding? = null
    private val binding: FgTopJobBinding?
        get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgTopJobBinding.inflate(layoutInflater)
        val view = binding!!.root
        initView()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    override fun onResume() {
        super.onResume()
        //选择职位接收
        val tempData = ApplicationData.application.tempData
        val bean = tempData as? JobMyJobListBean
        // Only a JobMyJobListBean is taken here. Clearing tempData consumes it, so a later resume
        // does not apply it again.
        if (bean != null) {
            selectedJobMyJobListBean = bean
            ApplicationData.application.tempData = null
        }
    }

    //*********************************方法************************************
    private fun initData() {
        //进入数据
        val tempData = ApplicationData.application.tempData
        val bean = tempData as? JobMyJobInfoBean
        // Clearing tempData consumes the handed-over job, so it is applied only once.
        if (bean != null) {
            jobMyJobInfoBean = bean
            ApplicationData.application.tempData = null
        }

        binding?.tvMoney?.setText("0")//预设

        val userBean = UserUtils.getUserBean()
        // Loads the pin options for the current user. On success, the userPostopsetBeanList setter
        // fills the list.
        MobileApi.getInstance().user_postopset(userBean?.PHPSESSID, userBean?.uid)
            .subscribe(object : NetObserver<List<UserPostopsetBean>>(requireActivity()) {
                override fun onSubscribed(disposable: Disposable) {
                    // Registered so the request can be disposed with the fragment's other
                    // subscriptions.
                    addDisposable(disposable)
                }

                override fun onSuccess(t: List<UserPostopsetBean>, errorMsg: String) {
                    userPostopsetBeanList = t
                }

                override fun onFail(code: Int, msg: String, info: NetResultBean<List<UserPostopsetBean>>?) {
                    showToast(msg)
                }

            })

    }

    private fun initView() {
        binding?.let { safeBind ->
            //返回
            safeBind.back?.onClick { activity?.onBackPressed() }
            //选择职位
            safeBind.llJobName?.onClick {
                activity?.apply {
                    NavActivity.start(this, R.id.fg_choose_job_pubed, null)
                }
            }
            safeBind.rv1?.apply {
                layoutManager = LinearLayoutManager(activity)
            }//设置RecycleView
            safeBind.btn?.onClick {
                // With no option chosen there is no day or money to send, so no request is made.
                if (selectedUserPostopsetBean == null) {
                    showToast("请选择置顶天数")
                    return@onClick
                }
                val userBean = UserUtils.getUserBean()
                MobileApi.getInstance().user_posttop(
                    userBean?.PHPSESSID,
                    userBean?.uid,
                    postid,
                    selectedUserPostopsetBean?.day,
                    selectedUserPostopsetBean?.money
                ).subscribe(object : NetObserver<Any>(requireActivity()) {
                    override fun onSubscribed(disposable: Disposable) {
                        addDisposable(disposable)
                    }

                    // A reply without data is a success too.
                    override fun onSuccess(t: Any?, errorMsg: String) {
                        // Reuses the back button's handler, so success leaves the screen the same
                        // way as pressing back.
                        binding?.back?.performClick()
                    }

                    override fun onFail(code: Int, msg: String, info: NetResultBean<Any>?) {
                        when (code) {
                            // Code 2 shows the credit dialog instead of a toast; every other code
                            // shows the server message.
                            2 -> {
                                initCreditLowDialog()
                                creditLowDialog?.show()
                            }
                            else-> {
                                showToast(msg)
                            }
                        }
                    }

                })

            }

        }
    }

    /**获取对话框实例化
     */
    fun initCreditLowDialog() {
        // Built only once and reused. If there is no activity it stays null, show() is skipped,
        // and the next call tries again.
        if (creditLowDialog == null) {
            creditLowDialog = activity?.let { CreditLowDialog(it) }
            creditLowDialog?.apply {
                // Confirming opens the charge screen through NavActivity.
                setOnConfirm {
                    activity?.apply {

                        NavActivity.start(this, R.id.fg_charge, null)

                    }
                }
            }
        }
    }
}
