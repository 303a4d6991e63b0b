/*
 * Bottom-bar tab: setTab writes the title and icon, and setSelected tints both, using main_color
 * when selected and job_hidden otherwise.
 */
package com.hr.cloud.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.hr.cloud.R
import com.hr.cloud.databinding.ViewMainTabBinding

/**
 * One tab of the main screen's bottom bar: an icon over a title, both in the main colour while
 * the tab is selected.
 */
class MainTab(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTab(title: String, icon: Int) {
        binding.viewMainTabTitle.text = title
        binding.viewMainTabImage.setImageResource(icon)
        // Reapplying the current state tints the newly set icon and title, which would otherwise
        // keep their old colours until the next selection change.
        isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val color = ContextCompat.getColor(context, if (selected) R.color.main_color else R.color.job_hidden)
        binding.viewMainTabTitle.setTextColor(color)
        // The colour filter tints the whole icon, so each icon is drawn in a single colour.
        binding.viewMainTabImage.setColorFilter(color)
    }
}
