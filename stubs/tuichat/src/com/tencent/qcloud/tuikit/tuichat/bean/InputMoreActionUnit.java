/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean;

/** One action of the input's "more" panel: icon, title, order and what a tap does. */
public class InputMoreActionUnit {
    private int iconResId;
    private int titleId;
    private int actionId;
    private int priority;
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnActionClickListener {
        void onClick();
    }
}
