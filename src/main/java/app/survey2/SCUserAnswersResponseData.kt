/*
 * Holds one user's saved survey answers as Gson decodes them from JSON whose keys carry the "SCT_"
 * prefix, each key mapped to a named property. Every property is nullable, so an absent key or a
 * JSON null leaves it null, and callers must check each answer before use. Employer location, job
 * title and skills are nested response objects; skills arrive as a list.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCUserAnswersResponseData(
    @Expose
    @SerializedName("SCT_ANNUAL_GROSS_BASIC_SALARY")
    val annualGrossBasicSalary: Int?,
    @Expose
    @SerializedName("SCT_ANNUAL_GROSS_BENEFITS")
    val annualGrossBenefits: Int?,
    @Expose
    @SerializedName("SCT_EMAIL")
    val email: String?,
    @Expose
    @SerializedName("SCT_EMPLOYER_INDUSTRY")
    val employerIndustry: String?,
    @Expose
    @SerializedName("SCT_EMPLOYER_LOCATION")
    val employerLocation: SCEmployerLocationResponseData?,
    @Expose
    @SerializedName("SCT_EMPLOYMENT_STATUS")
    val employmentStatus: String?,
    @Expose
    @SerializedName("SCT_GENDER")
    val gender: String?,
    @Expose
    @SerializedName("SCT_JOB_DESCRIPTION")
    val jobDescription: String?,
    @Expose
    @SerializedName("SCT_JOB_TITLE")
    val jobTitle: SCJobTitleResponseData?,

    @Expose
    @SerializedName("SCT_NUMBER_OF_EMPLOYEES")
    val numberOfEmployees: String?,
    @Expose
    @SerializedName("SCT_NUMBER_OF_EMPLOYEES_RESPONSIBLE_FOR")
    val numberOfEmployeesResponsibleFor: String?,

    @Expose
    @SerializedName("SCT_NUMBER_OF_PAY_RISES")
    val numberOfPayRises: String?,
    @Expose
    @SerializedName("SCT_PART_TIME_HOURS_PER_WEEK")
    val partTimeHoursPerWeek: String?,
    @Expose
    @SerializedName("SCT_QUALIFICATION")
    val qualification: String?,
    @Expose
    @SerializedName("SCT_REGION_OF_STUDIES")
    val regionOfStudies: String?,
    @Expose
    @SerializedName("SCT_RESPONSIBILITY_FOR_OTHER_EMPLOYEES")
    val responsibilityForOtherEmployees: String?,
    @Expose
    @SerializedName("SCT_SALARY_SATISFACTION")
    val salarySatisfaction: String?,
    @Expose
    @SerializedName("SCT_SKILLS")
    val skills: List<SCSkillsResponseData>?,
    @Expose
    @SerializedName("SCT_STUDIES_INSTITUTION")
    val studiesInstitution: String?,
    @Expose
    @SerializedName("SCT_SUBJECT_OF_STUDY")
    val subjectOfStudy: String?,
    @Expose
    @SerializedName("SCT_TYPE_OF_STUDIES_INSTITUTION")
    val typeOfStudiesInstitution: String?,

    @Expose
    @SerializedName("SCT_YEARS_OF_EXPERIENCE")
    val yearsOfExperience: String?,
    @Expose
    @SerializedName("SCT_YEAR_OF_BIRTH")
    val yearOfBirth: Int?

)
