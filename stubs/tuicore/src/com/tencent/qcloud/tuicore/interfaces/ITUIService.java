/* Stand-in for TUICore (com.tencent.qcloud.tuicore), which is not served. */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** A service that components call by name through TUICore.callService. */
public interface ITUIService {
    Object onCall(String method, Map<String, Object> param);
}
