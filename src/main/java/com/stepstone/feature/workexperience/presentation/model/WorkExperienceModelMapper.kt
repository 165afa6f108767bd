/*
 * Translates between the domain WorkExperienceModel and the WorkExperienceUiModel field by field.
 * Identifiers, text and flags are copied unchanged, and only the two dates go through
 * WorkExperienceDateMapper.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.domain.model.WorkExperienceModel
import toothpick.InjectConstructor
import app.ui.model.WorkExperienceUiModel

@InjectConstructor
class WorkExperienceModelMapper(
    private val dateMapper: WorkExperienceDateMapper,
) {

    /**
     * A null UI start or end date becomes an empty string in the domain model.
     */
    fun toDomain(model: WorkExperienceUiModel) =
        WorkExperienceModel(
            id = model.id,
            position = model.position,
            companyName = model.companyName,
            startDate = dateMapper.formatYearMonth(model.startDate),
            endDate = dateMapper.formatYearMonth(model.endDate),
            isCurrent = model.isCurrent,
            localId = model.localId,
        )

    /**
     * A blank domain date string becomes a null UI date, and any other value is parsed with the
     * yyyy-MM-dd pattern.
     */
    fun toUiModel(model: WorkExperienceModel) =
        WorkExperienceUiModel(
            id = model.id,
            position = model.position,
            companyName = model.companyName,
            startDate = dateMapper.toYearMonth(model.startDate),
            endDate = dateMapper.toYearMonth(model.endDate),
            isCurrent = model.isCurrent,
            localId = model.localId,
        )
}
