/*
 * Converts one WorkExperienceModel into a CvWorkExperience, mapping localId to id and position to
 * jobTitle. isCurrent is not carried over, and no city is passed, so this reverses
 * mapWorkExperienceFromUi only for the copied fields.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.domain.model.WorkExperienceModel
import app.cv.domain.CvWorkExperience

internal fun WorkExperienceModel.toWorkExperienceUiModel(): CvWorkExperience {
    return mapWorkExperience()
}

private fun WorkExperienceModel.mapWorkExperience(): CvWorkExperience {
    return CvWorkExperience(
        id = this.localId,
        jobTitle = this.position,
        companyName = this.companyName,
        startDate = this.startDate,
        endDate = this.endDate
    )
}
