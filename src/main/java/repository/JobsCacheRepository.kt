/*
 * Contract for cached viewed jobs: two Observable properties stream server ids and listings, while
 * counting and refreshing return one-shot Rx results.
 */
package repository

import app.model.OfferModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface JobsCacheRepository {
    val observeServerIds: Observable<List<String>>
    val observeListings: Observable<List<OfferModel>>
    fun countViewedJobs(): Single<Long>
    fun refreshViewedJobs(): Completable
}
