/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

/** A message row: the holder's own layout inside a row that leans to the writer's side. */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected MessageAdapter mAdapter;
    protected OnItemClickListener onItemClickListener;

    public MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
    }

    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        itemView.setOnLongClickListener(v -> {
            onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
    }

    public void bind(MessageAdapter adapter, OnItemClickListener listener, TUIMessageBean msg, int position) {
        mAdapter = adapter;
        onItemClickListener = listener;
        layoutViews(msg, position);
    }
}
