/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

/** The list of a chat's messages; scrolled to the top it asks for older ones. */
public class MessageRecyclerView extends RecyclerView {
    private OnItemClickListener onItemClickListener;
    private OnPopActionClickListener popActionClickListener;
    private OnLoadMoreHandler loadMoreHandler;
    private OnEmptySpaceClickListener emptySpaceClickListener;

    public MessageRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null)
                    loadMoreHandler.loadMore(0);
            }
        });
    }

    /**
     * The presenter is ignored in this stub, unlike TUIChat's list, which keeps it.
     */
    public void setPresenter(ChatPresenter presenter) {
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        return getAdapter() == null || manager.findLastCompletelyVisibleItemPosition() >= getAdapter().getItemCount() - 1;
    }

    /** Rows are all drawn alike here: none stands out or shows a selection. */
    public void setHighShowPosition(int position) {
    }

    public void setSelectedPosition(int position) {
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popActionClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        emptySpaceClickListener = listener;
    }

    /** A tap beside the rows (e.g. to hide the keyboard). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && findChildViewUnder(e.getX(), e.getY()) == null
                && emptySpaceClickListener != null) emptySpaceClickListener.onClick();
        return super.onTouchEvent(e);
    }

    /** The actions on a long-pressed message: copy and delete. */
    public void showItemPopMenu(int index, TUIMessageBean message, View anchor) {
        if (popActionClickListener == null) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        // Only copy and delete are offered, so the listener's send, revoke, multi-select, forward
        // and reply callbacks are never called from here, unlike TUIChat's pop menu, which offers
        // those actions.
        menu.getMenu().add("复制");
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getTitle().equals("复制")) popActionClickListener.onCopyClick(message);
            else popActionClickListener.onDeleteMessageClick(message);
            return true;
        });
        menu.show();
    }

    public interface OnPopActionClickListener {
        void onCopyClick(TUIMessageBean msg);

        void onSendMessageClick(TUIMessageBean msg, boolean retry);

        void onDeleteMessageClick(TUIMessageBean msg);

        void onRevokeMessageClick(TUIMessageBean msg);

        void onMultiSelectMessageClick(TUIMessageBean msg);

        void onForwardMessageClick(TUIMessageBean msg);

        void onReplyMessageClick(TUIMessageBean msg);
    }

    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);

        void displayBackToLastMessage(boolean show);

        void displayBackToNewMessage(boolean show, String messageId, int count);

        void hideBackToAtMessage();

        void loadMessageFinish();

        void scrollMessageFinish();
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }
}
