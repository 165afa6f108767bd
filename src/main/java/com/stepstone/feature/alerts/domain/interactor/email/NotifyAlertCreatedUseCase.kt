/*
 * Forwards an alert save result to AlertCreatedResultListener: a Success not from onboarding calls
 * onAlertCreated with the account-created flag, Empty calls onAlertCreationFailed, and null input
 * does nothing.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import app.alerts2.AlertSaveResult
import app.model.isNotFromOnboarding
import app.transform.Transformer
import toothpick.InjectConstructor
import listener.AlertCreatedResultListener

@InjectConstructor
class NotifyAlertCreatedUseCase(
    private val listener: AlertCreatedResultListener
) : Transformer<Unit, AlertSaveResult> {

    /**
     * run yields Unit from handleCreationResult, and the elvis covers null params, so the result
     * is Unit either way.
     */
    override fun transform(params: AlertSaveResult?) = params?.run {
        handleCreationResult(this)
    } ?: Unit

    private fun handleCreationResult(result: AlertSaveResult) {
        when (result) {
            is AlertSaveResult.Success -> {
                // Successes from onboarding are dropped with no listener call.
                if (result.source.isNotFromOnboarding()) {
                    listener.onAlertCreated(result.isCandidateAccountCreated)
                }
            }
            AlertSaveResult.Empty -> listener.onAlertCreationFailed()
        }
    }
}
