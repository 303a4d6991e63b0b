/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean;

/** A request to join a group (groups are not modelled here). */
public class GroupApplyInfo {
}
