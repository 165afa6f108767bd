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
import io.reactivex.subjects.b_2
import javax.inject.Inject
import javax.inject.Singleton
import om.o_2
import om.v_2

/**
 * Saved listings are filtered by the current country from preferences.
 */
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
    private val listingsSubject = b_2.A0<List<Listing>>()

    /**
     * Removes favourites only for the current country, once the binder has been created.
     */
    override fun clearFavourites(): om.b_2 =
        favouritesBinderFactory.createServiceBinder()
            .l { binder ->
                binder.removeCountry(preferencesRepository.getCountry())
            }.v()

    /**
     * Loading runs lazily on subscription. The result is pushed to observers of saved jobs and ids
     * with applied jobs left out.
     */
    override fun refreshSavedJobs(): om.b_2 =
        v_2.u { loadSavedJobs() }
            .l { listings ->
                publishUnappliedJobs(listings)
            }.v()

    /**
     * Schedules expiring-offer tasks for all saved listings, including applied ones, since no
     * applied filter is used here.
     */
    override fun scheduleExpiringOffers(): om.b_2 =
        v_2.u { loadSavedJobsForSync() }
            .l { savedJobs ->
                scheduleOffers(savedJobs)
            }.v()

    /**
     * Reads the database synchronously on each access and does not exclude applied jobs, unlike
     * observeSavedJobIds.
     */
    override val savedJobIds: List<String> get() = loadSavedJobs().extractServerIds()

    /**
     * Emits only after refreshSavedJobs has published.
     */
    override fun observeSavedJobIds(): o_2<List<String>> = listingsSubject.X { it.extractServerIds() }

    private fun List<Listing>.extractServerIds() = map { localListing -> localListing.serverId }

    /**
     * The count is read on each subscription, not at property access.
     */
    override val savedJobsCount: v_2<Long> get() = v_2.u { countSavedJobs() }

    override fun observeSavedJobs(): o_2<List<OfferModel>> = listingsSubject.X { mapToModels(it) }

    private fun mapToModels(localListings: List<Listing>): List<OfferModel> =
        localListings.map { listingModelMapper.toListingItem(listingMapper.transform(it)) }

    private fun scheduleOffers(jobOffers: List<Listing>) = expiringOfferTaskScheduler.scheduleAll(jobOffers)

    private fun loadSavedJobsForSync(): List<Listing> =
        databaseHelper.listingDao().getSavedListings(preferencesRepository.getCountry())

    private fun loadSavedJobs(): List<Listing> =
        databaseHelper.listingDao().getSavedListings(preferencesRepository.getCountry())

    private fun countSavedJobs(): Long =
        databaseHelper.listingDao().countSavedListings(preferencesRepository.getCountry())

    private fun publishUnappliedJobs(localListings: List<Listing>) {
        listingsSubject.d(localListings.excludeAppliedJobs())
    }

    /**
     * Applied ids are read once per call, then used to filter by serverId.
     */
    private fun List<Listing>.excludeAppliedJobs(): List<Listing> {
        val appliedJobIds = appliedJobsRepository.appliedJobIds
        return filter { !appliedJobIds.contains(it.serverId) }
    }

}
