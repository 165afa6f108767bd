/*
 * Immutable record of an alert-creation response. Built in code, the three id strings default to
 * empty rather than null, though JSON may still leave them null. newAccount is private.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SCUTagApi

data class SCAlertCreateResponseData(
    @JsonProperty("alertId")
    val alertId: String? = "",

    @JsonProperty("id")
    val jobAgentId: String? = "",

    @JsonProperty("pendingId")
    val jobAgentPendingId: String? = "",

    @JsonProperty("newAccount")
    private val newAccount: Boolean = false,

    @JsonProperty("utagData")
    val utagData: SCUTagApi? = null
)
