/*
 * Saves the step at which the survey was interrupted as the enum constant's name, so
 * SCGetSurveyStepUseCase can turn it back into a step with valueOf.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.AppPreferences
import app.jobdetails.section.SurveyStep
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCStoreSurveyStepUseCase(
    private val preferencesRepository: AppPreferences,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SurveyStep>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SurveyStep?): Completable {
        return Completable.fromCallable {
            // A null step completes without writing anything, so the previously stored step stays.
            // The write runs only when the Completable is subscribed.
            params?.let { step ->
                preferencesRepository.setZenteToSurveyInterruptedStep(step.name)
            }
        }
    }
}
