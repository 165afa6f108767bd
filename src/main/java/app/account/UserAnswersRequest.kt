/*
 * Carries a user's survey answers, each of the 23 fields optional. Every parameter defaults to
 * null, so a caller names only the answers it has. Salary, benefits and birth year are Ints,
 * location, job title and skills are nested request types, and the other fields are free strings.
 */
package app.account

/**
 * As a data class, equality and copy cover every field. For example, UserAnswersRequest(gender =
 * "x").copy(email = "y") keeps gender, sets email and leaves the other 21 fields null.
 */
data class UserAnswersRequest(
    val annualGrossBasicSalary: Int? = null,
    val annualGrossBenefits: Int? = null,
    val email: String? = null,
    val employerIndustry: String? = null,
    val employerLocation: EmployerLocationRequest? = null,
    val employmentStatus: String? = null,
    val gender: String? = null,
    val jobDescription: String? = null,
    val jobTitle: JobTitleRequest? = null,
    val numberOfEmployees: String? = null,
    val numberOfEmployeesResponsibleFor: String? = null,
    val numberOfPayRises: String? = null,
    val partTimeHoursPerWeek: String? = null,
    val qualification: String? = null,
    val regionOfStudies: String? = null,
    val responsibilityForOtherEmployees: String? = null,
    val salarySatisfaction: String? = null,
    val skills: List<SkillsRequest>? = null,
    val studiesInstitution: String? = null,
    val subjectOfStudy: String? = null,
    val typeOfStudiesInstitution: String? = null,
    val yearsOfExperience: String? = null,
    val yearOfBirth: Int? = null
) {
    /**
     * Lists every field under the label SCUserAnswersRequest, and unset fields print as null. A
     * request with only yearOfBirth = 1990 prints 22 "=null" entries and ends with
     * yearOfBirth=1990).
     */
    override fun toString(): String =
        "SCUserAnswersRequest(annualGrossBasicSalary=$annualGrossBasicSalary, " +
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
