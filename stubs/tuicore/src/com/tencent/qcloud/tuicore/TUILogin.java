/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/** Logs the current user in and out of the IM SDK. */
public class TUILogin {
    /**
     * Unlike TUICore's TUILogin, this login takes no SDKAppID and initializes no IM SDK first.
     */
    public static void login(Context context, String userId, String userSig, TUICallback callback) {
        TUIConfig.setAppContext(context);
        V2TIMManager.getInstance().login(userId, userSig, wrap(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(wrap(callback));
    }

    private static V2TIMCallback wrap(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
