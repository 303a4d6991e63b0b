/*
 * Adapter for a grid of input actions: each cell shows the action's drawable and string resource,
 * and the list is shown in the order it is given.
 */
package com.hr.cloud.im.input.inputmore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.hr.cloud.databinding.MyChatInputLayoutActoinBinding
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit

/** The cells of one page of "more" actions: icon and title. */
class MyActionsGridViewAdapter(private val context: Context, private val actions: List<InputMoreActionUnit>) : BaseAdapter() {
    override fun getCount() = actions.size

    override fun getItem(position: Int) = actions[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new cell is inflated on every call, and attachToRoot is false because the grid adds
        // the returned view itself.
        val binding = MyChatInputLayoutActoinBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.imageView.setImageResource(actions[position].iconResId)
        binding.textView.setText(actions[position].titleId)
        return binding.root
    }
}
