/*
 * Loads the full SCAlertModel for an alert code from AlertRepository as a Single. A null code
 * yields a failed Single with IllegalArgumentException rather than a thrown exception, and
 * repository errors pass through unchanged.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.AlertRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCLoadAlertUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SCAlertModel, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<SCAlertModel> {
        val alertCode = params ?: return Single.error(IllegalArgumentException("params shouldn't be null"))
        return alertRepository.getAlertModel(alertCode)
    }
}
