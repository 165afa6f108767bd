/*
 * Exposes the repository's top recent search as a single-shot use case whose result is an Optional
 * Search, taking no parameters.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.db.model.Search
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.Unit
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import optional.Optional
import repository.RecentSearchRepository
import app.transform.SingleUseCase

class SCGetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<Search>, Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * The Unit parameter is ignored, and the Single comes straight from the repository with no
     * mapping or error handling added here.
     */
    override fun buildUseCaseSingle(params: Unit?) =
        recentSearchRepository.observeTopRecentSearch()
}
