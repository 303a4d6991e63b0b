/*
 * AMap's location client (served) gets its fix from AMap's cloud, which can't be had here: this
 * location source is a plain stand-in that asks the platform's LocationManager instead (a fix has
 * coordinates only: it is named "当前位置", its coordinates stand for the address).
 */
package com.hr.cloud.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.amap.api.location.AMapLocation
import com.hr.cloud.ApplicationData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device's location: the last fix, and listeners that hear every new one. Callers read it as
 * properties or getters.
 */
object LocationUtil {
    @get:JvmName("onLocationList")
    val onLocation: MutableList<(AMapLocation) -> Unit> = CopyOnWriteArrayList()

    @get:JvmName("lastLocation")
    var myLocation: AMapLocation? = null

    fun getOnLocation() = onLocation

    fun getMyLocation() = myLocation

    /** Asks for one fix; without the location permission none comes. */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        val manager = ApplicationData.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, { fix ->
                val location = AMapLocation(fix)
                location.poiName = "当前位置"
                location.address = String.format("%.5f, %.5f", fix.latitude, fix.longitude)
                myLocation = location
                onLocation.forEach { it(location) }
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            Log.w("LocationUtil", "no location permission")
        }
    }
}
