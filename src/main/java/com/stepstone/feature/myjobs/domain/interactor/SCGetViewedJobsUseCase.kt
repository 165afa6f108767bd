/*
 * Sits beside SCReloadViewedJobsUseCase and SCGetViewedJobsCountUseCase, which use the same
 * JobsCacheRepository type to refresh and count viewed jobs, while this one only reads the stream.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.transform.ObservableUseCase
import app.model.OfferModel
import com.stepstone.base.util.rx.SCRxFactory
import repository.JobsCacheRepository
import io.reactivex.Observable
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Streams the viewed job list from JobsCacheRepository; each emission is a full List of OfferModel.
 */
@InjectConstructor
class SCGetViewedJobsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val viewedJobsRepository: JobsCacheRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * observeListings is read as a property on each build call and returned without extra
     * operators, so its emissions pass through unchanged.
     */
    override fun buildUseCaseObservable(useCaseParams: Unit?): Observable<List<OfferModel>> = viewedJobsRepository.observeListings
}
