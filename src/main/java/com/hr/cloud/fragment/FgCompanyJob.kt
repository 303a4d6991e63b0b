/*
 * Lists a company's job postings in a vertical RecyclerView and opens a job detail screen when a
 * row is tapped. Both the joblist setter and onCreateView call initData, which builds a new
 * JobListAdapter from the current list and attaches it only if the view exists. If the list is set
 * before the view, the adapter is rebuilt in onCreateView after initView has installed the
 * LinearLayoutManager. JobListAdapter fills each row from one Joblist. It loads the logo with
 * Glide, tied to the owning fragment when one was set.
 */
package com.hr.cloud.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.SingleTaskJobDetailActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.Joblist
import com.hr.cloud.databinding.FgCompanyJobBinding
import com.hr.cloud.utils.DisplayUtil
import com.qmuiteam.qmui.kotlin.onClick

class FgCompanyJob : BaseFragment(), MineFirstMenu {

    // 职位列表
    var joblist: List<Joblist>? = mutableListOf()
        set(value) {
            Log.i(TAG, "set jobList: $value")
            field = value
            initData()
        }

    var _layoutBind: FgCompanyJobBinding? = null
    private val binding get() = _layoutBind


    var jobListAdapter: JobListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgCompanyJobBinding.inflate(layoutInflater)
        val view = binding!!.root
        // view初始化
        initView()
        // 填充数据
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        // Each call replaces the adapter instead of updating its data, so anything held by the
        // previous adapter is discarded.
        jobListAdapter = JobListAdapter(joblist)
        // Setting the fragment makes convert scope Glide loads to this fragment rather than to the
        // row's context.
        jobListAdapter?.fragment = this
        // Before onCreateView or after onDestroyView, rv1 is null, so the adapter is built but
        // left unattached.
        binding?.rv1?.let { jobListAdapter?.bindToRecyclerView(it) }
    }


    private fun initView() {
        binding?.rv1?.layoutManager = LinearLayoutManager(activity)
    }


    class JobListAdapter(data: List<Joblist>?) :
        BaseQuickAdapter<Joblist, BaseViewHolder>(R.layout.item_job_index, data) {
        /**
         * This is used only to choose the Glide request scope. When it is null, convert falls back
         * to the item view's context.
         */
        var fragment: Fragment? = null
        override fun convert(baseViewHolder: BaseViewHolder, bean: Joblist) {
            baseViewHolder.itemView.apply {
                // 职位名称
                findViewById<TextView>(R.id.name).text = bean.name
                // 薪资
                findViewById<TextView>(R.id.jobSalary).text = bean.jobSalary
                // 地点
                findViewById<TextView>(R.id.citystr).text = bean.citystr
                // 学历
                findViewById<TextView>(R.id.jobEdu).text = bean.jobEdu
                // 经验
                findViewById<TextView>(R.id.jobExp).text = bean.jobExp
                // 日期
                findViewById<TextView>(R.id.lastupdateDate).text = bean.lastupdateDate
                // 公司名称
                findViewById<TextView>(R.id.comName).text = bean.comName
                // 公司规模描述（地址，公司规模，所在行业）
                findViewById<TextView>(R.id.comInfo).text = "${bean.prN}|${bean.munN}|${bean.hyN}"
                // 公司logo
                val pxInt = DisplayUtil.diptopx(mContext, 4f)
                // The logo is center-cropped first, then its corners are rounded with the pixel
                // radius DisplayUtil returns for 4f.
                val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(pxInt))
                if (fragment != null) {
                    Glide.with(fragment!!).load(bean.comLogo)
                        .placeholder(R.mipmap.ic_com_logo_default)
                        .apply(requestOptions)
                        .into(findViewById<ImageView>(R.id.comlogo))
                } else {
                    Glide.with(context).load(bean.comLogo)
                        .placeholder(R.mipmap.ic_com_logo_default)
                        .apply(requestOptions)
                        .into(findViewById<ImageView>(R.id.comlogo))
                }
                // 点击跳转详情
                this.onClick {
                    // The tap does anything only when the adapter's context is an Activity.
                    val act = mContext as? Activity
                    act?.apply {
                        // The job id goes into the application-wide tempData and also into the
                        // bundle under the key "id".
                        ApplicationData.application.tempData = bean.id
                        val bundle = Bundle().apply { putString("id", bean.id) }
                        SingleTaskJobDetailActivity.start(this, R.id.fg_job_detail, bundle)
                    }
                }
            }
        }
    }
}
