/*
 * JSON model of a saved email alert; all four fields are required, and subscriptionDate is held as
 * a Long.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailAlertApi(
  @JsonProperty("id") val id: String,
  @JsonProperty("name") val name: String,
  @JsonProperty("frequency") val frequency: String,
  @JsonProperty("subscriptionDate") val subscriptionDate: Long,
)
