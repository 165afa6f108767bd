/*
 * Drives the questionnaire screen: it loads the questions, validates the answers the view collects
 * and saves them. onScreenResumed runs the form use case with QuestionsObserver, which sends a
 * non-empty list to the view or switches the view to an error screen. onCloseRequested runs the
 * response use case with SaveObserver, which on success tracks the save, lets the view move on and
 * starts a user-info refresh. Both observers are inner classes that read the presenter's current
 * view, and every view call is skipped while that view is null.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter

import app.network.errors.LogoutError
import app.questionnaire.AnswerValidationModel
import app.questionnaire.FilledQuestionnaireModel
import app.questionnaire.ui.QuestionnairePresenterContract
import app.questionnaire.ui.QuestionnaireView
import com.android.volley.VolleyError
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import logging.Logger
import repository.ProfileEventTrackingRepository
import mvp.BasePresenter
import tracking.ProfilePageViewTrackingRepository
import javax.inject.Inject
import usecase.CompletableCallback
import usecase.SingleCallback

class QuestionnairePresenter @Inject constructor(
    private val profileQuestionnaireFormUseCase: ProfileQuestionnaireFormUseCase,
    private val profileQuestionnaireResponseUseCase: ProfileQuestionnaireResponseUseCase,
    private val filledQuestionnaireValidator: FilledQuestionnaireValidator,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<QuestionnaireView>(), QuestionnairePresenterContract {

    /**
     * The answers are read from the view when save starts; if no view is attached, null is passed
     * as the use case parameter.
     */
    override fun onCloseRequested() {
        view?.showToolbarProgress()
        profileQuestionnaireResponseUseCase.execute(SaveObserver(), view?.getAnswers())
    }

    override fun onDestroy() {
        // Both use cases are disposed before the base cleanup, so results that arrive late do not
        // reach the observers.
        profileQuestionnaireFormUseCase.dispose()
        profileQuestionnaireResponseUseCase.dispose()
        super.onDestroy()
    }

    override fun onScreenResumed() {
        view?.showToolbarProgress()
        profileQuestionnaireFormUseCase.execute(QuestionsObserver(), null)
    }

    override fun attachView(view: QuestionnaireView) {
        super.attachView(view)
        // The page view is tracked again each time a view attaches, for example when the activity
        // is created again.
        profilePageViewTrackingRepository.trackProfileDetailsPage()
    }

    /**
     * Builds a required rule for every answered question.
     */
    private fun buildValidationRules(
        filledQuestionnaire: FilledQuestionnaireModel
    ): List<AnswerValidationModel> {
        // Ids are gathered from the text, id, boolean and booleans lists in that order, and
        // duplicates are kept. For example, two text answers and one boolean answer give three
        // rules, and a questionnaire with no answers gives no rules.
        return listOf(
            filledQuestionnaire.answersWithText.map { it.questionId },
            filledQuestionnaire.answersWithId.map { it.questionId },
            filledQuestionnaire.answersWithBoolean.map { it.questionId },
            filledQuestionnaire.answersWithBooleans.map { it.questionId }
        )
            .flatten()
            .map { AnswerValidationModel(it, true, Int.MAX_VALUE) }
    }

    /**
     * The rules are rebuilt from the given answers on every call, so only questions that were
     * answered are checked.
     */
    override fun getValidationErrors(answers: FilledQuestionnaireModel): List<String> {
        val validationRules = buildValidationRules(answers)
        return filledQuestionnaireValidator.validate(answers, validationRules)
    }

    override fun isAnswersValid(answers: FilledQuestionnaireModel): Boolean {
        return getValidationErrors(answers).isEmpty()
    }

    inner class QuestionsObserver : SingleCallback<List<QuestionModel>>() {

        /**
         * An empty question list gets the same handling as an unclassified error, so the screen is
         * never left with an empty form.
         */
        override fun onSuccess(questions: List<QuestionModel>) {
            view?.hideProgress()
            if (questions.isEmpty()) {
                view?.showProgress()
            } else {
                view?.showQuestions(questions)
            }
        }

        override fun onError(error: Throwable) {
            Logger.d(error)
            view?.hideProgress()
            // Order matters: a LogoutError is checked first, so it closes the screen even if its
            // cause is a VolleyError. Only other errors whose cause is a VolleyError reach the
            // second branch.
            when {
                error is LogoutError -> view?.finish()
                error.cause is VolleyError -> view?.showValidationError()
                else -> view?.showProgress()
            }
        }

    }

    inner class SaveObserver : CompletableCallback() {

        /**
         * The save is tracked before the view closes. The user-info refresh starts after that and
         * does not wait for the screen.
         */
        override fun onComplete() {
            view?.hideProgress()
            profileEventTrackingRepository.trackProfileDetailsSaved()
            view?.navigateToNext()
            refreshUserInfoUseCase.execute(params = "Profile - questionnaire profile sync")
        }

        /**
         * On failure the screen stays open with the entered answers, and the save button keeps its
         * state, so the user can try again.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            view?.hideProgress()
            view?.hideProgress2()
        }

    }

}
