/*
 * Jackson-mapped, serializable education entry whose fields, including both dates kept as raw
 * strings, may all be null.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class EducationApi(
    @JsonProperty("schoolName") val schoolName: String?,
    @JsonProperty("fieldOfStudy") val fieldOfStudy: String?,
    @JsonProperty("startDate") val startDate: String?,
    @JsonProperty("endDate") val endDate: String?,
    @JsonProperty("educationLevel") val educationLevel: String?) : Serializable
