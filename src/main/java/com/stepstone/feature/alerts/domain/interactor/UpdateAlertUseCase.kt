/*
 * Saves an alert model through the alert repository as a Completable run on the injected
 * executors; implementing AlertModelListener lets it be supplied wherever that listener type is
 * expected.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.AlertModelListener
import io.reactivex.Completable
import repository.AlertRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
internal class UpdateAlertUseCase(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertModelListener {
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        if (params == null) {
            // A null model becomes an error Completable rather than a thrown exception, so the
            // failure reaches the subscriber's error path.
            return Completable.error(IllegalArgumentException("params must be provided"))
        }
        // The repository's Completable is returned as is, so completion and errors come straight
        // from saveAlert.
        return alertRepository.saveAlert(params)
    }
}
