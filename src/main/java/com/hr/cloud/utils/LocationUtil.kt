package com.hr.cloud.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.hr.cloud.ApplicationData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device's location from the AMap location SDK: the last fix, and listeners that hear every
 * answer (an error too: errorCode is not 0 then). Callers read it as properties or getters.
 */
object LocationUtil {
    @get:JvmName("onLocationList")
    val onLocation: MutableList<(AMapLocation) -> Unit> = CopyOnWriteArrayList()

    @get:JvmName("lastLocation")
    var myLocation: AMapLocation? = null

    private var client: AMapLocationClient? = null

    fun getOnLocation() = onLocation

    fun getMyLocation() = myLocation

    /** Asks for one fix. */
    fun startLocation() {
        val c = client ?: AMapLocationClient(ApplicationData.application).also {
            it.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
            it.setLocationListener { location ->
                if (location.errorCode == 0) myLocation = location
                onLocation.forEach { listener -> listener(location) }
            }
            client = it
        }
        c.startLocation()
    }
}
