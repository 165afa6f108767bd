/*
 * Result of sending a job application; both fields may be null.
 */
package app.upload.model

data class SCJobApplicationResponseModel(val redirectUrl: String?, val jobApplicationId: String?)
