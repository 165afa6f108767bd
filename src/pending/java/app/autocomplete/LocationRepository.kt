package app.autocomplete

import com.google.android.gms.maps.model.LatLng
import om.v_2

/**
 * Resolves the current location's name and turns a location name into coordinates.
 */
interface LocationRepository {
    fun getCurrentLocationName(): v_2<String>
    fun geocodeLocation(locationName: String): v_2<LatLng>
}
