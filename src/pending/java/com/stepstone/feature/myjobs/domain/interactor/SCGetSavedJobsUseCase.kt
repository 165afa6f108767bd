package com.stepstone.feature.myjobs.domain.interactor

import app.transform.ObservableUseCase
import app.model.JobOffer
import com.stepstone.base.util.rx.SCRxFactory
import repository.SavedJobsRepository
import om.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Streams the saved job list; each emission is the whole current list, not a delta, as the
 * repository supplies it.
 */
@InjectConstructor
class SCGetSavedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<JobOffer>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(useCaseParams: Unit): Observable<List<JobOffer>> {
        return savedJobsRepository.getSavedJobs()
    }
}
