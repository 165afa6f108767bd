/*
 * Pairs a required JSON id with an optional type for Jackson.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class IdTypeApi(
        @field:JsonProperty("id") private val id: String,
        @field:JsonProperty("type") private val type: String?)
