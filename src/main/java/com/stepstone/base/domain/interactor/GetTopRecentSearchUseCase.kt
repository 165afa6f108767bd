/*
 * Returns the repository's top recent search wrapped in an Optional, so having no search is an
 * empty value rather than an error; params are ignored.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.db.model.Search
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import optional.Optional
import repository.RecentSearchRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class GetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<Search>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?) = recentSearchRepository.observeTopRecentSearch()
}
