/*
 * Turns a Location into at most one Address using a Geocoder built by SCAndroidObjectsFactory for
 * the device's default locale.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLocationRepository
@Inject
constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
) {
    @Throws(IOException::class)
    fun getAddress(location: Location?): Address? {
        // A null location throws IllegalArgumentException before any lookup. Geocoder IOExceptions
        // propagate to the caller, and the method returns null when the Geocoder finds no address.
        requireNotNull(location) { "Location can't be null" }
        val geocoder: Geocoder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
        val addresses: List<Address> = geocoder.getFromLocation(location.latitude, location.longitude, 1)

        return if (addresses.isEmpty()) {
            null
        } else {
            addresses[0]
        }
    }

    companion object
}
