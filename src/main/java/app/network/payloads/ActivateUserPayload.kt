package app.network.payloads

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the account activation: the secret hash from the activation link.
 */
class ActivateUserPayload(@field:JsonProperty("secretHash") private val secretHash: String) : JsonPayload()
