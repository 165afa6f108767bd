/*
 * Builds the prediction request body from survey answers. Each answer goes into its own wrapper
 * under questions, and country, model id and language are added at the top level. Missing answers
 * are replaced by defaults, so a request is produced even from an empty survey.
 */
package app.prediction2

import app.survey2.SCSurveyResponseData

/**
 * Null numbers become 0 and null strings become "", so only jobTitle and employerLocation can be
 * null. Without an employer location, country is also "". For example, an unanswered salary is
 * sent as answer 0.
 */
fun SCSurveyResponseData.toPredictionRequest(languageCode: String) = SCPredictionRequestData(
    questions = SCQuestionsRequestData(
        annualGrossBasicSalary = SCAnnualGrossBasicSalaryData(userAnswers.annualGrossBasicSalary ?: 0),
        annualGrossBenefits = SCAnnualGrossBenefitsData(userAnswers.annualGrossBenefits ?: 0),
        numberOfPayRises = NumberOfPayRisesData(userAnswers.numberOfPayRises ?: ""),
        jobTitle = userAnswers.jobTitle?.toJobTitle(),
        employerLocation = userAnswers.employerLocation?.toEmployerLocation(),
        yearsOfExperience = YearsOfExperienceData(userAnswers.yearsOfExperience ?: ""),
        employerIndustry = EmployerIndustryData(userAnswers.employerIndustry ?: ""),
        numberOfEmployees = NumberOfEmployeesData(userAnswers.numberOfEmployees ?: ""),
        jobDescription = JobDescriptionData(userAnswers.jobDescription ?: ""),
        responsibilityForOtherEmployees = ResponsibilityForOtherEmployeesData(userAnswers.responsibilityForOtherEmployees ?: ""),
        numberOfEmployeesResponsibleFor = SCNumberOfEmployeesResponsibleForData(userAnswers.numberOfEmployeesResponsibleFor ?: ""),
        qualification = QualificationData(userAnswers.qualification ?: ""),
        subjectOfStudy = SCSubjectOfStudyData(userAnswers.subjectOfStudy ?: ""),
        yearOfBirth = SCYearOfBirthData(userAnswers.yearOfBirth ?: 0),
        gender = GenderData(userAnswers.gender ?: ""),
    ),
    country = userAnswers.employerLocation?.countryCode ?: "",
    id = "model.example",
    lang = languageCode,
)
