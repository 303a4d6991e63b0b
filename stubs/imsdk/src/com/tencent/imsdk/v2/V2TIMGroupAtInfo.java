/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** An @-mention in a group conversation (groups are not modelled: nothing makes one). */
public class V2TIMGroupAtInfo implements Serializable {
    public static final int AT_TYPE_AT_ME = 1;
    public static final int AT_TYPE_AT_ALL = 2;

    private long seq;
    private int atType;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
