/*
 * Builds active alert models from a base model's search criteria plus e-mail, push and source
 * settings. The two convenience builders adapt a call-to-action source or a saved first-visit
 * model, and both pass into the general builder. That builder takes the language from
 * LanguageProvider when none is given. A frequency is used only while push alerts are on and is
 * null otherwise, and the e-mail field is filled only while e-mail alerts are enabled.
 */
package com.stepstone.base.presentation.alerts

import analytics.params.CallToActionSource
import app.model.FirstVisitJobAlertModel
import app.model.toAlertSource
import com.stepstone.base.db.model.SyncFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import email.settings.EmailSetting
import javax.inject.Singleton
import repository.UserRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertModelFactory(
        private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
        private val languageProvider: LanguageProvider,
        private val userRepository: UserRepository
) {

    /**
     * Only the search criteria are taken from the base model; every other field is set here, and
     * isActive is always true.
     */
    fun createAlertModel(baseAlertModelWithCriteria: SCAlertModel,
                         emailSetting: EmailSetting,
                         jobAgentSource: AlertSource,
                         isPushAlertEnabled: Boolean,
                         languageCode: String? = null,
                         frequency: SyncFrequency? = null): SCAlertModel =
         SCAlertModel(
                searchCriteriaModel = baseAlertModelWithCriteria.searchCriteriaModel,
                frequency = resolveAlertFrequency(isPushAlertEnabled, frequency),
                isActive = true,
                languageCode = languageCode ?: languageProvider.getCurrentLanguageCode(),
                email = resolveEmailLanguageCode(emailSetting),
                source = jobAgentSource
        )

    fun createAlertModelForJobAgent(criteria: SCAlertModel,
                                     emailSetting: EmailSetting,
                                     jobAgentSource: CallToActionSource,
                                     isPushAlertEnabled: Boolean,
                                     frequency: SyncFrequency?): SCAlertModel {
        return createAlertModel(
                criteria,
                emailSetting,
                jobAgentSource.toAlertSource(),
                isPushAlertEnabled,
                frequency = frequency
        )
    }

    /**
     * A saved model carries no language or frequency, so both defaults apply: the current language
     * code, and the default frequency when push is enabled.
     */
    fun createAlertModelFromSavedModel(model: FirstVisitJobAlertModel): SCAlertModel {
        return createAlertModel(
                baseAlertModelWithCriteria = SCAlertModel(
                        searchCriteriaModel = model.searchCriteriaModel
                ),
                emailSetting = EmailSetting(isEnabled = model.emailAlertEnabled),
                jobAgentSource = model.jobAgentSource,
                isPushAlertEnabled = model.pushAlertEnabled
        )
    }

    // Falls back to the signed-in user's e-mail when the setting carries none
    private fun resolveEmailLanguageCode(emailSetting: EmailSetting): String? {
        // With e-mail alerts disabled the result is null, even if the setting has a name or the
        // user has an e-mail.
        if (emailSetting.isEnabled) {
            return emailSetting.name ?: userRepository.user?.email
        }
        return null
    }

    private fun resolveAlertFrequency(isPushAlertEnabled: Boolean, selectedFrequency: SyncFrequency?): SyncFrequency? {
        // Example: push enabled with no selection gives the use case's default frequency, while
        // push disabled gives null even when a frequency was selected.
        if (isPushAlertEnabled) {
            return selectedFrequency ?: getDefaultAlertFrequencyUseCase.execute()
        } else {
            return null
        }
    }
}
