/*
 * Activity-level view model that forwards survey deletion to its use case and records the
 * explanation-sheet preference. Neither method returns a result or reports completion to its
 * caller.
 */
package com.stepstone.feature.zenteto.presentation.main.viewmodel

import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import repository.AppPreferences
import app.settings.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class SCZenteToViewModel(
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val preferencesRepository: AppPreferences
) : SCLifecycleViewModel() {

    fun deleteStoredSurvey() {
        deleteStoredSurveyUseCase.execute()
    }

    fun setExplanationSheetDisplayed() {
        preferencesRepository.setFeatureEnabled(FeatureFlag.EXPLANATION_SHEET_DISPLAYED, false)
    }
}
