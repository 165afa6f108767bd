/*
 * Question view contract: bind a typed model, then return its answer and question id, and show or
 * clear an error.
 */
package com.stepstone.questionnaire.presentation.views

import app.questionnaire.AnswerModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel

interface QuestionView<Q : QuestionModel, A : AnswerModel> {
    fun setModel(model: Q)
    fun getAnswer(): A
    fun getQuestionId(): String
    fun showError(isError: Boolean = true)
}
