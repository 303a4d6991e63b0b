/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/** A custom message of a kind no bean is made for: shown by its description. */
public class CustomMessageBean extends TUIMessageBean {
    private String description;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        description = elem.getDescription() != null ? elem.getDescription() : "[自定义消息]";
    }

    @Override
    public String onGetDisplayString() {
        return description;
    }
}
