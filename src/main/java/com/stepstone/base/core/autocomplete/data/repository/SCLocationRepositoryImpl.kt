/*
 * Turns the device's current position into a locality name, and a place name into coordinates,
 * each as a single-value RxJava stream. getCurrentLocationName asks the fused location client for
 * updates on the main looper, geocodes the first non-empty fix, emits its locality and unregisters
 * the callback. The emitter's cancellable also removes the callback when the Single errors or is
 * disposed, and the stream fails with a timeout if nothing arrives within 60000 ms.
 * geocodeLocation runs one blocking geocoder lookup on whichever thread subscribes. Both methods
 * create a fresh geocoder for the default locale through the objects factory on every call.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.annotation.SuppressLint
import android.app.Application
import app.autocomplete.LocationRepository
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCLocationApiWrapper
import com.google.android.gms.location.LocationCallback
import io.reactivex.Single
import toothpick.InjectConstructor
import java.util.Locale
import java.util.concurrent.TimeUnit

@InjectConstructor
class SCLocationRepositoryImpl(
        private val application: Application,
        private val locationApiWrapper: SCLocationApiWrapper,
        private val androidObjectsFactory: SCAndroidObjectsFactory
) : LocationRepository {

    /**
     * No runtime permission check happens in this method; only the lint warning about it is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocationName(): Single<String> =
            Single
                    .create<String> { emitter ->
                        val fusedLocationProviderClient = locationApiWrapper.getFusedLocationClient(application)

                        // Registering on the application's main looper means onLocationResult, and
                        // with it the geocoder lookup, runs on the main thread.
                        fusedLocationProviderClient.requestLocationUpdates(
                                LocationRequest.create().apply {
                                    // Updates are requested every 3000 ms, so a missed or empty
                                    // result is retried until one yields a locality or the timeout
                                    // fires.
                                    setInterval(THREE_SECONDS)
                                },
                                object : LocationCallback() {
                                    override fun onLocationResult(locationResult: LocationResult) {
                                        // A result with no locations is skipped, and the callback
                                        // stays registered for the next update.
                                        val location = locationResult.locations.firstOrNull() ?: return

                                        try {
                                            val geocoder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
                                            val addressList = geocoder.getFromLocation(location.latitude, location.longitude, ONE)

                                            // An empty address list makes first() throw, and a
                                            // null locality fails the assignment to a non-null
                                            // String; either case lands in the catch and ends the
                                            // Single with an error.
                                            val addressString: String = addressList.first().locality
                                            emitter.onSuccess(addressString)

                                            // Only the first resolved locality is needed, so stop listening
                                            fusedLocationProviderClient.removeLocationUpdates(this)
                                        } catch (ex: Exception) {
                                            // After an error the updates are removed through the
                                            // emitter's cancellable.
                                            emitter.onError(ex)
                                        }
                                    }
                                }.also { callback -> emitter.setCancellable { fusedLocationProviderClient.removeLocationUpdates(callback) } },
                                application.mainLooper
                        )
                    }
                    .timeout(SIXTY_SECONDS, TimeUnit.MILLISECONDS)

    /**
     * Each subscription triggers one lookup, and the Single emits the latitude and longitude of
     * the first match.
     */
    override fun geocodeLocation(locationName: String): Single<LatLng> =
            Single
                    .create<LatLng> { emitter ->

                        try {
                            val geocoder = androidObjectsFactory.createGeocoder(application, Locale.getDefault())
                            // At most one match is requested; no match makes first() throw below,
                            // which becomes an onError.
                            val addressList = geocoder.getFromLocationName(locationName, ONE)

                            val address = addressList.first()

                            val locationResult = LatLng(address.latitude, address.longitude)
                            emitter.onSuccess(locationResult)
                        } catch (ex: Exception) {
                            emitter.onError(ex)
                        }
                    }

    /**
     * Both durations are milliseconds: 3000 between location updates and 60000 before the location
     * name request times out.
     */
    companion object {
        private const val ONE = 1
        private const val THREE_SECONDS = 3000L
        private const val SIXTY_SECONDS = 60000L
    }
}
