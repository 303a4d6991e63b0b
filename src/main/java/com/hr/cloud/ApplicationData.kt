/*
 * Sets up the app process: it installs MultiDex, starts the UI and IM libraries, registers chat
 * themes and sends device build info to the IM SDK. Lifecycle callbacks track the current activity
 * and count started activities, so the IM offline push manager is told when the app goes to the
 * foreground or background. An IM SDK listener reacts to the account being kicked offline or its
 * signature expiring by calling logout. Logout shows a re-login dialog on the tracked activity, or
 * opens the login screen when no activity is alive.
 */
package com.hr.cloud

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDex
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.utils.BrandUtil
import com.hr.cloud.utils.PreferUtil
import com.hr.cloud.utils.TUIUtils
import com.hr.cloud.utils.UserUtils
import com.hr.cloud.widget.ReLoginDialog
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import com.tamsiree.rxkit.RxTool
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class ApplicationData : Application() {
    /**
     * Held weakly so a finished activity can still be garbage-collected. It is set on created,
     * started and resumed, cleared on destroyed, and read by logout.
     */
    var activityRef: WeakReference<Activity>? = null
    public var tempData: Any? = null
    private val TAG = "app"

    companion object {
        /**
         * Assigned at the start of onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: ApplicationData

        /**
         * The JVM name keeps this function from clashing with the getApplication getter that the
         * property already generates; the same applies to the tempData accessors below.
         */
        @JvmName("applicationOf") fun getApplication() = application
    }

    @JvmName("putTempData") fun setTempData(value: Any?) { tempData = value }
    @JvmName("tempDataOf") fun getTempData() = tempData


    /**
     * 用户状态监听器
     */
    private val loginStatusListener = object : V2TIMSDKListener() {
        // Runs when the same account signs in on another device; logout shows this message to the
        // user.
        override fun onKickedOffline() {
            logout("您的帐号已在其它终端登录")
        }

        override fun onUserSigExpired() {
            logout("帐号已过期，请重新登录")
        }

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded once onCreate starts.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so that code running later can reach the instance
        // through the companion.
        application = this
        PreferUtil.init(this)
        RxTool.init(this)
        QMUISwipeBackActivityManager.init(this)
        TUIThemeManager.addLightTheme(R.style.DemoLightTheme)
        TUIThemeManager.addLivelyTheme(R.style.DemoLivelyTheme)
        TUIThemeManager.addSeriousTheme(R.style.DemoSeriousTheme)
        try {
            // Device details go to the experimental "setBuildInfo" call; either result is only
            // logged.
            val jsonObject = JSONObject()
            jsonObject.put("buildBrand", BrandUtil.getBuildBrand())
            jsonObject.put("buildManufacturer", BrandUtil.getBuildManufacturer())
            jsonObject.put("buildModel", BrandUtil.getBuildModel())
            jsonObject.put("buildVersionRelease", BrandUtil.getBuildVersionRelease())
            jsonObject.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt())
            V2TIMManager.getInstance().callExperimentalAPI(
                "setBuildInfo",
                jsonObject.toString(),
                object : V2TIMValueCallback<Any?> {
                    override fun onSuccess(o: Any?) {
                        Log.i(TAG, "setBuildInfo success")
                    }

                    override fun onError(code: Int, desc: String) {
                        Log.i(
                            TAG,
                            "setBuildInfo code:" + code + " desc:" + ErrorMessageConverter.convertIMError(
                                code,
                                desc
                            )
                        )
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Counts started activities that have not stopped yet; 0 means nothing is visible.
            private var foregroundActivities = 0
            // Records whether the last stop was a configuration change, such as a rotation, so the
            // restart that follows is not treated as entering the foreground.
            private var isChangingConfiguration = false
            private val TAG = "activityLifecycle"
            // Only logs the total unread count. It is added when the app goes to the background
            // and removed when it returns.
            private val unreadListener: V2TIMConversationListener =
                object : V2TIMConversationListener() {
                    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                        Log.i(TAG, "onTotalUnreadMessageCountChanged totalUnreadCount: $totalUnreadCount")
                    }
                }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityRef = WeakReference<Activity>(activity)
                Log.i(TAG, "onActivityCreated bundle: $savedInstanceState")
            }

            override fun onActivityStarted(activity: Activity) {
                activityRef = WeakReference<Activity>(activity)
                foregroundActivities++
                if (foregroundActivities == 1 && !isChangingConfiguration) {
                    Log.i(TAG, "application enter foreground")
                    V2TIMManager.getOfflinePushManager()
                        .doForeground(object : V2TIMCallback {
                            override fun onError(code: Int, desc: String) {
                                try {
                                    Log.e(
                                        TAG, "doForeground err = " + code
                                                + ", desc = " + ErrorMessageConverter.convertIMError(
                                            code,
                                            desc
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onSuccess() {
                                Log.i(TAG, "doForeground success")
                            }
                        })
                    V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
                }
                isChangingConfiguration = false
            }

            override fun onActivityResumed(activity: Activity) {
                activityRef = WeakReference<Activity>(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                foregroundActivities--
                if (foregroundActivities == 0 && !activity.isChangingConfigurations) {
                    Log.i(TAG, "application enter background")
                    V2TIMManager.getConversationManager()
                        .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                            override fun onSuccess(aLong: Long?) {
                                // A null count skips doBackground entirely.
                                val total = aLong?.toInt()
                                if (total != null) {
                                    V2TIMManager.getOfflinePushManager()
                                        .doBackground(total, object : V2TIMCallback {
                                            override fun onError(
                                                code: Int,
                                                desc: String
                                            ) {
                                                Log.e(
                                                    TAG,
                                                    "doBackground err = " + code + ", desc = " + ErrorMessageConverter.convertIMError(
                                                        code,
                                                        desc
                                                    )
                                                )
                                            }

                                            override fun onSuccess() {
                                                Log.i(TAG, "doBackground success")
                                            }
                                        })
                                }
                            }

                            // If reading the unread count fails, doBackground is never called for
                            // this background switch.
                            override fun onError(code: Int, desc: String) {}
                        })
                    V2TIMManager.getConversationManager().addConversationListener(unreadListener)
                }
                // Saved here and cleared on the next start, so it only affects that one start.
                isChangingConfiguration = activity.isChangingConfigurations
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Identity check, so a newer activity's reference is kept when an older one is
                // destroyed.
                if (activityRef?.get() === activity) {
                    activityRef = null
                }
            }
        })

        initLoginStatusListener();

        init();
    }

    fun initLoginStatusListener() {
        V2TIMManager.getInstance().addIMSDKListener(loginStatusListener);
    }



    /**
     * With a live activity, the dialog is shown and the method returns early. Otherwise the login
     * screen is started from the application context without clearing the user bean.
     */
    fun logout(msg:String){
        activityRef?.get()?.let {
            showReLoginDialog(it,msg)
            return
        }
        SingleTaskActivity.start(this, R.id.fg_login, null)
    }


    private fun showReLoginDialog(activity:Activity,msg:String) {
        val dialog = ReLoginDialog(activity)
            .withTips("下线通知")
            .withMsg(msg)
            .withBtnText("重新登录")
        // Cannot be dismissed, so the only way out is the button, which clears the stored user and
        // opens the login screen.
        dialog.setCancelable(false)
        dialog.setOnConfirm {
            UserUtils.setUserBean(null)
            SingleTaskActivity.start(activity, R.id.fg_login, null)
        }
        dialog.show()
    }


    fun init() {
        // Called last in onCreate, after the login status listener is already registered.
        TUIUtils.init(this,0,null,null)
    }


}
