/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIChatUtils {
    public static boolean isC2CChat(int chatType) {
        return chatType == ChatInfo.TYPE_C2C;
    }

    public static String getConversationIdByUserId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void callbackOnSuccess(IUIKitCallback callBack, Object data) {
        if (callBack != null) callBack.onSuccess(data);
    }

    public static void callbackOnError(IUIKitCallback<?> callBack, int code, String desc) {
        if (callBack != null) callBack.onError("TUIChat", code, desc);
    }
}
