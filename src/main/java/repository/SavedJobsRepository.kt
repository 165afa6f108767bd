/*
 * Contract for the user's saved jobs: Completable calls that sync, refresh and schedule expiring
 * offers, and the saved ids and offers read once or as streams.
 */
package repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface SavedJobsRepository {
    fun sync(): Completable
    fun refreshSavedJobs(): Completable
    fun scheduleExpiringOffers(): Completable
    val savedJobIds: List<String>
    fun observeSavedJobIds(): Observable<List<String>>
    val savedJobsCount: Single<Long>
    fun observeSavedJobs(): Observable<List<OfferModel>>
}
