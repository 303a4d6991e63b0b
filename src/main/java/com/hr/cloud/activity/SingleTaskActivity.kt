/*
 * Main navigation host that chooses its start screen from the launching intent and also checks the
 * server for a newer app build. onCreate builds the graph first, then calls initData, whose result
 * feeds initUpdateConfig. initUpdateConfig configures and starts the DownloadManager kept in
 * manager, which onDestroy cancels and releases. A later intent reaching the existing instance
 * goes through onNewIntent and navigate(true, ...). Leaving the root screens takes a second back
 * press within two seconds.
 */
package com.hr.cloud.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.utils.ApkUtil
import com.hr.cloud.R
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.bean.UpdateApp
import com.hr.cloud.databinding.ActivityNavBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.retrofit.utils.NetObserver
import io.reactivex.disposables.Disposable

class SingleTaskActivity : CheckPermissionsActivity(), OnButtonClickListener {

    var _binding: ActivityNavBinding? = null
    private val binding get() = _binding!!
    /**
     * Time in milliseconds of the last back press that only showed the exit toast. It starts at 0,
     * so the first press at the root never exits.
     */
    var lastBackPressed = 0L
    /**
     * Set only when an update is found and stays null otherwise; the safe calls in onDestroy allow
     * for that.
     */
    private var manager: DownloadManager? = null

    companion object {
        @JvmStatic
        fun start(activity: Context, @IdRes resId: Int, args: Bundle?) {
            val intent = Intent(activity, SingleTaskActivity::class.java).apply {
                putExtra("id", resId)
                args?.let { putExtra("data", it) }
            }
            //如果是app里面的activity直接启动，不是的话就加上flag
            if (activity !is Activity) {
                // Starting an activity from a non-Activity context, such as an application or
                // service context, requires the new-task flag.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // After launching, the calling Activity is finished so the new screen replaces it. A
            // call made from a SingleTaskActivity returns early and keeps that instance.
            activity.startActivity(intent)
            (activity as? SingleTaskActivity)?.let {
                //不需要finish当前的啊
                return
            }
            (activity as? Activity)?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigate(false, intent)
        initData()
    }

    private fun initData() {
        // The update check reports its result only through the NetObserver callbacks below, and
        // the Disposable is handed to addDisposable.
        MobileApi.getInstance().update_app()
            .subscribe(object : NetObserver<UpdateApp>(this) {
                override fun onSubscribed(disposable: Disposable?) {
                    addDisposable(disposable!!)
                }

                override fun onSuccess(t: UpdateApp?, errorMsg: String?) {
                    t?.let {
                        val versionCode = it.versionCode
                        // An update is offered only when the server's version code is above the
                        // installed one. For example, server 12 against installed 11 proceeds,
                        // while 11 against 11 does nothing. A null body or a null version code
                        // also does nothing.
                        if (versionCode != null && versionCode > ApkUtil.getVersionCode(this@SingleTaskActivity)) {
                            // Only the exact string "1" makes the update forced; any other value,
                            // including null, gives an optional update.
                            val forceUpdate = t.isForced == "1"
                            val url = t.url
                            val des = t.des
                            val versionName = t.versionName
                            initUpdateConfig(forceUpdate, url, des, versionName, versionCode)
                        }
                    }
                }

                override fun onFail(code: Int, msg: String?, info: NetResultBean<UpdateApp>?) {
                    // A failed check is only logged, and no update prompt appears.
                    Log.e(TAG, "onFail: $code,$msg")
                }
            })
    }

    /**
     * Builds the dialog and notification settings, hands them to the DownloadManager and starts it
     * with download(). The manager is stored in the field so onDestroy can reach it.
     */
    internal fun initUpdateConfig(
        forceUpdate: Boolean,
        url: String?,
        des: String?,
        versionName: String?,
        versionCode: Int
    ) {
        val updateConfiguration: UpdateConfiguration = UpdateConfiguration()
            //输出错误日志
            .setEnableLog(true)
            //下载完成自动跳动安装页面
            .setJumpInstallPage(true)
            //设置对话框强制更新时进度条和文字的颜色
            .setDialogProgressBarColor(resources.getColor(R.color.lightRed))
            //设置按钮的文字颜色
            .setDialogButtonTextColor(Color.WHITE)
            //设置是否显示通知栏进度
            .setShowNotification(true)
            .setShowBgdToast(false)
            //设置强制更新
            .setForcedUpgrade(forceUpdate)
            //设置对话框按钮的点击监听
            .setButtonClickListener(this)
        //把配置参数传递给更新管理器
        manager = DownloadManager.getInstance(this)
        ///apk名称
        ///更新地址
        ///是否显示新版本的提示信息（即使不是需要更新的版本也提示）
        ///配置信息
        ///新的版本号、版本名、新的版本描述信息
        manager!!
            .setApkName("hrcloud.apk")
            .setApkUrl(url)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setConfiguration(updateConfiguration)
            .setApkVersionCode(versionCode)
            .setApkVersionName(versionName)
            .setApkDescription(des)
            .download()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // When no update was found, manager is null and both calls are skipped. Exceptions
            // from either call are printed and swallowed, so teardown continues.
            manager?.cancel()
            manager?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigate(isNewIntent: Boolean, intent: Intent) {
        val navController = Navigation.findNavController(this, R.id.start_nav_host)
        val startId = intent.getIntExtra("id", R.id.fg_login)
        Log.i(TAG, "navigate:isNeedCheck= $isNeedCheck")
        val startArgs = intent.getBundleExtra("data")
        //设置导航的
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(startId)
        // Setting a newly inflated graph rebuilds the back stack around the given start
        // destination and arguments.
        navController.setGraph(navGraph, startArgs)
        // On a new intent, the start destination is also navigated to explicitly with the new
        // arguments.
        if (isNewIntent) {
            //指定起始
            navController.navigate(startId, startArgs)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigate(true, intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes the back key and routes it into the custom back logic below.
                onBackPressed()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onBackPressed() {
        Log.i(TAG, "onBackPressed: ")
        try {
            val navHost: Fragment =
                supportFragmentManager.primaryNavigationFragment!!
            val fragments = navHost.childFragmentManager.fragments
            Log.i(TAG, "onBackPressed: $fragments")
            Log.i(TAG, "fragments.size: ${fragments.size}")
            Log.i(TAG, "fragments.last: ${fragments.last()}")
            Log.i(TAG, "fragments.first: ${fragments.first()}")
            // With two or fewer fragments in the nav host, the user counts as being at the root,
            // and a press within 2000 ms of the previous one exits. For example, presses at 10000
            // and 11500 ms differ by 1500, so the activity finishes. Presses at 10000 and 12500 ms
            // differ by 2500, so the second press only re-arms the timer and shows the toast.
            if (fragments.size <= 2) {
                if ((System.currentTimeMillis() - lastBackPressed) < 2 * 1000) {
                    finish()
                } else {
                    lastBackPressed = System.currentTimeMillis()
                    showToast("再按一次退出")
                }
                return
            }
        } catch (e: Exception) {
            // A null primary navigation fragment or an empty fragment list, where last() throws,
            // ends up here and closes the activity.
            e.printStackTrace()
            finish()
            return
        }
        // With more than two fragments, the press goes to the default back handling.
        super.onBackPressed()
    }

    override fun onButtonClick(id: Int) {

    }
}
