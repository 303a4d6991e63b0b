/*
 * Lets the user pick at most one option in each of four tag lists filled from the server, and
 * passes the picks back through the shared slot ApplicationData.application.tempData. On view
 * creation the fragment wires its buttons and list layouts, copies any earlier picks out of that
 * slot, then starts four separate requests. Each request's success callback installs an adapter.
 * The four selected fields are the shared state: adapters read them to highlight a row, row clicks
 * and reset write them, and confirm packs them into a SelectData and stores it in the same slot
 * before going back.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.EducationBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.SystemHyBean
import com.hr.cloud.bean.WorkExperienceBean
import com.hr.cloud.databinding.FgSelectBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable

class FgSelect : BaseFragment(), MineFirstMenu {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    var _layoutBind: FgSelectBinding? = null
    /**
     * Stays nullable so that network callbacks arriving after the view is gone reach null through
     * their safe calls and change nothing.
     */
    val binding get() = _layoutBind

    /**
     * The current pick for each list, where null means nothing is chosen. Each adapter compares
     * its rows against one of these fields, so changing a field and calling notifyDataSetChanged
     * on that list's adapter moves the highlight.
     */
    var selectedWorkExperienceBean: WorkExperienceBean? = null
    var selectedEducationBean: EducationBean? = null
    var selectedJobMun: SystemHyBean? = null
    var selectedJobRong: SystemHyBean? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate does not attach the root to the container; the fragment
        // returns it and the framework adds it.
        _layoutBind = FgSelectBinding.inflate(layoutInflater)
        val root: View = binding!!.root

        // initView runs first, so every list already has its layout manager when an adapter
        // arrives from a request.
        initView()
        initData()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, callbacks from requests still in flight see a null binding and skip
        // setting their adapter.
        _layoutBind = null
    }


    private fun initData() {

        // The picks are restored before the requests start. They are therefore in the fields by
        // the time any adapter's convert runs, and those rows come up highlighted.
        getMessage()

        //工作经验
        initWorkExperience()

        //学历
        initEducation()

        //人数
        initJobMun()

        //行业
        initJobRong()

    }

    /**
     * Picks are copied only when the slot holds a SelectData. Any other value, including null,
     * leaves the fields as they are, which is null on a fresh fragment.
     */
    private fun getMessage() {
        Log.i(TAG, "getMessage: ")
        val obj = ApplicationData.application.tempData
        if (obj is SelectData) {
            Log.i(TAG, "getMessage: SelectData " + obj)
            selectedWorkExperienceBean = obj.selectedWorkExperienceBean
            selectedEducationBean = obj.selectedEducationBean
            selectedJobMun = obj.selectedJobMun
            selectedJobRong = obj.selectedJobRong
        }
    }

    private fun initEducation() {
        // The four loaders share one pattern. The subscription goes to addDisposable, success
        // builds the list's adapter, and failure only shows the message as a toast and leaves that
        // list without an adapter.
        MobileApi.instance.system_education().subscribe(object : NetObserver<List<EducationBean>>(requireActivity()) {
            override fun onSubscribed(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: List<EducationBean>?, msg: String?) {
                // The adapter is created inside the callback, so this list shows no rows until the
                // request succeeds.
                binding?.rvEdu?.adapter = object : BaseQuickAdapter<EducationBean, BaseViewHolder>(
                    R.layout.item_tag_hy,
                    t
                ) {
                    override fun convert(helper: BaseViewHolder?, item: EducationBean?) {

                        helper?.itemView?.apply {
                            findViewById<TextView>(R.id.tv1).text = item!!.name

                            findViewById<TextView>(R.id.tv1).also { view ->
                                if (item == selectedEducationBean) {
                                    view.setBackgroundResource(R.drawable.item_tag_hy_selected)
                                    view.setTextColor(view.resources.getColor(R.color.title_background))
                                } else {
                                    view.setBackgroundResource(R.drawable.item_tag_hy)
                                    view.setTextColor(view.resources.getColor(R.color.color333333))
                                }
                            }

                            // A click always selects and never toggles off; only reset clears a
                            // pick. The full refresh redraws every row, so the row highlighted
                            // before turns back to the plain style.
                            onClick {
                                selectedEducationBean = item
                                notifyDataSetChanged()
                            }
                        }

                    }

                }

            }

            override fun onFail(code: Int, msg: String?, t: NetResultBean<List<EducationBean>>?) {
                showToast(msg)
            }

        })
    }

    private fun initJobMun() {
        // The same endpoint serves two lists, chosen by key: "job_mun" fills rvPersonNum, the
        // headcount list named in initData, and "job_rong" fills rvRong.
        MobileApi.instance.system_comlist("job_mun")
            .subscribe(object : NetObserver<List<SystemHyBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<SystemHyBean>?, msg: String?) {
                    binding?.rvPersonNum?.adapter = object :
                        BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_tag_hy, t) {
                        override fun convert(helper: BaseViewHolder?, item: SystemHyBean?) {

                            helper?.itemView?.apply {
                                findViewById<TextView>(R.id.tv1).text = item!!.name

                                findViewById<TextView>(R.id.tv1).also { view ->
                                    if (item == selectedJobMun) {
                                        view.setBackgroundResource(R.drawable.item_tag_hy_selected)
                                        view.setTextColor(view.resources.getColor(R.color.title_background))
                                    } else {
                                        view.setBackgroundResource(R.drawable.item_tag_hy)
                                        view.setTextColor(view.resources.getColor(R.color.color333333))
                                    }
                                }

                                onClick {
                                    // Only selectedJobMun changes here, so picks in the other
                                    // three lists are unaffected.
                                    selectedJobMun = item
                                    notifyDataSetChanged()
                                }
                            }

                        }

                    }

                }

                override fun onFail(code: Int, msg: String?, t: NetResultBean<List<SystemHyBean>>?) {
                    showToast(msg)
                }

            })
    }

    private fun initJobRong() {
        // Fills rvRong, the industry list named in initData, from the "job_rong" key.
        MobileApi.instance.system_comlist("job_rong")
            .subscribe(object : NetObserver<List<SystemHyBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<SystemHyBean>?, msg: String?) {
                    binding?.rvRong?.adapter = object :
                        BaseQuickAdapter<SystemHyBean, BaseViewHolder>(R.layout.item_tag_hy, t) {
                        override fun convert(helper: BaseViewHolder?, item: SystemHyBean?) {

                            helper?.itemView?.apply {
                                findViewById<TextView>(R.id.tv1).text = item!!.name

                                findViewById<TextView>(R.id.tv1).also { view ->
                                    if (item == selectedJobRong) {
                                        view.setBackgroundResource(R.drawable.item_tag_hy_selected)
                                        view.setTextColor(view.resources.getColor(R.color.title_background))
                                    } else {
                                        view.setBackgroundResource(R.drawable.item_tag_hy)
                                        view.setTextColor(view.resources.getColor(R.color.color333333))
                                    }
                                }

                                onClick {
                                    // Replaces the industry pick and redraws only this list.
                                    selectedJobRong = item
                                    notifyDataSetChanged()
                                }
                            }

                        }

                    }

                }

                override fun onFail(code: Int, msg: String?, t: NetResultBean<List<SystemHyBean>>?) {
                    showToast(msg)
                }

            })
    }

    private fun initWorkExperience() {
        // Fills rvWorkExperience; it matches rows against selectedWorkExperienceBean.
        MobileApi.instance.system_experience()
            .subscribe(object : NetObserver<List<WorkExperienceBean>>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: List<WorkExperienceBean>?, msg: String?) {
                    binding?.rvWorkExperience?.adapter = object :
                        BaseQuickAdapter<WorkExperienceBean, BaseViewHolder>(
                            R.layout.item_tag_hy,
                            t
                        ) {
                        override fun convert(helper: BaseViewHolder?, item: WorkExperienceBean?) {

                            helper?.itemView?.apply {
                                findViewById<TextView>(R.id.tv1).text = item!!.name

                                findViewById<TextView>(R.id.tv1).also { view ->
                                    if (item == selectedWorkExperienceBean) {
                                        view.setBackgroundResource(R.drawable.item_tag_hy_selected)
                                        view.setTextColor(view.resources.getColor(R.color.title_background))
                                    } else {
                                        view.setBackgroundResource(R.drawable.item_tag_hy)
                                        view.setTextColor(view.resources.getColor(R.color.color333333))
                                    }
                                }

                                onClick {
                                    // Replaces the experience pick and redraws only this list.
                                    selectedWorkExperienceBean = item
                                    notifyDataSetChanged()
                                }
                            }

                        }

                    }

                }

                override fun onFail(code: Int, msg: String?, t: NetResultBean<List<WorkExperienceBean>>?) {
                    showToast(msg)
                }

            })
    }

    private fun initView() {
        // Back hands off to the activity's back handling. Confirm reuses this handler through
        // performClick, so both buttons leave the same way.
        binding?.back?.onClick {
            activity?.onBackPressed()
        }

        //学位等级
        binding?.rvEdu?.layoutManager = chipsLayoutManager()
        binding?.rvRong?.layoutManager = chipsLayoutManager()
        binding?.rvPersonNum?.layoutManager = chipsLayoutManager()
        binding?.rvWorkExperience?.layoutManager = chipsLayoutManager()

        binding?.reset?.onClick {

            // Reset clears the picks only inside this fragment and leaves tempData untouched. If
            // the user then leaves with back instead of confirm, the previously stored picks
            // remain for the next open.
            selectedJobMun = null
            selectedEducationBean = null
            selectedJobRong = null
            selectedWorkExperienceBean = null

            // The safe calls skip any list whose request has not succeeded yet and so has no
            // adapter.
            binding?.rvEdu?.adapter?.notifyDataSetChanged()
            binding?.rvRong?.adapter?.notifyDataSetChanged()
            binding?.rvPersonNum?.adapter?.notifyDataSetChanged()
            binding?.rvWorkExperience?.adapter?.notifyDataSetChanged()
        }
        binding?.btnConrim?.onClick {
            // Store the selection for the caller, then close
            val data = SelectData().apply {
                // The this@FgSelect qualifier is needed because, inside apply, the bare name
                // resolves to SelectData's own property. Without it the property would be assigned
                // to itself and stay null.
                selectedJobMun = this@FgSelect.selectedJobMun
                selectedJobRong = this@FgSelect.selectedJobRong
                selectedEducationBean = this@FgSelect.selectedEducationBean
                selectedWorkExperienceBean = this@FgSelect.selectedWorkExperienceBean
            }
            // This overwrites whatever the slot held; getMessage reads the value back the next
            // time the fragment's view is created.
            ApplicationData.application.tempData = data

            binding?.back?.performClick()
        }

    }

    /**
     * Each call builds a new manager, because a RecyclerView layout manager can be attached to
     * only one RecyclerView at a time.
     */
    private fun chipsLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(activity)
            .setOrientation(1)
            .build()
    }


    /**
     * Carries the four picks through tempData. Being a data class gives it a readable toString for
     * the log in getMessage and field-by-field equality.
     */
    data class SelectData(
        var selectedWorkExperienceBean: WorkExperienceBean? = null,
        var selectedEducationBean: EducationBean? = null,
        var selectedJobMun: SystemHyBean? = null,
        var selectedJobRong: SystemHyBean? = null
    )

}
