/*
 * Marks a listing as viewed in the local listing repository, optionally passing a criteria id
 * along with it.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.ListingLocalRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class MarkListingAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<MarkListingAsSeenUseCase.Params?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Params?): Completable {
        // A null params throws IllegalStateException while the Completable is being built, not as
        // an error emitted by it.
        checkNotNull(params)
        return listingLocalRepository.markListingViewed(params.listingId, params.criteriaId)
    }

    data class Params(val listingId: String, val criteriaId: Any? = null)
}
