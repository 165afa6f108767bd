/*
 * Converts the grouped answer-options payload into the domain AnswersResponse by running each
 * category list through the per-item answer mapping. It also turns an AnswersResponse into JSON
 * text with Gson and reads such text back.
 */
package app.survey.data

import com.google.gson.Gson
import app.survey4.AnswersResponse

/**
 * Each of the nineteen category lists is converted on its own, so an empty list stays empty and
 * element order is kept.
 */
fun SCAnswersResponseData.toDomain() = AnswersResponse(
	numberOfEmployees = this.numberOfEmployees.toDomainList(),
	qualification = this.qualification.toDomainList(),
	employerIndustry = this.employerIndustry.toDomainList(),
	employmentStatuses = this.employmentStatuses.toDomainList(),
	yearsOfExperience = this.yearsOfExperience.toDomainList(),
	jobDescription = this.jobDescription.toDomainList(),
	medicalPracticeType = this.medicalPracticeType.toDomainList(),
	numberOfPayRises = this.numberOfPayRises.toDomainList(),
	numberOfEmployeesResponsibleFor = this.numberOfEmployeesResponsibleFor.toDomainList(),
	salarySatisfaction = this.salarySatisfaction.toDomainList(),
	subjectOfStudy = this.subjectOfStudy.toDomainList(),
	typeOfStudiesInstitution = this.typeOfStudiesInstitution.toDomainList(),
	melvarelDiscipline = this.melvarelDiscipline.toDomainList(),
	gender = this.gender.toDomainList(),
	languageInWork = this.languageInWork.toDomainList(),
	regionOfStudies = this.regionOfStudies.toDomainList(),
	responsibilityForOtherEmployees = this.responsibilityForOtherEmployees.toDomainList(),
	stepmatchDiscipline = this.stepmatchDiscipline.toDomainList(),
	region = this.region.toDomainList()
)


/**
 * A new Gson is built per call; Gson fills fields reflectively, so keys missing from the text
 * leave null even in non-null Kotlin properties.
 */
fun String.fromJson3(): AnswersResponse =
	Gson().fromJson(this, AnswersResponse::class.java)

/**
 * The string written here is in the form that fromJson3 reads back.
 */
fun AnswersResponse.toJson3(): String =
	Gson().toJson(this)
