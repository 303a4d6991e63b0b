/* Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Loads the logged-in user's conversations into the list. */
    public void loadConversation(long nextSeq) {
        if (presenter != null) presenter.loadConversation(nextSeq);
    }
}
