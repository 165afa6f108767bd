package com.stepstone.feature.alerts.domain.interactor

import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import cn.b0_2
import cn.r_2
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import om.v_2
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
) : SingleUseCase<Optional<r_2<Int, SCSearchCriteriaModel>>, b0_2>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: b0_2?): v_2<Optional<r_2<Int, SCSearchCriteriaModel>>> {
        return recentSearchRepository.getTopRecentSearch()
    }
}
