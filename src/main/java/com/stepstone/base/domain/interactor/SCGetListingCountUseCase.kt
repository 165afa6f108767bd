/*
 * Asks SearchRepository for the number of listings that match a search criteria model and returns
 * that count as a Single<Int>.
 */
package com.stepstone.base.domain.interactor

import app.model.SCSearchCriteriaModel
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Single
import repository.SearchRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCGetListingCountUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                   postExecutionThread: PostExecutionThread,
                                                   rxFactory: SCRxFactory,
                                                   private val listingsFromApiRepository: SearchRepository)
    : SingleUseCase<Int, SCSearchCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null criteria model gives a Single failing with IllegalArgumentException, so no count
     * request is made; otherwise the repository's count is passed on as returned.
     */
    override fun buildUseCaseSingle(params: SCSearchCriteriaModel?): Single<Int> =
            when {
                params != null -> listingsFromApiRepository.getSearchCount(params)
                else -> Single.error(IllegalArgumentException("Params shouldn't be null"))
            }
}
