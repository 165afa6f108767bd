package payload

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.JsonPayload

/**
 * Body of the push registration of this installation.
 */
class InstallationPayload(
    @field:JsonProperty("installationId") private val installationId: String?,
    @field:JsonProperty("appName") private val appName: String?,
    @field:JsonProperty("token") private val token: String?,
    @field:JsonProperty("platform") private val platform: String
) : JsonPayload()
