package com.stepstone.feature.apply.domain.mapper

import app.apply.model.JobApplicationSuccessfulModel
import app.upload.model.JobApplicationResponse
import javax.inject.Singleton

@Singleton
class SCJobApplicationSuccessResponseMapper {

    /**
     * Copies only the application id and redirect URL from the response; other response fields are
     * dropped.
     */
    fun mapToJobApplication(jobApplicationApiModel: JobApplicationResponse): JobApplicationSuccessfulModel {
        with(jobApplicationApiModel) {
            return JobApplicationSuccessfulModel(
                applicationId = jobApplicationId, redirectUrl = redirectUrl
            )
        }
    }

}
