/*
 * One entry of an API error list: message, code and extra details such as an HTTP status, all
 * nullable.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCBaseError(
    @JsonProperty("message") var message: String? = null,
    @JsonProperty("code") var code: String? = null,
    @JsonProperty("extensions") var extensions: SCExtensions? = null
)
