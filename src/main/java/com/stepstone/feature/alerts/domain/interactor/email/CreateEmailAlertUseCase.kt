package com.stepstone.feature.alerts.domain.interactor.email

import app.alerts3.AlertsInteractor
import app.transform.CompletableUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.EmailAlertModel
import io.reactivex.Completable
import toothpick.InjectConstructor
import we.isActiveEmailAlert
import we.mapActiveEmailAlert
import we.mapInactiveEmailAlert
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
internal class CreateEmailAlertUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val workManagerRepository: AlertsInteractor,
    private val sessionUtil: SCSessionUtil,
    private val storeEmailWhenNeededUseCase: StoreEmailWhenNeededUseCase
) : CompletableUseCase<EmailAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null input becomes an error Completable, so nothing is created and no email is stored.
     */
    override fun buildUseCaseCompletable(params: EmailAlertModel?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }
        // The email is stored as soon as the alert creation is subscribed to
        return createAlert(params)
            .doOnSubscribe { storeEmailWhenNeededUseCase.transform(params.email) }
    }

    /**
     * The branch follows shouldUseWorkManager: true calls createActiveEmailAlert with the active
     * mapping, false calls createInactiveEmailAlert with the inactive mapping.
     */
    private fun createAlert(alertModel: EmailAlertModel) =
        when (shouldUseWorkManager(alertModel)) {
            true -> workManagerRepository.createActiveEmailAlert(mapActiveEmailAlert(alertModel))
            false -> workManagerRepository.createInactiveEmailAlert(mapInactiveEmailAlert(alertModel))
        }

    /**
     * True only for a logged-in session with an alert that is not already active; a logged-out
     * user always takes the createInactiveEmailAlert branch.
     */
    private fun shouldUseWorkManager(params: EmailAlertModel) =
        sessionUtil.isLoggedIn() && !isActiveEmailAlert(params)
}
