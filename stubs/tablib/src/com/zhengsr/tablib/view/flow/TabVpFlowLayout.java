/* Stand-in for tablib (com.zhengsr.tablib, FlowHelper), which is not served. */
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

/**
 * A row of tabs tied to a ViewPager2: the tabs share the width, tapping one shows its page,
 * the selected tab (the pager's page) is marked selected and underlined.
 */
public class TabVpFlowLayout extends LinearLayout {
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int current;

    public TabVpFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setViewPager(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setAdapter(TabFlowAdapter<?> adapter) {
        removeAllViews();
        adapter.attach(this);
        addTabs(adapter);
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private <T> void addTabs(TabFlowAdapter<T> adapter) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getData().size(); i++) {
            final int position = i;
            final T item = adapter.getData().get(i);
            View tab = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(tab, item, position);
            tab.setOnClickListener(v -> adapter.onItemClick(v, item, position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Shows the page of this tab. */
    public void setCurrentTab(int position) {
        if (viewPager != null) viewPager.setCurrentItem(position);
        select(position);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(current);
        if (tab == null) return;
        indicator.setColor(tab instanceof TextView ? ((TextView) tab).getCurrentTextColor() : 0xFF0C67FC);
        float h = 2 * getResources().getDisplayMetrics().density;
        // This draws a fixed underline, two dp thick, under the middle half of the tab and
        // coloured like its text; tablib takes the indicator's shape and colour from XML
        // attributes and moves it with the page scroll.
        canvas.drawRect(tab.getLeft() + tab.getWidth() / 4f, getHeight() - h,
                tab.getRight() - tab.getWidth() / 4f, getHeight(), indicator);
    }
}
