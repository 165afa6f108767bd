/*
 * Converts survey answers between the account request types and this package's request and
 * response data classes, in both directions. Incoming answers go through toUserAnswers, and stored
 * answers come back out through toUserAnswersRequest. Each direction hands the nested location,
 * job title and skills to a small mapper of its own, and skill lists are mapped item by item.
 */
package app.survey2

import app.account.EmployerLocationRequest
import app.account.JobTitleRequest
import app.account.SkillsRequest
import app.account.UserAnswersRequest

/**
 * Arguments are passed by position, so they must follow the SCUserAnswersRequestData constructor
 * order exactly. Swapping two String fields, such as gender and jobDescription, would still
 * compile but would store each value under the other's key.
 */
fun UserAnswersRequest.toUserAnswers() =
    SCUserAnswersRequestData(
        this.annualGrossBasicSalary,
        this.annualGrossBenefits,
        this.email,
        this.employerIndustry,
        this.employerLocation?.toEmployerLocation(),
        this.employmentStatus,
        this.gender,
        this.jobDescription,
        this.jobTitle?.toJobTitle(),
        this.numberOfEmployees,
        this.numberOfEmployeesResponsibleFor,
        this.numberOfPayRises,
        this.partTimeHoursPerWeek,
        this.qualification,
        this.regionOfStudies,
        this.responsibilityForOtherEmployees,
        this.salarySatisfaction,
        this.skills?.toSkillList(),
        this.studiesInstitution,
        this.subjectOfStudy,
        this.typeOfStudiesInstitution,
        this.yearsOfExperience,
        this.yearOfBirth
    )

/**
 * Turns stored answers back into an SCUserAnswersResponseData, copying the same fields in the same order.
 * Nested location, job title and skills go through their own mappers, and a null nested value
 * stays null.
 */
fun SCUserAnswersRequestData.toUserAnswersRequest() =
    SCUserAnswersResponseData(
        this.annualGrossBasicSalary,
        this.annualGrossBenefits,
        this.email,
        this.employerIndustry,
        this.employerLocation?.toLocationRequest(),
        this.employmentStatus,
        this.gender,
        this.jobDescription,
        this.jobTitle?.toJobTitleRequest(),
        this.numberOfEmployees,
        this.numberOfEmployeesResponsibleFor,
        this.numberOfPayRises,
        this.partTimeHoursPerWeek,
        this.qualification,
        this.regionOfStudies,
        this.responsibilityForOtherEmployees,
        this.salarySatisfaction,
        this.skills?.toSkillRequests(),
        this.studiesInstitution,
        this.subjectOfStudy,
        this.typeOfStudiesInstitution,
        this.yearsOfExperience,
        this.yearOfBirth
    )

// A skill is sent either with its similarity or with its id, never both.
fun SCSkillsRequestData.toSkillRequest() =
    if (this.similarity != null) SCSkillsResponseData(this.skill, this.similarity)
    else SCSkillsResponseData(this.skill, id = this.id)

/**
 * Copies the four location fields by position. The same order is used in toLocationRequest below,
 * so a round trip keeps each value in its place.
 */
fun EmployerLocationRequest.toEmployerLocation() =
    SCEmployerLocationRequestData(this.city, this.countryCode, this.placeId, this.userText)

fun SCEmployerLocationRequestData.toLocationRequest() =
    SCEmployerLocationResponseData(this.city, this.countryCode, this.placeId, this.userText)

/**
 * Copies the five job title fields by position. The three identifier-like fields sit next to each
 * other, so their order is the easiest to get wrong.
 */
fun JobTitleRequest.toJobTitle() =
    SCJobTitleRequestData(this.discipline, this.globalJobTitleId, this.jobTitleId, this.name, this.subDiscipline)

fun SCJobTitleRequestData.toJobTitleRequest() =
    SCJobTitleResponseData(this.discipline, this.globalJobTitleId, this.jobTitleId, this.name, this.subDiscipline)

/**
 * Keeps skill, similarity and id all together. When a skill arrives with both similarity and id
 * set, both are stored, and toSkillRequest drops the id only on the way back out.
 */
fun SkillsRequest.toSkill() =
    SCSkillsRequestData(this.skill, this.similarity, this.id)

/**
 * Keeps the list's order and size, and an empty list maps to an empty list. A null list never gets
 * here because the caller uses ?.
 */
fun List<SkillsRequest>.toSkillList() =
    this.map { it.toSkill() }

/**
 * Each element is mapped on its own, so in one result list some skills can carry a similarity and
 * others an id.
 */
fun List<SCSkillsRequestData>.toSkillRequests() =
    this.map { it.toSkillRequest() }
