/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class LocationMessageBean extends TUIMessageBean {
    private String desc;
    private double latitude;
    private double longitude;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMLocationElem elem = v2TIMMessage.getLocationElem();
        desc = elem.getDesc();
        latitude = elem.getLatitude();
        longitude = elem.getLongitude();
    }

    @Override
    public String onGetDisplayString() {
        return "[位置]";
    }

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
