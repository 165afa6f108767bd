/*
 * Deletes the stored apply status of a listing through the apply status repository and, only after
 * the delete emits a value, tells the listing callbacks about the change. Null params give an
 * error Completable without touching the repository. Which callback runs depends on the listing's
 * apply type and whether it is already applied.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.flow.ListingCallbacks
import io.reactivex.Completable
import javax.inject.Inject
import app.model.ApplyType
import app.model.ListingModel
import repository.ApplyStatusRepository
import app.transform.CompletableUseCase

class SCRemoveListingApplyStatusUseCase @Inject constructor(
    private val applyStatusRepository: ApplyStatusRepository,
    private val applyEventTrackingRepository: ListingCallbacks,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCRemoveListingApplyStatusUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The callback runs inside doOnSuccess, so a failed delete skips it and the error reaches the
     * subscriber; ignoreElement then drops the emitted value.
     */
    override fun buildUseCaseCompletable(params: Params?) = params?.let { removeParams ->
        applyStatusRepository.deleteApplyStatus(removeParams.listing.serverId)
            .doOnSuccess {
                applyStatusChange(params = removeParams)
            }.ignoreElement()
    } ?: Completable.error(IllegalStateException("passed parameters are null"))

    /**
     * INTERNAL and NATIVE always select the listing; any type not named here does nothing.
     */
    private fun applyStatusChange(params: Params) =
        when (params.listing.applyType) {
            ApplyType.INTERNAL -> onSelect(params)
            ApplyType.NATIVE -> onSelect(params)
            // For an external listing already applied to, the list is refreshed instead of
            // selecting it again.
            ApplyType.EXTERNAL -> if (params.listing.isApplied) onRefresh(params) else onSelect(params)
            else -> Unit
        }

    private fun onSelect(params: Params) {
        applyEventTrackingRepository.onSelect(params.listing)
    }

    private fun onRefresh(params: Params) {
        applyEventTrackingRepository.onRefresh()
    }

    data class Params(val listing: ListingModel)
}
