/* Stand-in for AppUpdate 3.x (com.azhon.appupdate), which is not served. */
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;

/** How the update dialog and the download behave. */
public class UpdateConfiguration {
    boolean enableLog;
    boolean jumpInstallPage = true;
    int dialogProgressBarColor;
    int dialogButtonTextColor;
    /**
     * Nothing here reads this, so no download notification appears, unlike AppUpdate, which shows
     * download progress in a notification while this is true.
     */
    boolean showNotification = true;
    boolean showBgdToast = true;
    boolean forcedUpgrade;
    OnButtonClickListener buttonClickListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogProgressBarColor(int color) {
        this.dialogProgressBarColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public OnButtonClickListener getButtonClickListener() {
        return buttonClickListener;
    }
}
