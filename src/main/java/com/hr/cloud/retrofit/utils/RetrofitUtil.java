/*
 * Lazily builds one shared Retrofit with a Gson converter and the RxJava 2 call adapter, so
 * service methods return Observables of parsed JSON.
 */
package com.hr.cloud.retrofit.utils;

import com.hr.cloud.ApplicationData;
import com.hr.cloud.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. The server's base URL is the string resource server_url.
 */
public final class RetrofitUtil {
    private static volatile Retrofit retrofit;

    private RetrofitUtil() {
    }

    public static Retrofit getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // makes two racing threads build only one instance. Volatile makes the finished object
        // visible to other threads.
        if (retrofit == null) {
            synchronized (RetrofitUtil.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ApplicationData.Companion.getApplication().getString(R.string.server_url))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
