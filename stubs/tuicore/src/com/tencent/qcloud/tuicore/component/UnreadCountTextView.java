/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The unread-count badge. */
public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        // This stub draws no round badge background, unlike TUICore's.
        super(context);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
