package com.hr.cloud.utils

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.hr.cloud.ApplicationData

/**
 * One AMap location client for the app: startLocation asks for one fix; every fix, failed ones
 * included (errorCode != 0), goes to each listener in onLocation; the last good one stays in
 * myLocation. Without the location permission (the screens ask for it) no fix is asked for.
 */
object LocationUtil {
    val onLocation: MutableList<(AMapLocation) -> Unit> = ArrayList()
    var myLocation: AMapLocation? = null
    private var client: AMapLocationClient? = null

    @JvmName("onLocationList") fun getOnLocation() = onLocation
    @JvmName("myLocationOf") fun getMyLocation() = myLocation

    fun startLocation() {
        val context = ApplicationData.application
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i("LocationUtil", "startLocation: no location permission")
            return
        }
        try {
            if (client == null) {
                // The user agreed to the privacy policy (which names AMap) before any screen locates
                AMapLocationClient.updatePrivacyShow(context, true, true)
                AMapLocationClient.updatePrivacyAgree(context, PreferUtil.isAgreeToPrivacyAgreement())
                client = AMapLocationClient(context).apply {
                    setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
                    setLocationListener { location ->
                        if (location.errorCode == 0) myLocation = location
                        ArrayList(onLocation).forEach { it(location) }
                    }
                }
            }
            client?.startLocation()
        } catch (e: Exception) {
            Log.e("LocationUtil", "startLocation: ", e)
        }
    }
}
