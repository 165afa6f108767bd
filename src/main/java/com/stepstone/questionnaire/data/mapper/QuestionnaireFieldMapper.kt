/*
 * Holds the element-level conversions for the questionnaire. Three answer mappers turn app answer
 * models into screening request types, and five question mappers turn an SCQuestionApi into the
 * domain field model for its input type. Private helpers map option lists and their nested
 * sub-options. The question mappers expect the matching type field that
 * QuestionnaireFieldCollectionMapper.mapQuestion tested. The autosuggest and open mappers
 * dereference it with !!, while the list-based ones fall back to an empty list when it is null.
 */
package com.stepstone.questionnaire.data.mapper

import app.questionnaire.AnswerBooleanModel
import app.questionnaire.AnswerIdValueModel
import app.questionnaire.AnswerTextModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import survey.api.SCFieldTypeIdValueApi
import survey.api.SCFieldTypeRadioButtonWithDropdownApi
import survey.api.SCQuestionApi
import screening.AnswerWithBoolean
import screening.AnswerWithId
import screening.AnswerWithText
import javax.inject.Singleton

@Singleton
class QuestionnaireFieldMapper {
    /**
     * A missing answerId is sent as 0; for example, questionId 5 with answerId null becomes
     * AnswerWithId(5, 0, sublistAnswerId). sublistAnswerId is passed through unchanged.
     */
    fun mapIdAnswer(answerWithId: AnswerIdValueModel) = AnswerWithId(
        questionId = answerWithId.questionId,
        answerId = answerWithId.answerId ?: 0,
        subListAnswerId = answerWithId.sublistAnswerId
    )

    fun mapTextAnswer(answerWithText: AnswerTextModel) = AnswerWithText(
        questionId = answerWithText.questionId,
        answer = answerWithText.answerValue
    )

    fun mapBooleanAnswer(answerWithBoolean: AnswerBooleanModel) = AnswerWithBoolean(
        questionId = answerWithBoolean.questionId,
        isConsentGiven = answerWithBoolean.answerValue
    )

    /**
     * Reads question.autosuggest twice with !!, so calling this on a question whose autosuggest is
     * null throws NullPointerException instead of building a model.
     */
    fun mapAutosuggestQuestion(question: SCQuestionApi) = FieldTypeAutosuggestModel(
        questionId = question.questionId,
        title = question.title,
        hint = question.hint,
        type = question.autosuggest!!.type,
        answerValue = question.autosuggest!!.answerValue
    )

    /**
     * Options come from radioButton, and a null radioButton gives an empty answerValues list
     * rather than an error.
     */
    fun mapSingleChoiceQuestion(question: SCQuestionApi): FieldTypeSingleChoiceModel {
        return FieldTypeSingleChoiceModel(
            questionId = question.questionId,
            title = question.title,
            defaultAnswerId = question.defaultAnswerId,
            answerValues = mapGenericAnswers(question.radioButton)
        )
    }

    /**
     * Each radioButtonWithDropdown entry becomes an item that carries its own nested sub-option
     * list, and a null field yields an empty dropdown.
     */
    fun mapSingleChoiceWithDropdownQuestion(question: SCQuestionApi): FieldTypeSingleChoiceWithDropdownModel {
        return FieldTypeSingleChoiceWithDropdownModel(
            questionId = question.questionId,
            title = question.title,
            defaultAnswerId = question.defaultAnswerId,
            dropdown = mapDropdownAnswers(question.radioButtonWithDropdown)
        )
    }

    /**
     * Same shape as the single-choice mapper plus hint, but the options come from the dropdown
     * field.
     */
    fun mapDropdownQuestion(question: SCQuestionApi): FieldTypeDropdownModel {
        return FieldTypeDropdownModel(
            questionId = question.questionId,
            title = question.title,
            hint = question.hint,
            defaultAnswerId = question.defaultAnswerId,
            dropdown = mapGenericAnswers(question.dropdown)
        )
    }

    /**
     * As in the autosuggest mapper, freeText is dereferenced with !! and throws when absent; only
     * its answerValue is carried over.
     */
    fun mapOpenQuestion(question: SCQuestionApi): FieldTypeOpenQuestionModel {
        return FieldTypeOpenQuestionModel(
            questionId = question.questionId,
            title = question.title,
            hint = question.hint,
            answerValue = question.freeText!!.answerValue
        )
    }

    /**
     * Builds one top-level option and keeps its defaultSublistAnswerId and nested dropdown
     * alongside its own id and value.
     */
    private fun mapSingleChoiceWithDropdownAnswer(answer: SCFieldTypeRadioButtonWithDropdownApi) =
        ItemTypeSingleChoiceWithDropdownModel(
            answerId = answer.answerId,
            answerValue = answer.answerValue,
            hint = answer.hint,
            defaultSublistAnswerId = answer.defaultSublistAnswerId,
            dropdown = mapSubAnswers(answer.dropdown)
        )

    private fun mapGenericAnswers(answers: List<SCFieldTypeIdValueApi>?): List<ItemTypeIdValueModel> {
        return answers?.map { mapGenericAnswer(it) } ?: listOf()
    }

    private fun mapDropdownAnswers(answers: List<SCFieldTypeRadioButtonWithDropdownApi>?): List<ItemTypeSingleChoiceWithDropdownModel> {
        return answers?.map { mapSingleChoiceWithDropdownAnswer(it) } ?: listOf()
    }

    private fun mapGenericAnswer(genericAnswer: SCFieldTypeIdValueApi) = ItemTypeIdValueModel(
        answerId = genericAnswer.answerId,
        answerValue = genericAnswer.answerValue
    )

    private fun mapSubAnswer(subAnswer: SCFieldTypeRadioButtonWithDropdownApi.SubAnswerTypeIdValueApi) =
        ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel(
            subListAnswerId = subAnswer.subListAnswerId,
            subListAnswerValue = subAnswer.subListAnswerValue
        )

    /**
     * Unlike the top-level helpers, this takes a non-null list and has no empty-list fallback; an
     * empty input simply gives an empty result.
     */
    private fun mapSubAnswers(subAnswers: List<SCFieldTypeRadioButtonWithDropdownApi.SubAnswerTypeIdValueApi>) =
        subAnswers.map { mapSubAnswer(it) }
}
