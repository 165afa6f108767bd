/*
 * Turns the result of an email alert create into an AlertSaveResult sent through
 * NotifyAlertCreatedUseCase, and tracks the alert when the response qualifies. Both create workers
 * call handleResponse on success and notifyCreateFailed on error.
 */
package com.stepstone.feature.alerts.data.workmanager

import app.alerts2.AlertSaveResult
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker
import com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase
import app.emailalert.EmailAlertCreateResponse
import app.alerts.json.AlertSourceMapper
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertCreateInterceptor(
        private val notifyAlertCreatedUseCase: NotifyAlertCreatedUseCase,
        private val emailAlertTracker: EmailAlertTracker
) {
    private fun sendCreatedEvent(response: EmailAlertCreateResponse, source: AlertSource) {
        notifyAlertCreatedUseCase.transform(AlertSaveResult.Success(response.isCandidateEventAccountCreated, source))
    }

    fun handleResponse(response: EmailAlertCreateResponse, source: AlertSource) {
        // When the response has no description, listeners get AlertSaveResult.Empty, exactly as in
        // the failure case. In that case nothing is tracked.
        if (AlertSourceMapper.hasDescription(response)) {
            emailAlertTracker.trackAlertEvent(AlertSourceMapper.mapToAlertModel(response, source))
            // Tracking happens before the notification, and the Success carries the
            // candidate-account flag from the response together with the source.
            sendCreatedEvent(response, source)
        } else {
            notifyAlertCreatedUseCase.transform(AlertSaveResult.Empty)
        }
    }

    fun notifyCreateFailed() {
        notifyAlertCreatedUseCase.transform(AlertSaveResult.Empty)
    }
}
