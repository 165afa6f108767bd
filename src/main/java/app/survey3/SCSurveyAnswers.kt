/*
 * Keeps a user's saved survey answers as LiveData fields that screens observe. Free-text fields
 * such as job title, place, salary and the summary line come from the user answers alone. Choice
 * fields are resolved by matching stored slugs against the catalogue entries of the matching
 * AnswerType. Every write uses setValue, so LiveData requires these calls on the main thread.
 */
package app.survey3

import androidx.lifecycle.MutableLiveData
import app.account.UserAnswersResponse
import app.answer.Answer
import app.answer.AnswerId
import app.answer.keyOf
import app.resources10.StringResources as ZenteToStrings
import app.survey.EmployeesNumber
import app.survey.SCGooglePlaceAnswer
import app.survey.ResponsibilityForEmployee
import app.survey.SCJobTitleAnswer
import app.survey.fromPlaceDetails
import app.survey.fromResponse
import app.survey.toResponsibilityAnswers
import app.survey4.AnswerResponse
import app.survey4.AnswerType
import app.survey4.AnswersResponse
import app.survey4.selectAnswers

data class SCSurveyAnswers(
    val profession: MutableLiveData<SCJobTitleAnswer> = MutableLiveData(),
    val location: MutableLiveData<SCGooglePlaceAnswer> = MutableLiveData(),
    val companySize: MutableLiveData<Answer> = MutableLiveData(),
    val industry: MutableLiveData<Answer> = MutableLiveData(),
    val experience: MutableLiveData<Answer> = MutableLiveData(),
    val managementLevel: MutableLiveData<Answer> = MutableLiveData(),
    val managerialResponsibility: MutableLiveData<Answer> = MutableLiveData(),

    val currentSalary: MutableLiveData<Int> = MutableLiveData(),
    val currentEmployeeInfo: MutableLiveData<String> = MutableLiveData(),
) {

    /**
     * The stored value is first matched against the keys of the responsibility options. The
     * headcount lookup runs only when the matched option's id is the Yes case, and it gives null
     * if no slug matches. A No answer, an unmatched key or an empty list all give the fixed
     * NoResponse answer with the "none" label.
     */
    private fun peopleManagementAnswer(userAnswers: UserAnswersResponse, answers: AnswersResponse): Answer? {
        val responsibilityForEmployeeAnswers = answers
            .selectAnswers(AnswerType.ResponsibilityForOtherEmployeesType)
            .toResponsibilityAnswers()

        val responsibilityForEmployeesAnswer = responsibilityForEmployeeAnswers.firstOrNull {
            it.keyOf() == userAnswers.responsibilityForOtherEmployees
        }

        return if (responsibilityForEmployeesAnswer?.id is ResponsibilityForEmployee.ResponsibilityForEmployeeYes) {
            answers.findAnswer(userAnswers.numberOfEmployeesResponsibleFor, AnswerType.NumberOfEmployeesResponsibleForType)
        } else {
            Answer(EmployeesNumber.NoResponse, ZenteToStrings.salary_planner_people_management_none)
        }
    }

    /**
     * A null userAnswers changes nothing. With user answers but no catalogue, only the user-info
     * fields change, because choice fields need the catalogue to turn slugs into labelled answers.
     */
    fun update(userAnswers: UserAnswersResponse?, answers: AnswersResponse?) {
        if (userAnswers !== null) {
            setUserInfo(userAnswers)

            if (answers !== null) {
                setSelectedAnswers(userAnswers, answers)
            }
        }
    }

    /**
     * Each choice field is set even when no entry matches, so an unknown slug clears the field to
     * null instead of keeping the older value.
     */
    fun setSelectedAnswers(userAnswers: UserAnswersResponse, answers: AnswersResponse) {
        companySize.setValue(answers.findAnswer(userAnswers.numberOfEmployees, AnswerType.NumberOfEmployeesType))
        industry.setValue(answers.findAnswer(userAnswers.employerIndustry, AnswerType.EmployerIndustryType))
        experience.setValue(answers.findAnswer(userAnswers.yearsOfExperience, AnswerType.YearsOfExperienceType))
        managementLevel.setValue(answers.findAnswer(userAnswers.jobDescription, AnswerType.JobDescriptionType))
        managerialResponsibility.setValue(peopleManagementAnswer(userAnswers, answers))
    }

    fun setUserInfo(userAnswers: UserAnswersResponse) {
        // The summary joins the job title name and the place text with a comma, e.g. "Nurse" and
        // "Leeds" give "Nurse, Leeds".
        currentEmployeeInfo.setValue("${userAnswers.jobTitle.name}, ${userAnswers.employerLocation.userText}")
        profession.setValue(userAnswers.jobTitle.fromResponse())
        location.setValue(userAnswers.employerLocation.fromPlaceDetails())
        val basicSalary = userAnswers.annualGrossBasicSalary
        val bonuses = userAnswers.annualGrossBenefits
        // Salary is stored as basic plus benefits, e.g. 40000 + 2500 sets 42500.
        currentSalary.setValue(basicSalary + bonuses)
    }

    private fun AnswersResponse.findAnswer(answerId: String, type: AnswerType): Answer? {
        // Returns the first entry of that type whose slug equals the stored id, keeping the slug
        // as its AnswerId, or null if none matches.
        return selectAnswers(type).firstOrNull { it.slug == answerId }?.toAnswerOption()
    }

    private fun AnswerResponse.toAnswerOption() = Answer(id = AnswerId(slug), text = text)
}
