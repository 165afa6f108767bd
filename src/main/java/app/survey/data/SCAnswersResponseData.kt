package app.survey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer options grouped by survey question; each JSON key holds that question's list. All fields
 * are non-null Kotlin types, but Gson sets fields by reflection, so a key missing from the JSON
 * can still leave a null list.
 */
data class SCAnswersResponseData(
	@Expose
	@SerializedName("SCT_NUMBER_OF_EMPLOYEES")
	val numberOfEmployees: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_QUALIFICATION")
	val qualification: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_EMPLOYER_INDUSTRY")
	val employerIndustry: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_EMPLOYMENT_STATUS")
	val employmentStatuses: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_YEARS_OF_EXPERIENCE")
	val yearsOfExperience: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_JOB_DESCRIPTION")
	val jobDescription: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_MEDICAL_PRACTICE_TYPE")
	val medicalPracticeType: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_NUMBER_OF_PAY_RISES")
	val numberOfPayRises: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_NUMBER_OF_EMPLOYEES_RESPONSIBLE_FOR")
	val numberOfEmployeesResponsibleFor: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_SALARY_SATISFACTION")
	val salarySatisfaction: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_SUBJECT_OF_STUDY")
	val subjectOfStudy: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_TYPE_OF_STUDIES_INSTITUTION")
	val typeOfStudiesInstitution: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_MELVAREL_DISCIPLINE")
	val melvarelDiscipline: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_GENDER")
	val gender: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_LANGUAGE_IN_WORK")
	val languageInWork: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_REGION_OF_STUDIES")
	val regionOfStudies: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_RESPONSIBILITY_FOR_OTHER_EMPLOYEES")
	val responsibilityForOtherEmployees: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_STEPMATCH_DISCIPLINE")
	val stepmatchDiscipline: List<SCAnswerResponseData>,
	@Expose
	@SerializedName("SCT_REGION")
	val region: List<SCAnswerResponseData>
)
