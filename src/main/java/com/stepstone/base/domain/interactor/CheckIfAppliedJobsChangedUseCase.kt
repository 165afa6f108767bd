/*
 * Observable use case that passes on the applied-jobs repository's stream of offer lists. Each
 * emission is a full list, and no parameter is used.
 */
package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.transform.ObservableUseCase

import com.stepstone.base.util.rx.SCRxFactory

import io.reactivex.Observable

import repository.AppliedJobsRepository

import javax.inject.Inject

import executor.PostExecutionThread
import executor.ThreadExecutor

class CheckIfAppliedJobsChangedUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val appliedJobsRepository: AppliedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * No filtering is added here, so every emission from the repository, including repeats,
     * reaches the subscriber.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> {
        return appliedJobsRepository.observeListings()
    }
}
