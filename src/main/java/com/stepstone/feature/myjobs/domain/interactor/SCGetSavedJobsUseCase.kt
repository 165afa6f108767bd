/*
 * Streams the saved job list from SavedJobsRepository as an Observable use case, with each
 * emission a List of OfferModel. Threading is left to the ObservableUseCase base through the
 * injected executors and rx factory.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.ObservableUseCase
import app.model.OfferModel
import com.stepstone.base.util.rx.SCRxFactory
import repository.SavedJobsRepository
import io.reactivex.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetSavedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * No parameters are used, and when the stream emits or ends is decided by observeSavedJobs,
     * since no operators are added here.
     */
    override fun buildUseCaseObservable(useCaseParams: Unit?): Observable<List<OfferModel>> {
        return savedJobsRepository.observeSavedJobs()
    }
}
