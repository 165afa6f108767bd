/*
 * Resolves one-click apply info for a given identifier string by delegating to the repository,
 * with threading supplied by the SingleUseCase base class.
 */
package com.stepstone.base.domain.interactor

import app.model.ApplyResult
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject
import repository.OneClickApplyRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCOneClickApplyResponseResolverUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val oneClickApplyRepository: OneClickApplyRepository
) :
    SingleUseCase<ApplyResult, String>(threadExecutor, postExecutionThread, rxFactory) {
    override fun buildUseCaseSingle(params: String?): Single<ApplyResult> {
        // A null identifier becomes an error Single instead of a thrown exception, so the failure
        // reaches the subscriber like any other error.
        if (params == null) {
            return Single.error(java.lang.IllegalArgumentException("params shouldn't be null"))
        }
        return oneClickApplyRepository.getOneClickApplyInfo(params)
    }
}
