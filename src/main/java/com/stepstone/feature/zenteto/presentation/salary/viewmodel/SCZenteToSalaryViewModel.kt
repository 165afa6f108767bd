/*
 * Backs the salary step of a survey form: five rule objects hold the field values and are checked
 * together by the form validator, while LiveData lists feed the choice fields. On create the
 * salary type options are set at once, and three loads start: satisfaction options, pay-rise
 * options and the stored survey. Their callbacks write into the LiveData fields and prefill the
 * rules. The stored pay-rise answer needs both the survey and the pay-rise options, so the survey
 * is kept in loadedSurvey and both callbacks call applyStoredPayRises. On stop the current rule
 * values are sent as an answers request and the salary step is stored, and nothing here reacts to
 * either result.
 */
package com.stepstone.feature.zenteto.presentation.salary.viewmodel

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
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase
import app.lifecycle2.SingleLiveEvent
import app.survey.model.SurveyType as SCSRAnswerType
import app.survey.model.toPaymentOptions
import app.survey.model.toSatisfaction
import app.survey.model.toSatisfactionOptions
import app.answer.Answer
import salary.GrossSalaryRule
import salary.SalaryIncreasesRule
import salary.SalarySatisfactionRule
import salary.SalaryTypeRule
import salary.SalaryVariablesRule
import app.jobdetails.section.SurveyStep
import wj.SCSurveyAnswersRequest
import app.account.SurveyResponse
import app.account.UserAnswersRequest
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository

@InjectConstructor
class SCZenteToSalaryViewModel(
    private val getSalarySatisfactionAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.SalarySatisfactionType>,
    private val getSalaryIncreasesAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.NumberOfPayRisesType>,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val salaryFormValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    /**
     * The satisfaction and increases options are filled by the answer use case callbacks. The type
     * options are set in initFormSteps.
     */
    val salarySatisfactionOptions = MutableLiveData<List<Answer>>()
    val salaryIncreasesOptions = MutableLiveData<List<Answer>>()
    val salaryTypeOptions = MutableLiveData<List<Answer>>()

    val salaryTypeRule = SalaryTypeRule()
    val salarySatisfactionRule = SalarySatisfactionRule()
    /**
     * The gross salary rule gets the salary type only once, at construction, so a type chosen
     * later in salaryTypeRule is not passed in again here.
     */
    val grossSalaryRule = GrossSalaryRule(type = salaryTypeRule.type)
    val salaryVariablesRule = SalaryVariablesRule()
    val salaryIncreasesRule = SalaryIncreasesRule()

    /**
     * Carries the result of each validateForm call to the view as a one-off event.
     */
    val isValid = SingleLiveEvent<Boolean>()

    /**
     * Stays null until SurveyCallback succeeds. It is kept so the pay-rise answer can still be
     * matched when the options arrive after the survey.
     */
    private var loadedSurvey: SurveyResponse? = null

    override fun loadInitialData() {
        super.loadInitialData()
        // validateForm only checks the rules registered here, so this must run before any
        // validation.
        salaryFormValidator.setValidatables(
            validatables = listOf(
                salaryTypeRule,
                salarySatisfactionRule,
                grossSalaryRule,
                salaryVariablesRule,
                salaryIncreasesRule
            )
        )
    }

    fun validateForm() {
        // Runs every check first, so isValid reports on the rules' current values.
        salaryFormValidator.validateAll()
        this.isValid.value = salaryFormValidator.isValid()
    }

    override fun onCreate() {
        super.onCreate()
        // Only the type options are set in line; the three loads that follow can finish in any
        // order, and their callbacks cope with that.
        initFormSteps()
        loadSatisfactionAnswers()
        loadIncreasesAnswers()
        loadSurvey()
    }

    override fun onStop() {
        super.onStop()
        // Saving on stop stores the current values each time the screen leaves view, without a
        // separate save action.
        saveSurvey()
    }

    fun saveSurvey() {
        // toIntOrNull sends null for text that is not a whole Int: "45000" becomes 45000, while
        // "45.000", blank text or "99999999999" (too big for Int) become null.
        val userAnswers = UserAnswersRequest(
            annualGrossBasicSalary = grossSalaryRule.getYearlySalary()?.toIntOrNull(),
            annualGrossBenefits = salaryVariablesRule.getVariablesValue()?.toIntOrNull(),
            numberOfPayRises = salaryIncreasesRule.getSalaryIncreaseLabel(),
            salarySatisfaction = salarySatisfactionRule.getSatisfactionName()
        )
        val surveyAnswersRequest = SCSurveyAnswersRequest(
            userAnswers = userAnswers
        )
        // The two stores are started one after the other without waiting, so storing the step does
        // not depend on the answers being stored first.
        storeSurveyUseCase.execute(NoOpCompletableObserver(), surveyAnswersRequest)
        storeSurveyStepUseCase.execute(NoOpCompletableObserver(), SurveyStep.SALARY)
    }

    override fun onCleared() {
        super.onCleared()
        getSalarySatisfactionAnswersUseCase.dispose()
        getSalaryIncreasesAnswersUseCase.dispose()
    }

    private fun loadIncreasesAnswers() {
        this.getSalaryIncreasesAnswersUseCase.execute(
            IncreasesAnswersCallback(),
            AnswerType.NumberOfPayRisesType
        )
    }


    private fun loadSatisfactionAnswers() {
        this.getSalarySatisfactionAnswersUseCase.execute(
            SatisfactionAnswersCallback(),
            AnswerType.SalarySatisfactionType
        )
    }

    private fun initFormSteps() {
        salaryTypeOptions.value = SCSRAnswerType.options
    }

    private fun loadSurvey() {
        val surveyCallback = SurveyCallback()
        getSurveyUseCase.execute(surveyCallback, userProvider.getUser()?.id)
    }

    private fun applyStoredPayRises() {
        // Exits unless both the survey and the options are present, so the match happens in
        // whichever callback arrives second. If the survey comes first, options is null here and
        // nothing happens; when IncreasesAnswersCallback later sets the options and calls again,
        // both are present and the match runs.
        val survey = loadedSurvey ?: return
        val options = salaryIncreasesOptions.value ?: return
        salaryIncreasesRule.salaryIncreases.value = options.find {
            it.id.value == survey.userAnswers.numberOfPayRises
        }
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackSalary()
    }

    inner class IncreasesAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            // The options must be set before applyStoredPayRises, because it reads
            // salaryIncreasesOptions.value.
            this@SCZenteToSalaryViewModel.salaryIncreasesOptions.value = result.toPaymentOptions()
            this@SCZenteToSalaryViewModel.applyStoredPayRises()
        }
    }


    inner class SatisfactionAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            // Only the option list is set here; the stored satisfaction is put into its rule by
            // SurveyCallback through toSatisfaction, without any lookup in these options.
            this@SCZenteToSalaryViewModel.salarySatisfactionOptions.value =
                result.toSatisfactionOptions()
        }
    }

    inner class SurveyCallback : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)

            val userAnswers = result.userAnswers


            this@SCZenteToSalaryViewModel.salarySatisfactionRule.satisfaction.value =
                userAnswers.salarySatisfaction.toSatisfaction()

            // A stored value of 0 counts as unanswered, so the field keeps its current text
            // instead of showing "0". The benefits check below works the same way.
            if (userAnswers.annualGrossBasicSalary != 0) {
                this@SCZenteToSalaryViewModel.grossSalaryRule.salary.value =
                    userAnswers.annualGrossBasicSalary.toString()
            }

            if (userAnswers.annualGrossBenefits != 0) {
                this@SCZenteToSalaryViewModel.salaryVariablesRule.variables.value =
                    userAnswers.annualGrossBenefits.toString()
            }

            // The stored pay rise count is matched against the loaded options by answer id. If the
            // options have not arrived yet, the match is made when they arrive; if no id matches,
            // the field is set to null.
            this@SCZenteToSalaryViewModel.loadedSurvey = result
            this@SCZenteToSalaryViewModel.applyStoredPayRises()
        }
    }
}
