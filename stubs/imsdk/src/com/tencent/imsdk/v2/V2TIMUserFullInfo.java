/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served and needs native code. */
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }
}
