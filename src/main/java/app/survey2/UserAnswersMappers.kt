/*
 * Turns an SCUserAnswersResponseData into two shapes: a request model that keeps every null, and a
 * UserAnswersResponse DTO that fills every gap with a default. Each top-level mapper passes its
 * nested location, job title and skills to the matching helper below. The Model helpers serve the
 * request path and the Dto helpers serve the DTO path. No mapper reads shared state.
 */
package app.survey2

import app.account.EmployerLocationResponse
import app.account.JobTitleResponse
import app.account.SkillsResponse
import app.account.UserAnswersResponse

/**
 * Keeps nulls as they are, unlike toAnswersDto, so an unanswered question stays distinguishable
 * from an empty answer. Nested location, job title and skills are turned into their request types.
 */
fun SCUserAnswersResponseData.toAnswersModel(): SCUserAnswersRequestData = SCUserAnswersRequestData(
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

/**
 * Copies the four location fields one to one, and nulls pass through untouched, which
 * toAnswersModel relies on to keep unanswered fields null.
 */
fun SCEmployerLocationResponseData.toLocationModel(): SCEmployerLocationRequestData =
    SCEmployerLocationRequestData(
        city = city,
        countryCode = countryCode,
        placeId = placeId,
        userText = userText,
    )

/**
 * Does the same field-for-field copy as toLocationModel but into EmployerLocationResponse.
 * toAnswersDto calls it only for a non-null location and uses EMPTY otherwise.
 */
fun SCEmployerLocationResponseData.toLocationDto(): EmployerLocationResponse =
    EmployerLocationResponse(
        city = city,
        countryCode = countryCode,
        placeId = placeId,
        userText = userText,
    )

/**
 * Copies the five job title fields unchanged. It is reached only through the safe call in
 * toAnswersModel, so a null job title never gets here.
 */
fun SCJobTitleResponseData.toJobTitleModel(): SCJobTitleRequestData = SCJobTitleRequestData(
    jobTitleId = jobTitleId,
    globalJobTitleId = globalJobTitleId,
    discipline = discipline,
    subDiscipline = subDiscipline,
    name = name,
)

/**
 * Works like toJobTitleModel with the same five fields, but toAnswersDto replaces a null job title
 * with JobTitleResponse.EMPTY before this would run.
 */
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
fun List<SCSkillsResponseData>.toSkillModels(): List<SCSkillsRequestData> = map { it.toSkillModel() }

/**
 * Keeps the input's order and length, and toAnswersDto turns a null list into an empty one, so
 * this never receives null from there.
 */
fun List<SCSkillsResponseData>.toSkillDtos(): List<SkillsResponse> = map { it.toSkillDto() }

/**
 * A skill with a similarity is sent back with its similarity only, one without it with its id.
 */
fun SCSkillsResponseData.toSkillModel(): SCSkillsRequestData = if (similarity != null) {
    // The id argument is not passed, so the request gets its constructor default. For example, a
    // skill with similarity 0.8 and id 12 is sent with 0.8 and without 12.
    SCSkillsRequestData(skill, similarity = similarity)
} else {
    // This branch runs only when similarity is null: the id is sent and similarity takes the
    // constructor default.
    SCSkillsRequestData(skill, id = id)
}

/**
 * Same split as toSkillModel, so the model and the DTO always carry the same skill shape for the
 * same input.
 */
fun SCSkillsResponseData.toSkillDto(): SkillsResponse = if (similarity != null) {
    // Matches the similarity branch of toSkillModel, and id is left at the default of
    // SkillsResponse.
    SkillsResponse(skill, similarity = similarity)
} else {
    // Matches the id branch of toSkillModel, and similarity is left at the default of
    // SkillsResponse.
    SkillsResponse(skill, id = id)
}
