/*
 * Completable use case that calls AppliedJobsRepository.refreshApplications and completes or fails
 * exactly as that Completable does.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.AppliedJobsRepository
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCReloadAppliedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The Unit params are ignored, and no retry or error mapping is added here, so callers see the
     * repository's own error.
     */
    override fun buildUseCaseCompletable(useCaseParams: Unit?): Completable {
        return appliedJobsRepository.refreshApplications()
    }
}
