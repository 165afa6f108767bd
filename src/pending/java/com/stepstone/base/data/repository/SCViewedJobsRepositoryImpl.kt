package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import io.reactivex.subjects.b_2
import javax.inject.Inject
import javax.inject.Singleton
import app.model.OfferModel
import om.o_2
import om.v_2
import repository.AppPreferences
import repository.JobsCacheRepository

@Singleton
class SCViewedJobsRepositoryImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val listingModelMapper: SCListingModelMapper
) : JobsCacheRepository {

    override val observeServerIds: o_2<List<String>>
        get() = listingsSubject.X { listings -> extractServerIds(listings) }

    override val observeListings: o_2<List<OfferModel>>
        get() = listingsSubject.X { listings -> toListingModels(listings) }

    /**
     * Both observe properties map this one subject, so they always emit from the same list.
     */
    private val listingsSubject: b_2<List<SCListing>> = b_2.A0()

    override fun countViewedJobs(): v_2<Long> {
        return v_2.u { queryCountViewedJobs() }
    }

    /**
     * Counts are scoped to the country currently stored in preferences.
     */
    private fun queryCountViewedJobs() = databaseHelper.getListingDao().countViewedListings(preferencesRepository.getCountry())

    override fun clearViewedJobs(): om.b_2 {
        // The viewed listings are loaded and pushed to subscribers, and the result is then
        // discarded to give a Completable.
        return v_2.u { loadViewedListings() }
            .l { updateListingsSubject(it) }
            .v()
    }

    private fun toListingModels(listings: List<SCListing>) = listings.map { listingModelMapper.toListingItem(listingMapper.transform(it)) }

    private fun loadViewedListings() = databaseHelper.getListingDao().getViewedListings(preferencesRepository.getCountry())

    private fun extractServerIds(listings: List<SCListing>) = listings.map { it.serverId }

    private fun updateListingsSubject(listings: List<SCListing>) {
        listingsSubject.d(listings)
    }
}
