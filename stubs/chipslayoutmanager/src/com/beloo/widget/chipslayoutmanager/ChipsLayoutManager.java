/* Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which is not served. */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out like words of a text: left to right in rows, a new row when the next item
 * would pass the right edge. The RecyclerView takes the height of the rows (wrap_content).
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    /** Rows run horizontally (the only orientation the app uses). */
    public static final int HORIZONTAL = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int orientation = HORIZONTAL;

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ChipsLayoutManager build() {
            // The orientation is stored but never read, so the layout below always fills rows,
            // even though the library can also lay items out in columns.
            return new ChipsLayoutManager(orientation);
        }
    }

    private final int orientation;

    private ChipsLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * No scrolling and no recycling of off-screen rows: every item is laid out on each pass, and
     * the context given to newBuilder is never used.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int x = start, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x + w > end && x > start) { // next row
                x = start;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
