/*
 * Takes an alert ID and passes it to the alert repository's activateAlert, returning the resulting
 * Completable.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.AlertRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCResetNewOffersCountForAlertUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val alertRepository: AlertRepository
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable =
        alertRepository.activateAlert(
            params ?: throw IllegalArgumentException(
                "Alert ID must be provided"
            )
        )
}
