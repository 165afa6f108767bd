/*
 * Hands search criteria to the recent-search repository's create-or-update call and returns its
 * record as a Single; null criteria yield an IllegalArgumentException through the Single rather
 * than a throw.
 */
package com.stepstone.base.domain.interactor

import app.model.RecentSearchModel
import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Single
import repository.RecentSearchRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCCreateOrUpdateRecentSearchInDatabaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<RecentSearchModel, SCSearchCriteriaModel>(
    threadExecutor, postExecutionThread, rxFactory
) {
    override fun buildUseCaseSingle(params: SCSearchCriteriaModel?): Single<RecentSearchModel> {
        return if (params == null) {
            Single.error(IllegalArgumentException("params can't be null"))
        } else {
            // Unlike the first-search use case, this calls observeCreateOrUpdateSearch rather than
            // observeSavedSearch; otherwise both share the same null guard.
            recentSearchRepository.observeCreateOrUpdateSearch(params)
        }
    }
}
