/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = v2TIMMessage.getTextElem().getText();
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    /** The selected part of the text; rows offer no partial selection, so all of it. */
    public String getSelectText() {
        return text;
    }
}
