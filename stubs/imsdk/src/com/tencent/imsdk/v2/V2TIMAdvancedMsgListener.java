/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

/** Hears the messages addressed to the logged-in user. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
