/*
 * A fragment form for sending an interview invitation. onCreateView inflates the binding, sets up
 * click handlers and two pickers, then requests the user's profile to prefill the phone, contact
 * and address fields. Job and address are chosen on other screens started through NavActivity.
 * onResume reads ApplicationData.application.tempData back into myJobListBean or myTempData, whose
 * setters write the labels. Submitting checks the fields, calls user_createinvite, and on success
 * puts an InterviewInviteData into that same tempData slot before clicking back.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.JobMyJobListBean
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UserInfoBean
import com.hr.cloud.databinding.FgInterviewInviteBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import com.hr.cloud.utils.UserInfoUtils
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FgInterviewInvite : BaseFragment() {
    companion object {
        /**
         * Argument key whose string is copied into tid and sent as the last argument of
         * user_createinvite.
         */
        const val TID = "tid"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later view access goes through
     * safe calls.
     */
    var _layoutBind: FgInterviewInviteBinding? = null
    private val binding get() = _layoutBind
    private var pvDate: TimePickerView? = null
    var pvInviteTime: OptionsPickerView<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgInterviewInviteBinding.inflate(layoutInflater)
        // initView runs first so the pickers and handlers exist before the network callback from
        // initData fills any field.
        initView()
        initData()
        return binding!!.root
    }
    /**
     * Stays null when the argument is absent and is sent as null.
     */
    var tid:String? = null
    private fun initData() {
        arguments?.getString(TID)?.let { tid = it }
        // The recruiter's contact and company address are asked for here, however the form was reached.
        val user = UserUtils.getUserBean()
        MobileApi.getInstance().user_info(user?.PHPSESSID, user?.usertype, user?.uid)
            .subscribe(object : NetObserver<UserInfoBean>(requireActivity()) {
                override fun onSubscribed(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: UserInfoBean?, msg: String?) {
                    data?.let {
                        // The profile is cached through UserInfoUtils before the form is filled
                        // from it.
                        UserInfoUtils.setUserInfoBean(it)
                        fillFromUserInfo(it)
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<UserInfoBean>?) {
                    showToast(msg)
                }
            })
    }

    private fun fillFromUserInfo(userInfoBean: UserInfoBean) {
        //为了缩减地址  截取掉和城市相同部分
        var address = userInfoBean.address
        val city = userInfoBean.citystr
        // When the city is missing or not found, the address is kept whole.
        if (city != null && address != null && address.contains(city)) {
            val indexOf = address.indexOf(city)
            if (indexOf < address.length && indexOf > -1) {
                address = address.substring(indexOf + city.length)
            }
        }
        binding?.etPhone?.setText(userInfoBean.linkphone)
        // Preset from the user's profile with type 3: the address line reads "city address", the
        // address being the part after the first occurrence of the city, trimmed. Example: city
        // "Hangzhou", address "Hangzhou West Lake Rd" gives "West Lake Rd". The setter writes to
        // tvAddress, which is why binding must already exist.
        myTempData = FgAddressInput.MyTempData(
            city,
            (address ?: "").trim(),
            3
        )
        binding?.etLinkMan?.setText(userInfoBean.membername)
    }

    override fun onResume() {
        super.onResume()
        // Only these two types are taken and any other value is ignored. This method does not
        // clear the slot, so the same value is applied again on every resume.
        when (val temp = ApplicationData.application.tempData) {
            is JobMyJobListBean -> {
                myJobListBean = temp
            }
            is FgAddressInput.MyTempData -> {
                myTempData = temp
            }
        }
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        binding?.llDate?.onClick {
            pvDate?.show()
        }

        binding?.llTime?.onClick {
            pvInviteTime?.show()
        }

        // No arguments are passed, and the chosen job returns through tempData, which onResume
        // reads.
        binding?.llPosition?.onClick { activity?.let { NavActivity.start(it, R.id.fg_choose_job_pubed, null) } }
        binding?.llAddress?.onClick {
            val bundle = Bundle()
            // Type 3 matches the tag fillFromUserInfo gives MyTempData, and city and address are
            // null until known.
            bundle.putInt("type", 3)
            bundle.putString("city", myTempData?.city)
            bundle.putString("address", myTempData?.address)
            activity?.let { NavActivity.start(it, R.id.fg_address_input, bundle) }
        }


        // The fields are checked in this order: position, date, time, contact, phone, address. The
        // first blank one shows its toast and stops the submit, and the remark may be blank.
        binding?.btn?.onClick {
            // The position sent is the label text, while the job's id travels separately from
            // myJobListBean.
            val position = binding?.tvPosition?.text.toString()
            if (position.isBlank()) {
                showToast("请选择面试岗位")
                return@onClick
            }
            val date = binding?.tvDate?.text.toString()
            if (date.isBlank()) {
                showToast("请选择面试日期")
                return@onClick
            }
            val time = binding?.tvTime?.text.toString()
            if (time.isBlank()) {
                showToast("请选择面试时间")
                return@onClick
            }

            val linkman = binding?.etLinkMan?.text.toString()
            if (linkman.isBlank()) {
                showToast("请输入联系人")
                return@onClick
            }
            val phone = binding?.etPhone?.text.toString()
            if (phone.isBlank()) {
                showToast("请输入联系电话")
                return@onClick
            }

            // This is the combined "city address" label written by the myTempData setter.
            val address = binding?.tvAddress?.text.toString()
            if (address.isBlank()) {
                showToast("请输入面试地址")
                return@onClick
            }
            val remark = binding?.etRemark?.text.toString()
            // Both come from the job picked on the chooser screen and are null if none was picked.
            val uid = myJobListBean?.uid
            val id = myJobListBean?.id
            val userBean = UserUtils.getUserBean()
            MobileApi.getInstance()
                .user_createinvite(
                    userBean?.PHPSESSID,
                    userBean?.uid,
                    uid,
                    date,
                    time,
                    linkman,
                    phone,
                    address,
                    remark,
                    id,
                    position,
                    tid
                )
                .subscribe(object : NetObserver<Any?>(requireActivity()) {
                    override fun onSubscribed(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(value: Any?, msg: String?) {
                        // The server's result, turned into a string, becomes the id, and the
                        // request values are stored under the names of the class below.
                        val data = InterviewInviteData(
                            uid!!,
                            date,
                            time,
                            linkman,
                            phone,
                            address,
                            remark,
                            id!!,
                            position,
                            value.toString(),
                        )
                        ApplicationData.application.tempData = data
                        // Clicking back runs the handler from initView, which calls the activity's
                        // onBackPressed.
                        binding?.back?.performClick()
                    }

                    override fun onFail(errCode: Int, errMsg: String?, data: NetResultBean<Any?>?) {
                        showToast(errMsg)
                    }
                })
        }

        initCustomTimePicker()
        initPvInviteTime()


    }

    /**
     * Record of a sent invitation: comid is the job bean's uid, jobid its id, jobname the position
     * label and id the server's result.
     */
    data class InterviewInviteData(
        val comid: String,
        val date: String,
        val intertime: String,
        val linkman: String,
        val linktel: String,
        val address: String,
        val content: String,
        val jobid: String,
        val jobname: String,
        val id: String
    )

    private fun initCustomTimePicker() {
        /**
         * The selection starts at the current time, and the range runs from now to ten years
         * ahead.
         */
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        val calendar3 = Calendar.getInstance()
        calendar3.add(Calendar.YEAR, 10)
        val builder: TimePickerBuilder = TimePickerBuilder(
            activity
        ) { date: Date?, _: View? ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd") //小写的mm表示的是分钟
            binding?.tvDate?.text = dateFormat.format(date)
        }.setDate(calendar)
            .setRangDate(calendar2, calendar3)
            .setLayoutRes(R.layout.pickerview_custom_time) {
                val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = it.findViewById<View>(R.id.iv_cancel) // the picker layout's iv_cancel is a TextView
                // pvDate is assigned at the end of this method, before any click can reach these
                // listeners. returnData calls the select callback above, which writes tvDate.
                tvFinish.setOnClickListener { v: View? ->
                    pvDate!!.returnData()
                    pvDate!!.dismiss()
                }
                ivCancel.setOnClickListener { v: View? ->
                    pvDate!!.dismiss()
                }
            }
            .setContentTextSize(18).setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ).setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0x222223)
        pvDate = builder.build()
    }

    var myTempData: FgAddressInput.MyTempData? = null
        set(value) {
            field = value
            value?.let {
                binding?.tvAddress?.text = "${it.city} ${it.address}"
            }
        }
    var myJobListBean: JobMyJobListBean? = null
        set(value) {
            field = value
            value?.let {
                binding?.tvPosition?.text = it.name
            }
        }



    private fun initPvInviteTime() {
        val list = arrayListOf<String>()
        // The range 9..23 is inclusive, giving 15 one-hour slots from "9点-10点" to "23点-24点".
        for (i in 9..23) {
            list.add("${i}点-${i + 1}点")
        }
        pvInviteTime = OptionsPickerBuilder(
            activity
        ) { options1, option2, options3, v ->
            val data = list[options1]
            binding?.tvTime?.text = data
        }.setLayoutRes(
            R.layout.pickerview_custom_options
        ) { v ->
            v.findViewById<View>(R.id.tv_finish)
                .setOnClickListener {
                    pvInviteTime?.returnData()
                    pvInviteTime?.dismiss()
                }
            v.findViewById<View>(R.id.iv_cancel)
                .setOnClickListener { pvInviteTime?.dismiss() }
        }.build()
        // A single column holds the hourly slots.
        pvInviteTime?.setPicker(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes the safe calls above do nothing once the view is gone.
        _layoutBind = null
    }
}
