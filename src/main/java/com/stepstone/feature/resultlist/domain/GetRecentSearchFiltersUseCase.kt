/*
 * Exposes the filters of the top recent search as a parameterless SingleUseCase that returns the
 * repository's Single unchanged.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.SingleUseCase
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.RecentSearchRepository
import toothpick.InjectConstructor

@InjectConstructor
class GetRecentSearchFiltersUseCase(private val recentSearchRepository: RecentSearchRepository,
                                    threadExecutor: ThreadExecutor,
                                    postExecutionThread: PostExecutionThread,
                                    rxFactory: SCRxFactory
) : SingleUseCase<Collection<SearchFilter>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * No defaulting or mapping happens here. Whatever the repository emits, including an empty
     * collection or an error, reaches the subscriber as it is.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Collection<SearchFilter>> {
        return recentSearchRepository.observeTopRecentSearchFilters()
    }
}
