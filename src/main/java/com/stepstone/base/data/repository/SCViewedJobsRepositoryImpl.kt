/*
 * Serves the recently seen job listings for the current country from the local database.
 * countViewedJobs counts them when subscribed. refreshViewedJobs loads them and pushes the list
 * into one PublishSubject, from which observeServerIds and observeListings derive ids and offer
 * models. Observers see only lists emitted after they subscribe, so a refresh has to follow
 * subscription.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing as SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable
import repository.AppPreferences
import repository.JobsCacheRepository

@Singleton
class SCViewedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : JobsCacheRepository {

    /**
     * Each get builds a new mapped stream, so the mapping runs once per subscriber for each
     * emitted list.
     */
    override val observeServerIds: Observable<List<String>>
        get() = listingsSubject.map { listings -> extractServerIds(listings) }

    override val observeListings: Observable<List<OfferModel>>
        get() = listingsSubject.map { listings -> toListingModels(listings) }

    private val listingsSubject: PublishSubject<List<SCListing>> = PublishSubject.create()

    override fun countViewedJobs(): Single<Long> {
        return Single.fromCallable { queryCountViewedJobs() }
    }

    /**
     * The country is read from preferences on every call, so a country change affects the next
     * count without any reset.
     */
    private fun queryCountViewedJobs() = databaseHelper.listingDao.countRecentSeen(preferencesRepository.getCountry())

    /**
     * The Completable completes after the list has been emitted to the subject, and fails if the
     * database query throws.
     */
    override fun refreshViewedJobs(): Completable {
        return Single.fromCallable { loadViewedListings() }
            .doOnSuccess { updateListingsSubject(it) }
            .ignoreElement()
    }

    /**
     * Mapping takes two steps: the database listing becomes a listing model, which then becomes an
     * OfferModel list item.
     */
    private fun toListingModels(listings: List<SCListing>) = listings.map { listingModelMapper.toListingItem(listingMapper.toListingModel(it)) }

    private fun loadViewedListings() = databaseHelper.listingDao.getRecentSeen(preferencesRepository.getCountry())

    private fun extractServerIds(listings: List<SCListing>) = listings.map { it.serverId }

    private fun updateListingsSubject(listings: List<SCListing>) {
        listingsSubject.onNext(listings)
    }
}
