/*
 * Maps whole lists between questionnaire API or app models and domain or screening types, and
 * hands each element to QuestionnaireFieldMapper. Each question is routed by which input-type
 * field of SCQuestionApi is set. Each of the three answer lists is mapped element by element, and
 * a null list yields null rather than an empty list.
 */
package com.stepstone.questionnaire.data.mapper

import app.questionnaire.AnswerBooleanModel
import app.questionnaire.AnswerIdValueModel
import app.questionnaire.AnswerTextModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import survey.api.SCQuestionApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestionnaireFieldCollectionMapper @Inject constructor(
    private val fieldMapper: QuestionnaireFieldMapper
) {
    fun mapQuestions(questions: List<SCQuestionApi>): List<QuestionModel> {
        return questions.map {
            mapQuestion(it)
        }
    }

    fun mapAnswersWithId(answersWithId: List<AnswerIdValueModel>?) =
        answersWithId?.map { fieldMapper.mapIdAnswer(it) }

    fun mapAnswersWithText(answersWithText: List<AnswerTextModel>?) =
        answersWithText?.map { fieldMapper.mapTextAnswer(it) }


    fun mapAnswersWithBoolean(answersWithBoolean: List<AnswerBooleanModel>?) =
        answersWithBoolean?.map { fieldMapper.mapBooleanAnswer(it) }

    /**
     * Checks run in the listed order, so a question with both radioButton and dropdown set becomes
     * a single-choice model. A question with none of the five set throws IllegalArgumentException,
     * which aborts the whole mapQuestions call.
     */
    private fun mapQuestion(question: SCQuestionApi): QuestionModel {
        return when {
            question.radioButton != null -> fieldMapper.mapSingleChoiceQuestion(question)
            question.dropdown != null -> fieldMapper.mapDropdownQuestion(question)
            question.radioButtonWithDropdown != null -> fieldMapper.mapSingleChoiceWithDropdownQuestion(question)
            question.autosuggest != null -> fieldMapper.mapAutosuggestQuestion(question)
            question.freeText != null -> fieldMapper.mapOpenQuestion(question)
            else -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
        }
    }
}
