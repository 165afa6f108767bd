/*
 * Maps the job application response model to the success model, copying only the application id
 * and the redirect URL; every other field of the response is dropped.
 */
package com.stepstone.feature.apply.domain.mapper

import app.apply.model.SCJobApplicationSuccessfulModel as JobApplicationSuccessfulModel
import app.upload.model.SCJobApplicationResponseModel as JobApplicationResponse
import javax.inject.Singleton

@Singleton
class SCJobApplicationSuccessResponseMapper {

    fun mapToJobApplication(jobApplicationApiModel: JobApplicationResponse): JobApplicationSuccessfulModel {
        with(jobApplicationApiModel) {
            return JobApplicationSuccessfulModel(
                id = jobApplicationId, redirectUrl = redirectUrl
            )
        }
    }

}
