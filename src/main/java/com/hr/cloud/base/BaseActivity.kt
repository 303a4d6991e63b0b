/*
 * Base activity that logs lifecycle events and runs SignCheck in onCreate. It owns a
 * CompositeDisposable that subclasses fill through addDisposable, and it clears that container in
 * onDestroy before the superclass runs.
 */
package com.hr.cloud.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.hr.cloud.utils.SignCheck
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Activity基类
 */
@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {

    protected var TAG: String? = javaClass.simpleName
    protected var disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        // This runs after super.onCreate, and finish does not stop execution, so a subclass's
        // onCreate code after its super call still runs when the check fails.
        checkSign()
    }

    override fun onRestart() {
        super.onRestart()
        Log.i(TAG, "onRestart: ")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent: ")
    }

    /**
     * 获取状态栏的高
     */
    fun getStatusBarHeight(): Int {
        // 获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // 根据资源ID获取响应的尺寸值
        return if (resourceId > 0) {
            // The lookup by name returns 0 when the resource is missing, and the fallback then
            // also yields 0 px.
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun checkSign() {
        val mSignCheck = SignCheck(this, "0B:D2:0D:25:0B:3A:84:9C:D7:D5:6C:EA:3B:FD:3C:BB:9D:CD:B4:A1")
        val signCheckResult = mSignCheck.check()
        //签名验证
        if (!signCheckResult) {
            finish()
        }
    }

    protected fun addDisposable(d: Disposable) {
        disposables.add(d)
    }

    protected fun clearDisposable() {
        // clear disposes every held subscription but leaves the container usable for later
        // additions, unlike dispose.
        disposables.clear()
    }

    override fun onDestroy() {
        clearDisposable()
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
    }

    fun showToast(text: String?){
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
