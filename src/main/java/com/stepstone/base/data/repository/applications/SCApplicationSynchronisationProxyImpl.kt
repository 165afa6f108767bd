/*
 * Reconciles one local listing with one remote application by delegating to the synchronisation
 * repository inside a Completable. When the Completable is subscribed, syncApplication logs both
 * sides and does nothing if the remote side is null. It updates the local listing if that listing
 * already carries an apply status, and otherwise inserts the remote application as a new record.
 * An SQLException from the repository surfaces as the Completable's error rather than being thrown
 * to the caller of synchronise.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.Listing
import logging.Logger
import java.sql.SQLException
import javax.inject.Inject
import io.reactivex.Completable

internal class SCApplicationSynchronisationProxyImpl @Inject constructor(
    private val applicationSynchronisationRepository: ApplicationSynchronisationRepository
) : ApplicationSynchronisationProxy {

    override fun synchronise(localApplication: Listing?, remoteApplication: JobApplicationApi?): Completable {
        // fromCallable defers the work until subscription, so it runs on whatever thread the
        // subscriber's scheduler gives, which the log line records.
        return Completable.fromCallable {
            syncApplication(localApplication, remoteApplication)
        }
    }

    @Throws(SQLException::class)
    private fun syncApplication(localApplication: Listing?, remoteApplication: JobApplicationApi?) {
        Logger.log("Synchronising localApplication: $localApplication (id: ${localApplication?.id}, serverId: ${localApplication?.serverId}  with remote application: $remoteApplication (serverId: ${remoteApplication?.listingId} on thread: ${Thread.currentThread().name}")
        remoteApplication?.let {
            // A non-null applyStatus means the listing is already stored as an application; a null
            // listing or a null status both fall through to inserting the remote data as a new
            // listing.
            if (localApplication?.applyStatus != null) {
                updateApplication(localApplication, it)
            } else {
                saveRemoteApplication(it)
            }
        }
    }

    @Throws(SQLException::class)
    private fun saveRemoteApplication(remoteApplication: JobApplicationApi) {
        applicationSynchronisationRepository.insertRemoteApplication(remoteApplication)
    }

    @Throws(SQLException::class)
    private fun updateApplication(localApplication: Listing, remoteApplication: JobApplicationApi) {
        applicationSynchronisationRepository.updateListing(localApplication, remoteApplication)
    }


}
