/*
 * Base fragment that logs lifecycle callbacks, creates one LoadingDialog lazily on the host
 * activity, and owns a CompositeDisposable. Subscriptions added through addDisposable are cleared
 * when the view is destroyed. The loading dialog is dismissed in onDestroyView, onDestroy and
 * onDetach.
 */
package com.hr.cloud.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.hb.dialog.dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Fragment基类
 */
open class BaseFragment : Fragment() {
    var loadingDialog: LoadingDialog? = null
        protected set
    /**
     * Java-facing accessors get separate JVM names so they do not clash with the property's
     * generated getter and setter.
     */
    @JvmName("loadingDialogOf") fun getLoadingDialog() = loadingDialog
    @JvmName("putLoadingDialog") protected fun setLoadingDialog(value: LoadingDialog?) { loadingDialog = value }
    var TAG: String? = javaClass.simpleName
        protected set
    protected var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null subscriptions are ignored, so callers can pass a possibly absent result directly.
     */
    fun addDisposable(d: Disposable?) {
        if (d != null) {
            disposables.add(d)
        }
    }

    protected fun clearDisposable() {
        disposables.clear()
    }

    fun setStatusBarColor(color: Int, lightStatusBar: Boolean) {
        // Uses the host activity, so it is meant to be called while the fragment is attached.
        StatusBarCompat.setStatusBarColor(activity, color, lightStatusBar)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        // initLoadingDialog is also called in onCreate, and its null check keeps a single dialog
        // across both calls and across view recreation.
        initLoadingDialog()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected fun initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Clearing here rather than in onDestroy ties subscriptions to the view's lifetime, so a
        // fragment on the back stack stops receiving results that would touch destroyed views.
        clearDisposable()
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        super.onDestroyView()
    }


    override fun onDestroy() {
        Log.i(TAG, "onDestroy: ")
        if (loadingDialog != null) loadingDialog!!.dismiss()
        super.onDestroy()
    }

    override fun onDetach() {
        Log.i(TAG, "onDetach: ")
        if (loadingDialog != null) loadingDialog!!.dismiss()
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        initLoadingDialog()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i(TAG, "onHiddenChanged: $hidden")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.i(TAG, "setUserVisibleHint: $isVisibleToUser")

    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
    }

    fun showToast(text: String?){
        // Any exception from building or showing the toast is swallowed, so a failed toast never
        // reaches the caller.
        try {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }catch (ex: Exception){

        }
    }
}
