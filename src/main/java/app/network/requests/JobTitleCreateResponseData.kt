/*
 * Jackson binds the createObveNexJobTitle field to jobTitleId. Without that field, a
 * default-constructed WorkPreferenceId stays.
 */
package app.network.requests

import candidate.profile.WorkPreferenceId
import com.fasterxml.jackson.annotation.JsonProperty

data class JobTitleCreateResponseData(
    @field:JsonProperty("createObveNexJobTitle")
    val jobTitleId: WorkPreferenceId = WorkPreferenceId()
)
