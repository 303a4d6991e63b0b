/* Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served. */
package com.tencent.qcloud.tuikit.tuichat.component;

/**
 * Voice recording and playback use the device's microphone and speaker, which this host has not:
 * a plain stand-in with nothing to start or stop.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Both stops do nothing here; TUIKit's AudioPlayer stops its recorder or player.
     */
    public void stopRecord() {
    }

    public void stopPlay() {
    }
}
