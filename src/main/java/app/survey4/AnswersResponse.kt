/*
 * Carries all answer options in one payload, grouped into nineteen lists, one per AnswerType
 * category. Each list holds AnswerResponse entries, and selectAnswers reads one list at a time by
 * category. A new field here therefore needs a matching AnswerType object and a when branch in
 * selectAnswers. Logging the payload prints every option of every category.
 */
package app.survey4

data class AnswersResponse(
	val numberOfEmployees: List<AnswerResponse>,
	val qualification: List<AnswerResponse>,
	val employerIndustry: List<AnswerResponse>,
	val employmentStatuses: List<AnswerResponse>,
	val yearsOfExperience: List<AnswerResponse>,
	val jobDescription: List<AnswerResponse>,
	val medicalPracticeType: List<AnswerResponse>,
	val numberOfPayRises: List<AnswerResponse>,
	val numberOfEmployeesResponsibleFor: List<AnswerResponse>,
	val salarySatisfaction: List<AnswerResponse>,
	val subjectOfStudy: List<AnswerResponse>,
	val typeOfStudiesInstitution: List<AnswerResponse>,
	val melvarelDiscipline: List<AnswerResponse>,
	val gender: List<AnswerResponse>,
	val languageInWork: List<AnswerResponse>,
	val regionOfStudies: List<AnswerResponse>,
	val responsibilityForOtherEmployees: List<AnswerResponse>,
	val stepmatchDiscipline: List<AnswerResponse>,
	val region: List<AnswerResponse>,
) {
	/**
	 * Prints under the name SCAnswersResponse, not the class name. This override replaces the
	 * generated data class text, so a new constructor field appears here only once it is also
	 * added by hand.
	 */
	override fun toString(): String =
		"SCAnswersResponse(numberOfEmployees=$numberOfEmployees, qualification=$qualification, " +
			"employerIndustry=$employerIndustry, employmentStatuses=$employmentStatuses, " +
			"yearsOfExperience=$yearsOfExperience, jobDescription=$jobDescription, " +
			"medicalPracticeType=$medicalPracticeType, numberOfPayRises=$numberOfPayRises, " +
			"numberOfEmployeesResponsibleFor=$numberOfEmployeesResponsibleFor, " +
			"salarySatisfaction=$salarySatisfaction, subjectOfStudy=$subjectOfStudy, " +
			"typeOfStudiesInstitution=$typeOfStudiesInstitution, melvarelDiscipline=$melvarelDiscipline, " +
			"gender=$gender, languageInWork=$languageInWork, regionOfStudies=$regionOfStudies, " +
			"responsibilityForOtherEmployees=$responsibilityForOtherEmployees, " +
			"stepmatchDiscipline=$stepmatchDiscipline, region=$region)"
}
