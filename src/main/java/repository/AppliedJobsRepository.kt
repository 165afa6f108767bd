/*
 * Mixes blocking calls (getServerIds, getActiveServerIds) with Rx ones: the observe methods emit
 * updated lists over time, while synchronize, refresh and clear are deferred Completables.
 */
package repository

import app.model.OfferModel
import app.model.ListingModel
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.Listing as SCListing
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppliedJobsRepository {
    fun synchronizeApplications(): Completable
    fun refreshApplications(): Completable
    fun getServerIds(): List<String>
    fun getActiveServerIds(): List<String>
    fun countListings(): Single<Long>
    fun observeServerIds(): Observable<List<String>>
    fun observeListings(): Observable<List<OfferModel>>
    fun getAppliedJobs(): Single<List<ListingModel>>
    fun clearApplications(): Completable
}
