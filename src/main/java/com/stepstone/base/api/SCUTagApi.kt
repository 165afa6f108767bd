/*
 * Tracking tags read from JSON by double-underscore keys; defaults differ per field so a missing
 * key is handled differently.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCUTagApi(
    @JsonProperty("jobagent__traffic_source")
    val jobAgentTrafficSource: String? = null,

    @JsonProperty("user__abtest_version")
    val abTestVersion: String? = null,

    @JsonProperty("jobagent__events")
    val jobAgentEvents: List<String> = emptyList(),

    @JsonProperty("jobagent__selected_criteria")
    val jobAgentSelectedCriteria: String? = "",

    @JsonProperty("jobagent__ja_source")
    val jobAgentSource: String = "",

    @JsonProperty("candidate__events")
    val candidateEvents: List<String>? = null,

    @JsonProperty("jobagent__subscription_form_type")
    val jobAgentSubscriptionFormType: String? = null,

    @JsonProperty("jobagent__pending_id")
    val jobAgentPendingId: String? = null
)
