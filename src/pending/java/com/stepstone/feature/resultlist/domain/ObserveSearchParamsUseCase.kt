package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SearchParams
import app.transform.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import om.o_2
import repository.SearchParamsRepository
import toothpick.InjectConstructor

/**
 * Exposes the search params stream; the stream ends only when the repository's stream ends.
 */
@InjectConstructor
class ObserveSearchParamsUseCase(private val searchParamsRepository: SearchParamsRepository,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread,
                                 rxFactory: SCRxFactory
) : ObservableUseCase<SearchParams, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): o_2<SearchParams> {
        return searchParamsRepository.getSearchParamsStream()
    }

}
