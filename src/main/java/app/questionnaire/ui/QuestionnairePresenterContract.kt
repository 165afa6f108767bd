/*
 * Contract for the questionnaire screen's presenter, bound to a QuestionnaireView through
 * MvpPresenter. Both checks take the same FilledQuestionnaireModel, so a caller can test validity
 * first and fetch the error texts only on failure.
 */
package app.questionnaire.ui

import mvp.MvpPresenter
import app.questionnaire.FilledQuestionnaireModel

/**
 * Presenter for the questionnaire screen; validation can be asked as a yes/no check or as error
 * texts.
 */
interface QuestionnairePresenterContract : MvpPresenter<QuestionnaireView> {
    fun onScreenResumed()

    fun onCloseRequested()

    fun isAnswersValid(answers: FilledQuestionnaireModel): Boolean

    /**
     * Returns the error texts for the given answers, shown by the view on validation failure.
     */
    fun getValidationErrors(answers: FilledQuestionnaireModel): List<String>
}
