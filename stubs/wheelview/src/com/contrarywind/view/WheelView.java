/* Stand-in for WheelView (com.contrarywind), which is not served. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, the selected one in the middle between two divider lines. Dragging
 * turns the wheel (it settles on the nearest item); tapping an item above or below the middle
 * turns it there.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    private int current;
    private String label = "";
    private boolean centerLabelOnly;
    private float lineSpacing = 1.6f;
    private int textXOffset;
    private float downY, dragOffset;
    private boolean dragging;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(0xFFAAAAAA);
        centerPaint.setColor(0xFF2A2A2A);
        dividerPaint.setColor(0xFFDDDDDD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setCurrentItem(current);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text after each item ("年"), or only after the middle one. */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label == null ? "" : label;
        this.centerLabelOnly = centerOnly;
        invalidate();
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        textPaint.setTextSize(px * 0.9f);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier + 0.6f;
        requestLayout();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextXOffset(int px) {
        textXOffset = px;
        invalidate();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int shift = Math.round(dragOffset / h);
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= items.size()) continue;
            float y = centerY + i * h + dragOffset;
            boolean middle = i == -shift;
            Paint paint = middle ? centerPaint : textPaint;
            String text = items.get(index) + (middle || !centerLabelOnly ? label : "");
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) dragging = true;
                if (dragging) {
                    float h = itemHeight();
                    dragOffset = Math.max(-(items.size() - 1 - current) * h, Math.min(current * h, dy));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger jumps straight to the nearest item here, with no fling or
                // settling animation. The library's wheel keeps turning with the flick's speed and
                // then eases onto an item.
                float steps = dragging ? -dragOffset / itemHeight() : (event.getY() - getHeight() / 2f) / itemHeight();
                dragOffset = 0;
                select(current + Math.round(steps));
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        int before = current;
        setCurrentItem(index);
        if (current != before && listener != null) listener.onItemSelected(current);
    }
}
