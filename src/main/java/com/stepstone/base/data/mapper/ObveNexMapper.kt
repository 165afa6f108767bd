/*
 * Builds the job-details model from the API response by converting its job title and job location
 * lists, using an empty list wherever a conversion yields null.
 */
package com.stepstone.base.data.mapper

import app.mapping2.toJobDetailsList
import com.stepstone.base.api.ObveNexApi
import com.stepstone.base.domain.model.ObveNexModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ObveNexMapper {
    fun mapObveNex(api: ObveNexApi) = ObveNexModel(
        jobTitle = api.jobTitles.toJobDetailsList().orEmpty(),
        jobLocations = api.jobLocations.toJobDetailsList().orEmpty()
    )
}
