/*
 * Groups job location and job title lists of ProfileItemApi entries; both are nullable and default
 * to empty.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ObveNexApi(
        @field:JsonProperty("jobLocations") val jobLocations: List<ProfileItemApi>? = emptyList(),
        @field:JsonProperty("jobTitles") val jobTitles: List<ProfileItemApi>? = emptyList()
)
