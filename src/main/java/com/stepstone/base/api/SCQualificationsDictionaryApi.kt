/*
 * Mutable id-value JSON pair; id defaults to -1, and value, though nullable, defaults to an empty
 * string.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCQualificationsDictionaryApi(@field:JsonProperty("id") var id: Int = -1, @field:JsonProperty("value") var value: String? = "")
