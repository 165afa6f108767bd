/*
 * Wraps the repository's top recent criteria lookup in a parameterless SingleUseCase.
 */
package com.stepstone.feature.resultlist.domain

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.RecentSearchRepository
import javax.inject.Inject

/**
 * Emits the recent search criteria, falling back to an empty SCSearchCriteriaModel when the
 * repository holds none.
 */
class GetRecentSearchCriteriaUseCase @Inject constructor(private val recentSearchRepository: RecentSearchRepository,
                                                         threadExecutor: ThreadExecutor,
                                                         postExecutionThread: PostExecutionThread,
                                                         rxFactory: SCRxFactory
) : SingleUseCase<SCSearchCriteriaModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * params is ignored; the Unit type only satisfies the base class. Kotlin evaluates the orElse
     * argument before the call, so a new default model is built on every emission, even when a
     * value is present.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<SCSearchCriteriaModel> {
        return recentSearchRepository.observeTopRecentSearchCriteria()
                .map { it.orElse(SCSearchCriteriaModel()) }
    }
}
