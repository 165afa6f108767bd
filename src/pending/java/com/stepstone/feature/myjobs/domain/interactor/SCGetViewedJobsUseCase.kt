package com.stepstone.feature.myjobs.domain.interactor

import app.transform.ObservableUseCase
import app.model.JobOffer
import com.stepstone.base.util.rx.SCRxFactory
import repository.JobsCacheRepository
import om.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Streams the viewed job list from JobsCacheRepository; each emission is a full List of JobOffer.
 */
@InjectConstructor
class SCGetViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsCacheRepository
) : ObservableUseCase<List<JobOffer>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(useCaseParams: Unit): Observable<List<JobOffer>> = viewedJobsRepository.getViewedJobs()
}
