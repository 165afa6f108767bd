/*
 * Saves a listing model through the listing repository as a Completable, with threading supplied
 * by the base use case.
 */
package com.stepstone.base.domain.interactor

import app.model.ListingModel
import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import repository.ListingRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCPersistListingUseCase @Inject constructor(
    private val listingRepository: ListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are passed through unchecked, so a null listing reaches saveListing as is.
     */
    override fun buildUseCaseCompletable(params: ListingModel?): Completable =
        listingRepository.saveListing(params)
}
