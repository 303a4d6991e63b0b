/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/** A reply quoting another message (this app sends none, so none is ever read). */
public abstract class ReplyMessageBean extends TUIMessageBean {
    public abstract TUIMessageBean getContentMessageBean();
}
