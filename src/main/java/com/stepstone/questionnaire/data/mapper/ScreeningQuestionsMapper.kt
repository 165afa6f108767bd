/*
 * Translates screening questions from the API shape into app models, and app answers back into API
 * request objects. Question type strings are matched against five known values, and anything else
 * maps to UNKNOWN. A missing option value or label becomes an empty string, so every
 * QuestionOption holds non-null text.
 */
package com.stepstone.questionnaire.data.mapper

import app.screening.model.QuestionOption
import app.screening.model.ScreeningAnswerModel
import app.screening.model.ScreeningQuestionModel
import app.screening.model.ScreeningQuestionType
import com.stepstone.base.api.QuestionValueApi
import com.stepstone.base.api.ScreeningAnswerApi
import com.stepstone.base.api.ScreeningQuestionApi
import javax.inject.Singleton

@Singleton
class ScreeningQuestionsMapper {

    /**
     * Questions without values get an empty option list; the question number feeds the
     * questionNumber field.
     */
    fun mapQuestions(questions: List<ScreeningQuestionApi>) = questions.map {
        ScreeningQuestionModel(
            questionId = it.questionId,
            groupId = it.groupId,
            questionNumber = it.questionNumber,
            title = it.title,
            type = mapQuestionType(it.type),
            settingsRequired = it.settings.required,
            settingsMaxLength = it.settings.maxLength,
            values = it.values?.map { value -> mapQuestionOption(value) } ?: emptyList()
        )
    }

    fun mapAnswers(answerList: List<ScreeningAnswerModel>?) =
        answerList?.map {
            // type is produced with toString() rather than by reversing mapQuestionType, so the
            // sent string follows the answer type's own text. A null answerList returns null.
            ScreeningAnswerApi(
                questionId = it.questionId,
                groupId = it.groupId,
                type = it.type.toString(),
                answer = it.answer
            )
        }

    /**
     * Matching is exact and case-sensitive, so "number" falls to UNKNOWN; note that CHECKBOX maps
     * to CONSENT and RADIOTOGGLE to TOGGLE.
     */
    private fun mapQuestionType(typeApi: String) =
        when (typeApi) {
            "NUMBER" -> ScreeningQuestionType.NUMBER
            "CHECKBOX" -> ScreeningQuestionType.CONSENT
            "RADIOTOGGLE" -> ScreeningQuestionType.TOGGLE
            "TEXT" -> ScreeningQuestionType.OPEN_QUESTION
            "RADIO" -> ScreeningQuestionType.SINGLE_CHOICE
            else -> ScreeningQuestionType.UNKNOWN
        }

    /**
     * Arguments are positional, value then label; for example, value null with label "Yes" gives
     * QuestionOption("", "Yes").
     */
    private fun mapQuestionOption(questionApi: QuestionValueApi) =
        QuestionOption(questionApi.value ?: "", questionApi.label ?: "")
}
