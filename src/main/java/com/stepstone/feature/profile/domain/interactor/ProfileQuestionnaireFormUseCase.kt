/*
 * Loads the profile questionnaire as a list of QuestionModel from QuestionnaireDataSource and
 * takes no real input; the Unit parameter is ignored. buildUseCaseSingle checks connectivity
 * first. When offline, it fails with a GenericApiError wrapping NoConnectionError and never
 * touches the repository. Otherwise fetchQuestionnaire chains the load with authentication-failure
 * handling.
 */
package com.stepstone.feature.profile.domain.interactor

import app.transform.SingleUseCase
import app.network.errors.GenericApiError as SCRequestResponseError
import app.questionnaire2.QuestionnaireDataSource
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import io.reactivex.Single
import executor.PostExecutionThread
import executor.ThreadExecutor

class ProfileQuestionnaireFormUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val questionnaireRepository: QuestionnaireDataSource,
    private val connectionChecker: SCConnectionChecker,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<QuestionModel>>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<QuestionModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Connectivity is sampled when the Single is built, not when it is subscribed.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<QuestionModel>> = if (isOffline()) {
        noConnectionError()
    } else {
        fetchQuestionnaire()
    }

    private fun fetchQuestionnaire(): Single<List<QuestionModel>> {
        // A load error is handed to the appender with the questionnaire label, and the Single it
        // returns takes over. Any error that still comes out is then passed to the interceptor.
        return questionnaireRepository.loadQuestions()
            .onErrorResumeNext { throwable: Throwable ->
                authenticationFailureSourceAppender.apply(
                    throwable, "Profile - questionnaire"
                )
            }
            .doOnError(authenticationFailureInterceptor)
    }

    /**
     * The NoConnectionError is wrapped in the request-response error type, unlike the bare
     * NoConnectionError used by GetUserParsedCvUseCase.
     */
    private fun noConnectionError(): Single<List<QuestionModel>> =
        Single.error(SCRequestResponseError(NoConnectionError()))

    private fun isOffline(): Boolean = !connectionChecker.isConnected()
}
