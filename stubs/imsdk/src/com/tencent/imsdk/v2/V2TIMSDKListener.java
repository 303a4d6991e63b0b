/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

/** Hears the SDK's connection events. */
public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
