/*
 * Converts CvWorkExperience into WorkExperienceModel and defines when an entry is incomplete.
 * jobTitle becomes position, id becomes localId, and isCurrent is computed with isCurrentJob.
 * CvWorkExperienceVerificationViewModel uses the incomplete check to decide whether the primary
 * button is enabled.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.WorkExperienceModel
import app.cv.domain.CvWorkExperience
import app.cv.domain.isCurrentJob

internal fun List<CvWorkExperience>.toWorkExperienceModels(): List<WorkExperienceModel> {
    return mapWorkExperiencesFromUi()
}

internal val WorkExperienceModel.isIncompleteWorkExperience: Boolean
    get() = hasBlankFields()

/**
 * endDate is not checked, so an entry with a blank end date can still count as complete.
 */
private fun WorkExperienceModel.hasBlankFields(): Boolean {
    return position.isBlank() || companyName.isBlank() || startDate.isBlank()
}

private fun List<CvWorkExperience>.mapWorkExperiencesFromUi(): List<WorkExperienceModel> {
    return map(CvWorkExperience::mapWorkExperienceFromUi)
}

private fun CvWorkExperience.mapWorkExperienceFromUi(): WorkExperienceModel {
    return WorkExperienceModel(
        companyName = this.companyName,
        position = this.jobTitle,
        startDate = this.startDate,
        endDate = this.endDate,
        isCurrent = this.isCurrentJob(),
        localId = this.id
    )
}
