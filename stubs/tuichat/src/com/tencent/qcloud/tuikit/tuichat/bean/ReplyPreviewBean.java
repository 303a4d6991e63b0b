/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** The message a reply quotes, shown above the input. */
public class ReplyPreviewBean {
    private final TUIMessageBean originalMessageBean;

    public ReplyPreviewBean(TUIMessageBean originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }

    public TUIMessageBean getOriginalMessageBean() {
        return originalMessageBean;
    }
}
