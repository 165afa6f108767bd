/*
 * Drives the current-job survey step by loading the employment-status answer options into skills
 * and the saved survey, which prefills the employment status and part-time hours. The two
 * view-state forms are registered with the validator in loadInitialData, so validateForm can check
 * them together and publish a one-shot result. storeCurrentJob sends both selections as the survey
 * answer and records the CURRENT_JOB step. hoursForm is given jobForm's employmentStatus object,
 * so both forms read the same status. Apart from the two loaders' success handlers, every use-case
 * result goes to no-op observers, so failures are not surfaced.
 */
package com.stepstone.feature.zenteto.presentation.currentJob.viewmodel

import androidx.lifecycle.MutableLiveData
import app.survey4.AnswerResponse
import app.survey4.AnswerType.EmploymentStatusesType
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.validation.SCFormValidator
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase
import app.settings.FeatureFlag
import app.lifecycle2.SingleLiveEvent
import mapper.mapToAnswer
import mapper.mapToAnswers
import mapper.mapToHoursText
import repository.AppPreferences
import app.contracts.FeatureFlags
import app.jobdetails.section.SurveyStep
import wj.SCSurveyAnswersRequest
import app.account.SurveyResponse
import app.account.UserAnswersRequest
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository
import app.answer.Answer
import viewstate.CurrentJobViewState
import viewstate.SalaryViewState

@InjectConstructor
class SCZenteToCurrentJobViewModel(
    private val getEmploymentStatusAnswersUseCase: SCGetAnswersByTypeUseCase<EmploymentStatusesType>,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val preferencesRepository: AppPreferences,
    private val featureResolver: FeatureFlags,
    private val currentJobValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository,
) : SCLifecycleViewModel() {

    val skills = MutableLiveData<List<Answer>>()

    val jobForm = CurrentJobViewState()

    /**
     * Receives the same employmentStatus object that jobForm holds, so a status chosen in jobForm
     * is visible to the hours form without any copying.
     */
    val hoursForm = SalaryViewState(employmentStatus = jobForm.employmentStatus)

    /**
     * Posted after each validation pass; a SingleLiveEvent delivers a value once rather than
     * replaying it to observers that subscribe later.
     */
    val formValid = SingleLiveEvent<Boolean>()

    override fun loadInitialData() {
        super.loadInitialData()
        // The validator needs this list before validateForm runs, otherwise validateAll and
        // isValid have no forms to check.
        currentJobValidator.setValidatables(listOf(hoursForm, jobForm))
    }

    fun validateForm() {
        // validateAll runs on every registered form before isValid is read, so the published
        // result reflects both forms' current values.
        currentJobValidator.validateAll()
        formValid.value = currentJobValidator.isValid()
    }

    /**
     * Runs action only while the flag reads as disabled, and it sets the flag first, through the
     * preferences rather than the resolver that reads it.
     */
    fun showExplanationOnce(action: () -> Unit) {
        val featureFlag = FeatureFlag.EXPLANATION_SHEET_DISPLAYED
        if (!featureResolver.isFeatureEnabled(featureFlag)) {
            preferencesRepository.setFeatureEnabled(featureFlag, true)
            action()
        }
    }

    /**
     * Both requests are started without waiting for either one to finish, and their results and
     * errors are dropped by the no-op observers.
     */
    fun storeCurrentJob() {
        val userAnswers = UserAnswersRequest(
            employmentStatus = jobForm.selectedEmploymentStatus(),
            partTimeHoursPerWeek = hoursForm.selectedHours()
        )
        val surveyAnswer = SCSurveyAnswersRequest(userAnswers = userAnswers)

        storeSurveyUseCase.execute(
            NoOpCompletableObserver(),
            surveyAnswer
        )

        storeSurveyStepUseCase.execute(
            NoOpCompletableObserver(),
            SurveyStep.CURRENT_JOB
        )
    }

    public override fun onCleared() {
        super.onCleared()
        getEmploymentStatusAnswersUseCase.dispose()
    }

    override fun onCreate() {
        super.onCreate()
        // Both loads run independently; the survey prefill and the answer list can arrive in
        // either order.
        loadEmploymentStatusAnswers()
        loadSurvey()
    }

    private fun loadEmploymentStatusAnswers() {
        getEmploymentStatusAnswersUseCase.execute(
            AnswersSubscriber(),
            EmploymentStatusesType
        )
    }

    private fun loadSurvey() {
        // Passes a null id when there is no current user.
        getSurveyUseCase.execute(SurveySubscriber(), userProvider.user?.id)
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackCurrentJob()
    }

    fun setHours(hours: String) {
        // This writes the same hours value that SurveySubscriber prefills, so whichever write
        // comes last is the one that stays.
        hoursForm.hours.value = hours
    }

    inner class AnswersSubscriber : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            // Replaces the whole list on each successful load.
            skills.value = mapToAnswers(result)
        }
    }

    inner class SurveySubscriber : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)

            // Arriving after the user has started editing, this overwrites both fields with the
            // stored answers.
            val userAnswer = result.userAnswers

            jobForm.employmentStatus.value = mapToAnswer(userAnswer.employmentStatus)
            hoursForm.hours.value = mapToHoursText(userAnswer.partTimeHoursPerWeek)
        }
    }
}
