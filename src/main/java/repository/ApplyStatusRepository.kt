/*
 * Contract for apply statuses looked up by an Int id or by a listing server id String. Changes are
 * announced through a PublishSubject.
 */
package repository

import app.model.ApplyStatusModel
import applystatus.SCApplyStatusChangedEvent as ApplyStatusChangedEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface ApplyStatusRepository {
    /**
     * As a PublishSubject, it delivers events only to observers subscribed at the moment of
     * emission and replays nothing.
     */
    val applyStatusSubject: PublishSubject<ApplyStatusChangedEvent>
    fun getApplyStatusById(applyStatusId: Int): Single<ApplyStatusModel>
    fun deleteApplyStatus(listingServerId: String): Single<Int>
    fun updateApplyStatus(applyStatus: ApplyStatusModel, countryCode: String, shouldNotifyAboutApplyStatusChange: Boolean): Completable
    fun getApplyStatusByListing(listingServerId: String): Single<ApplyStatusModel>
    fun clearApplyStatuses(): Completable
}
