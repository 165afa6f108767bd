/*
 * Reports location as usable only when device location services are on and the app holds fine
 * location permission. It combines SCLocationServicesChecker and SCPermissionChecker, and both
 * checks run on every call.
 */
package com.stepstone.base.core.common.os

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class LocationAvailability(
    private val application: Application,
    private val locationServicesChecker: SCLocationServicesChecker,
    private val permissionChecker: SCPermissionChecker,
) {
    fun isLocationAvailable(): Boolean {
        val locationEnabled = locationServicesChecker.isLocationEnabled2()
        val fineLocationAllowed = permissionChecker.hasPermission(application, ACCESS_FINE_LOCATION)
        // For example, services that are on but a denied permission give false.
        return locationEnabled && fineLocationAllowed
    }
}
