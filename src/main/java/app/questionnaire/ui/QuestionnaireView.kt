/*
 * Screen contract for a questionnaire step, built on ApplySuccessView: it shows questions and
 * progress states, returns the collected answers as FilledQuestionnaireModel, and moves on or
 * finishes.
 */
package app.questionnaire.ui

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import mvp.ApplySuccessView
import app.questionnaire.FilledQuestionnaireModel

interface QuestionnaireView : ApplySuccessView {

    fun navigateToNext()

    fun finish()

    fun getAnswers(): FilledQuestionnaireModel

    fun showQuestions(questions: List<QuestionModel>)

    fun showProgress()

    fun hideProgress()

    fun hideProgress2()

    fun showToolbarProgress()

    fun showValidationError()
}
