/*
 * Holds the option lists the survey screens offer, each as LiveData. The update method fills the
 * five fixed-choice lists from one AnswersResponse. Job titles and places arrive through their own
 * setters, so those two lists stay empty until those calls run.
 */
package app.survey3

import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.places.GooglePlace
import app.survey.SCGooglePlaceAnswer
import app.survey.SCJobTitleAnswer
import app.survey.fromJobTitles
import app.survey.fromPlaceSuggestions
import app.survey.toCompanySizeAnswers
import app.survey.toExperienceAnswers
import app.survey.toManagementLevelAnswers
import app.survey.toSectors
import app.survey.withNoResponseOption
import app.survey4.AnswersResponse
import app.survey4.JobTitleAnswerResponse

data class SCSurveyAvailableAnswers(
    val jobTitles: MutableLiveData<List<SCJobTitleAnswer>> = MutableLiveData(),
    val places: MutableLiveData<List<SCGooglePlaceAnswer>> = MutableLiveData(),
    val numberOfEmployees: MutableLiveData<List<Answer>> = MutableLiveData(),
    val industrySector: MutableLiveData<List<Answer>> = MutableLiveData(),
    val workExperience: MutableLiveData<List<Answer>> = MutableLiveData(),
    val managerialResponsibility: MutableLiveData<List<Answer>> = MutableLiveData(),
    val employeesResponsibleFor: MutableLiveData<List<Answer>> = MutableLiveData(),
) {

    /**
     * Each list is built by its own mapper and replaces the previous value outright.
     * employeesResponsibleFor goes through withNoResponseOption instead of a type-specific mapper.
     */
    fun update(result: AnswersResponse) {
        numberOfEmployees.setValue(result.numberOfEmployees.toCompanySizeAnswers())
        industrySector.setValue(result.employerIndustry.toSectors())
        workExperience.setValue(result.yearsOfExperience.toExperienceAnswers())
        managerialResponsibility.setValue(result.jobDescription.toManagementLevelAnswers())
        employeesResponsibleFor.setValue(result.numberOfEmployeesResponsibleFor.withNoResponseOption())
    }

    /**
     * Each call replaces the whole list, so callers must pass the full current result set, not
     * additions.
     */
    fun setJobTitles(jobTitlesAnswers: List<JobTitleAnswerResponse>) {
        jobTitles.setValue(jobTitlesAnswers.fromJobTitles())
    }

    /**
     * As with job titles, the place suggestions are swapped wholesale on every call.
     */
    fun setPlaces(googlePlacesAnswers: List<GooglePlace>) {
        places.setValue(googlePlacesAnswers.fromPlaceSuggestions())
    }
}
