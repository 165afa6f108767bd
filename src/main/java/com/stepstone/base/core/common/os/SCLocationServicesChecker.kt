/*
 * Tells whether device location services are switched on, choosing the check by API level. On Pie
 * and later it asks LocationManager. Earlier releases read the secure LOCATION_MODE setting.
 * Anything other than LOCATION_MODE_OFF counts as enabled.
 */
package com.stepstone.base.core.common.os

import timber.log.Timber

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.provider.Settings.Secure.LOCATION_MODE
import android.provider.Settings.Secure.LOCATION_MODE_OFF
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLocationServicesChecker @Inject constructor(
    private val application: Application,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil,
) {

    private fun isLocationModeEnabled(): Boolean {
        val locationMode = try {
            Settings.Secure.getInt(
                application.contentResolver,
                LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is logged at verbose level and replaced by 0, the value of
            // LOCATION_MODE_OFF, so it reports disabled.
            Timber.v("Error while getting locationMode: ${e.localizedMessage}")
            0
        }
        return locationMode != LOCATION_MODE_OFF
    }

    /**
     * TargetApi only silences lint. Calls must stay behind the Pie check, because
     * LocationManager.isLocationEnabled does not exist below API 28.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private fun isLocationEnabledApi28(): Boolean {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    fun isLocationEnabled2(): Boolean {
        return if (deviceApiLevelUtil.isAtLeastPie()) {
            isLocationEnabledApi28()
        } else {
            isLocationModeEnabled()
        }
    }
}
