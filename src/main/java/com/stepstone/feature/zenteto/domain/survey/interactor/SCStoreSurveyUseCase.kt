/*
 * Saves survey answers locally by merging the new answers into the survey JSON already held in
 * preferences. The stored JSON is parsed, the request's answers are converted and merged field by
 * field, the finished flag is taken from the request, and the result is serialised back. Fields
 * the new request leaves null keep their earlier answers. The dependent-field helpers then drop
 * answers that the new parent answers make inapplicable.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor

import app.survey.isYes
import com.stepstone.base.util.rx.SCRxFactory
import app.profile.isForeignRegionCode
import app.profile.isListedInstituteCode
import app.profile.isSchoolLevelCode
import employment.EmploymentStatusMapping
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import repository.AppPreferences
import app.survey2.SCUserAnswersResponseData
import app.survey2.fromJson2
import app.survey2.toJson2
import app.survey2.toUserAnswers
import app.survey2.toUserAnswersRequest
import wj.SCSurveyAnswersRequest
import toothpick.InjectConstructor
import app.transform.CompletableUseCase

@InjectConstructor
class SCStoreSurveyUseCase(
    private val preferencesRepository: AppPreferences,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCSurveyAnswersRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCSurveyAnswersRequest?): Completable {
        if (params == null) {
            // A null request fails with an IllegalArgumentException before the stored survey is
            // read or written.
            return Completable.error(IllegalArgumentException("Expected a non-null survey answers request"))
        }
        // Reading, merging and writing all happen inside fromCallable, so they run only on
        // subscription. Any failure while parsing or converting reaches the subscriber as an
        // error, and in that case nothing is written.
        return Completable.fromCallable {
            val savedSurvey = preferencesRepository.getZenteToSurvey().fromJson2()
            // The request's answers go through two conversions to reach the stored answer type and
            // are then merged with the new side winning. For example, a new jobTitle of null with
            // a stored "Nurse" keeps "Nurse".
            val updatedAnswers = params.userAnswers
                .toUserAnswers()
                .toUserAnswersRequest()
                .mergeAnswers(savedSurvey.userAnswers)

            // Only userAnswers and finished change, and the other saved fields are copied as they
            // were. The finished flag is always taken from the request, even when it is false.
            val answersToStore = savedSurvey.copy(
                userAnswers = updatedAnswers,
                finished = params.finished
            )

            // The whole stored survey JSON is replaced by the merged copy, and no separate history
            // is kept.
            preferencesRepository.setZenteToSurvey(answersToStore.toJson2())
        }
    }

    // New answers win; missing ones are taken from the stored survey
    private fun SCUserAnswersResponseData.mergeAnswers(other: SCUserAnswersResponseData): SCUserAnswersResponseData = copy(
        annualGrossBasicSalary = this.annualGrossBasicSalary ?: other.annualGrossBasicSalary,
        annualGrossBenefits = this.annualGrossBenefits ?: other.annualGrossBenefits,
        email = this.email ?: other.email,
        employerIndustry = this.employerIndustry ?: other.employerIndustry,
        employerLocation = this.employerLocation ?: other.employerLocation,
        employmentStatus = this.employmentStatus ?: other.employmentStatus,
        gender = this.gender ?: other.gender,
        jobDescription = this.jobDescription ?: other.jobDescription,
        jobTitle = this.jobTitle ?: other.jobTitle,
        numberOfEmployees = this.numberOfEmployees ?: other.numberOfEmployees,
        numberOfEmployeesResponsibleFor = this.mergeRelatedField(other),
        numberOfPayRises = this.numberOfPayRises ?: other.numberOfPayRises,
        partTimeHoursPerWeek = this.mergeOtherField(other),
        qualification = this.qualification ?: other.qualification,
        regionOfStudies = this.mergeSecondaryText(other),
        responsibilityForOtherEmployees = this.responsibilityForOtherEmployees ?: other.responsibilityForOtherEmployees,
        salarySatisfaction = this.salarySatisfaction ?: other.salarySatisfaction,
        skills = this.skills ?: other.skills,
        studiesInstitution = this.mergeTertiaryText(other),
        subjectOfStudy = this.mergeQuaternaryText(other),
        typeOfStudiesInstitution = this.mergeQuinaryText(other),
        yearsOfExperience = this.yearsOfExperience ?: other.yearsOfExperience,
        yearOfBirth = this.yearOfBirth ?: other.yearOfBirth
    )

    /**
     * Only the new answer is checked here. An explicit no to responsibility for other employees
     * clears the count even when one is stored, while a yes or a null answer falls back to the
     * usual merge. A stored no does not clear it.
     */
    private fun SCUserAnswersResponseData.mergeRelatedField(other: SCUserAnswersResponseData): String? = if (this.responsibilityForOtherEmployees?.isYes() == false) {
        null
    } else {
        this.numberOfEmployeesResponsibleFor ?: other.numberOfEmployeesResponsibleFor
    }

    /**
     * Region of studies is cleared when the new answers' qualification is a school-level code. The
     * stored qualification is not consulted.
     */
    private fun SCUserAnswersResponseData.mergeSecondaryText(other: SCUserAnswersResponseData): String? = if (qualification.isSchoolLevelCode()) {
        null
    } else {
        this.regionOfStudies ?: other.regionOfStudies
    }

    /**
     * The institution name survives only if the qualification is not school level, the region is
     * not foreign and the institution type is a listed code. All three checks read the new answers
     * before merging, so values that exist only in the stored survey do not count.
     */
    private fun SCUserAnswersResponseData.mergeTertiaryText(other: SCUserAnswersResponseData): String? = if (qualification.isSchoolLevelCode() ||
        regionOfStudies.isForeignRegionCode() ||
        !typeOfStudiesInstitution.isListedInstituteCode()
        ) {
        null
    } else {
        this.studiesInstitution ?: other.studiesInstitution
    }

    /**
     * Subject of study follows the same rule as region of studies: a school-level qualification in
     * the new answers clears it.
     */
    private fun SCUserAnswersResponseData.mergeQuaternaryText(other: SCUserAnswersResponseData): String? = if (qualification.isSchoolLevelCode()) {
        null
    } else {
        this.subjectOfStudy ?: other.subjectOfStudy
    }

    /**
     * The institution type is cleared for a school-level qualification or a foreign region of
     * studies. The institution name depends on this type as well.
     */
    private fun SCUserAnswersResponseData.mergeQuinaryText(other: SCUserAnswersResponseData): String? = if (qualification.isSchoolLevelCode() ||
        regionOfStudies.isForeignRegionCode()
        ) {
        null
    } else {
        this.typeOfStudiesInstitution ?: other.typeOfStudiesInstitution
    }

    /**
     * Part-time hours are cleared only when the new answers name an employment status that
     * isPartTime rejects. A null status or a part-time one keeps the usual merge, so leaving the
     * status out never removes stored hours.
     */
    private fun SCUserAnswersResponseData.mergeOtherField(surveyResponse: SCUserAnswersResponseData): String? {
        val statusFilledNotPartTime = this.employmentStatus != null && EmploymentStatusMapping.isPartTime(employmentStatus).not()
        return if (statusFilledNotPartTime) {
            null
        } else {
            this.partTimeHoursPerWeek ?: surveyResponse.partTimeHoursPerWeek
        }
    }
}
