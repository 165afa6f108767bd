/*
 * Stores apply statuses in the database and announces changes as events that carry the apply
 * status id and the listing's server id. Updates write the status row and then the matching
 * listing row, and emit an event only when the caller asks for it and the written entity has an
 * id. Deletes first read the current status for the listing, then remove it and emit an event when
 * that status has an id. Reads and writes run when the returned Single or Completable is
 * subscribed, except the debug log in getApplyStatusById. Clearing all statuses emits no events.
 */
package com.stepstone.base.data.repository

import app.model.ApplyStatusModel
import applystatus.SCApplyStatusChangedEvent as ApplyStatusChangedEvent
import applystatus.create
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import repository.ApplyStatusRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCApplyStatusRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val applyStatusMapper: ApplyStatusMapper
) : ApplyStatusRepository {

    /**
     * Exposed so other code can subscribe to status changes; like any PublishSubject it does not
     * replay past events.
     */
    override val applyStatusSubject: PublishSubject<ApplyStatusChangedEvent> = PublishSubject.create()

    override fun getApplyStatusById(applyStatusId: Int): Single<ApplyStatusModel> {
        // Logs when the method is called, even if the returned Single is never subscribed.
        Logger.debug("finding applyStatus for $applyStatusId")
        return Single.fromCallable<ApplyStatus> { findApplyStatusEntity(applyStatusId) }
            .map(::mapApplyStatusEntity)
    }

    override fun deleteApplyStatus(listingServerId: String): Single<Int> {
        // Deleting also emits a status-changed event for the listing whenever the stored status
        // has an id, so subscribers are told of the removal.
        return getApplyStatusByListing(listingServerId).map { applyStatus ->
            val deletedForListing = deleteForListingAndEmit(listingServerId, applyStatus)
            // The number of rows removed by the DAO for this listing.
            return@map deletedForListing
        }
    }

    override fun updateApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        shouldNotifyAboutApplyStatusChange: Boolean
    ): Completable =
        Single
            .fromCallable { persistApplyStatus(applyStatus, countryCode) }
            .doOnSuccess { emitStatusIfRequested(shouldNotifyAboutApplyStatusChange, applyStatus, it) }
            .ignoreElement()

    override fun getApplyStatusByListing(listingServerId: String): Single<ApplyStatusModel> {
        return Single.fromCallable { findApplyStatusEntityByListing(listingServerId) }
            .map(::mapApplyStatusEntityFromListing)
    }

    //region Private functions

    private fun persistApplyStatus(applyStatus: ApplyStatusModel, countryCode: String): ApplyStatus {
        val applyStatusDb = applyStatusMapper.toApplyStatusDb(applyStatus)
        // The status row is written first, and the listing is then updated from the same database
        // entity.
        databaseHelper.applyStatusDao.createOrUpdate(applyStatusDb)
        // update listing apply status
        databaseHelper.listingDao.updateApplyStatus(applyStatusDb, countryCode)
        return applyStatusDb
    }

    private fun hasListingServerId(listingServerId: String?): Boolean {
        return listingServerId != null
    }

    private fun emitStatusIfRequested(shouldNotify: Boolean, applyStatus: ApplyStatusModel, entity: ApplyStatus) {
        if (shouldNotify) {
            // A null id on the written entity means no event, even when notification was
            // requested.
            entity.id?.let { emitStatusEvent(it, applyStatus.listingServerId) }
        }
    }

    private fun emitStatusEvent(applyStatusId: Int, listingServerId: String?) {
        val listingServerIdToEmit = if (hasListingServerId(listingServerId)) {
            // The hasListingServerId check guarantees the value is not null here.
            listingServerId!!
        } else {
            // Falls back to looking the status up by id; error() throws IllegalStateException when
            // no listing server id is found.
            findListingServerId(applyStatusId) ?: error("Couldn't find listing for apply status id: $applyStatusId")
        }
        Logger.debug("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")
        applyStatusSubject.onNext(create(applyStatusId, listingServerIdToEmit))
    }

    private fun deleteForListingAndEmit(listingServerId: String, applyStatus: ApplyStatusModel): Int {
        val deletedForListing = databaseHelper.applyStatusDao.deleteByListingServerId(listingServerId)
        // The event takes the id from the status read before the delete, because the row no longer
        // exists afterwards.
        applyStatus.id?.let { emitStatusEvent(it, listingServerId) }
        return deletedForListing
    }

    override fun clearApplyStatuses(): Completable =
        Completable.fromAction { deleteAllApplyStatuses() }

    private fun deleteAllApplyStatuses() {
        // Removes every stored status in one call and sends nothing to applyStatusSubject.
        databaseHelper.applyStatusDao.clearAll()
    }

    private fun findListingServerId(applyStatusId: Int): String? {
        val applyStatus = databaseHelper.applyStatusDao.findById(applyStatusId)
        // Reads the field directly from findById's result, with no null check on the entity.
        return applyStatus.listingServerId
    }

    private fun findApplyStatusEntity(applyStatusId: Int): ApplyStatus {
        return databaseHelper.applyStatusDao.findById(applyStatusId)
    }
    //endregion

    private fun mapApplyStatusEntity(applyStatus: ApplyStatus): ApplyStatusModel =
        applyStatusMapper.toApplyStatusModel(applyStatus)

    private fun findApplyStatusEntityByListing(listingServerId: String): ApplyStatus {
        return databaseHelper.applyStatusDao.findByListingServerId(listingServerId)
    }


    private fun mapApplyStatusEntityFromListing(applyStatus: ApplyStatus): ApplyStatusModel =
        applyStatusMapper.toApplyStatusModel(applyStatus)
}
