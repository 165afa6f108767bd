/*
 * Id-value JSON pair whose defaults, -1 and an empty string, allow a no-argument constructor.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileItemApi(@field:JsonProperty("id") val id: Int = -1, @field:JsonProperty("value") val value: String = "")
