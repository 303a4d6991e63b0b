/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /** A readable text for an IM error: the SDK's description with its code. */
    public static String convertIMError(int code, String msg) {
        // This stub only adds the code to the SDK text, while TUICore maps known codes to
        // localized messages.
        return (msg == null || msg.isEmpty() ? "IM error" : msg) + " (" + code + ")";
    }
}
