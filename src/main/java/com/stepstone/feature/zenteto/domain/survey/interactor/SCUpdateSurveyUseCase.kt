/*
 * Tells the survey repository to finish the survey and needs no input, so the Unit parameter is
 * ignored. The finishSurvey Completable is passed through unchanged, so its completion or error is
 * what callers see.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import app.survey.api2.SurveyRepository
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCUpdateSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return surveyRepository.finishSurvey()
    }
}
