/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** Taps on a message row; onAccept and onRefuse carry a card's buttons to the chat screen. */
public interface OnItemClickListener {
    void onMessageLongClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo);

    void onTextSelected(View view, int position, TUIMessageBean messageInfo);

    void onRecallClick(View view, int position, TUIMessageBean messageInfo);

    void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo);

    default void onAccept(View view, int position, TUIMessageBean messageInfo) {
    }

    default void onRefuse(View view, int position, TUIMessageBean messageInfo) {
    }
}
