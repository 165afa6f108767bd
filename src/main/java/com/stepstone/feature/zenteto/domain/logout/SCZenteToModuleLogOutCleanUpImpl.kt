package com.stepstone.feature.zenteto.domain.logout

import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import repository.AppPreferences
import toothpick.InjectConstructor

/**
 * Runs at logout and removes each of these five salary planner preferences, in this order.
 */
@InjectConstructor
internal class SCZenteToModuleLogOutCleanUpImpl : LogOutCleanUp.ZenteToModuleLogOutCleanUp {

    /**
     * The preferences instance comes from the caller rather than being injected, so cleanup acts
     * on whatever repository the logout flow supplies.
     */
    override fun cleanUp(preferencesRepository: AppPreferences) {
        preferencesRepository.remove("ZenteToExplanationSheetWasDisplayed")
        preferencesRepository.remove("ZenteToFormAnswers")
        preferencesRepository.remove("ZenteToSurvey")
        preferencesRepository.remove("ZenteToSurveyInterruptedStep")
        preferencesRepository.remove("ZenteToQuestionnaireContinued")
    }
}
