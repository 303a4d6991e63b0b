/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Above the input: the message a reply quotes. */
public class ReplyPreviewBar extends TextView {
    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
