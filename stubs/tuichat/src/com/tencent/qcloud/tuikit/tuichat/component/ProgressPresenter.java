/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.component;

/** Upload progress of media messages; this app sends none (a plain stand-in). */
public class ProgressPresenter {
    private static final ProgressPresenter INSTANCE = new ProgressPresenter();

    public static ProgressPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here; TUIKit's passes progress to listeners registered for msgId.
     */
    public void updateProgress(String msgId, int progress) {
    }
}
