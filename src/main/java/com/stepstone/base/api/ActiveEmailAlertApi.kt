/*
 * JSON model of an active email alert whose what, where and jobAgentSource strings are all
 * required.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveEmailAlertApi(@JsonProperty("what") val what: String, @JsonProperty("where") val where: String, @JsonProperty("jobAgentSource") val jobAgentSource: String)
