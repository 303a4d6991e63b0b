/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.UserBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileSureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeSureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiSureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.*;
import com.tencent.qcloud.tuikit.tuichat.util.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows of a chat: position 0 is a header (where older messages load), messages follow from 1.
 * Each kind of message has its holder; kinds without one are shown as text.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final List<Class<? extends TUIMessageBean>> BEANS = Arrays.asList(
            LocationMessageBean.class, ResumeRequestMessageBean.class, ResumeSureMessageBean.class,
            ResumeCancelMessageBean.class, MobileRequestMessageBean.class, MobileSureMessageBean.class,
            MobileCancelMessageBean.class, YmianshiRequestMessageBean.class, YmianshiSureMessageBean.class,
            YmianshiCancelMessageBean.class);
    private static final List<Class<? extends MessageBaseHolder>> HOLDERS = Arrays.asList(
            LocationMessageHolder.class, ResumeRequestMessageHolder.class, ResumeSureMessageHolder.class,
            ResumeCancelMessageHolder.class, MobileRequestMessageHolder.class, MobileSureMessageHolder.class,
            MobileCancelMessageHolder.class, YmianshiRequestMessageHolder.class, YmianshiSureMessageHolder.class,
            YmianshiCancelMessageHolder.class);
    private static final int HEADER = -2;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final Set<String> checked = new HashSet<>();
    private boolean showMultiSelectCheckBox;
    private MessageRecyclerView recyclerView;

    /**
     * The presenter is ignored in this stub, unlike TUIChat's adapter, which keeps it for its
     * rows.
     */
    public void setPresenter(ChatPresenter presenter) {
    }

    /** The stored user (mobile, name, type) that the cards' replies carry. */
    public UserBean getUserBean() {
        return UserUtils.INSTANCE.getUserBean();
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    /** The message at an adapter position (from 1), null for the header and past the end. */
    public TUIMessageBean getItem(int position) {
        return position >= 1 && position <= messages.size() ? messages.get(position - 1) : null;
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean item = getItem(position);
        return item == null ? HEADER : BEANS.indexOf(item.getClass());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == HEADER) return new RecyclerView.ViewHolder(row) { };
        try {
            Class<? extends MessageBaseHolder> type = viewType >= 0 ? HOLDERS.get(viewType) : TextMessageHolder.class;
            return type.getConstructor(View.class).newInstance(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TUIMessageBean item = getItem(position);
        if (holder instanceof MessageBaseHolder && item != null)
            ((MessageBaseHolder) holder).bind(this, recyclerView.getOnItemClickListener(), item, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = (MessageRecyclerView) recyclerView;
    }

    /** Inserts at index of the messages (0 on top, getItemCount() - 1 below the last). */
    public void addMessages(int index, List<? extends TUIMessageBean> list) {
        messages.addAll(index, list);
        notifyDataSetChanged();
    }

    public void removeMessages(List<TUIMessageBean> list) {
        messages.removeAll(list);
        notifyDataSetChanged();
    }

    /** The adapter position of a message, -1 when it is not in the list. */
    public int positionOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) if (messages.get(i).getId().equals(msgId)) return i + 1;
        return -1;
    }

    /** Rows offer no partial text selection, so there is none to clear. */
    public void resetSelectableText() {
    }

    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelectCheckBox;
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        showMultiSelectCheckBox = show;
        if (!show) checked.clear();
    }

    public void setItemChecked(String msgId, boolean isChecked) {
        if (isChecked) checked.add(msgId);
        else checked.remove(msgId);
    }

    public List<TUIMessageBean> getSelectedItem() {
        List<TUIMessageBean> selected = new ArrayList<>();
        for (TUIMessageBean m : messages) if (checked.contains(m.getId())) selected.add(m);
        return selected;
    }
}
