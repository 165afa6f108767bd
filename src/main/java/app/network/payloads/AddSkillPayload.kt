package app.network.payloads

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the skill add: the skill's name.
 */
class AddSkillPayload(@field:JsonProperty("name") private val name: String) : JsonPayload()
