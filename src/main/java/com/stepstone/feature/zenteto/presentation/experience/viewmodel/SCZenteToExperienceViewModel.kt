/*
 * Backs the experience step of a survey. On create it loads the option lists for six single-choice
 * questions and the current user's saved survey, and publishes them as LiveData that the form
 * objects read and write. On stop it packs the forms' current values into a request and stores it,
 * together with the step marker. The saved answers and the option lists can arrive in either
 * order, so savedSurvey is shared state: the survey observer and the option observers each try to
 * preselect the saved choice. Place, job title and skill searches each replace their own
 * suggestion LiveData, and choosing a job title starts a dynamic skill search that fills skills.
 */
package com.stepstone.feature.zenteto.presentation.experience.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import wj.SCSurveyAnswersRequest
import app.account.SurveyResponse
import app.account.UserAnswersRequest
import app.survey.SCGooglePlaceAnswer
import app.survey.Named
import app.survey.SCJobTitleAnswer
import app.survey.SCSkillAnswer
import app.survey.fromJobTitles
import app.survey.fromIdAnswers
import app.survey.fromLevelCode
import app.survey.fromPlaceDetails
import app.survey.fromPlaceSuggestions
import app.survey.fromResponse
import app.survey.fromSimilarityAnswers
import app.survey.fromSkillResponses
import app.survey.isYes
import app.survey.toCompanySizeAnswers
import app.survey.toEmployeeNumberAnswers
import app.survey.toEmployeesNumber
import app.survey.toExperienceAnswers
import app.survey.toManagementLevelAnswers
import app.survey.toPlaceOption
import app.survey.toResponseModel
import app.survey.toResponsibilityAnswers
import app.survey.toSectors
import app.survey.toSkillResponses
import app.survey4.AnswerResponse
import app.survey4.AnswerType
import app.survey4.DynamicSkillAnswerResponse
import app.survey4.JobTitleAnswerResponse
import app.survey4.SkillAnswerResponse
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.validation.SCFormValidator
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetJobTitleAnswersUseCase
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetSkillsAnswersUseCase
import com.stepstone.feature.zenteto.domain.places.interactor.SCGetGooglePlacesUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase
import app.answer.Answer
import tracking.PageViewTrackingRepository
import app.places.GooglePlace
import zenteto.form.EmployeesResponsibleFor
import zenteto.form.GooglePlaceForm
import zenteto.form.IndustrySectorForm
import zenteto.form.JobTitleForm
import zenteto.form.ManagerialResponsibilityForm
import zenteto.form.ManagerialRoleForm
import zenteto.form.NumberOfEmployeesForm
import zenteto.form.SkillSetForm
import zenteto.form.WorkExperienceForm
import toothpick.InjectConstructor
import app.jobdetails.section.SurveyStep
import app.lifecycle2.SingleLiveEvent

/**
 * Six constructor arguments are the same generic answer use case, each bound to a different
 * AnswerType. Each load method below passes the matching AnswerType object, so the argument always
 * agrees with the type parameter.
 */
@InjectConstructor
class SCZenteToExperienceViewModel(
    private val getWorkExperienceAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.YearsOfExperienceType>,
    private val getNumberOfEmployeesAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.NumberOfEmployeesType>,
    private val getIndustrySectorAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.EmployerIndustryType>,
    private val getManagerialRoleAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.JobDescriptionType>,
    private val getManagerialResponsibilityUseCase: SCGetAnswersByTypeUseCase<AnswerType.ResponsibilityForOtherEmployeesType>,
    private val getEmployeesResponsibleForAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.NumberOfEmployeesResponsibleForType>,
    private val getGooglePlacesUseCase: SCGetGooglePlacesUseCase,
    private val getJobTitleAnswersUseCase: SCGetJobTitleAnswersUseCase,
    private val getSkillsAnswersUseCase: SCGetSkillsAnswersUseCase,
    private val getDynamicSkillsAnswersUseCase: SCGetDynamicSkillsAnswersUseCase,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val experienceValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository,
) : SCLifecycleViewModel() {

    /**
     * The option list stays null until its observer succeeds. SurveyObserver reads it to turn a
     * saved id into the matching Answer object.
     */
    val workExperienceOptions = MutableLiveData<List<Answer>>()
    val numberOfEmployeesOptions = MutableLiveData<List<Answer>>()
    val industrySectorOptions = MutableLiveData<List<Answer>>()
    val managerialRoleOptions = MutableLiveData<List<Answer>>()
    val employeesResponsibleForOptions = MutableLiveData<List<Answer>>()
    val managerialResponsibilityOptions = MutableLiveData<List<Answer>>()
    /**
     * Google place lookups write here. googlePlaceForm receives this same LiveData instance, so
     * new results reach the form without copying.
     */
    val placeSuggestions = MutableLiveData<List<SCGooglePlaceAnswer>>()
    val jobTitleSuggestions = MutableLiveData<List<SCJobTitleAnswer>>()
    val skillSuggestions = MutableLiveData<List<SCSkillAnswer>>()
    /**
     * Filled only by the dynamic, job-title-driven skill search. It is kept separate from
     * skillSuggestions, which holds the results of free-text skill searches.
     */
    val skills = MutableLiveData<List<SCSkillAnswer>>()
    /**
     * Stays null until SurveyObserver succeeds. An option observer that finishes first sees null
     * and skips preselection. SurveyObserver then does the matching itself against the options
     * that have already loaded.
     */
    private var savedSurvey: SurveyResponse? = null

    // Forms
    val workExperienceForm = WorkExperienceForm()
    val numberOfEmployeesForm = NumberOfEmployeesForm()
    val industrySectorForm = IndustrySectorForm()
    val managerialRoleForm = ManagerialRoleForm()
    /**
     * Gets the options LiveData itself, so the list that ManagerialResponsibilityAnswersObserver
     * publishes later is visible to the form.
     */
    val managerialResponsibilityForm = ManagerialResponsibilityForm(managerialResponsibility = managerialResponsibilityOptions)
    /**
     * Shares the responsible LiveData with managerialResponsibilityForm, so both forms observe the same yes
     * or no value.
     */
    val employeesResponsibleFor = EmployeesResponsibleFor(selectedManagerialResponsibility = managerialResponsibilityForm.responsible)
    /**
     * Suggestions come from placeSuggestions, which searchGooglePlaces fills.
     */
    val googlePlaceForm = GooglePlaceForm(googlePlaces = placeSuggestions)
    /**
     * Suggestions come from jobTitleSuggestions, which searchJobTitles fills.
     */
    val jobTitleForm = JobTitleForm(jobTitles = jobTitleSuggestions)
    val skillSetForm = SkillSetForm()
    /**
     * Emitted once per validateForm call, with true only when the validator reports every
     * registered form as valid.
     */
    val validationResult = SingleLiveEvent<Boolean>()

    /**
     * The query is stored on the form before the request starts so that findMatchingPlace can
     * compare against it at submit time. Each call creates a new observer, and whichever response
     * succeeds last overwrites placeSuggestions.
     */
    fun searchGooglePlaces(query: String) {
        googlePlaceForm.currentQuery = query
        getGooglePlacesUseCase.execute(GooglePlacesSearchObserver(), query)
    }

    /**
     * The query is kept on the form for later matching against the suggestions. The last result to
     * arrive replaces jobTitleSuggestions.
     */
    fun searchJobTitles(query: String) {
        jobTitleForm.currentQuery = query
        getJobTitleAnswersUseCase.execute(JobTitleSearchObserver(), query)
    }

    /**
     * Registers the eight forms that validateAll and isValid later check. validateForm only gives
     * a meaningful result after this registration has run.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        experienceValidator.setValidatables(listOf(
            workExperienceForm,
            numberOfEmployeesForm,
            industrySectorForm,
            managerialRoleForm,
            employeesResponsibleFor,
            googlePlaceForm,
            jobTitleForm,
            skillSetForm
        ))
    }

    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackExperience()
    }

    /**
     * Collects the answers without validating them. If the typed job title or place matches no
     * suggestion, the ?. chain leaves that field null in the request. For example, text the user
     * typed but never picked from the list is sent as a null jobTitle. The same applies to skills
     * when getSelectedSkillsCopy returns null.
     */
    fun submitSurvey() {
        val jobTitle = jobTitleForm.findMatchingJobTitle()
            ?.toResponseModel()

        val googlePlace = googlePlaceForm.findMatchingPlace()
            ?.toPlaceOption()

        val selectedSkills = skillSetForm.getSelectedSkillsCopy()
            ?.toSkillResponses()

        val answers = UserAnswersRequest(
            yearsOfExperience = workExperienceForm.getWorkExperienceName(),
            employerIndustry = industrySectorForm.getIndustrySectorName(),
            numberOfEmployees = numberOfEmployeesForm.getNumberOfEmployeesName(),
            jobDescription = managerialRoleForm.getManagerialRoleName(),
            numberOfEmployeesResponsibleFor = employeesResponsibleFor.getSelectedResponsibility(),
            responsibilityForOtherEmployees = managerialResponsibilityForm.getResponsibilityName(),
            skills = selectedSkills,
            jobTitle = jobTitle,
            employerLocation = googlePlace
        )

        // Both stores are fire-and-forget with no-op observers, so a failed save is not surfaced
        // to the UI. They start one after the other, and nothing here orders their completion.
        storeSurveyUseCase.execute(NoOpCompletableObserver(), SCSurveyAnswersRequest(userAnswers = answers))
        storeSurveyStepUseCase.execute(NoOpCompletableObserver(), SurveyStep.EXPERIENCE)
    }

    /**
     * Each loader starts an independent request. Its observer publishes the mapped options and,
     * for three of the questions, also preselects the saved answer.
     */
    private fun loadWorkExperienceAnswers() {
        getWorkExperienceAnswersUseCase.execute(WorkExperienceAnswersObserver(), AnswerType.YearsOfExperienceType)
    }

    private fun loadNumberOfEmployeesAnswers() {
        getNumberOfEmployeesAnswersUseCase.execute(NumberOfEmployeesAnswersObserver(), AnswerType.NumberOfEmployeesType)
    }

    private fun loadIndustrySectorAnswers() {
        getIndustrySectorAnswersUseCase.execute(IndustrySectorAnswersObserver(), AnswerType.EmployerIndustryType)
    }

    private fun loadManagerialRoleAnswers() {
        getManagerialRoleAnswersUseCase.execute(ManagerialRoleAnswersObserver(), AnswerType.JobDescriptionType)
    }

    private fun loadManagerialResponsibilityAnswers() {
        getManagerialResponsibilityUseCase.execute(ManagerialResponsibilityAnswersObserver(), AnswerType.ResponsibilityForOtherEmployeesType)
    }

    private fun loadEmployeesResponsibleForAnswers() {
        getEmployeesResponsibleForAnswersUseCase.execute(EmployeesResponsibleForAnswersObserver(), AnswerType.NumberOfEmployeesResponsibleForType)
    }

    /**
     * Unlike the place and job title searches, this stores no query on any form. Results only
     * replace skillSuggestions.
     */
    fun searchSkills(query: String) {
        getSkillsAnswersUseCase.execute(SkillsSearchObserver(), query)
    }

    /**
     * When no user is signed in, a null id is passed on. How the use case treats a null id is
     * decided inside it.
     */
    private fun loadSurvey() {
        val user = userProvider.user
        getSurveyUseCase.execute(SurveyObserver(), user?.id)
    }

    /**
     * Starts six option loads and the survey load together. Their results can arrive in any order,
     * which is why both paths do the saved-answer matching.
     */
    override fun onCreate() {
        super.onCreate()
        loadWorkExperienceAnswers()
        loadNumberOfEmployeesAnswers()
        loadIndustrySectorAnswers()
        loadManagerialRoleAnswers()
        loadManagerialResponsibilityAnswers()
        loadEmployeesResponsibleForAnswers()
        loadSurvey()
    }

    /**
     * validateAll runs first so that every registered form refreshes its own validation state
     * before the overall result is read.
     */
    fun validateForm() {
        experienceValidator.validateAll()
        validationResult.value = experienceValidator.isValid()
    }

    /**
     * Saves on every stop, even if the form was never validated. A step the user leaves half
     * filled is stored as it stands.
     */
    override fun onStop() {
        super.onStop()
        submitSurvey()
    }

    /**
     * Releases the running requests of the use cases listed below.
     */
    override fun onCleared() {
        super.onCleared()
        getWorkExperienceAnswersUseCase.dispose()
        getNumberOfEmployeesAnswersUseCase.dispose()
        getIndustrySectorAnswersUseCase.dispose()
        getManagerialRoleAnswersUseCase.dispose()
        getEmployeesResponsibleForAnswersUseCase.dispose()
        getGooglePlacesUseCase.dispose()
        getJobTitleAnswersUseCase.dispose()
        getDynamicSkillsAnswersUseCase.dispose()
    }

    /**
     * Publishes the mapped options, then preselects the saved choice if the survey arrived first.
     * For example, if the saved yearsOfExperience equals the id.value of the third option, that
     * option becomes the form's value. If no option matches, the value becomes null.
     */
    inner class WorkExperienceAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            workExperienceOptions.value = result.toExperienceAnswers()
            savedSurvey?.userAnswers?.let { answers ->
                workExperienceForm.workExperience.value = workExperienceOptions.value?.firstOrNull {
                    it.id.value == answers.yearsOfExperience
                }
            }
        }
    }

    /**
     * Same flow as the work experience observer, but it matches the saved numberOfEmployees
     * against the company-size options.
     */
    inner class NumberOfEmployeesAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            numberOfEmployeesOptions.value = result.toCompanySizeAnswers()
            savedSurvey?.userAnswers?.let { answers ->
                numberOfEmployeesForm.numberOfEmployees.value = numberOfEmployeesOptions.value?.firstOrNull {
                    it.id.value == answers.numberOfEmployees
                }
            }
        }
    }

    /**
     * Same flow again, matching employerIndustry against the sector options.
     */
    inner class IndustrySectorAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            industrySectorOptions.value = result.toSectors()
            savedSurvey?.userAnswers?.let { answers ->
                industrySectorForm.industrySector.value = industrySectorOptions.value?.firstOrNull {
                    it.id.value == answers.employerIndustry
                }
            }
        }
    }

    /**
     * Only publishes the options. SurveyObserver converts the saved managerial role directly with
     * fromLevelCode, so nothing is matched here.
     */
    inner class ManagerialRoleAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            managerialRoleOptions.value = result.toManagementLevelAnswers()
        }
    }

    /**
     * Only publishes the options. The form already holds this LiveData, and the saved yes/no value
     * is restored in SurveyObserver.
     */
    inner class ManagerialResponsibilityAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            managerialResponsibilityOptions.value = result.toResponsibilityAnswers()
        }
    }

    /**
     * Only publishes the options. The saved count is converted directly in SurveyObserver with
     * toEmployeesNumber.
     */
    inner class EmployeesResponsibleForAnswersObserver : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            employeesResponsibleForOptions.value = result.toEmployeeNumberAnswers()
        }
    }

    /**
     * The observation is tied to lifecycleOwner, so it stops when that owner is destroyed. Each
     * new value of inputSkill is forwarded to the callback.
     */
    fun observeSkillSelection(
        lifecycleOwner: LifecycleOwner,
        skillSelectedAction: (SCSkillAnswer) -> Unit
    ) {
        skillSetForm.inputSkill.observe(lifecycleOwner) { skill ->
            notifySkillSelected(skillSelectedAction, skill)
        }
    }

    /**
     * Null skill values are dropped, so the callback only ever receives a real skill.
     */
    private fun notifySkillSelected(
        skillSelectedAction: (SCSkillAnswer) -> Unit,
        skill: SCSkillAnswer?
    ) {
        skill?.let { skillSelectedAction(it) }
    }

    /**
     * Every new jobTitle value runs a dynamic skill search and then the callback. That includes
     * the value SurveyObserver sets when it restores a saved survey, as long as this observer is
     * active by then.
     */
    fun observeJobSelection(
        lifecycleOwner: LifecycleOwner,
        jobSelectedAction: () -> Unit,
    ) {
        jobTitleForm.jobTitle.observe(lifecycleOwner) {
            handleJobSelected(it, jobSelectedAction)
        }
    }

    private fun handleJobSelected(
        it: Named,
        jobSelectedAction: () -> Unit,
    ) {
        searchDynamicSkills(it.name)
        jobSelectedAction()
    }

    /**
     * Each call uses a new observer, and the response that succeeds last replaces skills.
     */
    private fun searchDynamicSkills(input: String) {
        getDynamicSkillsAnswersUseCase.execute(DynamicSkillsSearchObserver(), input)
    }

    /**
     * Converts the raw places into answer objects. The whole previous suggestion list is replaced,
     * not merged.
     */
    inner class GooglePlacesSearchObserver : NoOpSingleObserver<List<GooglePlace>>() {
        override fun onSuccess(result: List<GooglePlace>) {
            super.onSuccess(result)
            placeSuggestions.value = result.fromPlaceSuggestions()
        }
    }

    /**
     * Replaces jobTitleSuggestions, which jobTitleForm also reads when it looks for a match.
     */
    inner class JobTitleSearchObserver : NoOpSingleObserver<List<JobTitleAnswerResponse>>() {
        override fun onSuccess(result: List<JobTitleAnswerResponse>) {
            super.onSuccess(result)
            jobTitleSuggestions.value = result.fromJobTitles()
        }
    }

    /**
     * Results replace skillSuggestions. They do not affect the skills that are already selected.
     */
    inner class SkillsSearchObserver : NoOpSingleObserver<List<SkillAnswerResponse>>() {
        override fun onSuccess(result: List<SkillAnswerResponse>) {
            super.onSuccess(result)
            skillSuggestions.value = result.fromIdAnswers()
        }
    }

    /**
     * Converts the similarity results and replaces skills. selectedSkills on the form is left as
     * it is.
     */
    inner class DynamicSkillsSearchObserver : NoOpSingleObserver<List<DynamicSkillAnswerResponse>>() {
        override fun onSuccess(result: List<DynamicSkillAnswerResponse>) {
            super.onSuccess(result)
            skills.value = result.fromSimilarityAnswers()
        }
    }

    /**
     * Restores a saved survey into the forms. savedSurvey is assigned before anything else, so any
     * option observer that finishes afterwards can preselect its saved choice.
     */
    inner class SurveyObserver : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)
            val answers = result.userAnswers
            savedSurvey = result
            // Starts a skill search for the saved job title straight away, without waiting for the
            // job selection observer.
            searchDynamicSkills(answers.jobTitle.name)
            // Also sets jobTitleForm.currentQuery to the saved name, so the matching at submit
            // time compares against the restored title.
            searchJobTitles(answers.jobTitle.name)
            // Refetching place suggestions for the saved city and country fills
            // placeSuggestions, which the place form reads as its suggestions.
            searchGooglePlaces(answers.employerLocation.userText)
            // Restores the job title straight from the saved response rather than from a
            // suggestion. Any active job selection observer fires on this value.
            jobTitleForm.jobTitle.value = answers.jobTitle.fromResponse()
            googlePlaceForm.googlePlace.value = answers.employerLocation.fromPlaceDetails()
            // The saved answer is matched by its order against the options already loaded; if that
            // options list has not arrived yet, the field is set again once it arrives. If no option
            // has the same order, the field is set to null.
            workExperienceForm.workExperience.value = workExperienceOptions.value?.firstOrNull {
                it.id.value == answers.yearsOfExperience
            }
            // Replaces the selected skills entirely with the saved ones.
            skillSetForm.selectedSkills.value = answers.skills.fromSkillResponses()
            industrySectorForm.industrySector.value = industrySectorOptions.value?.firstOrNull {
                it.id.value == answers.employerIndustry
            }
            numberOfEmployeesForm.numberOfEmployees.value = numberOfEmployeesOptions.value?.firstOrNull {
                it.id.value == answers.numberOfEmployees
            }
            // The remaining three fields are converted directly from the saved values and need no
            // loaded options. responsible becomes the result of isYes on the saved responsibility
            // answer.
            managerialRoleForm.managerialRole.value = answers.jobDescription.fromLevelCode()
            managerialResponsibilityForm.responsible.value = answers.responsibilityForOtherEmployees.isYes()
            employeesResponsibleFor.employeesResponsibleFor.value = answers.numberOfEmployeesResponsibleFor.toEmployeesNumber()
        }
    }
}
