/*
 * Deletes an email alert by its identifier through the injected AlertsInteractor, first reporting
 * an onRetry event to the AlertsListener.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertsInteractor
import app.alerts3.AlertsListener
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.EmailListener
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class DeleteEmailAlertUseCaseImpl(
    private val workManagerRepository: AlertsInteractor,
    private val alertEventTracking: AlertsListener,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory), EmailListener {

    /**
     * A null identifier yields an error Completable rather than a thrown exception.
     */
    override fun buildUseCaseCompletable(params: String?): Completable = when (params) {
        null -> Completable.error(IllegalArgumentException("params must be provided"))
        else -> {
            // The listener call happens while the Completable is being built, so it fires even if
            // the returned delete is never subscribed or later fails.
            alertEventTracking.onRetry()
            workManagerRepository.deleteAlert(params)
        }
    }
}
