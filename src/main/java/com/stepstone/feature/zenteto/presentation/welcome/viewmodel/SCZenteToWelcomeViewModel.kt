/*
 * Drives the survey welcome screen by running use cases and publishing their results through
 * LiveData. On initial load it fetches the current user's stored survey and the saved survey step.
 * Pressing start creates a survey, and answers are stored only after that succeeds, so state moves
 * from Idle to Loading and then to Completed or Error. The observers are inner classes, which lets
 * their callbacks write straight into this view model's fields. Deleting the stored survey and
 * storing the current-job step run with no-op observers, so their results are ignored.
 */
package com.stepstone.feature.zenteto.presentation.welcome.viewmodel

import androidx.lifecycle.MutableLiveData

import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCStoreAnswersUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.GetStoredSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCCreateSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCDeleteStoredSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyStepUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase

import tracking.PageViewTrackingRepository

import app.jobdetails.section.SurveyStep

import app.lifecycle2.SingleLiveEvent

import app.account.SurveyResponse

import toothpick.InjectConstructor

@InjectConstructor
class SCZenteToWelcomeViewModel(
    private val createSurveyUseCase: SCCreateSurveyUseCase,
    private val storeAnswersUseCase: SCStoreAnswersUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val deleteStoredSurveyUseCase: SCDeleteStoredSurveyUseCase,
    private val getStoredSurveyUseCase: GetStoredSurveyUseCase,
    private val getSurveyStepUseCase: SCGetSurveyStepUseCase,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    /**
     * Becomes true once answers are stored and false if storing fails. A failed survey creation
     * leaves it unchanged.
     */
    val surveyStarted = MutableLiveData<Boolean>()
    /**
     * Carries the stored survey's interrupted flag, not merely whether a stored survey exists.
     */
    val storedSurveyExists = SingleLiveEvent<Boolean>()
    val surveyStep = MutableLiveData<SurveyStep>()
    /**
     * Starts at IdleState so observers get a value before any request runs.
     */
    val state = MutableLiveData<WelcomeState>().apply { value = WelcomeState.IdleState }

    override fun loadInitialData() {
        super.loadInitialData()
        // The user id may be null when no user is available, and it is passed on unchanged.
        getStoredSurveyUseCase.execute(StoredSurveyObserver(), userProvider.getUser()?.id)
        getSurveyStepUseCase.execute(SurveyStepObserver())
    }

    fun onStartClicked() {
        // Loading is set before the request starts, and only the CreateSurveyObserver or
        // StoreAnswersObserver callbacks replace it.
        state.value = WelcomeState.LoadingState
        createSurvey()
    }

    fun deleteStoredSurvey() = deleteStoredSurveyUseCase.execute(NoOpCompletableObserver())

    fun storeCurrentJobStep() {
        storeSurveyStepUseCase.execute(NoOpCompletableObserver(), SurveyStep.CURRENT_JOB)
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackWelcome()
    }

    private fun createSurvey() {
        createSurveyUseCase.execute(CreateSurveyObserver(), userProvider.getUser()?.id)
    }

    private fun storeAnswers() = storeAnswersUseCase.execute(StoreAnswersObserver())

    /**
     * This is the second step of starting a survey, and it decides both surveyStarted and the
     * final state.
     */
    inner class StoreAnswersObserver : NoOpCompletableObserver() {

        override fun onError(e: Throwable) {
            super.onError(e)
            surveyStarted.value = false
            state.value = WelcomeState.ErrorState
        }

        override fun onComplete() {
            super.onComplete()
            surveyStarted.value = true
            state.value = WelcomeState.CompletedState
        }
    }

    inner class CreateSurveyObserver : NoOpCompletableObserver() {

        /**
         * A successful creation leads straight into storing answers, so CompletedState requires
         * both steps to succeed.
         */
        override fun onComplete() = storeAnswers()

        override fun onError(e: Throwable) {
            super.onError(e)
            state.value = WelcomeState.ErrorState
        }
    }

    inner class StoredSurveyObserver : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            storedSurveyExists.value = result.interrupted
        }
    }

    inner class SurveyStepObserver : NoOpSingleObserver<SurveyStep>() {
        override fun onSuccess(result: SurveyStep) {
            super.onSuccess(result)
            surveyStep.value = result
        }
    }

    sealed class WelcomeState {
        object IdleState : WelcomeState()
        object LoadingState : WelcomeState()
        object CompletedState : WelcomeState()
        object ErrorState : WelcomeState()

        /**
         * This compares against the LoadingState object, so it is false only between
         * onStartClicked and the end of create-survey or store-answers.
         */
        val isNotLoading get() = this != LoadingState
    }
}
