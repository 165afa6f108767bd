/*
 * Refreshes applied, viewed and saved jobs one after another as a single Completable.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import repository.AppliedJobsRepository
import repository.JobsCacheRepository
import repository.SavedJobsRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCReloadJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository, private val viewedJobsRepository: JobsCacheRepository,
    private val savedJobsRepository: SavedJobsRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * andThen chains the refreshes strictly in order. A failure in one ends the chain, so the
     * later refreshes are not started.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = appliedJobsRepository.refreshApplications()
        .andThen(viewedJobsRepository.refreshViewedJobs())
        .andThen(savedJobsRepository.refreshSavedJobs())
}
