/*
 * Hands search criteria to the recent-search repository's saved-search call and returns its record
 * as a Single; a null criteria object becomes an IllegalArgumentException emitted through the
 * Single.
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
class SCCreateFirstRecentSearchInDatabaseUseCase(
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
            // The repository's Single is returned as is, so its value and errors reach the
            // subscriber unchanged.
            recentSearchRepository.observeSavedSearch(params)
        }
    }
}
