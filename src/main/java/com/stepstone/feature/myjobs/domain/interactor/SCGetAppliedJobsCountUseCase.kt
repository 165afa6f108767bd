/*
 * Exposes the applied-jobs count from AppliedJobsRepository as a Single use case. The executors
 * and rx factory are passed up to the SingleUseCase base, which handles running it.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.AppliedJobsRepository
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetAppliedJobsCountUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are ignored, and the Long is whatever countListings emits.
     */
    override fun buildUseCaseSingle(useCaseParams: Unit?): Single<Long> {
        return appliedJobsRepository.countListings()
    }
}
