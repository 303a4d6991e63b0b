/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
