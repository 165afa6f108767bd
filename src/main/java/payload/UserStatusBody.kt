package payload

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the login status check: the e-mail address.
 */
class UserStatusBody(@field:JsonProperty("email") private val email: String) : JsonPayload()
