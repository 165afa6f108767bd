/*
 * Maps each survey question to its SCT_ JSON key inside the request's questions object. Every
 * field is nullable, but the request mapper fills all except jobTitle and employerLocation with
 * defaults. Every property carries @Expose, so the fields are still written when Gson is built to
 * exclude unannotated fields. Whether null fields appear depends on whether that Gson instance
 * serializes nulls.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from SerializedName, not the Kotlin property names. Renaming a property therefore
 * leaves the wire format unchanged.
 */
data class SCQuestionsRequestData(
    @Expose @SerializedName("SCT_ANNUAL_GROSS_BASIC_SALARY")
    val annualGrossBasicSalary: SCAnnualGrossBasicSalaryData?,
    @Expose @SerializedName("SCT_ANNUAL_GROSS_BENEFITS")
    val annualGrossBenefits: SCAnnualGrossBenefitsData?,
    @Expose @SerializedName("SCT_NUMBER_OF_PAY_RISES")
    val numberOfPayRises: NumberOfPayRisesData?,
    @Expose @SerializedName("SCT_JOB_TITLE")
    val jobTitle: JobTitleData?,
    @Expose @SerializedName("SCT_EMPLOYER_LOCATION")
    val employerLocation: EmployerLocationData?,
    @Expose @SerializedName("SCT_YEARS_OF_EXPERIENCE")
    val yearsOfExperience: YearsOfExperienceData?,
    @Expose @SerializedName("SCT_EMPLOYER_INDUSTRY")
    val employerIndustry: EmployerIndustryData?,
    @Expose @SerializedName("SCT_NUMBER_OF_EMPLOYEES")
    val numberOfEmployees: NumberOfEmployeesData?,
    @Expose @SerializedName("SCT_JOB_DESCRIPTION")
    val jobDescription: JobDescriptionData?,
    @Expose @SerializedName("SCT_RESPONSIBILITY_FOR_OTHER_EMPLOYEES")
    val responsibilityForOtherEmployees: ResponsibilityForOtherEmployeesData?,
    @Expose @SerializedName("SCT_NUMBER_OF_EMPLOYEES_RESPONSIBLE_FOR")
    val numberOfEmployeesResponsibleFor: SCNumberOfEmployeesResponsibleForData?,
    @Expose @SerializedName("SCT_QUALIFICATION")
    val qualification: QualificationData?,
    @Expose @SerializedName("SCT_SUBJECT_OF_STUDY")
    val subjectOfStudy: SCSubjectOfStudyData?,
    @Expose @SerializedName("SCT_YEAR_OF_BIRTH")
    val yearOfBirth: SCYearOfBirthData?,
    @Expose @SerializedName("SCT_GENDER")
    val gender: GenderData?,
)
