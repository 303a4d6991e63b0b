/* Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/** Rows of conversations: name, last message, unread count; a tap opens the chat. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConversationInfo> conversations = new ArrayList<>();

    public void setDataSource(List<ConversationInfo> list) {
        conversations = list;
        notifyDataSetChanged();
    }

    /** Search is an extension this app has not (TUICore.getExtensionInfo answers null). */
    public void setSearchView(View searchView) {
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_adapter_item, parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = conversations.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.conversation_title)).setText(info.getTitle());
        ((TextView) row.findViewById(R.id.conversation_last_msg)).setText(info.getLastMessageText());
        TextView unread = row.findViewById(R.id.conversation_unread);
        unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        // A tap always opens a one-to-one chat here, unlike TUIConversation's adapter, which
        // passes the tap to a listener that the layout sets.
        row.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", info.getId());
            bundle.putString("chatName", info.getTitle());
            bundle.putBoolean("isTopChat", info.isTop());
            TUICore.startActivity(v.getContext(), "TUIC2CChatActivity", bundle);
        });
    }
}
