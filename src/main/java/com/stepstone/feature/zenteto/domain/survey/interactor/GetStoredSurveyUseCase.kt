/*
 * Reads the survey response that the survey repository keeps stored for one user, looked up by the
 * user id given as the parameter.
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
class GetStoredSurveyUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SurveyResponse, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<SurveyResponse> {
        // A null user id fails the Single with an IllegalArgumentException before any config is
        // built.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null user id"))
        }
        // The id is wrapped in a SurveyConfig, which is what the repository lookup takes. The same
        // wrapping appears in the other user-id survey use cases.
        val surveyConfig = SurveyConfig(userId = params)
        return surveyRepository.getStoredSurvey(surveyConfig)
    }
}
