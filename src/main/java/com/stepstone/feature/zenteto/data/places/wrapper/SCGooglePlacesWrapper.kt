/*
 * Looks up city autocomplete suggestions for one country through the Places SDK and returns them
 * as an RxJava Single. findCities passes its query to createPredictionsSingle, which builds a
 * request, starts the client's lookup task and maps the resulting predictions to
 * SCGooglePlaceResponseData in the task's listeners. The client and the session token are created
 * lazily and then shared by every lookup of this singleton. initialize has to run with an API key
 * before the first lookup is subscribed, because the Places client can only be created after
 * Places is initialized.
 */
package com.stepstone.feature.zenteto.data.places.wrapper

import android.app.Application
import app.places.SCGooglePlaceResponseData
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.Single
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCGooglePlacesWrapper(private val application: Application) {

    /**
     * Created on first access, which happens inside the Single.create block, so on the first
     * subscription to a lookup rather than at injection.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(application)
    }

    /**
     * Created once and reused for every request, so all lookups made through this instance share
     * one autocomplete session.
     */
    private val sessionToken: AutocompleteSessionToken by lazy {
        AutocompleteSessionToken.newInstance()
    }

    /**
     * Restricts results to the one country code given and to the single place type passed as the
     * filter.
     */
    private fun buildPredictionRequest(
        countryCode: String,
        query: String,
        filter: String,
    ) = FindAutocompletePredictionsRequest.builder()
        .setCountries(countryCode)
        .setSessionToken(sessionToken)
        .setTypesFilter(listOf(filter))
        .setQuery(query)
        .build()

    private fun List<AutocompletePrediction>.toPredictions(countryCode: String) =
        map {
            // Primary text becomes the city and full text the city-and-country label; the country
            // code is uppercased with Locale.ROOT, so "de" gives "DE" whatever the device locale
            // is.
            SCGooglePlaceResponseData(
                placeId = it.placeId,
                city = it.getPrimaryText(null).toString(),
                countryCode = countryCode.uppercase(Locale.ROOT),
                cityAndCountry = it.getFullText(null).toString(),
            )
        }

    // Emits the mapped predictions on success of the lookup task, or its exception on failure
    private fun createPredictionsSingle(
        countryCode: String,
        query: String,
        filter: String,
    ) = Single.create<List<SCGooglePlaceResponseData>> { emitter ->
        val request = buildPredictionRequest(countryCode, query, filter)
        // The Single ends only when the task calls one of these listeners, with success mapped and
        // failure passed on unchanged.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                emitter.onSuccess(response.autocompletePredictions.toPredictions(countryCode))
            }
            .addOnFailureListener { exception ->
                emitter.onError(exception)
            }
    }

    fun findCities(countryCode: String, cityQuery: String) =
        createPredictionsSingle(
            countryCode = countryCode,
            query = cityQuery,
            filter = PlaceTypes.CITIES
        )

    /**
     * Must be called before any lookup is subscribed.
     */
    fun initialize(apiKey: String) {
        Places.initializeWithNewPlacesApiEnabled(application, apiKey)
    }
}
