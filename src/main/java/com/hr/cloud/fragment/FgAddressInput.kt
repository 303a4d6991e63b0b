/*
 * Lets the user enter a city and a street-level address for one of three address types, then hands
 * the result back through the shared ApplicationData.application.tempData slot. The fragment fills
 * a MyTempData from its arguments, and the user picks a city on the FgCity page, which is read
 * back on resume. On confirm, the data is validated, published and the page closes by going back.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgAddressInputBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgAddressInput : BaseFragment() {
    var _layoutBind: FgAddressInputBinding? = null
    private val binding: FgAddressInputBinding? get() = _layoutBind
    /**
     * Every assignment to this property refreshes the view and overwrites the shared tempData.
     * Mutating its fields directly does neither.
     */
    var myTempData = MyTempData()
        set(value) {
            field = value
            Log.i(TAG,"myTempData: set $value")
            tempDateToView()
            ApplicationData.application.tempData = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _layoutBind = FgAddressInputBinding.inflate(layoutInflater)
        return binding!!.root.also {
            initView()
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }


    /**
     * The fields are set first and the object is then reassigned to itself, so the setter runs
     * once and both the view and tempData are updated.
     */
    private fun initData() {
        myTempData.city = arguments?.getString("city")
        myTempData.address = arguments?.getString("address")
        // The fallback only applies when arguments is null. When arguments exist without "type",
        // getInt returns 0, no title branch matches and the layout's own title stays.
        myTempData.type = arguments?.getInt("type") ?: TYPE_WORK_ADDR
        myTempData = myTempData
    }

    private fun tempDateToView() {
        binding?.cityEdit?.setText(myTempData.city)
        binding?.addressEdit?.setText(myTempData.address)
        if (myTempData.type == TYPE_WORK_ADDR) {
            binding?.tvTitle?.text = "办公地址"
        } else if (myTempData.type == TYPE_REGISTER_ADDR) {
            binding?.tvTitle?.text = "注册地址"
        } else if (myTempData.type == TYPE_INTERVIEW_ADDR) {
            binding?.tvTitle?.text = "面试地址"
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(resources.getColor(R.color.title_background), false)
        }
    }

    /**
     * This relies on FgCity leaving a CitySelected in tempData before this page resumes. When the
     * page starts, tempData holds the MyTempData set in initData, so nothing is picked up.
     */
    override fun onResume() {
        super.onResume()
        // Picks up the city chosen on the city selection page
        val any = ApplicationData.application.tempData
        if (any is FgCity.CitySelected) {
            if (any.type == FgCity.TYPE_WORKE_CITY) {
                any.selectedList?.let { it ->
                    var city = ""
                    // Names are joined with single spaces, so a selection of A then B gives "A B".
                    // An empty list gives "".
                    it.withIndex().forEach {
                        if (it.index == 0) {
                            city = city.plus(it.value.name)
                        } else {
                            city = city.plus(" ").plus(it.value.name)
                        }
                    }
                    // This assigns the field rather than the whole object, so tempData keeps the
                    // CitySelected until confirm replaces it.
                    myTempData.city = city
                    binding?.cityEdit?.post {
                        binding?.cityEdit?.setText(city)
                    }
                }
            }
        }
    }

    private fun initView() {
        setStatusBarColor(resources.getColor(R.color.title_background), false)
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // Tapping the city field acts like tapping its row, so both open the city picker.
        binding?.cityEdit?.onClick {
            binding?.cityLl?.performClick()
        }
        binding?.cityLl?.onClick {
            activity?.let { it1 ->
                val bundle = Bundle()
                bundle.putInt(FgCity.TYPE, FgCity.TYPE_WORKE_CITY)
                NavActivity.start(it1, R.id.fg_city, bundle)
            }
        }
        // Checks run in order: a city must be chosen, then the address text must not be blank.
        // Only then is MyTempData published and the page closed.
        binding?.titleRightView?.onClick {
            if (myTempData.city.isNullOrEmpty()) {
                showToast("请选择地址")
                return@onClick
            }
            if (binding?.addressEdit?.text?.toString()!!.isBlank()) {
                showToast("请输入门牌号")
                return@onClick
            }
            ApplicationData.application.tempData = myTempData
            binding?.back?.performClick()
        }
        binding?.addressEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the stored address trimmed as the user types, so it always matches the field's
            // current text.
            override fun afterTextChanged(s: Editable?) {
                myTempData.address = s?.toString()?.trim() ?: ""
            }
        })
    }

    data class MyTempData(var city: String? = null, var address: String? = null, var type: Int = TYPE_WORK_ADDR)

    companion object {
        const val TYPE_WORK_ADDR = 1
        const val TYPE_REGISTER_ADDR = 2
        const val TYPE_INTERVIEW_ADDR = 3
    }
}
