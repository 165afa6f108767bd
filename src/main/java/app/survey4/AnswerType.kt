/*
 * Lists the answer categories as a closed set of nineteen singleton objects, one for each list in
 * AnswersResponse; selectAnswers switches on them to fetch a category's options.
 */
package app.survey4

/**
 * Because the class is sealed, a when over AnswerType may omit an else branch, so each new object
 * forces every such exhaustive when to be extended.
 */
sealed class AnswerType {

	object NumberOfEmployeesType : AnswerType()
	object QualificationType : AnswerType()
	object EmployerIndustryType : AnswerType()
	object EmploymentStatusesType : AnswerType()
	object YearsOfExperienceType : AnswerType()
	object JobDescriptionType : AnswerType()
	object MedicalPracticeType : AnswerType()
	object NumberOfPayRisesType : AnswerType()
	object NumberOfEmployeesResponsibleForType : AnswerType()
	object SalarySatisfactionType : AnswerType()
	object SubjectOfStudyType : AnswerType()
	object TypeOfStudiesInstitutionType : AnswerType()
	object MelvarelDisciplineType : AnswerType()
	object GenderType : AnswerType()
	object LanguageInWorkType : AnswerType()
	object RegionOfStudiesType : AnswerType()
	object ResponsibilityForOtherEmployeesType : AnswerType()
	object StepmatchDisciplineType : AnswerType()
	object RegionType : AnswerType()
}
