/*
 * Base class for loaders: observe makes a request subscribe on the IO scheduler and emit on
 * Android's main thread, so subscribers can update views.
 */
package com.hr.cloud.retrofit.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs each request on the IO scheduler and delivers its result on the main thread.
 */
open class ObjectLoader {
    protected fun <T> observe(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
