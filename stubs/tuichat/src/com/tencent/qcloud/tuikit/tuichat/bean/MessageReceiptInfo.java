/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean;

/** A read receipt (not modelled here: no receipts are sent). */
public class MessageReceiptInfo {
}
