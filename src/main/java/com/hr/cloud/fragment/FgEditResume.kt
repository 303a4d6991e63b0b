/*
 * Shows one user's resume in a single fragment that serves both editing and preview. It fetches
 * the resume with resume_show and fills the header fields and four lists: work, education,
 * training and project. Data passes to and from the editor screens through the one shared
 * ApplicationData.application.tempData slot. Each click writes into that slot before
 * NavActivity.start, and onResume reads back a marker, clears the slot and reloads. Assigning
 * resumeShowBean is what pushes fetched data into the views, and a failed load closes the page
 * through the back button.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.hr.cloud.bean.ResumeShowBean
import com.hr.cloud.bean.UserEdu
import com.hr.cloud.bean.UserTra
import com.hr.cloud.bean.UserWork
import com.hr.cloud.bean.UserXm
import com.hr.cloud.databinding.FgEditResumeBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgEditResume : BaseFragment() {
    /**
     * Marker placed in tempData. onResume reloads whenever it finds any instance, whatever
     * isChanged holds, so the instance the add buttons leave there also causes a reload.
     */
    data class ResumeChanged(
        // the editors set isChanged
        var isChanged: Boolean? = true //其他页面是否更改过简历，用于刷新
    )
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is
     * gone see null; every later access goes through ?. for that reason.
     */
    var _layoutBind: FgEditResumeBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, not with the inflater
        // parameter.
        _layoutBind = FgEditResumeBinding.inflate(layoutInflater)
        val rootView = binding!!.root
        // initView runs first so click listeners and layout managers exist before loadData's
        // result reaches the setter.
        initView()
        initData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    /**
     * The setter drives the whole screen. A null value skips the header fields but still replaces
     * all four adapters, built from null lists.
     */
    var resumeShowBean: ResumeShowBean? = null
        set(value) {
            field = value
            value?.let {
                // Glide crops the photo to fill the view, then to a circle, and shows default_head
                // until it loads.
                binding?.ivHead?.let { ivHead ->
                    Glide.with(this).load(value.photo).placeholder(R.mipmap.default_head)
                        .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                        .into(ivHead)
                }
                binding?.tvName?.text = value.name
                // Joins experience, education, age and city with dots; a null part prints as
                // "null" through the string template.
                binding?.tvInfo?.text = "${value.expN}.${value.eduN}.${value.age}岁.${value.cityname}"
                binding?.tvPhone?.text = value.telphone
                binding?.tvSelfEvaluation?.text = value.description
                binding?.tvIndustry?.text = value.hyN
                binding?.tvSalary?.text = value.salary
                binding?.tvUpdateTimeJobIntention?.text = "到岗时间：${value.reportN}"


                val expectCity = StringBuilder()
                value.expectcity?.forEach {//期望城市
                    expectCity.append(it).append(" ")//拼接城市
                }
                // Drops the trailing space left by the loop: cities A and B build "A B " (length
                // 4), and substring(0, 3) gives "A B". A null or empty list gives "".
                val cities = if (expectCity.isNotEmpty()) expectCity.substring(0, expectCity.length - 1) else ""
                binding?.tvJobIntention?.text = "${value.customjob}.${cities}.${value.typeN}"

            }
            // Each of the four adapters is rebuilt every time the bean is set, and each reads the
            // matching list from the new value.
            binding?.rv1?.adapter = object :
                BaseQuickAdapter<UserWork, BaseViewHolder>(
                    R.layout.item_resume_work_experience,
                    value?.userWork
                ) {
                override fun convert(holder: BaseViewHolder?, item: UserWork?) {
                    holder ?: return
                    val parentView = holder.itemView ?: return

                    parentView.apply {
                        findViewById<TextView>(R.id.tvName).text = item?.name
                        findViewById<TextView>(R.id.tvSubTitle).text = item?.title
                        findViewById<TextView>(R.id.tvContent).text = item?.content
                        findViewById<TextView>(R.id.tvTime).text = item?.dateN
                        // Stores the clicked entry in tempData before opening the work-experience
                        // editor, so that screen can read it. On return, onResume reloads only if
                        // it then finds a ResumeChanged there.
                        onClick { ApplicationData.application.tempData = item;activity?.let { NavActivity.start(it, R.id.fg_work_experience, null) }

                        }
                        // Hides the divider on the last row: with 3 items, position 2 equals size
                        // - 1.
                        if (holder.adapterPosition == data.size - 1) {
                            findViewById<View>(R.id.vDivider).visibility = View.INVISIBLE //隐藏分割线
                        }
                    }
                }
            }
            // Training entries reuse the work-experience row layout and open the training editor.
            binding?.rv3?.adapter = object :
                BaseQuickAdapter<UserTra, BaseViewHolder>(
                    R.layout.item_resume_work_experience,
                    value?.userTra
                ) {
                override fun convert(holder: BaseViewHolder?, item: UserTra?) {
                    holder ?: return
                    val parentView = holder.itemView ?: return

                    parentView.apply {
                        findViewById<TextView>(R.id.tvName).text = item?.name
                        findViewById<TextView>(R.id.tvSubTitle).text = item?.title
                        findViewById<TextView>(R.id.tvContent).text = item?.content
                        findViewById<TextView>(R.id.tvTime).text = item?.dateN
                        onClick { ApplicationData.application.tempData = item;activity?.let { NavActivity.start(it, R.id.fg_training_experience, null) }

                        }
                        if (holder.adapterPosition == data.size - 1) {
                            findViewById<View>(R.id.vDivider).visibility = View.INVISIBLE //隐藏分割线
                        }
                    }
                }
            }
            // Project entries use the same row layout and open the project editor.
            binding?.rv4?.adapter = object :
                BaseQuickAdapter<UserXm, BaseViewHolder>(
                    R.layout.item_resume_work_experience,
                    value?.userXm
                ) {
                override fun convert(holder: BaseViewHolder?, item: UserXm?) {
                    holder ?: return
                    val parentView = holder.itemView ?: return

                    parentView.apply {
                        findViewById<TextView>(R.id.tvName).text = item?.name
                        findViewById<TextView>(R.id.tvSubTitle).text = item?.title
                        findViewById<TextView>(R.id.tvContent).text = item?.content
                        findViewById<TextView>(R.id.tvTime).text = item?.dateN
                        onClick {
                            ApplicationData.application.tempData = item;
                            activity?.let { NavActivity.start(it, R.id.fg_project_experience, null) }
                        }
                        if (holder.adapterPosition == data.size - 1) {
                            findViewById<View>(R.id.vDivider).visibility = View.INVISIBLE //隐藏分割线
                        }
                    }
                }
            }
            // Education rows use their own layout, showing level and specialty as
            // "level.specialty".
            binding?.rv2?.adapter = object :
                BaseQuickAdapter<UserEdu, BaseViewHolder>(
                    R.layout.item_resume_education,
                    value?.userEdu
                ) {
                override fun convert(holder: BaseViewHolder?, item: UserEdu?) {
                    holder ?: return
                    val parentView = holder.itemView ?: return

                    parentView.apply {
                        findViewById<TextView>(R.id.tvName).text = item?.name
                        findViewById<TextView>(R.id.tv_edu).text /* the layout id is tv_edu */ = "${item?.educationN}.${item?.specialty}"
                        findViewById<TextView>(R.id.tvTime).text = item?.dateN
                        onClick { ApplicationData.application.tempData = item;activity?.let { NavActivity.start(it, R.id.fg_educational_experience, null) }

                        }
                        if (holder.adapterPosition == data.size - 1) {
                            findViewById<View>(R.id.vDivider).visibility = View.INVISIBLE //隐藏分割线
                        }
                    }
                }
            }

        }

    /**
     * 设置数据
     */
    private fun initData() {
        arguments?.let {
            //获取参数
            when (it.getInt(TYPE)) {
                TYPE_EDIT -> binding?.tvTitle?.text = "简历编辑" //如果是编辑类型，则修改标题
                TYPE_PREVIEW -> binding?.tvTitle?.text = "简历预览"//如果是预览类型，则修改标题
            }
        }
        loadData()
    }

    /**
     * 简历更改监听
     */
    override fun onResume() {
        super.onResume()
        //基本信息修改后更新简历
        (ApplicationData.application.tempData as? FgMyBaseInfo.MyTempData)?.let {
            ApplicationData.application.tempData = null
            if (it.resumeChanged != null) {
                loadData()
            }
        }
        //经历编辑界面保存后刷新简历
        (ApplicationData.application.tempData as? ResumeChanged)?.let {
            ApplicationData.application.tempData = null
            loadData()
        }
    }

    /**
     * 刷新编辑简历界面
     */
    private fun loadData() {
        // Shown here and dismissed in both onSuccess and onFail.
        loadingDialog?.show()
        UserUtils.userBean.let {
            // Session id, uid and eid come from the stored user; with no user, all three are
            // passed as null.
            MobileApi.instance.resume_show(it?.PHPSESSID, it?.uid, it?.eid)
        }.subscribe(object : NetObserver<ResumeShowBean>(requireActivity()) {
            override fun onSubscribed(disposable: Disposable) {
                // Hands the subscription to BaseFragment's addDisposable.
                addDisposable(disposable)
            }

            override fun onSuccess(data: ResumeShowBean?, successMessage: String?) {
                loadingDialog?.dismiss()
                // Assigning runs the setter, which redraws the header and all four lists.
                resumeShowBean = data

            }

            override fun onFail(
                errorCode: Int,
                errorMessage: String?,
                result: NetResultBean<ResumeShowBean>?
            ) {
                loadingDialog?.dismiss()
                showToast(errorMessage)
                // Clicking back runs the listener from initView, which calls
                // activity?.onBackPressed.
                binding?.back?.performClick()//加载失败时关闭当前页面
            }
        })
    }


    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.editMyName?.onClick {
            // Does nothing until a resume has loaded.
            resumeShowBean ?: return@onClick
            activity?.let {
                NavActivity.start(it, R.id.fg_my_base_info, Bundle().apply {
                    // The assignment runs while the argument Bundle is being built, so the bundle
                    // stays empty and the slot is filled before the screen opens.
                    ApplicationData.application.tempData = resumeShowBean //修改之前先同步现有数据
                })
            } //到我的基本信息界面
        }
        binding?.editSelfEvaluation?.onClick {
            // Only the description string goes into the slot, not the whole bean.
            ApplicationData.application.tempData = resumeShowBean?.description //传递当前的自我评价
            activity?.let { NavActivity.start(it, R.id.fg_edit_self_evaluation, null) }
        }
        binding?.llJobIntention?.onClick {
            ApplicationData.application.tempData = resumeShowBean //同步数据
            activity?.let { NavActivity.start(it, R.id.fg_job_intention, null) }
        }
        binding?.addEducationExperience?.onClick {
            // Adding education or work leaves a ResumeChanged(false), so returning from those
            // screens always reloads.
            ApplicationData.application.tempData = ResumeChanged(false) //标记简历尚未更改
            activity?.let { NavActivity.start(it, R.id.fg_educational_experience, null) }
        }
        binding?.addProjectExperience?.onClick {
            // Adding a project or training entry clears the slot instead, so a reload on return
            // depends on what the editor leaves there.
            ApplicationData.application.tempData = null //清空临时数据
            activity?.let { NavActivity.start(it, R.id.fg_project_experience, null) }
        }
        binding?.addWorkExperience?.onClick {
            ApplicationData.application.tempData = ResumeChanged(false) //标记简历尚未更改
            activity?.let { NavActivity.start(it, R.id.fg_work_experience, null) }
        }
        binding?.addTrainingExperience?.onClick {
            ApplicationData.application.tempData = null //清空临时数据
            activity?.let { NavActivity.start(it, R.id.fg_training_experience, null) }
        }
        // Each list gets a vertical LinearLayoutManager before any adapter is set.
        binding?.rv1?.layoutManager = LinearLayoutManager(context)
        binding?.rv2?.layoutManager = LinearLayoutManager(context)
        binding?.rv3?.layoutManager = LinearLayoutManager(context)
        binding?.rv4?.layoutManager = LinearLayoutManager(context)

    }

    companion object {
        //编辑、预览，使用同一个Fragment类
        val TYPE_EDIT = 1
        val TYPE_PREVIEW = 2
        val TYPE = "type"
    }
}
