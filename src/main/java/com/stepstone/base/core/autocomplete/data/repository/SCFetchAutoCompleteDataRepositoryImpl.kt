/*
 * Supplies autocomplete suggestions from three sources: the language keyword endpoint, the
 * typed-input endpoint and locally stored recent searches. The two network methods check
 * connectivity when they are called, not when the Single is subscribed. When offline they return a
 * failed Single with NoConnectionError and build no request. Otherwise the request is built and
 * executed synchronously inside the Single, so the work runs only on subscription, on the caller's
 * scheduler. The recent-search method reads distinct values for a country and category from the
 * search DAO, then maps them according to whether the type is a What or a Where variant.
 */
package com.stepstone.base.core.autocomplete.data.repository

import app.autocomplete.SuggestionsRepository
import app.mapping.toModel
import app.model.SCAutoSuggestModel
import app.model.SCLanguagesSuggestionModel
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAutoSuggestMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Search
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SCAutoCompleteType.Company
import com.stepstone.base.domain.model.SCAutoCompleteType.JobTittle
import com.stepstone.base.domain.model.SCAutoCompleteType.Languages
import com.stepstone.base.domain.model.SCAutoCompleteType.LocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.Questionnaire
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarLocationsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarSectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhat
import com.stepstone.base.domain.model.SCAutoCompleteType.SearchBarWhere
import com.stepstone.base.domain.model.SCAutoCompleteType.SectorsList
import com.stepstone.base.domain.model.SCAutoCompleteType.Skills
import com.stepstone.base.domain.model.SCAutoCompleteType.What
import com.stepstone.base.domain.model.SCAutoCompleteType.Where
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Singleton
import io.reactivex.Single
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFetchAutoCompleteDataRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val autoSuggestMapper: SCAutoSuggestMapper,
    private val connectionChecker: SCConnectionChecker,
    private val databaseHelper: SCDatabaseHelper
) : SuggestionsRepository {

    /**
     * Builds a keyword request from the model's keyword and excluded ids, executes it and maps
     * each returned language to a suggestion model.
     */
    override fun fetchSuggestionsFor(suggestionModel: SCLanguagesSuggestionModel): Single<List<SCAutoSuggestModel>> {
        return if (connectionChecker.isConnected()) {
            // Building the request inside fromCallable defers it until subscription and turns any
            // exception thrown while building it into the Single's error.
            Single.fromCallable {
                requestFactory.createKeywordRequest(
                    suggestionModel.keyword,
                    suggestionModel.excludedIds
                )
            }.map { request -> requestManager.executeSync(request) }
                .map { response -> response.data }
                .map { response ->
                    response.languages?.map { languages ->
                        languages.toModel()
                    }
                }
        } else {
            // The error is emitted to the subscriber rather than thrown, so callers handle being
            // offline through the same path as a failed request.
            Single.error(NoConnectionError())
        }
    }

    /**
     * The type list is copied into an array for the request factory. The response items are
     * converted as a whole by the auto-suggest mapper, not item by item as in the language lookup.
     */
    override fun fetchSuggestionsByText(
        input: String,
        types: ArrayList<String>
    ): Single<List<SCAutoSuggestModel>> {
        return if (connectionChecker.isConnected()) {
            Single.fromCallable {
                requestFactory.createTypedInputRequest(input, types.toTypedArray())
            }
                .map { request ->
                    requestManager.executeSync(request)
                }
                .map { response -> response.data }
                .map { responseData ->
                    return@map autoSuggestMapper.toAutoSuggestModels(responseData.items)
                }
        } else {
            Single.error(NoConnectionError())
        }
    }

    override fun fetchSuggestionsByCountry(
        countryCode: String,
        autocompleteType: SCAutoCompleteType
    ): Single<List<SCAutoSuggestModel>> {
        // This path reads only the local database and does not check connectivity.
        return Single.fromCallable {
            // The category comes from getAutoSuggestCategory, so types outside the What/Where
            // pairs query with an empty category.
            databaseHelper.searchDao.distinctValuesByCountry(
                countryCode,
                getAutoSuggestCategory(autocompleteType)
            )
        }
            .map { recentSearches ->
                when (autocompleteType) {
                    // Types outside the What/Where pairs return an empty list whatever the query
                    // produced.
                    What, SearchBarWhat -> mapRecentSearches(recentSearches)
                    Where, SearchBarWhere -> mapRecentSearchesByWhere(recentSearches)
                    Skills, Questionnaire, JobTittle, Company, is Languages, LocationsList,
                    SectorsList, SearchBarLocationsList, SearchBarSectorsList -> emptyList()
                }.exhaustive()
            }
    }

    private fun mapRecentSearches(recentSearches: List<Search>): List<SCAutoSuggestModel> =
        recentSearches.map { search ->
            with(search) {
                // Each stored search becomes one model built from the description, type and
                // keyword id of its what part.
                SCAutoSuggestModel(what.description, what.type, what.keywordId)
            }
        }

    private fun mapRecentSearchesByWhere(recentSearches: List<Search>): List<SCAutoSuggestModel> =
        recentSearches.map {
            // Only the stored where value is passed; the other constructor arguments are left to
            // SCAutoSuggestModel.
            SCAutoSuggestModel(it.where)
        }

    /**
     * Maps a type to the category value the DAO filters on. For example, SearchBarWhere gives
     * "where", and every type outside the What/Where pairs gives an empty string.
     */
    private fun getAutoSuggestCategory(componentType: SCAutoCompleteType) = when (componentType) {
        What, SearchBarWhat -> "what"
        Where,
        SearchBarWhere -> "where"
        Skills, Questionnaire, JobTittle, Company, is Languages, LocationsList, SectorsList,
        SearchBarLocationsList, SearchBarSectorsList -> ""
    }.exhaustive()
}
