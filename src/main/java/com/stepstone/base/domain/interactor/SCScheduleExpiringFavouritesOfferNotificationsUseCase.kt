/*
 * Wraps savedJobsRepository.scheduleExpiringOffers in the Completable use-case base class and
 * takes no real input.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import repository.SavedJobsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCScheduleExpiringFavouritesOfferNotificationsUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                                                postExecutionThread: PostExecutionThread,
                                                                                rxFactory: SCRxFactory,
                                                                                private val savedJobsRepository: SavedJobsRepository)
    : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The params value is ignored, so null and Unit behave the same, and the repository's
     * Completable is returned as is, with no extra error handling.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return savedJobsRepository.scheduleExpiringOffers()
    }

}
