/*
 * Loads the profile questionnaire's questions and submits filled-in answers, wrapping blocking
 * network calls in RxJava types. For loading, the factory builds the fetch request, the manager
 * runs it when subscribed, and the response data is cast to QuestionListRequest before the mapper
 * turns its questions into domain models. For submitting, the three answer groups are mapped and
 * empty groups become null, then the factory builds the screening-answers request from them.
 */
package com.stepstone.questionnaire.data.repository

import survey.api.SCQuestionApi
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.questionnaire.data.mapper.QuestionnaireFieldCollectionMapper
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import app.dto.QuestionListRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.questionnaire.FilledQuestionnaireModel
import app.questionnaire2.QuestionnaireDataSource

class ProfileQuestionnaireRepositoryImpl @Inject constructor(
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val questionnaireMapper: QuestionnaireFieldCollectionMapper
): QuestionnaireDataSource {

    override fun loadQuestions(): Single<List<QuestionModel>> {
        // The request runs only on subscription, on the subscriber's scheduler; response data of
        // another type throws ClassCastException, delivered as onError.
        return Single.fromCallable {
            requestManager.executeSync(buildFetchRequest())
        }
                .map { it.data as QuestionListRequest }
                .map { it.questions.toModels() }
    }

    override fun submitQuestionnaire(filledQuestionnaireModel: FilledQuestionnaireModel): Completable {
        // Built at call time rather than on subscription, so mapper exceptions escape
        // submitQuestionnaire directly instead of reaching the Completable.
        val request = buildRequest(filledQuestionnaireModel)
        return Completable.fromCallable {
            // The callable's return value is discarded; only a thrown exception marks the
            // submission as failed.
            requestManager.executeSync(request)
        }
    }

    private fun buildRequest(filledQuestionnaireModel: FilledQuestionnaireModel) = filledQuestionnaireModel.mapParams().let { (answersWithId, answersWithText, answersWithBoolean) ->
        requestFactory.createScreeningAnswersRequest(answersWithId, answersWithText, answersWithBoolean)
    }

    private fun FilledQuestionnaireModel.mapParams() = Triple(
            questionnaireMapper.mapAnswersWithId(answersWithId).emptyToNull(),
            questionnaireMapper.mapAnswersWithText(answersWithText).emptyToNull(),
            questionnaireMapper.mapAnswersWithBoolean(answersWithBoolean).emptyToNull()
    )

    /**
     * Both null and empty give null, e.g. emptyList() becomes null while listOf(a) is returned
     * unchanged.
     */
    private fun <T> List<T>?.emptyToNull() = if(this == null || this.isEmpty()) null else this

    private fun buildFetchRequest() = requestFactory.createProfileQuestionnaireRequest()

    private fun List<SCQuestionApi>.toModels() = questionnaireMapper.mapQuestions(this)
}
