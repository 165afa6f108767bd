/*
 * Looks up the current location's name and geocodes a place name into coordinates, each as an
 * RxJava Single.
 */
package app.autocomplete

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

interface LocationRepository {
    fun getCurrentLocationName(): Single<String>
    fun geocodeLocation(locationName: String): Single<LatLng>
}
