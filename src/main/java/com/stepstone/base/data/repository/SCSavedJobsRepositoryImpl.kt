/*
 * Reads the favourite listings of the currently selected country from the listing DAO and exposes
 * them as ids, a count, offer models and a live stream. Only refreshSavedJobs feeds the stream,
 * which is a PublishSubject. Before publishing, it drops listings the user has applied to, and
 * observeSavedJobIds and observeSavedJobs both map those pushed lists. savedJobIds and
 * savedJobsCount query the database directly and are not filtered against applied jobs.
 * scheduleExpiringOffers hands the whole favourite list to the expiring-offer scheduler.
 */
package com.stepstone.base.data.repository

import app.model.OfferModel
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import repository.AppPreferences
import repository.AppliedJobsRepository
import repository.SavedJobsRepository
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable

@Singleton
class SCSavedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val databaseHelper: SCDatabaseHelper,
    private val favouritesBinderFactory: SCFavouritesBinderFactory,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val expiringOfferTaskScheduler: SCExpiringOfferTaskScheduler,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : SavedJobsRepository {

    /**
     * this allows to observe saved job ids and react in real time to its changes
     */
    private val listingsSubject = PublishSubject.create<List<Listing>>()

    /**
     * Synchronises the saved jobs of the current country with the server, once the binder has been
     * created.
     */
    override fun sync(): Completable =
        favouritesBinderFactory.createServiceBinder()
            .doOnSuccess { binder ->
                binder.syncCountry(preferencesRepository.getCountry())
            }.ignoreElement()

    /**
     * The database read happens on subscription. A successful load is filtered and emitted to the
     * current subject subscribers, and then the Completable completes without a value.
     */
    override fun refreshSavedJobs(): Completable =
        Single.fromCallable { loadSavedJobs() }
            .doOnSuccess { listings ->
                publishUnappliedJobs(listings)
            }.ignoreElement()

    override fun scheduleExpiringOffers(): Completable =
        Single.fromCallable { loadSavedJobsForSync() }
            .doOnSuccess { savedJobs ->
                scheduleOffers(savedJobs)
            }.ignoreElement()

    /**
     * Blocking getter: each access runs a fresh DAO query on the calling thread, using the country
     * stored at that moment.
     */
    override val savedJobIds: List<String> get() = loadSavedJobs().extractServerIds()

    /**
     * A PublishSubject does not replay, so a subscriber receives only the lists published by
     * refreshSavedJobs calls made after it subscribed.
     */
    override fun observeSavedJobIds(): Observable<List<String>> = listingsSubject.map { it.extractServerIds() }

    private fun List<Listing>.extractServerIds() = map { localListing -> localListing.serverId }

    override val savedJobsCount: Single<Long> get() = Single.fromCallable { countSavedJobs() }

    override fun observeSavedJobs(): Observable<List<OfferModel>> = listingsSubject.map { mapToModels(it) }

    /**
     * Each listing passes through two mappers in order: first from database listing to listing
     * model, then from listing model to OfferModel.
     */
    private fun mapToModels(localListings: List<Listing>): List<OfferModel> =
        localListings.map { listingModelMapper.toListingItem(listingMapper.toListingModel(it)) }

    private fun scheduleOffers(jobOffers: List<Listing>) = expiringOfferTaskScheduler.scheduleAll(jobOffers)

    private fun loadSavedJobsForSync(): List<Listing> =
        databaseHelper.listingDao.getFavourites(preferencesRepository.getCountry())

    private fun loadSavedJobs(): List<Listing> =
        databaseHelper.listingDao.getFavourites(preferencesRepository.getCountry())

    private fun countSavedJobs(): Long =
        databaseHelper.listingDao.countFavourites(preferencesRepository.getCountry())

    private fun publishUnappliedJobs(localListings: List<Listing>) {
        listingsSubject.onNext(localListings.excludeAppliedJobs())
    }

    /**
     * Applied ids are fetched once per call, and a listing is kept only if its serverId is not
     * among them. For example, saved ids [a, b, c] with applied [b] publish [a, c].
     */
    private fun List<Listing>.excludeAppliedJobs(): List<Listing> {
        val appliedJobIds = appliedJobsRepository.getServerIds()
        return filter { !appliedJobIds.contains(it.serverId) }
    }

}
