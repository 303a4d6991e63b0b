/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);

    default void onProgress(Object data) {
    }
}
