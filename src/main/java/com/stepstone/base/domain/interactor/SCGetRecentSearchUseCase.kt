/*
 * Exposes the top recent search result from RecentSearchRepository to callers through the
 * SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import app.model.RecentSearchModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import optional.Optional
import io.reactivex.Single
import repository.RecentSearchRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

/**
 * Returns the stored recent search wrapped in an Optional; the Unit parameter is ignored.
 */
class SCGetRecentSearchUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                   postExecutionThread: PostExecutionThread,
                                                   rxFactory: SCRxFactory,
                                                   private val recentSearchRepository: RecentSearchRepository
)
    : SingleUseCase<Optional<RecentSearchModel>, Unit> (threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The Single comes directly from observeTopRecentSearchResult, so its Optional and any error
     * pass through unchanged; no argument check is needed because params is never read.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Optional<RecentSearchModel>> = recentSearchRepository.observeTopRecentSearchResult()
}
