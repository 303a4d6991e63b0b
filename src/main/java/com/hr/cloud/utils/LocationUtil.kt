/*
 * AMap's location client (served) gets its fix from AMap's cloud, which can't be had here: this
 * location source is a plain stand-in that asks the platform's LocationManager instead (a fix has
 * coordinates only: it is named "当前位置", its coordinates stand for the address, no city).
 */
package com.hr.cloud.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.hr.cloud.ApplicationData

/**
 * The app's location: startLocation asks for one fix; every fix goes to each listener in
 * onLocation; the last one stays in myLocation. Without the location permission (the screens ask
 * for it) no fix is asked for.
 */
object LocationUtil {
    /**
     * Listeners receive every fix on the main thread and stay until a caller removes them, because
     * nothing here clears the list.
     */
    val onLocation: MutableList<(AMapLocation) -> Unit> = ArrayList()
    /**
     * Null until the first fix arrives; it is set before the listeners run, so they can read it.
     */
    var myLocation: AMapLocation? = null

    /**
     * The properties' own getters already take the JVM names getOnLocation and getMyLocation, so
     * these functions get other JVM names.
     */
    @JvmName("onLocationList") fun getOnLocation() = onLocation
    @JvmName("myLocationOf") fun getMyLocation() = myLocation

    @SuppressLint("MissingPermission")
    fun startLocation() {
        val context = ApplicationData.application
        // Coarse permission is the minimum needed; without it the call ends here and listeners
        // hear nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i("LocationUtil", "startLocation: no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        // Only one fix is asked for, so each startLocation call asks again; the main looper makes
        // the callback run on the main thread.
        manager.requestSingleUpdate(provider, { fix ->
            val location = AMapLocation(fix)
            location.poiName = "当前位置"
            // Coordinates print with five decimals, so 31.2304 and 121.4737 become "31.23040,
            // 121.47370".
            location.address = String.format("%.5f, %.5f", fix.latitude, fix.longitude)
            myLocation = location
            // A copy of the list is walked, so a listener may add or remove listeners while it is
            // being called.
            ArrayList(onLocation).forEach { it(location) }
        }, Looper.getMainLooper())
    }
}
