/*
 * Exposes the search params stream of SearchParamsRepository as a parameterless ObservableUseCase.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SearchParams
import app.transform.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import repository.SearchParamsRepository
import toothpick.InjectConstructor

@InjectConstructor
class ObserveSearchParamsUseCase(private val searchParamsRepository: SearchParamsRepository,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread,
                                 rxFactory: SCRxFactory
) : ObservableUseCase<SearchParams, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<SearchParams> {
        // The repository stream is returned untouched, so every emission, error and completion
        // comes from that repository. The params argument plays no part.
        return searchParamsRepository.getSearchParamsStream()
    }

}
