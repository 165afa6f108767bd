/*
 * Looks up the stored alert that matches the given alert criteria through the alert repository,
 * with threading handled by the SingleUseCase base.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.model.AlertCriteriaModel
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.AlertRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class GetAlertModelFromSearchUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCAlertModel, AlertCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: AlertCriteriaModel?): Single<SCAlertModel> = when (params) {
        // Null criteria produce an error Single rather than an exception; otherwise the
        // repository's Single is returned as is, so the result when nothing matches is decided by
        // the repository.
        null -> Single.error(IllegalArgumentException("criteria pair cant be null"))
        else -> {
            alertRepository.findAlertByParams(params)
        }
    }
}
