/*
 * Streams the enabled flag for discover recommendations from the local repository, ignoring the
 * params argument.
 */
package com.stepstone.base.domain.interactor

import app.transform.ObservableUseCase

import com.stepstone.base.util.rx.SCRxFactory

import io.reactivex.Observable

import repository.RecommendationsLocalRepository

import executor.PostExecutionThread
import executor.ThreadExecutor

import toothpick.InjectConstructor

@InjectConstructor
class CheckIfUserHaveNewDiscoverRecommendationsUseCase(private val recommendationsLocalRepository: RecommendationsLocalRepository,
                                                       threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                       rxFactory: SCRxFactory)
    : ObservableUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * distinctUntilChanged drops consecutive repeats. For example, the emissions true, true,
     * false, false, true reach subscribers as true, false, true, so observers react only when the
     * flag actually changes.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<Boolean> {
        return recommendationsLocalRepository.observeEnabled()
                .distinctUntilChanged()
    }
}
