/*
 * Holds the state of the training survey step. It keeps five option lists filled by use cases and
 * five selectors linked through shared LiveData: isHigherQualification feeds the field-of-study
 * and state selectors, isStudiedAbroad feeds the type selector, and isStudyTypeSpecified feeds the
 * institute selector. onCreate starts the option loads and the stored-survey load, and
 * SurveyCallback fills the selectors back in from whatever options have arrived. Institute options
 * load only when the combined type and state change with a new type. onStop stores the answers and
 * the step, and validateForm publishes the result of the validator set up in loadInitialData.
 */
package com.stepstone.feature.zenteto.presentation.training.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.survey4.AnswerResponse
import app.survey4.AnswerType
import app.survey4.UniversityRequest
import app.survey4.UniversityResponse
import com.stepstone.base.core.common.extension.combineLatest
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.zenteto.common.validation.SCFormValidator
import com.stepstone.feature.zenteto.common.viewmodel.SCLifecycleViewModel
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase
import app.lifecycle2.SingleLiveEvent
import app.profile.toEducationLevels
import app.profile.toInstitute
import app.profile.toInstitutes
import app.profile.toRegions
import app.profile.toStudyFields
import app.profile.SCUniversityInstituteAnswer as UniversityInstituteAnswer
import app.profile.toUniversityInstitutes
import app.answer.Answer
import app.answer.AnswerId
import app.jobdetails.section.SurveyStep
import wj.SCSurveyAnswersRequest
import app.account.SurveyResponse
import app.account.UserAnswersRequest
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository
import app.qualification.InstitutionValidator
import app.qualification.SCQualification as QualificationStateValidator
import app.qualification.QualificationValidator
import app.qualification.StudiedAbroadValidator
import app.qualification.SCTypeOfStudy as TypeOfStudyValidator

@InjectConstructor
class SCZenteToTrainingViewModel(
    private val getQualificationAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.QualificationType>,
    private val getFieldsOfStudyAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.SubjectOfStudyType>,
    private val getUniversityStateAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.RegionOfStudiesType>,
    private val getTypeOfStudyAnswersUseCase: SCGetAnswersByTypeUseCase<AnswerType.TypeOfStudiesInstitutionType>,
    private val getUniversityInstitutesAnswersUseCase: SCGetUniversityInstitutesAnswersUseCase,
    private val storeSurveyUseCase: SCStoreSurveyUseCase,
    private val storeSurveyStepUseCase: SCStoreSurveyStepUseCase,
    private val getSurveyUseCase: SCGetSurveyUseCase,
    private val trainingFormValidator: SCFormValidator,
    private val userProvider: SCUserProvider,
    private val zenteToPageViewTrackingRepository: PageViewTrackingRepository
) : SCLifecycleViewModel() {

    /**
     * Starts false and is passed as shouldClear to four selectors. The fragment sets it to true
     * after the first isStudyTypeSpecified emission.
     */
    val shownFlag = MutableLiveData<Boolean>().apply { value = false }
    val qualificationOptions = MutableLiveData<List<Answer>>()
    val fieldOfStudyOptions = MutableLiveData<List<Answer>>()
    val universityStateOptions = MutableLiveData<List<Answer>>()
    val typeOfStudyOptions = MutableLiveData<List<Answer>>()
    val universityInstituteOptions = MutableLiveData<List<Answer>>()
    val qualificationSelector = QualificationStateValidator()
    /**
     * Depends on the qualification selector's isHigherQualification.
     */
    val fieldOfStudySelector = QualificationValidator(
        isHigherQualification = qualificationSelector.isHigherQualification,
        shouldClear = shownFlag
    )
    val universityStateSelector = StudiedAbroadValidator(
        isHigherQualification = qualificationSelector.isHigherQualification,
        shouldClear = shownFlag
    )
    /**
     * Depends on isStudiedAbroad from the state selector, so it sits one step further down the
     * chain.
     */
    val typeOfStudySelector = TypeOfStudyValidator(
        isStudiedAbroad = universityStateSelector.isStudiedAbroad,
        shouldClear = shownFlag
    )
    val universityInstituteSelector = InstitutionValidator(
        isStudyTypeSpecified = typeOfStudySelector.isStudyTypeSpecified,
        shouldClear = shownFlag
    )
    /**
     * The fragment navigates only when this emits true.
     */
    val validationResult = SingleLiveEvent<Boolean>()

    override fun onCreate() {
        super.onCreate()

        // All five loads run asynchronously with no ordering between them, so the survey may come
        // back before some option lists have been filled.
        loadQualifications()
        loadFieldsOfStudy()
        loadUniversityStates()
        loadTypeOfStudy()

        loadSurvey()
    }

    override fun loadInitialData() {
        super.loadInitialData()

        // validateForm depends on this list, and only these five selectors take part in
        // validation.
        trainingFormValidator.setValidatables(listOf(
                qualificationSelector,
                fieldOfStudySelector,
                universityStateSelector,
                typeOfStudySelector,
                universityInstituteSelector
            )
        )
    }

    override fun onStop() {
        super.onStop()

        // Saving on stop keeps partial progress when the user leaves the screen.
        storeSurveyProgress()
    }

    fun storeSurveyProgress() {
        // Qualification and subjectOfStudy both come from getQualificationText, but each is read
        // from a different selector.
        val userAnswers = UserAnswersRequest(
            qualification = qualificationSelector.getQualificationText(),
            regionOfStudies = universityStateSelector.getStateName(),
            typeOfStudiesInstitution = typeOfStudySelector.getTypeName(),
            studiesInstitution = universityInstituteSelector.getInstitutionName(),
            subjectOfStudy = fieldOfStudySelector.getQualificationText()
        )

        val request = SCSurveyAnswersRequest(userAnswers = userAnswers)
        // Nothing in this view model reacts to the outcome of either store call.
        storeSurveyUseCase.execute(NoOpCompletableObserver(), request)
        // Records TRAINING as the survey step reached.
        storeSurveyStepUseCase.execute(NoOpCompletableObserver(), SurveyStep.TRAINING)
    }

    fun validateForm() {
        // validateAll must run before isValid so that the validity reflects every selector's
        // current value.
        trainingFormValidator.validateAll()
        validationResult.value = trainingFormValidator.isValid()
    }

    private fun loadSurvey() {
        // The user id is nullable and is passed on as it is when there is no user.
        getSurveyUseCase.execute(SurveyCallback(), userProvider.getUser()?.id)
    }

    private fun onSelectionsChanged(pair: Pair<AnswerId, Answer>) {
        // With type T and state S selected, a changed type sends UniversityRequest(T, S.id). If
        // the type is unchanged, no request is sent.
        if (typeOfStudySelector.isTypeChanged()) {
            val request = UniversityRequest(pair.first, pair.second.id)
            getUniversityInstitutesAnswersUseCase.execute(UniversityInstitutesAnswersCallback(), request)
        }
    }

    private fun loadTypeOfStudy() {
        getTypeOfStudyAnswersUseCase.execute(TypeOfStudyAnswersCallback(), AnswerType.TypeOfStudiesInstitutionType)
    }

    /**
     * Disposes the five answer-loading use cases so their callbacks stop writing to this view
     * model.
     */
    override fun onCleared() {
        super.onCleared()

        getQualificationAnswersUseCase.dispose()
        getFieldsOfStudyAnswersUseCase.dispose()
        getUniversityStateAnswersUseCase.dispose()
        getTypeOfStudyAnswersUseCase.dispose()
        getUniversityInstitutesAnswersUseCase.dispose()
    }

    private fun loadUniversityStates() {
        getUniversityStateAnswersUseCase.execute(UniversityStateAnswersCallback(), AnswerType.RegionOfStudiesType)
    }

    private fun loadFieldsOfStudy() {
        getFieldsOfStudyAnswersUseCase.execute(FieldOfStudyAnswersCallback(), AnswerType.SubjectOfStudyType)
    }

    private fun loadQualifications() {
        getQualificationAnswersUseCase.execute(QualificationAnswersCallback(), AnswerType.QualificationType)
    }

    /**
     * Each callback maps the raw responses to Answer lists and publishes them for the layout.
     */
    inner class QualificationAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            qualificationOptions.value = result.toEducationLevels()
        }
    }

    inner class FieldOfStudyAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            fieldOfStudyOptions.value = result.toStudyFields()
        }
    }

    inner class UniversityStateAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            universityStateOptions.value = result.toRegions()
        }
    }

    inner class TypeOfStudyAnswersCallback : NoOpSingleObserver<List<AnswerResponse>>() {
        override fun onSuccess(result: List<AnswerResponse>) {
            super.onSuccess(result)
            typeOfStudyOptions.value = result.toInstitutes()
        }
    }

    /**
     * Receives the answers requested by onSelectionsChanged for the current type and state.
     */
    inner class UniversityInstitutesAnswersCallback : NoOpSingleObserver<List<UniversityResponse>>() {
        override fun onSuccess(result: List<UniversityResponse>) {
            super.onSuccess(result)

            universityInstituteOptions.value = result.toUniversityInstitutes()
        }
    }

    // Restores the stored survey answers into the selectors.
    inner class SurveyCallback : NoOpSingleObserver<SurveyResponse>() {
        override fun onSuccess(result: SurveyResponse) {
            super.onSuccess(result)

            val answers = result.userAnswers
            // The stored value is matched against each option's id.value, and the first match
            // wins. If the options have not loaded yet or nothing matches, the selector keeps its
            // current value.
            qualificationOptions.value?.filter { it.id.value == answers.qualification }?.firstOrNull()?.let {
                qualificationSelector.qualification.value = it
            }

            // The same applies to the field of study.
            fieldOfStudyOptions.value?.filter { it.id.value == answers.subjectOfStudy }?.firstOrNull()?.let {
                fieldOfStudySelector.fields.value = it
            }

            // And to the region.
            universityStateOptions.value?.filter { it.id.value == answers.regionOfStudies }?.firstOrNull()?.let {
                universityStateSelector.state.value = it
            }

            // Type and institution are built directly from the stored strings, so they do not wait
            // for any option list. Setting type also feeds the combined type-and-state source that
            // drives onSelectionsChanged.
            typeOfStudySelector.type.value = answers.typeOfStudiesInstitution.toInstitute()

            universityInstituteSelector.institution.value =
                    Answer(UniversityInstituteAnswer(answers.studiesInstitution), answers.studiesInstitution)
        }
    }

    /**
     * The fragment calls this in onCreate. It pairs the latest type with the latest state and
     * passes each pair to onSelectionsChanged.
     */
    fun observeSelectionChanges(lifecycleOwner: LifecycleOwner) {
        typeOfStudySelector.type.combineLatest(universityStateSelector.state).observe(lifecycleOwner) {
            onSelectionsChanged(it)
        }
    }

    /**
     * Called on page entry and on each orientation change from the fragment.
     */
    fun trackPageView() {
        zenteToPageViewTrackingRepository.trackTraining()
    }
}
