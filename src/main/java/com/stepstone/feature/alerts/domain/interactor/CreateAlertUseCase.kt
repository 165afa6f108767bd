/*
 * Creates an alert by sending one alert model to an email creation step and a push creation step,
 * and running both together. Each step is guarded. The email step runs only when the model passes
 * the email check, and the push step only when a frequency is set. A skipped step becomes an
 * already-completed Completable. Threading and scheduling come from the CompletableUseCase base
 * class.
 */
package com.stepstone.feature.alerts.domain.interactor

import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase
import domain.alert.AlertCallback
import domain.alert.copyForStorage
import domain.alert.isEmailValid
import domain.alert.isFrequencySet
import domain.alert.toEmailAlertModel
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class CreateAlertUseCase(
    private val createPushAlertUseCase: CreatePushAlertUseCase,
    private val createEmailAlertUseCase: CreateEmailAlertUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory), AlertCallback {

    /**
     * mergeArrayDelayError subscribes to both steps and holds back any error until both have
     * finished, so a failing email step does not cancel the push step. If both fail, their errors
     * are reported together.
     */
    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable = when (params) {
        null -> Completable.error(IllegalArgumentException("params must be provided"))
        else -> Completable.mergeArrayDelayError(createEmailAlert(params), createPushAlert(params))
    }

    /**
     * The email step receives a converted email-alert model rather than the original; when the
     * email check fails it completes at once.
     */
    private fun createEmailAlert(model: SCAlertModel): Completable =
        if (isEmailValid(model)) createEmailAlertUseCase.buildCompletable(toEmailAlertModel(model))
        else Completable.complete()

    /**
     * Without a frequency set, the push step is skipped and completes immediately.
     */
    private fun createPushAlert(model: SCAlertModel): Completable =
        if (isFrequencySet(model)) createPushAlertUseCase.buildCompletable(copyForStorage(model))
        else Completable.complete()
}
