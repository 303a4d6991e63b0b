/*
 * Supplies the tab strip on the company detail screen: each string in the list becomes one tab,
 * and its text goes into item_text.
 */
package com.hr.cloud.fragment

import android.view.View
import com.hr.cloud.R
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

class CompanyDetailTabAdapter(list: List<String>)
    : TabFlowAdapter<String>(R.layout.tab_text_company_detail_layout, list) {

    override fun onItemClick(view: View, data: String, position: Int) {
        super.onItemClick(view, data, position)
    }

    override fun bindView(view: View?, data: String?, position: Int) {
        setText(view, R.id.item_text, data)
    }
}
