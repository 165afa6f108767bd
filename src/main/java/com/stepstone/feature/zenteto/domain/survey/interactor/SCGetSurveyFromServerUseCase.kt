/*
 * Loads a user's survey state from the server through the survey repository. It yields a
 * SurveyState, whereas the other user-id survey use cases yield a SurveyResponse.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.survey2.SurveyState
import app.account.SurveyConfig
import app.survey.api2.SurveyRepository
import toothpick.InjectConstructor
import app.transform.SingleUseCase

@InjectConstructor
class SCGetSurveyFromServerUseCase(
    private val surveyRepository: SurveyRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<SurveyState, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<SurveyState> {
        // A null user id is reported as an IllegalArgumentException inside the Single, and no
        // request is made.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null user id"))
        }
        // The user id is wrapped in a SurveyConfig, which is the only input the server lookup
        // receives.
        val surveyConfig = SurveyConfig(userId = params)
        return surveyRepository.getSurveyFromServer(surveyConfig)
    }
}
