/*
 * Answers, as a Single, whether the alert with the given code is settled according to
 * AlertRepository. The use case is singleton-scoped and holds no state beyond its collaborators.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Singleton
import io.reactivex.Single
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class IsAlertPreparedForModificationsUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<Boolean, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<Boolean> {
        // A null code fails the returned Single with IllegalArgumentException instead of throwing,
        // so the error reaches subscribers.
        val alertCode = params ?: return Single.error(IllegalArgumentException("params shouldn't be null"))
        return alertRepository.isAlertSettled(alertCode)
    }
}
