/*
 * Request body for an active email alert that carries the what and where search terms and the job
 * agent source, mapped to JSON keys by Jackson field annotations.
 */
package api.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

@JsonInclude(JsonInclude.Include.NON_NULL)
class ActiveEmailAlertRequestBody(@field:JsonProperty("what") private var what: String, @field:JsonProperty("where") private var where: String, @field:JsonProperty("jobAgentSource") private var jobAgentSource: String) : JsonPayload()
