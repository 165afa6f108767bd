/*
 * Immutable record of an alert-creation response. Jackson maps its JSON keys, which use
 * double-underscore prefixes, onto camelCase properties. Absent numeric keys default to 0, and
 * absent strings or lists default to null.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ActiveEmailAlertCreateResponseData(
    @JsonProperty("candidate__candidate_id")
    private val candidateId: Int = 0,

    @JsonProperty("jobagent__events")
    val jobAgentEvents: List<String>? = null,

    @JsonProperty("jobagent__ja_id")
    val jobAgentId: Int = 0,

    @JsonProperty("jobagent__ja_source")
    val jobAgentSource: String? = null,

    @JsonProperty("jobagent__selected_criteria")
    val jobAgentSelectedCriteria: String? = null,

    @JsonProperty("jobagent__subscription_form_type")
    private val jobAgentSubscriptionFormType: String? = null,

    @JsonProperty("jobagent__traffic_source")
    private val jobAgentTrafficSource: String? = null
)
