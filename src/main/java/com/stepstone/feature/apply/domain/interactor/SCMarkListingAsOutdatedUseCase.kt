/*
 * Completable use case that hides a listing in the local listing store, keyed by its server id.
 * The id is wrapped in `Params`, and the `CompletableUseCase` base class supplies threading.
 */
package com.stepstone.feature.apply.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import repository.ListingLocalRepository
import app.transform.CompletableUseCase

class SCMarkListingAsOutdatedUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory) : CompletableUseCase<SCMarkListingAsOutdatedUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Params?): Completable {
        // Missing params give a failed Completable with IllegalStateException rather than a thrown
        // exception.
        params ?: return Completable.error(IllegalStateException("MarkListingAsOutdated params is null"))
        return listingLocalRepository.hideListing(params.listingServerId)
    }

    /**
     * The server id given here is the only value passed to `hideListing`.
     */
    data class Params(val listingServerId: String)
}
