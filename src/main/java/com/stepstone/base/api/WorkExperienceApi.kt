/*
 * Carries one work experience entry whose fields are all nullable strings, so dates stay unparsed
 * text.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization.
 */
class WorkExperienceApi(
        @JsonProperty("companyName") val companyName: String?,
        @JsonProperty("city") val city: String?,
        @JsonProperty("jobTitle") val jobTitle: String?,
        @JsonProperty("startDate") val startDate: String?,
        @JsonProperty("endDate") val endDate: String?
) : Serializable
