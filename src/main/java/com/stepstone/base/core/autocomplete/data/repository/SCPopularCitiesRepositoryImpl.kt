/*
 * Supplies a fixed list of popular cities to the autocomplete, picked by the country code stored
 * in app preferences. getRecentSearches maps that code to a string-array resource, and
 * loadCitiesFromResource wraps each entry in a suggestion model tagged as a geo city. Nothing is
 * cached, so the preference and the resource are read again on every call.
 */
package com.stepstone.base.core.autocomplete.data.repository

import android.app.Application
import app.autocomplete.RecentSearchesSource
import app.model.SCAutoSuggestModel
import app.resources10.ArrayResources
import javax.inject.Singleton
import repository.AppPreferences
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPopularCitiesRepositoryImpl(
        private val application: Application,
        private val preferencesRepository: AppPreferences
) : RecentSearchesSource {

    /**
     * Matching is exact string equality against lowercase codes, so a value such as "DE", or any
     * country not listed such as "ch", gets an empty list.
     */
    override fun getRecentSearches(): List<SCAutoSuggestModel> = when (preferencesRepository.getCountry()) {
        AT -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_at)
        BE -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_be)
        DE -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_de)
        ES -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_es)
        FR -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_fr)
        GB -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_gb)
        LU -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_lu)
        NL -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_nl)
        PT -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_pt)
        ZA -> loadCitiesFromResource(ArrayResources.autosuggest_location_popular_cities_dictionary_za)
        else -> listOf()
    }

    /**
     * Entries keep the resource array's order, one suggestion per string; an empty array gives an
     * empty list.
     */
    private fun loadCitiesFromResource(arrayRes: Int) = application.resources.getStringArray(arrayRes)
            .map { SCAutoSuggestModel(it, TYPE_LOCATION_GEO) }
            .toList()

    companion object {
        private const val AT = "at"
        private const val BE = "be"
        private const val DE = "de"
        private const val ES = "es"
        private const val FR = "fr"
        private const val GB = "gb"
        private const val LU = "lu"
        private const val NL = "nl"
        private const val PT = "pt"
        private const val ZA = "za"
        // Type tag attached to every suggestion this repository returns.
        private const val TYPE_LOCATION_GEO = "geocity"
    }
}
