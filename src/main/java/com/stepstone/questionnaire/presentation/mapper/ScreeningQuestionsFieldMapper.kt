/*
 * Converts screening questions into questionnaire form field models, choosing the field class from
 * each question's type. mapQuestions keeps the input order and yields one field per question.
 * Single-choice and toggle questions both become single-choice fields, and consent questions
 * become consent fields; these two kinds carry their answer options. Number and open questions
 * carry only id and title. Each option becomes an id/value item whose id is the option's value
 * converted with toInt.
 */
package com.stepstone.questionnaire.presentation.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import javax.inject.Inject
import javax.inject.Singleton
import app.screening.model.QuestionOption as QuestionValueModel
import app.screening.model.ScreeningQuestionModel
import app.screening.model.ScreeningQuestionType

@Singleton
class ScreeningQuestionsFieldMapper @Inject constructor() {

    /**
     * Any failure in mapping one question propagates, so the whole list fails rather than skipping
     * that question.
     */
    fun mapQuestions(questions: List<ScreeningQuestionModel>): List<QuestionModel> {
        return questions.map { mapQuestion(it) }
    }

    private fun mapQuestion(question: ScreeningQuestionModel): QuestionModel =
        when (question.type) {
            // SINGLE_CHOICE and TOGGLE share one field type; any type not listed here throws
            // IllegalArgumentException naming the type.
            ScreeningQuestionType.SINGLE_CHOICE,
            ScreeningQuestionType.TOGGLE -> mapSingleChoiceQuestion(question)

            ScreeningQuestionType.CONSENT -> mapConsentQuestion(question)
            ScreeningQuestionType.NUMBER -> mapNumberQuestion(question)
            ScreeningQuestionType.OPEN_QUESTION -> mapOpenQuestion(question)
            else -> throw IllegalArgumentException("No mapper for provided screening question of type::${question.type}")
        }

    private fun mapSingleChoiceQuestion(question: ScreeningQuestionModel): FieldTypeSingleChoiceModel {
        return FieldTypeSingleChoiceModel(
            questionId = question.questionId,
            title = question.title,
            answerValues = mapAnswers(question.values)
        )
    }

    private fun mapConsentQuestion(question: ScreeningQuestionModel): FieldTypeConsentModel {
        return FieldTypeConsentModel(
            questionId = question.questionId,
            title = question.title,
            answerValues = mapAnswers(question.values)
        )
    }

    /**
     * Only id and title are copied; any answer options present on the question are dropped.
     */
    private fun mapNumberQuestion(question: ScreeningQuestionModel): FieldTypeNumberModel {
        return FieldTypeNumberModel(
            questionId = question.questionId,
            title = question.title
        )
    }

    private fun mapOpenQuestion(question: ScreeningQuestionModel): FieldTypeOpenQuestionModel {
        return FieldTypeOpenQuestionModel(
            questionId = question.questionId,
            title = question.title
        )
    }

    private fun mapAnswers(answers: List<QuestionValueModel>?): List<ItemTypeIdValueModel> {
        // A null option list yields an empty list, so the field models never receive null answers.
        return answers?.map { mapAnswer(it) } ?: emptyList()
    }

    /**
     * The option's value is converted with toInt to become answerId, and its label becomes the
     * displayed answerValue.
     */
    private fun mapAnswer(genericAnswer: QuestionValueModel): ItemTypeIdValueModel {
        return ItemTypeIdValueModel(
            answerId = genericAnswer.value.toInt(),
            answerValue = genericAnswer.label
        )
    }
}
