/* Stand-in for tablib (com.zhengsr.tablib, FlowHelper), which is not served. */
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

import java.util.List;

/** The tabs of a {@link TabVpFlowLayout}: one view of layoutId per item, filled by bindView. */
public abstract class TabFlowAdapter<T> {
    private final int layoutId;
    private final List<T> data;
    private TabVpFlowLayout parent;

    public TabFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public abstract void bindView(View view, T data, int position);

    /** A tab was tapped: its page is shown. */
    public void onItemClick(View view, T data, int position) {
        if (parent != null) parent.setCurrentTab(position);
    }

    protected void setText(View view, int viewId, String text) {
        ((TextView) view.findViewById(viewId)).setText(text);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public void attach(TabVpFlowLayout parent) {
        this.parent = parent;
    }
}
