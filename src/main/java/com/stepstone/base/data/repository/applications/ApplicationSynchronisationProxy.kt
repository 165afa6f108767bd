/*
 * Declares how one possibly null local listing is reconciled with one possibly null remote
 * application, as a Completable.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.Listing
import io.reactivex.Completable

internal interface ApplicationSynchronisationProxy {

    fun synchronise(localApplication: Listing?, remoteApplication: JobApplicationApi?): Completable
}
