/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/** The record of an audio (1) or video (2) call (calls are not part of this app, so none is read). */
public abstract class CallingMessageBean extends TUIMessageBean {
    public abstract int getCallType();
}
