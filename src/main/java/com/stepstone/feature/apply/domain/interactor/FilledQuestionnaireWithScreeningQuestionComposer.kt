/*
 * Turns a filled questionnaire into a flat list of screening answers by pairing each typed answer
 * with the screening question that has the same id. `compose` calls one builder per answer list on
 * the questionnaire. Each builder hands `buildAnswers` two lambdas that cast the answer to its
 * concrete model, then read its question id and render its value as a string. The builders' lists
 * are concatenated and sorted by question id. The class holds no state, so one instance can serve
 * all calls.
 */
package com.stepstone.feature.apply.domain.interactor

import app.questionnaire.AnswerBooleanModel
import app.questionnaire.AnswerBooleansModel
import app.questionnaire.AnswerIdValueModel
import app.questionnaire.AnswerModel
import app.questionnaire.AnswerNumberModel
import app.questionnaire.AnswerTextModel
import app.questionnaire.FilledQuestionnaireModel
import app.screening.model.ScreeningAnswerModel
import app.screening.model.ScreeningQuestionModel
import javax.inject.Singleton

/**
 * Composes [List of [ScreeningAnswerModel]] by combining [FilledQuestionnaireModel] and [List of [ScreeningQuestionModel]]
 * */
@Singleton
class FilledQuestionnaireWithScreeningQuestionComposer {

    /**
     * Produces one result per answer, in the answers' order. The question id and its lookup key
     * come from the `questionId` lambda. The first question with an equal id supplies the id,
     * group and type. The value comes from `answerValue`. If no question matches, `!!` throws a
     * NullPointerException. If an answer is not the type the lambdas cast to, a ClassCastException
     * is thrown. An empty answers list gives an empty result.
     */
    private fun buildAnswers(
        screeningQuestionsList: List<ScreeningQuestionModel>,
        answers: List<AnswerModel>,
        answerValue: AnswerModel.() -> String,
        questionId: AnswerModel.() -> String
    ): List<ScreeningAnswerModel> {
        return answers.map {
            val screeningQuestion = screeningQuestionsList.firstOrNull { screeningQuestion ->
                screeningQuestion.questionId == it.questionId()
            }
            ScreeningAnswerModel(
                screeningQuestion?.questionId!!,
                screeningQuestion.groupId,
                it.answerValue(),
                screeningQuestion.type
            )
        }
    }
    /**
     * Reads `answersWithBoolean` and renders each value with `toString`, so a true answer is sent
     * as "true".
     */
    private fun buildFreeTextAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        return buildAnswers(
            screeningQuestionsList,
            filledQuestionnaireModel.answersWithBoolean,
            { (this as AnswerBooleanModel).answerValue.toString() },
            { (this as AnswerBooleanModel).questionId }
        )
    }

    /**
     * A multi-value answer becomes one string, with elements joined by a comma and a space, e.g.
     * two elements A and B give "A, B".
     */
    private fun buildChoiceAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        return buildAnswers(
            screeningQuestionsList,
            filledQuestionnaireModel.answersWithBooleans,
            { (this as AnswerBooleansModel).answerValue.joinToString(", ") },
            { (this as AnswerBooleansModel).questionId }
        )
    }

    /**
     * Sends the numeric answer id as text rather than a display value.
     */
    private fun buildSkillAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        return buildAnswers(
            screeningQuestionsList,
            filledQuestionnaireModel.answersWithId,
            { (this as AnswerIdValueModel).answerId.toString() },
            { (this as AnswerIdValueModel).questionId }
        )
    }

    /**
     * Reads `answerWithNumber` and renders the number with `toString`.
     */
    private fun buildYesNoAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        return buildAnswers(
            screeningQuestionsList,
            filledQuestionnaireModel.answerWithNumber,
            { (this as AnswerNumberModel).answerValue.toString() },
            { (this as AnswerNumberModel).questionId }
        )
    }

    /**
     * Text answers are already strings, so the value is passed through unchanged.
     */
    private fun buildLanguageAnswers(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        return buildAnswers(
            screeningQuestionsList,
            filledQuestionnaireModel.answersWithText,
            { (this as AnswerTextModel).answerValue },
            { (this as AnswerTextModel).questionId }
        )
    }

    /**
     * Builds the lists in the order skill, language, free text, yes/no, choice, then sorts them by
     * question id. `sortWith` is stable, so answers sharing an id keep that order. For example,
     * skill answers for ids q2 and q1 plus a free-text answer for q1 end as q1 (skill), q1 (free
     * text), q2.
     */
    fun compose(
        filledQuestionnaireModel: FilledQuestionnaireModel,
        screeningQuestionsList: List<ScreeningQuestionModel>
    ): List<ScreeningAnswerModel> {
        val result = ArrayList<ScreeningAnswerModel>()
        result.addAll(
            buildSkillAnswers(filledQuestionnaireModel, screeningQuestionsList)
                .plus(buildLanguageAnswers(filledQuestionnaireModel, screeningQuestionsList))
                .plus(buildFreeTextAnswers(filledQuestionnaireModel, screeningQuestionsList))
                .plus(buildYesNoAnswers(filledQuestionnaireModel, screeningQuestionsList))
                .plus(buildChoiceAnswers(filledQuestionnaireModel, screeningQuestionsList))
        )
        // Lists of zero or one element are already ordered, so the sort is skipped for them.
        if (result.size > 1) result.sortWith(ScreeningAnswerComparator())
        return result
    }

    /**
     * Orders by `questionId` alone through `compareValues`, which puts nulls first and otherwise
     * uses the natural ordering of the id type.
     */
    private class ScreeningAnswerComparator : Comparator<ScreeningAnswerModel> {
        override fun compare(o1: ScreeningAnswerModel, o2: ScreeningAnswerModel): Int {
            return compareValues(o1.questionId, o2.questionId)
        }
    }
}
