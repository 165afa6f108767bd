/*
 * Turns apply-status change events from the repository's subject into Optional apply-status
 * models, either for one listing or for all listings. Each event that passes the listing filter
 * triggers a repository lookup by its apply status id. A found model is wrapped as present. A
 * failed lookup becomes an empty Optional, so a lookup error does not end the outer stream.
 */
package com.stepstone.base.domain.interactor

import applystatus.SCApplyStatusChangedEvent as ApplyStatusChangedEvent
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.model.ApplyStatusModel
import optional.Optional
import io.reactivex.Observable
import repository.ApplyStatusRepository
import app.transform.ObservableUseCase

class SCGetUpdatedApplyStatusUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val applyStatusRepository: ApplyStatusRepository
) : ObservableUseCase<Optional<ApplyStatusModel>, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * flatMapSingle runs the lookups concurrently, so when events arrive quickly the results may
     * be emitted in a different order from the events.
     */
    override fun buildUseCaseObservable(params: String?): Observable<Optional<ApplyStatusModel>> {
        return applyStatusRepository.applyStatusSubject
            .filter { it.filterListingIdBy(params) }
            .flatMapSingle { applyStatusChangedEvent ->
                getApplyStatusFromDatabase(applyStatusChangedEvent.applyStatusId)
                    .map { applyStatusModel -> successApplyStatus(applyStatusModel) }
                    .onErrorReturn { missingApplyStatus() }
            }
    }

    // A null listing id lets every event through.
    private fun ApplyStatusChangedEvent.filterListingIdBy(listingServerId: String?): Boolean {
        // With params "42", an event whose listingServerId is "42" passes and one with "7" is
        // dropped; with params null, both pass.
        return isNullListingId(listingServerId) || isSameListing(this, listingServerId)
    }

    /**
     * Emitted in place of a lookup error, so subscribers see a missing status as an empty value
     * rather than a failure.
     */
    private fun missingApplyStatus() = Optional.empty<ApplyStatusModel>()

    private fun successApplyStatus(applyStatusModel: ApplyStatusModel) = Optional.of(applyStatusModel)

    private fun getApplyStatusFromDatabase(applyStatusId: Int) = applyStatusRepository.getApplyStatusById(applyStatusId)
}

/**
 * isSameListing compares with Kotlin ==, so string contents are compared; a null param never
 * reaches it because isNullListingId has already accepted that case.
 */
private fun isNullListingId(listingServerId: String?) = listingServerId == null

private fun isSameListing(applyStatusChangedEvent: ApplyStatusChangedEvent,
                          listingServerId: String?) = listingServerId == applyStatusChangedEvent.listingServerId
