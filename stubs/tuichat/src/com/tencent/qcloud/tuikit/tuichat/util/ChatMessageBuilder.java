/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;

/** Makes the beans of messages the logged-in user is about to send. */
public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    public static ReplyPreviewBean buildReplyPreviewBean(TUIMessageBean messageBean) {
        return new ReplyPreviewBean(messageBean);
    }
}
