/*
 * Extra GraphQL error details; an httpStatus of 401 here is what the response interceptor treats
 * as an auth failure.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCExtensions(
    @JsonProperty(value = "httpStatus", required = false) var httpStatus: Int?,
    @JsonProperty("classification") var classification: String? = null
)
