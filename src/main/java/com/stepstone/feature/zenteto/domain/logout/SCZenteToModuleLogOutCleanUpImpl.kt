package com.stepstone.feature.zenteto.domain.logout

import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import repository.AppPreferences
import toothpick.InjectConstructor

/**
 * Runs at logout and passes each of these five strings to setUserId, in this order.
 */
@InjectConstructor
internal class SCZenteToModuleLogOutCleanUpImpl : LogOutCleanUp.ZenteToModuleLogOutCleanUp {

    /**
     * The preferences instance comes from the caller rather than being injected, so cleanup acts
     * on whatever repository the logout flow supplies.
     */
    override fun cleanUp(preferencesRepository: AppPreferences) {
        preferencesRepository.setUserId("ZenteToExplanationSheetWasDisplayed")
        preferencesRepository.setUserId("ZenteToFormAnswers")
        preferencesRepository.setUserId("ZenteToSurvey")
        preferencesRepository.setUserId("ZenteToSurveyInterruptedStep")
        preferencesRepository.setUserId("ZenteToQuestionnaireContinued")
    }
}
