/*
 * A single-line text editor screen. Its title is chosen from the integer stored under TYPE in the
 * arguments, and its initial text and its result both pass through the application-wide tempData
 * slot. On creation, initData replaces text with tempData when that holds a String and shows it in
 * the input field. Saving rejects blank input with a toast; otherwise it writes the string back to
 * tempData, passes it to editAction and goes back. The right-side title view forwards its clicks
 * to the save button but is hidden.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgEditNameBinding
import com.qmuiteam.qmui.kotlin.onClick

class FgEditName : BaseFragment() {


    // 数据
    var text: String = ""
    // 回调
    var editAction: ((String) -> Unit)? = null

    var _layoutBind: FgEditNameBinding? = null
    private val binding get() = _layoutBind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBind = FgEditNameBinding.inflate(layoutInflater)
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

    /**
     * 填充数据
     */
    private fun initData() {
        // 获取临时存放的数据
        (ApplicationData.application.tempData as? String)?.apply { text = this }
        binding?.edt1?.setText(text)

        // 接收的参数
        arguments?.apply {
            // getInt returns 0 when TYPE is missing, which selects TYPE_COMPANY_NAME. Values
            // outside 0 to 6 leave the title as the layout set it.
            when (getInt(TYPE)) {
                TYPE_COMPANY_NAME -> binding?.tvTitle?.text = "企业名称"
                TYPE_EDU_NAME -> binding?.tvTitle?.text = "毕业院校"
                TYPE_SPECIALTY -> binding?.tvTitle?.text = "选择专业"
                TYPE_TRAINING_SUBJECT -> binding?.tvTitle?.text = "培训主题"
                TYPE_PROJECT_NAME -> binding?.tvTitle?.text = "项目名称"
                TYPE_EDIT_NAME -> binding?.tvTitle?.text = "姓名"
                TYPE_EDIT_NICK_NAME -> binding?.tvTitle?.text = "昵称"
            }

        }
    }


    /**
     * 初始化layout
     */
    private fun initView() {


        binding?.apply {
            // 返回
            back?.onClick {
                activity?.onBackPressed()

            }
            // 保存
            btn?.onClick {
                // Whitespace-only input counts as blank and is rejected. Accepted text is saved
                // untrimmed.
                val s = binding?.edt1?.text?.toString()!!
                if (s.isBlank()) {
                    showToast("请输入内容")
                    return@onClick
                }

                // tempData is written before the callback runs, so it already holds the new value
                // when editAction and the previous screen see it.
                ApplicationData.application.tempData = s
                editAction?.invoke(s)
                activity?.onBackPressed()
            }
        }
        // 右侧保存
        binding?.titleRightView?.onClick { binding?.btn?.performClick() }
        // 隐藏右侧
        binding?.titleRightView?.visibility = View.GONE
    }


    companion object {
        /**
         * This is the argument key under which callers pass one of the TYPE_ constants below.
         */
        const val TYPE = "type"
        //企业名称
        const val TYPE_COMPANY_NAME = 0

        //毕业院校
        const val TYPE_EDU_NAME = 1

        //选择专业
        const val TYPE_SPECIALTY = 2

        //培训主题
        const val TYPE_TRAINING_SUBJECT = 3

        //项目名称
        const val TYPE_PROJECT_NAME = 4

        //姓名
        const val TYPE_EDIT_NAME = 5

        //昵称
        const val TYPE_EDIT_NICK_NAME = 6
    }
}
