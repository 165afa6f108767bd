/*
 * Completable use case that asks JobsCacheRepository to refresh viewed jobs, the same repository
 * type the viewed list and count use cases read from.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import repository.JobsCacheRepository
import io.reactivex.Completable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCReloadViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsCacheRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are ignored, and the Completable is returned as is.
     */
    override fun buildUseCaseCompletable(useCaseParams: Unit?): Completable = viewedJobsRepository.refreshViewedJobs()
}
