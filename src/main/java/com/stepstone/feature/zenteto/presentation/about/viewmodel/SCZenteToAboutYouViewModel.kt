/*
 * Holds the gender and year-of-birth inputs for the about-you page. On create it fills their
 * option lists and any previously stored answers, and it validates the inputs through a shared
 * form validator. A submit runs two use cases in sequence, storing the answers and then updating
 * the survey, and reports progress through state. The navigation event is emitted only when both
 * steps succeed. Stopping also stores the current answers as a draft, and that outcome is ignored.
 */
package com.stepstone.feature.zenteto.presentation.about.viewmodel

import androidx.lifecycle.MutableLiveData
import app.survey4.AnswerResponse
import app.survey4.AnswerType
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.validation.SCFormValidator
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCUpdateSurveyUseCase
import zenteto.ZenteToTracking
import app.lifecycle2.SingleLiveEvent
import app.profile.input.GenderInput
import app.profile.input.YearOfBirthInput
import app.profile.gender.BirthYears
import app.profile.gender.toGenderAnswer
import app.profile.gender.toGenderAnswers
import app.answer.Answer
import app.answer.AnswerId
import wj.SCSurveyAnswersRequest
import app.account.SurveyResponse
import app.account.UserAnswersRequest
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository

/**
 * currentYear is used only as the input to BirthYears.getBirthYearOptions.
 */
@InjectConstructor
class SCZenteToAboutYouViewModel(
    private val getGenderAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.GenderType>,
    private val currentYear: ZenteToTracking,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val updateSurveyUseCase: SCUpdateSurveyUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val aboutYouValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    /**
     * Year options are set at once. Gender options and saved answers arrive later through their
     * observers.
     */
    override fun onCreate() {
        super.onCreate()
        loadGenderAnswers()
        loadYearOptions()
        loadSurvey()
    }

    val genderOptions = MutableLiveData<List<Answer>>()
    val yearOptions = MutableLiveData<List<Answer>>()

    val genderSelection = GenderInput()
    val ageSelection = YearOfBirthInput()

    /**
     * validateForm emits the validator's result here, and the fragment submits on true.
     */
    val formValid = SingleLiveEvent<Boolean>()
    val navigateNext = SingleLiveEvent<Boolean>()

    val state = MutableLiveData<SubmitState>()

    /**
     * Starting at IDLE gives every observer a first value, which the fragment ignores.
     */
    init {
        state.value = SubmitState.STATE_IDLE
    }

    override fun onStop() {
        super.onStop()
        saveDraft()
    }

    /**
     * Unlike submit, this neither changes state nor runs the update step, so a failed draft save
     * goes unreported.
     */
    private fun saveDraft() {
        val request = buildSurveyRequest()
        storeSurveyUseCase.execute(NoOpCompletableObserver(), request)
    }

    // Only the answers of this page are filled in; all other fields keep their defaults.
    private fun buildSurveyRequest(): SCSurveyAnswersRequest =
        SCSurveyAnswersRequest(true,
            UserAnswersRequest(
                gender = genderSelection.getGenderName(),
                yearOfBirth = ageSelection.getYearAsInt()
            )
        )

    /**
     * validateForm relies on these two inputs having been registered here.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        aboutYouValidator.setValidatables(listOf(genderSelection, ageSelection))
    }

    fun validateForm() {
        aboutYouValidator.validateAll()
        formValid.value = aboutYouValidator.isValid()
    }

    /**
     * On the success path, the store completes, SaveSurveyObserver starts the update, and
     * UpdateSurveyObserver sets SUBMIT_SUCCEEDED. An error in either step ends in SUBMIT_FAILED
     * with no navigation.
     */
    fun submit() {
        state.value = SubmitState.STATE_SUBMITTING

        val request = buildSurveyRequest()
        storeSurveyUseCase.execute(SaveSurveyObserver(), request)
    }

    /**
     * These observers are inner classes so they can write state and start the next use case.
     */
    inner class SaveSurveyObserver : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            super.onError(e)
            state.value = SubmitState.STATE_SUBMIT_FAILED
        }

        override fun onComplete() {
            super.onComplete()
            updateSurveyUseCase.execute(UpdateSurveyObserver())
        }
    }

    inner class UpdateSurveyObserver : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            super.onError(e)
            state.value = SubmitState.STATE_SUBMIT_FAILED
        }

        override fun onComplete() {
            super.onComplete()
            state.value = SubmitState.STATE_SUBMIT_SUCCEEDED
            // Because this is false if the inputs no longer validate, the fragment moves on only
            // when they still do.
            navigateNext.value = aboutYouValidator.isValid()
        }
    }

    private fun loadGenderAnswers() {
        getGenderAnswersUseCase.execute(GenderAnswersObserver(), AnswerType.GenderType)
    }

    override fun onCleared() {
        super.onCleared()
        getGenderAnswersUseCase.dispose()
    }

    private fun loadYearOptions() {
        yearOptions.value = BirthYears.getBirthYearOptions(currentYear)
    }

    inner class GenderAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            genderOptions.value = result.toGenderAnswers()
        }
    }

    private fun loadSurvey() {
        // With no current user, the use case receives a null id.
        val user = userProvider.user
        getSurveyUseCase.execute(SurveyLoadObserver(), user?.id)
    }

    inner class SurveyLoadObserver : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            val userAnswers = result.userAnswers
            // The stored gender replaces the current selection unconditionally, including one
            // picked before the load finished.
            genderSelection.gender.value = userAnswers.gender.toGenderAnswer()

            // A year of 0 counts as unanswered and leaves the selection unchanged. A stored 1990
            // becomes an Answer whose id and label are both "1990".
            if (userAnswers.yearOfBirth != 0) {
                ageSelection.year.value =
                    Answer(AnswerId(userAnswers.yearOfBirth.toString()), userAnswers.yearOfBirth.toString())
            }
        }
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackAboutYou()
    }

    sealed class SubmitState {
        object STATE_SUBMITTING : SubmitState()
        object STATE_SUBMIT_FAILED : SubmitState()
        object STATE_SUBMIT_SUCCEEDED : SubmitState()
        object STATE_IDLE : SubmitState()

        /**
         * Returns true for IDLE, SUBMIT_FAILED and SUBMIT_SUCCEEDED, and false only for
         * SUBMITTING.
         */
        fun isNotSubmitting(): Boolean {
            return this != STATE_SUBMITTING
        }
    }

}
