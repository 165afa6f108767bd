/*
 * Converts lists of the base domain CV models for languages, skills and work experience into the
 * matching app.cv.domain types, which CvVerificationViewModel.saveExtraProfile then writes into
 * the suggestions store. Each internal entry point hands its list to a private list mapper, and
 * that mapper applies a per-item mapper to every element. The result keeps the input order and
 * size, and an empty list gives an empty list.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import app.cv.domain.CvLanguage
import app.cv.domain.CvSkill
import app.cv.domain.CvWorkExperience

internal fun List<CvLanguageModel>.toLanguageUiModels(): List<CvLanguage> {
    return mapLanguages()
}

internal fun List<CvSkillModel>.toSkillUiModels(): List<CvSkill> {
    return mapSkills()
}

internal fun List<CvWorkExperienceModel>.toWorkExperienceUiModels(): List<CvWorkExperience> {
    return mapWorkExperiences()
}

private fun List<CvLanguageModel>.mapLanguages(): List<CvLanguage> {
    return map(CvLanguageModel::mapLanguage)
}

private fun CvLanguageModel.mapLanguage(): CvLanguage {
    return CvLanguage(
        id = this.id,
        name = this.name,
        level = this.level
    )
}

private fun List<CvSkillModel>.mapSkills(): List<CvSkill> {
    return map(CvSkillModel::mapSkill)
}

/**
 * The skill name is used as the id as well, so two skills with the same name produce two CvSkill
 * values with equal ids.
 */
private fun CvSkillModel.mapSkill(): CvSkill {
    return CvSkill(
        name = this.name,
        id = this.name
    )
}

private fun List<CvWorkExperienceModel>.mapWorkExperiences(): List<CvWorkExperience> {
    return map(CvWorkExperienceModel::mapWorkExperience)
}

/**
 * Only the five fields below are copied, and no id is passed, so any id on the result comes from
 * the CvWorkExperience constructor and not from the source model.
 */
private fun CvWorkExperienceModel.mapWorkExperience(): CvWorkExperience {
    return CvWorkExperience(
        companyName = this.companyName,
        city = this.city,
        jobTitle = this.jobTitle,
        startDate = this.startDate,
        endDate = this.endDate
    )
}
