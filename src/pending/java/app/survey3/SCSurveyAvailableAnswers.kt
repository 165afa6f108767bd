package app.survey3

import androidx.lifecycle.t_2
import app.answer.Answer
import app.places.GooglePlace
import app.survey.GooglePlaceAnswer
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
    val jobTitles: t_2<List<SCJobTitleAnswer>> = t_2(),
    val places: t_2<List<GooglePlaceAnswer>> = t_2(),
    val numberOfEmployees: t_2<List<Answer>> = t_2(),
    val industrySector: t_2<List<Answer>> = t_2(),
    val workExperience: t_2<List<Answer>> = t_2(),
    val managerialResponsibility: t_2<List<Answer>> = t_2(),
    val employeesResponsibleFor: t_2<List<Answer>> = t_2(),
) {

    /**
     * Refreshes every answer list from one catalog response; job titles and places are left as
     * they are and set only through their own setters.
     */
    fun update(result: AnswersResponse) {
        numberOfEmployees.o(result.numberOfEmployees.toCompanySizeAnswers())
        industrySector.o(result.employerIndustry.toSectors())
        workExperience.o(result.yearsOfExperience.toExperienceAnswers())
        managerialResponsibility.o(result.jobDescription.toManagementLevelAnswers())
        // Unlike the other lists, this one gets an added no-response option, matching the
        // EmployeesNumber.NoResponse answer that SCSurveyAnswers sets when no employees are
        // managed.
        employeesResponsibleFor.o(result.numberOfEmployeesResponsibleFor.withNoResponseOption())
    }

    /**
     * Replaces the whole job title list with the given suggestions; an empty list publishes an
     * empty list.
     */
    fun setJobTitles(jobTitlesAnswers: List<JobTitleAnswerResponse>) {
        jobTitles.o(jobTitlesAnswers.fromJobTitles())
    }

    fun setPlaces(googlePlacesAnswers: List<GooglePlace>) {
        places.o(googlePlacesAnswers.fromPlaceSuggestions())
    }
}
