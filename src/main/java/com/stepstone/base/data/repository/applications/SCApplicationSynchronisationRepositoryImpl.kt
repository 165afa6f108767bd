/*
 * Writes remote job application data into the local listing table. updateListing copies title and
 * company details onto the given listing and saves it with a copied apply status whose state and
 * applied date come from the remote record. insertRemoteApplication maps the remote record into a
 * new listing for the stored country and saves it with a new apply status. Both writes go through
 * the same lazily resolved listing DAO.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.DisplayMode
import com.stepstone.base.db.model.Listing
import repository.AppPreferences
import java.sql.SQLException
import javax.inject.Inject

internal class SCApplicationSynchronisationRepositoryImpl @Inject constructor(
    databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    private val preferencesRepository: AppPreferences
) : ApplicationSynchronisationRepository {

    /**
     * Resolved on first use, so the database helper is not asked for its DAO until the first
     * write.
     */
    private val applicationDao by lazy { databaseHelper.listingDao }

    private fun resolveApplyStatus(
        previousApplyStatus: ApplyStatus,
        remoteApplication: JobApplicationApi
    ): String? {
        // Any nonzero remote applied date marks the application FINISHED, while zero keeps the
        // previous state; for example dateApplied 0 leaves the state as it was, and dateApplied
        // 1500 yields FINISHED.
        return if (remoteApplication.dateApplied != 0L) {
            "FINISHED"
        } else {
            previousApplyStatus.state
        }
    }

    @Throws(SQLException::class)
    override fun updateListing(listing: Listing, remoteApplication: JobApplicationApi) {
        val previousApplyStatus: ApplyStatus = listing.applyStatus
        // copy leaves the listing's current ApplyStatus object untouched. The applied date is
        // stored as the decimal string of the remote value, so 0 becomes "0".
        val applyStatus = previousApplyStatus.let {
            it.copy(
                state = resolveApplyStatus(it, remoteApplication),
                dateApplied = remoteApplication.dateApplied.toString()
            )
        }
        // The listing is mutated in place, so the caller's instance also holds the remote title
        // and company fields after this call.
        listing.let {
            it.title = remoteApplication.listingTitle
            it.companyName = remoteApplication.companyName
            it.companyLogoUrl = remoteApplication.companyLogoUrl
        }

        applicationDao.saveApplyStatus(listing, applyStatus)
    }

    @Throws(SQLException::class)
    override fun insertRemoteApplication(remoteApplication: JobApplicationApi) {
        listingMapper.fromApplicationApi(remoteApplication, preferencesRepository.getCountry()).also { listing ->
            listing.type = DisplayMode.DEFAULT
            applicationDao.saveListingWithNewApplyStatus(listing)
        }
    }

}
