/*
 * Merges three streams of job server id lists into one Observable of String lists: applied, viewed
 * (from the jobs cache) and saved. Each emission is the list from whichever source emitted, not a
 * union of the three.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import repository.AppliedJobsRepository
import repository.JobsCacheRepository
import repository.SavedJobsRepository
import app.transform.ObservableUseCase

class SCGetUpdatedJobsIdsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val viewedJobsRepository: JobsCacheRepository,
    private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * mergeWith interleaves emissions as they arrive; the merged stream completes only after all
     * three sources complete, and it fails as soon as any one of them errors.
     */
    override fun buildUseCaseObservable(params: Unit?) =
        appliedJobsRepository
            .observeServerIds()
            .mergeWith(viewedJobsRepository.observeServerIds)
            .mergeWith(savedJobsRepository.observeSavedJobIds())
}
