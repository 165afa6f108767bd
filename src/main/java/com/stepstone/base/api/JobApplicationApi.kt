/*
 * Jackson-mapped record of one job application; null properties are left out of the JSON.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class JobApplicationApi {

    @JsonProperty("companyName")
    lateinit var companyName: String

    @JsonProperty("listingId")
    lateinit var listingId: String

    @JsonProperty("companyLogoURL")
    var companyLogoUrl: String? = null

    @JsonProperty("listingTitle")
    lateinit var listingTitle: String

    /**
     * Defaults to 0 when the JSON has no dateApplied.
     */
    @JsonProperty("dateApplied")
    var dateApplied: Long = 0
}
