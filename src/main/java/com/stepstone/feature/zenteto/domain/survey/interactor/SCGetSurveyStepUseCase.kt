/*
 * Restores the survey step at which the user left off. The step is read from a preference string
 * that SCStoreSurveyStepUseCase writes as the step's enum name.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.AppPreferences
import app.jobdetails.section.SurveyStep
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetSurveyStepUseCase(
    private val preferencesRepository: AppPreferences,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SurveyStep, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<SurveyStep> {
        val refreshToken = preferencesRepository.getZenteToSurveyInterruptedStep()
        // An empty string means no step was saved and maps to NONE. Any other text must exactly
        // match a SurveyStep constant name, or valueOf throws IllegalArgumentException here while
        // the Single is being built.
        val surveyStep = if (refreshToken.isEmpty()) SurveyStep.NONE else SurveyStep.valueOf(refreshToken)
        return Single.just(surveyStep)
    }
}
