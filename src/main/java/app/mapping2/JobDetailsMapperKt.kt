/*
 * Maps a nullable list of profile items to job details models, copying id and value; a null list
 * stays null.
 */
package app.mapping2

import com.stepstone.base.api.ProfileItemApi
import com.stepstone.base.domain.model.JobDetailsModel

fun List<ProfileItemApi>?.toJobDetailsList(): List<JobDetailsModel>? {
    return this?.map { it.toJobDetail() }
}

private fun ProfileItemApi.toJobDetail(): JobDetailsModel {
    return JobDetailsModel(id, value)
}
