/*
 * Work experience entry whose defaults, id -1 and empty strings, stand in for missing JSON values.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCWorkExperienceApi(
        @field:JsonProperty("id") var id: Int = -1,
        @field:JsonProperty("position") var position: String = "",
        @field:JsonProperty("companyName") var companyName: String = "",
        @field:JsonProperty("startDate") var startDate: String = "",
        @field:JsonProperty("endDate") var endDate: String = "",
        @field:JsonProperty("isCurrent") var isCurrent: Boolean? = null
)
