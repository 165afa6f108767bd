/*
 * Jackson fills jobLocationId from the createObveNexJobLocation field. The default value lets the
 * class be built with no arguments.
 */
package app.network.requests

import candidate.profile.WorkPreferenceId
import com.fasterxml.jackson.annotation.JsonProperty

data class JobLocationCreateResponseData(
    @field:JsonProperty("createObveNexJobLocation")
    val jobLocationId: WorkPreferenceId = WorkPreferenceId()
)
