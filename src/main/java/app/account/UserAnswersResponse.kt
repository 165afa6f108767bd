/*
 * Holds the answers inside a returned survey record, with the same 23 field names in the same
 * order as UserAnswersRequest. Here every field is non-null and has no default, so building one
 * needs all values. Location, job title and skills use the response types.
 */
package app.account

/**
 * No parameter is optional, so adding a field breaks every constructor call. Adding the same field
 * to UserAnswersRequest keeps the two shapes matched.
 */
data class UserAnswersResponse(
    val annualGrossBasicSalary: Int,
    val annualGrossBenefits: Int,
    val email: String,
    val employerIndustry: String,
    val employerLocation: EmployerLocationResponse,
    val employmentStatus: String,
    val gender: String,
    val jobDescription: String,
    val jobTitle: JobTitleResponse,
    val numberOfEmployees: String,
    val numberOfEmployeesResponsibleFor: String,
    val numberOfPayRises: String,
    val partTimeHoursPerWeek: String,
    val qualification: String,
    val regionOfStudies: String,
    val responsibilityForOtherEmployees: String,
    val salarySatisfaction: String,
    val skills: List<SkillsResponse>,
    val studiesInstitution: String,
    val subjectOfStudy: String,
    val typeOfStudiesInstitution: String,
    val yearsOfExperience: String,
    val yearOfBirth: Int
) {
    /**
     * Uses the label SCUserAnswersResponse and the same field order as the request's toString, so
     * the two printouts line up field by field.
     */
    override fun toString(): String =
        "SCUserAnswersResponse(annualGrossBasicSalary=$annualGrossBasicSalary, " +
            "annualGrossBenefits=$annualGrossBenefits, email=$email, employerIndustry=$employerIndustry, " +
            "employerLocation=$employerLocation, employmentStatus=$employmentStatus, gender=$gender, " +
            "jobDescription=$jobDescription, jobTitle=$jobTitle, numberOfEmployees=$numberOfEmployees, " +
            "numberOfEmployeesResponsibleFor=$numberOfEmployeesResponsibleFor, " +
            "numberOfPayRises=$numberOfPayRises, partTimeHoursPerWeek=$partTimeHoursPerWeek, " +
            "qualification=$qualification, regionOfStudies=$regionOfStudies, " +
            "responsibilityForOtherEmployees=$responsibilityForOtherEmployees, " +
            "salarySatisfaction=$salarySatisfaction, skills=$skills, studiesInstitution=$studiesInstitution, " +
            "subjectOfStudy=$subjectOfStudy, typeOfStudiesInstitution=$typeOfStudiesInstitution, " +
            "yearsOfExperience=$yearsOfExperience, yearOfBirth=$yearOfBirth)"
}
