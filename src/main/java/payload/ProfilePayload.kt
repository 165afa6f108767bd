package payload

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the profile update: the user's names.
 */
class ProfilePayload(
    @field:JsonProperty("firstName") private val firstName: String?,
    @field:JsonProperty("lastName") private val lastName: String?
) : JsonPayload()
