/*
 * Lets callers fetch the option list for any answer category through one call: AnswerType names
 * the category, AnswersResponse holds one list per category, and selectAnswers returns the
 * matching list.
 */
package app.survey4

fun AnswersResponse.selectAnswers(
	answerType: AnswerType,
): List<AnswerResponse> {
	// There is no else branch, so this when must cover every object of the sealed AnswerType; a
	// new subtype fails to compile here until its list is mapped.
	return when (answerType) {
		AnswerType.NumberOfEmployeesType -> numberOfEmployees
		AnswerType.QualificationType -> qualification
		AnswerType.EmployerIndustryType -> employerIndustry
		AnswerType.EmploymentStatusesType -> employmentStatuses
		AnswerType.YearsOfExperienceType -> yearsOfExperience
		AnswerType.JobDescriptionType -> jobDescription
		AnswerType.MedicalPracticeType -> medicalPracticeType
		AnswerType.NumberOfPayRisesType -> numberOfPayRises
		AnswerType.NumberOfEmployeesResponsibleForType -> numberOfEmployeesResponsibleFor
		AnswerType.SalarySatisfactionType -> salarySatisfaction
		AnswerType.SubjectOfStudyType -> subjectOfStudy
		AnswerType.TypeOfStudiesInstitutionType -> typeOfStudiesInstitution
		AnswerType.MelvarelDisciplineType -> melvarelDiscipline
		AnswerType.GenderType -> gender
		AnswerType.LanguageInWorkType -> languageInWork
		AnswerType.RegionOfStudiesType -> regionOfStudies
		AnswerType.ResponsibilityForOtherEmployeesType -> responsibilityForOtherEmployees
		AnswerType.StepmatchDisciplineType -> stepmatchDiscipline
		AnswerType.RegionType -> region
	}
}
