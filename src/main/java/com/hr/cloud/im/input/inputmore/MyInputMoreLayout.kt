/*
 * Holds the pager of the more panel; each init call gives the pager a new MyActionsPagerAdapter
 * over the action list, which replaces the pages shown before.
 */
package com.hr.cloud.im.input.inputmore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hr.cloud.databinding.MyChatInputmoreLayoutBinding
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit

/** The "more" panel of the input: its actions in pages. */
class MyInputMoreLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = MyChatInputmoreLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(actions: List<InputMoreActionUnit>) {
        binding.viewPager.adapter = MyActionsPagerAdapter(binding.viewPager, actions)
    }
}
