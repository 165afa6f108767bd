package app.network.payloads

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the social login: the provider's token.
 */
class SocialLoginPayload(@field:JsonProperty("token") private val token: String) : JsonPayload()
