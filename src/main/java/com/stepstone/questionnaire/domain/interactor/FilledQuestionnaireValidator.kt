/*
 * Checks a filled questionnaire against per-question validation rules and returns the ids of
 * questions whose answers fail. validate hands each of the model's four answer lists to a matching
 * private checker. Each checker looks up the rule for every answer through findValidationRule and
 * keeps the question id when that answer's own validity check fails. The checkers share no state,
 * so one instance can serve repeated calls.
 */
package com.stepstone.questionnaire.domain.interactor

import app.questionnaire.AnswerBooleansModel
import app.questionnaire.AnswerIdValueModel
import app.questionnaire.AnswerNumberModel
import app.questionnaire.AnswerTextModel
import app.questionnaire.AnswerValidationModel
import app.questionnaire.FilledQuestionnaireModel
import app.questionnaire.isValidAnswerId
import app.questionnaire.isValidAnswerNumber
import app.questionnaire.isValidAnswerText
import app.questionnaire.isValidBooleans
import toothpick.InjectConstructor

/**
 * Questionnaire validator class validating filed by user questionnaire based on mandatory fields and
 * mandatory max length constraints
 */
@InjectConstructor
class FilledQuestionnaireValidator {
    /**
     * Returns the first rule whose questionId matches. With no match, it builds a rule from the id
     * alone, so the answer is checked under that model's default settings.
     */
    private fun findValidationRule(validationRules: List<AnswerValidationModel>, questionId: String):
            AnswerValidationModel {
        val rule = validationRules.find { it.questionId == questionId }
        return rule ?: AnswerValidationModel(questionId)
    }

    private fun validateDropdownAnswers(textAnswers: List<AnswerTextModel>,
                                        validationRules: List<AnswerValidationModel>): List<String> {
        // mapNotNull keeps only the failing ids, in the order the answers appear; an empty list
        // means every answer passed both the required and maxLength checks.
        return textAnswers.mapNotNull {
            val rule = findValidationRule(validationRules, it.questionId)
            if (!it.isValidAnswerText(rule.isRequired, rule.maxLength))
                it.questionId
            else
                null
        }
    }

    private fun validateTextAnswers(textAnswers: List<AnswerIdValueModel>,
                                    validationRules: List<AnswerValidationModel>): List<String> {
        return textAnswers.mapNotNull {
            val rule = findValidationRule(validationRules, it.questionId)
            // Only the required flag applies here; the rule's maxLength is not used for these
            // answers.
            if (!it.isValidAnswerId(rule.isRequired))
                it.questionId
            else
                null
        }
    }

    private fun validateBooleanAnswers(booleansAnswers: List<AnswerBooleansModel>,
                                       validationRules: List<AnswerValidationModel>): List<String> {
        return booleansAnswers.mapNotNull {
            val rule = findValidationRule(validationRules, it.questionId)
            if (!it.isValidBooleans(rule.isRequired))
                it.questionId
            else null
        }
    }

    private fun validateNumberAnswers(textAnswers: List<AnswerNumberModel>,
                                      validationRules: List<AnswerValidationModel>): List<String> {
        return textAnswers.mapNotNull {
            val rule = findValidationRule(validationRules, it.questionId)
            if (!it.isValidAnswerNumber(rule.isRequired, rule.maxLength))
                it.questionId
            else
                null
        }
    }

    /**
     * Validates user filled [FilledQuestionnaireModel] questionnaire based on [validationRules]
     * mandatory fields list.
     * @param validationRules list of [AnswerValidationModel] models containing information about
     * mandatory fields
     * @return ids of the questions whose answers are not valid
     */
    fun validate(filledQuestionnaireModel: FilledQuestionnaireModel,
                 validationRules: List<AnswerValidationModel>): List<String> {
        // The lists are joined in the order text, id, number, boolean, with no duplicates removed,
        // so an id appears once per failing answer. Rules are read only for answers present in the
        // model. For example, a failing text answer for q1 and a failing boolean answer for q2
        // give [q1, q2].
        return listOf(validateDropdownAnswers(filledQuestionnaireModel.answersWithText, validationRules),
                validateTextAnswers(filledQuestionnaireModel.answersWithId, validationRules),
                validateNumberAnswers(filledQuestionnaireModel.answerWithNumber, validationRules),
                validateBooleanAnswers(filledQuestionnaireModel.answersWithBooleans, validationRules)
        ).flatten()
    }
}
