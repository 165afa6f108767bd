/*
 * Exposes the saved-jobs count of SavedJobsRepository as a Single use case. Its executors and rx
 * factory go straight to the SingleUseCase base.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.SavedJobsRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetSavedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are ignored, and the repository's savedJobsCount Single is returned as is,
     * so any error it emits reaches the caller unchanged.
     */
    override fun buildUseCaseSingle(useCaseParams: Unit?): Single<Long> {
        return savedJobsRepository.savedJobsCount
    }
}
