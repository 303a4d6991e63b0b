/* Stand-in for AppUpdate 3.x (com.azhon.appupdate), which is not served. */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.utils.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers a newer version in a dialog; confirming downloads the APK from apkUrl into the app's cache
 * and, when the configuration asks for it, opens the install page.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    /**
     * Kept but never read here, unlike AppUpdate, which uses it as the download notification's
     * icon.
     */
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private AlertDialog dialog;
    private Thread downloading;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Shows the update dialog when apkVersionCode is newer than the installed version. */
    public void download() {
        if (apkVersionCode <= ApkUtil.getVersionCode(context)) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        final OnButtonClickListener listener = configuration.getButtonClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, which) -> {
                    if (listener != null) listener.onButtonClick(OnButtonClickListener.UPDATE);
                    startDownload();
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (d, which) -> {
                if (listener != null) listener.onButtonClick(OnButtonClickListener.CANCEL);
            });
        }
        dialog = builder.show();
        Button upgrade = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (upgrade != null && configuration.getDialogButtonTextColor() != 0) {
            upgrade.setTextColor(configuration.getDialogButtonTextColor());
        }
    }

    private void startDownload() {
        final File target = new File(context.getCacheDir(), apkName);
        final Handler main = new Handler(Looper.getMainLooper());
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        // A plain thread downloads here, with no service, notification or progress, unlike
        // AppUpdate, which downloads in its own service.
        downloading = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        if (Thread.currentThread().isInterrupted()) return;
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> onDownloaded(target));
            } catch (Exception e) {
                main.post(() -> Toast.makeText(context, "下载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        });
        downloading.start();
    }

    private void onDownloaded(File file) {
        if (configuration.isJumpInstallPage()) {
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Hands a file Uri straight to the installer, unlike AppUpdate, which shares the APK
            // through a FileProvider on newer Android versions.
            context.startActivity(install);
        }
    }

    public void cancel() {
        if (downloading != null) downloading.interrupt();
    }

    public void release() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
        if (instance == this) instance = null;
    }
}
