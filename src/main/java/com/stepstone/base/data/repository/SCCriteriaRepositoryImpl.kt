/*
 * Provides search criteria read from the local database, filtered to the country and language
 * stored in preferences. It also loads a saved search by id and maps it to a criteria model, and
 * offers name-based suggestions. Each public method wraps its blocking database work in a Single,
 * so nothing runs until a subscriber subscribes. When a saved search is loaded, filters whose
 * section lists "alert" among its excluded locations are removed from the model before it reaches
 * the subscriber.
 */
package com.stepstone.base.data.repository

import app.model.AlertCriteriaModel
import app.model.SCAutoSuggestModel
import app.model.SCSearchCriteriaModel
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionDefinition
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SearchFilter
import io.reactivex.Single
import repository.AppPreferences
import repository.SearchCriteriaRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SCCriteriaRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val mapper: SCSearchCriteriaMapper,
    private val preferencesRepository: AppPreferences
) : SearchCriteriaRepository {

    override fun getCriteriaList(type: FilterSectionDefinition): Single<List<Criterion>> {
        // fromCallable defers the database read to subscription, on whatever scheduler the caller
        // picks; an exception from the query becomes the Single's error.
        return Single.fromCallable { loadCriteriaList(type) }
    }

    private fun loadCriteriaList(type: FilterSectionDefinition): List<Criterion> {
        // Country and language are read from preferences on every call, so a change to either
        // takes effect on the next subscription; null entries returned by the repository are
        // dropped.
        return databaseHelper.listingRepository
            .getLocalItems(
                preferencesRepository.getCountry(),
                preferencesRepository.getLanguage(),
                type
            )
            .filterNotNull()
    }

    override fun getCriteriaForParams(params: AlertCriteriaModel): Single<SCSearchCriteriaModel> {
        // The criteria are pruned in doOnSuccess, which mutates the emitted model in place, so the
        // same instance that the mapper built reaches the subscriber already filtered.
        return Single.fromCallable { loadSearchForParams(params) }
            .map { search: SCAbstractSearch -> mapSearchToCriteria(search) }
            .doOnSuccess { criteriaModel: SCSearchCriteriaModel ->
                excludeAlertsFromCriteria(
                    criteriaModel
                )
            }
    }

    private fun loadSearchForParams(params: AlertCriteriaModel): SCAbstractSearch {
        // The search type chooses which DAO the row is read from, and params.id is used as that
        // DAO's primary key.
        return params.searchType.getDao<SCAbstractSearch, Any>(databaseHelper).queryForId(params.id)
    }

    private fun mapSearchToCriteria(search: SCAbstractSearch): SCSearchCriteriaModel {
        return mapper.fromAbstractSearch(search)
    }

    private fun excludeAlertsFromCriteria(criteriaModel: SCSearchCriteriaModel) {
        excludeAlertCriteria(criteriaModel)
    }

    private fun excludeAlertCriteria(criteriaModel: SCSearchCriteriaModel) {
        // The list is rebuilt rather than edited in place, and it is reassigned as a new mutable
        // list. For example, filters whose sections exclude ["alert"], [] and ["list"] leave only
        // the last two.
        criteriaModel.criteria = criteriaModel.criteria
            .filter { searchFilter: SearchFilter ->
                !searchFilter
                    .filterItem
                    .parentSection!!
                    .excludedLocations
                    .contains("alert")
            }
            .toMutableList()
    }

    override fun searchCriteria(input: String, type: FilterSectionDefinition): Single<List<SCAutoSuggestModel>> {
        // A blank input, such as "" or "   ", yields an empty list at once, without touching the
        // database.
        return if (input.isNotBlank()) {
            Single.fromCallable { searchCriteriaByName(type, input) }
        } else {
            Single.just(emptyList())
        }
    }

    private fun searchCriteriaByName(type: FilterSectionDefinition, input: String): List<SCAutoSuggestModel> {
        return databaseHelper.listingRepository
            .getLocalItems(preferencesRepository.getCountry(), preferencesRepository.getLanguage(), type)
            .filterNotNull()
            .filter { criterion -> criterion.name.contains(input, ignoreCase = true) }
            .map { criterion -> SCAutoSuggestModel(criterion.name) }
    }
}
