/*
 * Fetches a user's survey response from the survey repository, with the user id as the only input.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.account.SurveyConfig
import app.account.SurveyResponse
import app.survey.api2.SurveyRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SurveyResponse, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<SurveyResponse> {
        // A null id fails the returned Single instead of throwing, and the repository is not
        // called.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null user id"))
        }
        // The SurveyConfig carries only the user id. The repository's getSurvey result is returned
        // unchanged.
        val surveyConfig = SurveyConfig(userId = params)
        return surveyRepository.getSurvey(surveyConfig)
    }
}
