/*
 * Maps an apply API result to the response model by copying the redirect URL and application id. A
 * null result still yields a response, with both fields null.
 */
package com.stepstone.feature.apply.data.mapper

import app.dto.JobApplicationResult
import javax.inject.Singleton
import app.upload.model.SCJobApplicationResponseModel as JobApplicationResponse

@Singleton
class SCJobApplicationMapper {

    fun map(jobApplicationApiModel: JobApplicationResult?) =
        JobApplicationResponse(
            redirectUrl = jobApplicationApiModel?.redirectUrl,
            jobApplicationId = jobApplicationApiModel?.jobApplicationId
        )
}
