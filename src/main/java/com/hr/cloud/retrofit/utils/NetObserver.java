/*
 * Base RxJava observer for server replies wrapped in NetResultBean. Subclasses receive the
 * subscription through onSubscribed and each reply through onSuccess or onFail, and completion is
 * ignored. onSubscribe is final, so every subscription passes through onSubscribed.
 */
package com.hr.cloud.retrofit.utils;

import android.content.Context;

import com.hr.cloud.bean.NetResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a server reply into success (code 200) and failure. A request that does not reach the
 * server, or a reply that cannot be read, fails with code -1.
 */
public abstract class NetObserver<T> implements Observer<NetResultBean<T>> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ERROR = -1;

    protected final Context context;

    public NetObserver(Context context) {
        this.context = context;
    }

    public abstract void onSubscribed(Disposable d);

    public abstract void onSuccess(T data, String msg);

    public abstract void onFail(int code, String msg, NetResultBean<T> result);

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscribed(d);
    }

    @Override
    public void onNext(NetResultBean<T> result) {
        // Any other code, for example 401, counts as a failure, and onFail also receives the whole
        // result for its data.
        if (result.getCode() == CODE_SUCCESS) {
            onSuccess(result.getData(), result.getMsg());
        } else {
            onFail(result.getCode(), result.getMsg(), result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Here there is no result, so onFail gets null and the throwable's message, which may
        // itself be null.
        onFail(CODE_ERROR, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
    }
}
