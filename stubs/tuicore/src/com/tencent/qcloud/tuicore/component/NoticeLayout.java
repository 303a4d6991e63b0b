/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A one-line notice above the messages; hidden until shown. */
public class NoticeLayout extends LinearLayout {
    private final TextView content;

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new TextView(context);
        addView(content);
        setVisibility(GONE);
    }

    public TextView getContent() {
        return content;
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        setOnClickListener(v -> listener.onNoticeClick());
    }

    public interface OnNoticeClickListener {
        void onNoticeClick();
    }
}
