/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar: a left group (icon, title), a middle title and a right group (icon, title). */
public interface ITitleBarLayout {
    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);

    void setTitle(String title, Position position);

    LinearLayout getLeftGroup();

    LinearLayout getRightGroup();

    ImageView getLeftIcon();

    void setLeftIcon(int resId);

    ImageView getRightIcon();

    void setRightIcon(int resId);

    TextView getLeftTitle();

    TextView getMiddleTitle();

    TextView getRightTitle();

    enum Position {
        LEFT, MIDDLE, RIGHT
    }
}
