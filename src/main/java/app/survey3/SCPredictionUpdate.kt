/*
 * Keeps an editable copy of the user's survey answers, parsed with fromJson2 from a preferences
 * value once at construction, and applies single edits to it: a chosen answer, a job title or a
 * location. Each update method compares the new value with the stored one, and only when they
 * differ builds a new copy of the answers, stores it in the LiveData and hands the new survey to
 * the caller's callback. An unchanged value triggers nothing. Every update reads the stored survey
 * with !!, so the parsed value must not be null.
 */
package app.survey3

import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.answer.AnswerOptionKeys
import app.survey.EmployeesNumber
import app.survey.SCGooglePlaceAnswer
import app.survey.SCJobTitleAnswer
import app.survey.toJobTitleModel
import app.survey.toPlaceEntity
import app.survey2.SCUserAnswersResponseData
import app.survey2.SCSurveyResponseData
import app.survey2.fromJson2
import app.survey4.AnswerType
import app.survey4.AnswerType.EmployerIndustryType
import app.survey4.AnswerType.JobDescriptionType
import app.survey4.AnswerType.NumberOfEmployeesResponsibleForType
import app.survey4.AnswerType.NumberOfEmployeesType
import app.survey4.AnswerType.YearsOfExperienceType
import repository.AppPreferences

data class SCPredictionUpdate(private val preferencesRepository: AppPreferences) {

    /**
     * Both init and the update methods assign through LiveData.setValue, so construction and every
     * update must run on the main thread.
     */
    private val updatedSurvey: MutableLiveData<SCSurveyResponseData>

    init {
        updatedSurvey = MutableLiveData<SCSurveyResponseData>().apply {
            value = preferencesRepository.getZenteToSurvey().fromJson2()
        }
    }

    private fun isAnswerChanged(survey: SCUserAnswersResponseData, answer: Answer, answerType: AnswerType): Boolean {

        // For the responsible-for count, a stored null is read as the NoResponse value, so picking
        // NoResponse when nothing is stored counts as unchanged. Types not listed yield null,
        // which differs from any non-null key.
        val serverAnswer = when (answerType) {
            is NumberOfEmployeesType -> survey.numberOfEmployees
            is EmployerIndustryType -> survey.employerIndustry
            is YearsOfExperienceType -> survey.yearsOfExperience
            is JobDescriptionType -> survey.jobDescription
            is NumberOfEmployeesResponsibleForType -> survey.numberOfEmployeesResponsibleFor
                    ?: EmployeesNumber.NoResponse.value
            else -> null
        }
        return serverAnswer != AnswerOptionKeys.keyOf(answer)
    }

    fun updateAnswer(answer: Answer, answerType: AnswerType,
                     onAnswerChangedAction: (SCSurveyResponseData) -> Unit) {

        val surveyData = updatedSurvey.value!!
        val answers = surveyData.userAnswers
        if (isAnswerChanged(answers, answer, answerType)) {
            // Any answer type not matched above falls to the last branch and is written as
            // numberOfEmployeesResponsibleFor; a NoResponse answer stores null there, mirroring
            // the null-to-NoResponse reading in isAnswerChanged.
            val updatedAnswers = if (answerType is NumberOfEmployeesType) answers.copy(
                    numberOfEmployees = AnswerOptionKeys.keyOf(answer))
            else if (answerType is EmployerIndustryType) answers.copy(
                    employerIndustry = AnswerOptionKeys.keyOf(answer))
            else if (answerType is YearsOfExperienceType) answers.copy(
                    yearsOfExperience = AnswerOptionKeys.keyOf(answer))
            else if (answerType is JobDescriptionType) answers.copy(
                    jobDescription = AnswerOptionKeys.keyOf(answer))
            else answers.copy(
                    numberOfEmployeesResponsibleFor = if (answer.id == EmployeesNumber.NoResponse)
                        null else AnswerOptionKeys.keyOf(answer))

            val updatedSurveyData = surveyData.copy(userAnswers = updatedAnswers)
            // The LiveData is set before the callback runs, so the callback and any observers see
            // the same new survey.
            updatedSurvey.value = updatedSurveyData
            onAnswerChangedAction(updatedSurveyData)
        }
    }

    fun updateJobTitle(newJobTitle: SCJobTitleAnswer,
                       onTitleChangedAction: (SCSurveyResponseData) -> Unit) {

        val surveyData = updatedSurvey.value!!
        val answers = surveyData.userAnswers
        if (isJobTitleChanged(answers, newJobTitle)) {
            val updatedSurveyData = surveyData.copy(
                    userAnswers = answers.copy(jobTitle = newJobTitle.toJobTitleModel())
            )
            updatedSurvey.value = updatedSurveyData
            onTitleChangedAction(updatedSurveyData)
        }
    }

    fun updateLocation(newLocation: SCGooglePlaceAnswer,
                       onLocationChangedAction: (SCSurveyResponseData) -> Unit) {

        val surveyData = updatedSurvey.value!!
        val answers = surveyData.userAnswers
        if (isLocationChanged(answers, newLocation)) {
            val updatedSurveyData = surveyData.copy(
                    userAnswers = answers.copy(employerLocation = newLocation.toPlaceEntity())
            )
            updatedSurvey.value = updatedSurveyData
            onLocationChangedAction(updatedSurveyData)
        }
    }

    private fun isJobTitleChanged(survey: SCUserAnswersResponseData, newJobTitle: SCJobTitleAnswer): Boolean {

        // A missing stored title gives null here, so it differs from any non-null new id.
        return survey.jobTitle?.jobTitleId != newJobTitle.jobTitleId
    }

    private fun isLocationChanged(survey: SCUserAnswersResponseData, newLocation: SCGooglePlaceAnswer): Boolean {

        // Only placeIds are compared; a new place with the same id but other changed fields is not
        // applied.
        return survey.employerLocation?.placeId != newLocation.placeId
    }
}
