/*
 * A SearchRepository for places. The places wrapper is initialized with the configured API key
 * when the repository is built, so it is ready before any search. Each search is limited to the
 * current country preference.
 */
package com.stepstone.feature.zenteto.data.places.repository

import app.places.toPlaceModels
import app.search2.SearchRepository
import com.stepstone.feature.zenteto.data.places.wrapper.SCGooglePlacesWrapper
import repository.AppPreferences
import repository.ConfigRepository
import io.reactivex.Single
import app.places.GooglePlace
import toothpick.InjectConstructor

@InjectConstructor
class SCGooglePlacesRepositoryImpl(
    private val googlePlacesWrapper: SCGooglePlacesWrapper,
    private val preferencesRepository: AppPreferences,
    configRepository: ConfigRepository
) : SearchRepository {

    init {
        // Each new instance initializes the wrapper again, using the key current at construction
        // time.
        googlePlacesWrapper.initialize(configRepository.getGooglePlacesApiKey())
    }

    /**
     * Cities are looked up within the country preference, and the results are
     * mapped to domain places.
     */
    override fun search(query: String): Single<List<GooglePlace>> {
        val country = preferencesRepository.getCountry()
        return googlePlacesWrapper.findCities(country, query).map { it.toPlaceModels() }
    }
}
