package com.stepstone.feature.alerts.domain.interactor

import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import kotlin.Unit
import kotlin.Pair
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import optional.Optional
import javax.inject.Inject
import repository.RecentSearchRepository

/**
 * Returns the repository's top recent search unchanged. The Optional is empty when there is none;
 * otherwise it pairs an Int with its SCSearchCriteriaModel.
 */
class GetTopRecentSearchWithWhatOrWhereUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<Pair<Int, SCSearchCriteriaModel>>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Unit?): Single<Optional<Pair<Int, SCSearchCriteriaModel>>> {
        return recentSearchRepository.observeRecentSearchPairs()
    }
}
