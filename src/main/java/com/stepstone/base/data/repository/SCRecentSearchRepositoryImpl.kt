/*
 * Saves and reads recent searches for the country held in preferences, through the search history
 * DAO from the database helper. Write paths map a criteria model to a Search entity with that
 * country and stamp dateExecuted with the date provider's current time. They then store it either
 * by merge or by create-or-update, and map the same entity back to a RecentSearchModel. Read paths
 * wrap DAO queries in fromCallable, so each query runs on the subscribing thread at subscription
 * time and runs again on every new subscription. The top-search variants all reuse
 * observeTopRecentSearch and differ only in how they map its Optional.
 */
package com.stepstone.base.data.repository

import app.model.RecentSearchModel
import app.model.SCSearchCriteriaModel
import kotlin.Pair
import com.stepstone.base.core.common.extension.mapOptional
import com.stepstone.base.core.common.extension.toOptional
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCRecentSearchMapper
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchFilter
import logging.Logger
import java.sql.SQLException
import javax.inject.Singleton
import optional.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import repository.AppPreferences
import repository.RecentSearchRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRecentSearchRepositoryImpl(
    private val preferencesRepository: AppPreferences,
    private val databaseHelper: SCDatabaseHelper,
    private val searchCriteriaMapper: SCSearchCriteriaMapper,
    private val recentSearchMapper: SCRecentSearchMapper,
    private val dateProvider: SCDateProvider
) : RecentSearchRepository {

    /**
     * Although named observe, this writes: the entity is merged into history with
     * createOrMergeSearch, and the returned model is mapped from the same entity object that was
     * handed to the DAO.
     */
    override fun observeSavedSearch(searchData: SCSearchCriteriaModel): Single<RecentSearchModel> {
        return Single.fromCallable {
            val recentSearchesDao = databaseHelper.searchHistoryDao
            val currentTimeInMillis = dateProvider.getCurrentTimeMillis()
            val search = searchCriteriaMapper.toRecentSearchEntity(searchData, preferencesRepository.getCountry())
            // Set before createOrMergeSearch so the stored row carries this execution time.
            search.dateExecuted = currentTimeInMillis
            recentSearchesDao.createOrMergeSearch(search)
            recentSearchMapper.toRecentSearchModel(search)
        }
    }


    /**
     * Delivers the DAO's matching searches as a single list; no country from preferences is
     * applied here.
     */
    override fun observeMatchingRecentSearches(recentSearch: Search): Single<List<Search>> {
        return Single.fromCallable { databaseHelper.searchHistoryDao.findMatchingSearches(recentSearch) }
    }

    /**
     * SQLException is logged and then rethrown, so it still reaches subscribers of
     * observeRecentSearches through onError; other exceptions pass through without logging.
     */
    private fun fetchRecentSearches(): MutableList<Search> = try {
            databaseHelper.searchHistoryDao.recentByCountry(preferencesRepository.getCountry())
        } catch (e: SQLException) {
            Logger.log("cannot fetch recent searches : %s", e.localizedMessage)
            throw e
        }

    /**
     * Observable.fromCallable emits the one list read at subscription and then completes; it does
     * not follow later changes to the table.
     */
    override fun observeRecentSearches(): Observable<MutableList<Search>> {
        return Observable.fromCallable { fetchRecentSearches() }
    }

    override fun observeTopRecentSearch(): Single<Optional<Search>> {
        return Single.fromCallable { fetchTopRecentSearch() }
    }
    /**
     * The latest search for the current country, wrapped by toOptional for the Optional-based
     * mappings below.
     */
    private fun fetchTopRecentSearch(): Optional<Search> {
        return databaseHelper.searchHistoryDao.latestForCountry(preferencesRepository.getCountry()).toOptional()
    }

    /**
     * Uses latestWithQueryForCountry rather than latestForCountry, so the pairs path can pick a
     * different row than observeTopRecentSearch.
     */
    private fun fetchTopRecentSearchPairs(): Optional<Search> {
        return databaseHelper.searchHistoryDao.latestWithQueryForCountry(preferencesRepository.getCountry()).toOptional()
    }

    override fun observeRecentSearchPairs(): Single<Optional<Pair<Int, SCSearchCriteriaModel>>> {
        return Single.fromCallable { fetchTopRecentSearchPairs() }
            .map {
                // An empty Optional stays empty. Otherwise the pair is built from the mapped
                // model's searchId and criteria rebuilt from the entity, for example (42, criteria
                // of search 42).
                it.mapOptional { search ->
                    Pair(
                        recentSearchMapper.toRecentSearchModel(search).searchId,
                        searchCriteriaMapper.fromAbstractSearch(search)
                    )
                }
            }
    }

    override fun observeTopRecentSearchResult(): Single<Optional<RecentSearchModel>> {
        return observeTopRecentSearch().map { it.mapOptional { search -> recentSearchMapper.toRecentSearchModel(search) } }
    }

    override fun observeTopRecentSearchFilters(): Single<Collection<SearchFilter>> {
        // With no top search this emits an empty set rather than failing, so subscribers always
        // get a collection.
        return observeTopRecentSearch().map { it.mapOptional { search -> search.getNonLocationItems() }.orElse(emptySet()) }
    }

    override fun observeTopRecentSearchCriteria(): Single<Optional<SCSearchCriteriaModel>> {
        return observeTopRecentSearch().map { it.mapOptional { search -> searchCriteriaMapper.fromAbstractSearch(search) } }
    }

    /**
     * Same steps as observeSavedSearch, but stores with createOrUpdate instead of
     * createOrMergeSearch.
     */
    override fun observeCreateOrUpdateSearch(searchData: SCSearchCriteriaModel): Single<RecentSearchModel> =
        Single.fromCallable {
            val recentSearchesDao = databaseHelper.searchHistoryDao
            val currentTimeInMillis = dateProvider.getCurrentTimeMillis()
            val search = searchCriteriaMapper.toRecentSearchEntity(searchData, preferencesRepository.getCountry())
            search.dateExecuted = currentTimeInMillis
            recentSearchesDao.createOrUpdate(search)
            recentSearchMapper.toRecentSearchModel(search)
        }

    /**
     * Only the execution time of the row with this id changes; nothing is read back.
     */
    override fun observeUpdateRecentSearchTime(searchId: Int): Completable {
        return Completable.fromCallable {
            val recentSearchesDao = databaseHelper.searchHistoryDao
            val currentTimeInMillis = dateProvider.getCurrentTimeMillis()
            recentSearchesDao.updateDateExecuted(searchId, currentTimeInMillis)
        }
    }

    /**
     * Stores the given entity as it is; no country or timestamp is set here.
     */
    override fun observeCreateRecentSearch(recentSearch: Search): Completable {
        return Completable.fromCallable { databaseHelper.searchHistoryDao.create(recentSearch) }
    }

    /**
     * Runs synchronously on the caller's thread with the same steps as observeSavedSearch, so DAO
     * errors are thrown straight to the caller and no model is returned.
     */
    override fun saveRecentSearch(searchData: SCSearchCriteriaModel) {
        val recentSearchesDao = databaseHelper.searchHistoryDao
        val currentTimeInMillis = dateProvider.getCurrentTimeMillis()
        val search = searchCriteriaMapper.toRecentSearchEntity(searchData, preferencesRepository.getCountry())
        search.dateExecuted = currentTimeInMillis
        recentSearchesDao.createOrMergeSearch(search)
    }
}
