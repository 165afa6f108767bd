/*
 * Writes a listing model to the local repository through updateListing, wrapped as a completable
 * use case.
 */
package com.stepstone.base.domain.interactor

import app.model.ListingModel
import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import repository.ListingLocalRepository

class UpdateOrCreateOfferInDbUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: ListingModel?): Completable {
        // Null params give an error Completable, so nothing reaches the repository.
        params ?: return Completable.error(IllegalArgumentException("params must be provided"))
        return listingLocalRepository.updateListing(params)
    }
}
