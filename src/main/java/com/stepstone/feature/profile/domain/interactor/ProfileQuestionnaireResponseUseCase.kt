/*
 * Submits a filled questionnaire as a Completable through QuestionnaireDataSource. The when in
 * buildUseCaseCompletable picks the first case that matches. Offline yields a wrapped
 * NoConnectionError, a present model is submitted, and a null model fails with
 * IllegalArgumentException. No authentication-failure handling is chained here, so repository
 * errors reach the subscriber unchanged.
 */
package com.stepstone.feature.profile.domain.interactor

import app.questionnaire.FilledQuestionnaireModel
import app.transform.CompletableUseCase
import app.network.errors.GenericApiError as SCRequestResponseError
import app.questionnaire2.QuestionnaireDataSource
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import executor.PostExecutionThread
import executor.ThreadExecutor

class ProfileQuestionnaireResponseUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val questionnaireRepository: QuestionnaireDataSource,
    private val connectionChecker: SCConnectionChecker
) : CompletableUseCase<FilledQuestionnaireModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: FilledQuestionnaireModel?): Completable =
        when {
            // Offline is checked before params, so offline with a null model reports the
            // connection error.
            isOffline() -> noConnectionError()
            params != null -> submitResponse(params)
            else -> missingParamsError()
        }

    /**
     * Returns the repository's Completable with no operators added.
     */
    private fun submitResponse(params: FilledQuestionnaireModel) =
        questionnaireRepository.submitQuestionnaire(params)

    private fun noConnectionError(): Completable =
        Completable.error(SCRequestResponseError(NoConnectionError()))

    private fun missingParamsError(): Completable =
        Completable.error(IllegalArgumentException("params must be provided"))


    private fun isOffline(): Boolean = !connectionChecker.isConnected()
}
