package app.survey2

import app.account.EmployerLocationResponse
import app.account.JobTitleResponse
import app.account.SkillsResponse
import app.account.UserAnswersResponse

/**
 * Keeps nulls as they are, unlike toAnswersDto, so an unanswered question stays distinguishable
 * from an empty answer. Nested location, job title and skills are turned into their request types.
 */
fun SCUserAnswersResponseData.toAnswersModel(): UserAnswersData = UserAnswersData(
    annualGrossBasicSalary = annualGrossBasicSalary,
    annualGrossBenefits = annualGrossBenefits,
    email = email,
    employerIndustry = employerIndustry,
    employerLocation = employerLocation?.toLocationModel(),
    employmentStatus = employmentStatus,
    gender = gender,
    jobDescription = jobDescription,
    jobTitle = jobTitle?.toJobTitleModel(),
    numberOfEmployees = numberOfEmployees,
    numberOfEmployeesResponsibleFor = numberOfEmployeesResponsibleFor,
    numberOfPayRises = numberOfPayRises,
    partTimeHoursPerWeek = partTimeHoursPerWeek,
    qualification = qualification,
    regionOfStudies = regionOfStudies,
    responsibilityForOtherEmployees = responsibilityForOtherEmployees,
    salarySatisfaction = salarySatisfaction,
    skills = skills?.toSkillModels(),
    studiesInstitution = studiesInstitution,
    subjectOfStudy = subjectOfStudy,
    typeOfStudiesInstitution = typeOfStudiesInstitution,
    yearsOfExperience = yearsOfExperience,
    yearOfBirth = yearOfBirth,
)

/**
 * Builds a DTO with no nulls. A missing number becomes 0, missing text becomes "", a missing
 * location or job title becomes the EMPTY instance, and missing skills become an empty list.
 * Callers therefore cannot tell an absent year of birth from a literal 0.
 */
fun SCUserAnswersResponseData.toAnswersDto(): UserAnswersResponse = UserAnswersResponse(
    annualGrossBasicSalary = annualGrossBasicSalary ?: 0,
    annualGrossBenefits = annualGrossBenefits ?: 0,
    email = email ?: "",
    employerIndustry = employerIndustry ?: "",
    employerLocation = employerLocation?.toLocationDto() ?: EmployerLocationResponse.EMPTY,
    employmentStatus = employmentStatus ?: "",
    gender = gender ?: "",
    jobDescription = jobDescription ?: "",
    jobTitle = jobTitle?.toJobTitleDto() ?: JobTitleResponse.EMPTY,
    numberOfEmployees = numberOfEmployees ?: "",
    numberOfEmployeesResponsibleFor = numberOfEmployeesResponsibleFor ?: "",
    numberOfPayRises = numberOfPayRises ?: "",
    partTimeHoursPerWeek = partTimeHoursPerWeek ?: "",
    qualification = qualification ?: "",
    regionOfStudies = regionOfStudies ?: "",
    responsibilityForOtherEmployees = responsibilityForOtherEmployees ?: "",
    salarySatisfaction = salarySatisfaction ?: "",
    skills = skills?.toSkillDtos() ?: emptyList(),
    studiesInstitution = studiesInstitution ?: "",
    subjectOfStudy = subjectOfStudy ?: "",
    typeOfStudiesInstitution = typeOfStudiesInstitution ?: "",
    yearsOfExperience = yearsOfExperience ?: "",
    yearOfBirth = yearOfBirth ?: 0,
)

fun SCEmployerLocationResponseData.toLocationModel(): SCEmployerLocationRequestData =
    SCEmployerLocationRequestData(
        city = city,
        countryCode = countryCode,
        placeId = placeId,
        userText = userText,
    )

fun SCEmployerLocationResponseData.toLocationDto(): EmployerLocationResponse =
    EmployerLocationResponse(
        city = city,
        countryCode = countryCode,
        placeId = placeId,
        userText = userText,
    )

fun SCJobTitleResponseData.toJobTitleModel(): SCJobTitleRequestData = SCJobTitleRequestData(
    jobTitleId = jobTitleId,
    globalJobTitleId = globalJobTitleId,
    discipline = discipline,
    subDiscipline = subDiscipline,
    name = name,
)

fun SCJobTitleResponseData.toJobTitleDto(): JobTitleResponse = JobTitleResponse(
    jobTitleId = jobTitleId,
    globalJobTitleId = globalJobTitleId,
    discipline = discipline,
    subDiscipline = subDiscipline,
    name = name,
)

/**
 * Keeps order and length, and an empty list maps to an empty list.
 */
fun List<SkillsResponseData>.toSkillModels(): List<SkillsRequestData> = map { it.toSkillModel() }

fun List<SkillsResponseData>.toSkillDtos(): List<SkillsResponse> = map { it.toSkillDto() }

/**
 * A skill with a similarity is sent back by id and similarity only, and any free text is dropped.
 * A skill without one is treated as typed by the user, so its text goes as userText. For example,
 * a null similarity with skill "Kotlin" yields userText "Kotlin".
 */
fun SkillsResponseData.toSkillModel(): SkillsRequestData = if (similarity != null) {
    SkillsRequestData(id = id, similarity = similarity)
} else {
    SkillsRequestData(id = id, userText = skill)
}

/**
 * Same split as toSkillModel, so the model and the DTO always carry the same skill shape for the
 * same input.
 */
fun SkillsResponseData.toSkillDto(): SkillsResponse = if (similarity != null) {
    SkillsResponse(id = id, similarity = similarity)
} else {
    SkillsResponse(id = id, userText = skill)
}
