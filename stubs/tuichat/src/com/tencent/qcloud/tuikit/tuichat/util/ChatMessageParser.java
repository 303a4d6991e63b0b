/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MobileSureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeSureMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiCancelMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiRequestMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.YmianshiSureMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Turns an IM message into the bean of its kind; a custom one by the "businessID" of its JSON. */
public class ChatMessageParser {
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM = new HashMap<>();

    static {
        CUSTOM.put("Tag_Profile_Resume_Request", ResumeRequestMessageBean.class);
        CUSTOM.put("Tag_Profile_Resume_Sure", ResumeSureMessageBean.class);
        CUSTOM.put("Tag_Profile_Resume_Cancel", ResumeCancelMessageBean.class);
        CUSTOM.put("Tag_Profile_Mobile_Request", MobileRequestMessageBean.class);
        CUSTOM.put("Tag_Profile_Mobile_Sure", MobileSureMessageBean.class);
        CUSTOM.put("Tag_Profile_Mobile_Cancel", MobileCancelMessageBean.class);
        CUSTOM.put("Tag_Profile_Ymianshi_Request", YmianshiRequestMessageBean.class);
        CUSTOM.put("Tag_Profile_Ymianshi_Sure", YmianshiSureMessageBean.class);
        CUSTOM.put("Tag_Profile_Ymianshi_Cancel", YmianshiCancelMessageBean.class);
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                bean = new LocationMessageBean();
                break;
            default:
                // Every kind other than text and location, such as image, sound or file, is read
                // as custom here, unlike TUIChat's parser, which has a bean of its own for each
                // kind.
                bean = customBean(message.getCustomElem().getData());
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        bean.setExtra(bean.onGetDisplayString());
        return bean;
    }

    private static TUIMessageBean customBean(byte[] data) {
        Class<? extends TUIMessageBean> type = null;
        try {
            JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            if (json.has("businessID")) type = CUSTOM.get(json.get("businessID").getAsString());
        } catch (RuntimeException e) {
            TUIChatLog.e("ChatMessageParser", "not JSON: " + e);
        }
        try {
            return type != null ? type.getConstructor().newInstance() : new CustomMessageBean();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
