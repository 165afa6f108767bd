/*
 * Declares the two database writes a synchronisation uses: updating an existing listing from
 * remote data, or inserting the remote application as new, both able to throw SQLException.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.Listing
import java.sql.SQLException

internal interface ApplicationSynchronisationRepository {

    @Throws(SQLException::class)
    fun updateListing(listing: Listing, remoteApplication: JobApplicationApi)

    @Throws(SQLException::class)
    fun insertRemoteApplication(remoteApplication: JobApplicationApi)

}
