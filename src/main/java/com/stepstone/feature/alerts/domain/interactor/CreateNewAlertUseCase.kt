/*
 * Creates a new job alert from the choices made on a screen. A Params bundle turns the checkboxes,
 * frequency, search criteria and email into an alert model and an email setting. The model is then
 * checked by the criteria validation use case. Only after that does the factory build the full
 * alert model, which is handed to the injected AlertCallback for creation. A missing params and
 * invalid criteria both come back as error Completables rather than thrown exceptions.
 */
package com.stepstone.feature.alerts.domain.interactor

import analytics.params.CallToActionSource
import app.model.SCSearchCriteriaModel
import app.model.toAlertSource
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.transform.CompletableUseCase
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.rx.SCRxFactory
import domain.alert.AlertCallback
import email.settings.EmailSetting
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class CreateNewAlertUseCase(
    private val createAlertUseCaseInterface: AlertCallback,
    private val validateCriteriaForAlertUseCase: ValidateCriteriaForAlertUseCase,
    private val alertModelFactory: AlertModelFactory,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<CreateNewAlertUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Validation runs while the Completable is being built, not when it is subscribed; a null
     * params skips run entirely and falls through the elvis to the error.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        params?.run { when (validateCriteriaForAlertUseCase.transform(model)) {
            // Only an exact true counts as valid; false, or any other result from the validator,
            // goes to the error branch.
            true -> createAlert(this)
            else -> Completable.error(IllegalArgumentException("Criteria isn't valid"))
        } } ?: Completable.error(IllegalArgumentException("params must be not-null"))

    /**
     * The factory receives the derived model and email setting, plus the raw source, checkbox and
     * frequency values; its result is passed unchanged to the creation callback.
     */
    private fun createAlert(params: Params) = alertModelFactory
        .createAlertModelForJobAgent(
            params.model,
            params.emailParams,
            params.jobAgentSource,
            params.frequencyChecked,
            params.frequency
        ).run { createAlertUseCaseInterface.buildCompletable(this) }

    data class Params(
        val frequencyChecked: Boolean,
        val emailChecked: Boolean,
        val jobAgentSource: CallToActionSource,
        val frequency: SyncFrequency,
        val searchCriteria: SCSearchCriteriaModel,
        val email: String
    ) {
        /**
         * Computed when Params is constructed, so the model is always marked active and carries
         * the source mapped from jobAgentSource; copy() on the data class recomputes it from the
         * new values.
         */
        val model = SCAlertModel(
            searchCriteriaModel = searchCriteria,
            frequency = frequency,
            isActive = true,
            source = jobAgentSource.toAlertSource()
        )
        /**
         * Pairs the address with the email checkbox state; emailChecked is used nowhere else in
         * this class.
         */
        val emailParams = EmailSetting(email, emailChecked)
    }


}
