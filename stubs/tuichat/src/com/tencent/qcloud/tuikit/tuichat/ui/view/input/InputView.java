/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The library's input bar; the app uses its own (MyInputView), so this one stays empty. */
public class InputView extends LinearLayout {
    public InputView(Context context, AttributeSet attrs) {
        // Builds no children here; TUIKit's InputView inflates its input layout.
        super(context, attrs);
    }
}
