package com.stepstone.feature.alerts.domain.interactor

import app.alerts3.AlertsListener
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.WhereListener
import io.reactivex.Completable
import repository.AlertRepository
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
internal class DeletePushAlertUseCase(
    private val alertRepository: AlertRepository,
    private val preferencesRepository: AppPreferences,
    private val alertEventTracking: AlertsListener,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory), WhereListener {

    /**
     * These side effects happen when the Completable is built, not subscribed: onboarding is
     * flagged and onDismiss called before the delete runs, even if the delete later fails.
     */
    override fun buildUseCaseCompletable(params: String?): Completable = when (params) {
        null -> Completable.error(IllegalArgumentException("params must be provided"))
        else -> {
            preferencesRepository.setFeedbackForAlertDeletedCampaign(true)
            alertEventTracking.onDismiss()
            alertRepository.deleteAlert(params)
        }
    }
}
