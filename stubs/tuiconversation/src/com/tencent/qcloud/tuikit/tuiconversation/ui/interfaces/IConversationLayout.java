/* Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served. */
package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

/** A screen holding the conversation list. */
public interface IConversationLayout {
    ConversationListLayout getConversationList();

    void setConversationTop(ConversationInfo conversation, IUIKitCallback<Object> callBack);

    void deleteConversation(ConversationInfo conversation);

    void clearConversationMessage(ConversationInfo conversation);

    TitleBarLayout getTitleBar();

    void setParentLayout(Object parent);
}
