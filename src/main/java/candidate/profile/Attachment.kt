/*
 * Serializable holder for one attachment's metadata, with each property tied by Jackson to a JSON
 * key held in the private constants below.
 */
package candidate.profile

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. createdTime
 * is nullable but defaults to 0, not null.
 */
class Attachment(
    @field:JsonProperty(JSON_UUID)
    val uuid: String = "",
    @field:JsonProperty(JSON_SERVER_ID)
    val serverId: String = "",
    @field:JsonProperty(JSON_LABEL)
    val label: String = "",
    @field:JsonProperty(JSON_RESUME_TYPE)
    val type: String? = null,
    @field:JsonProperty(JSON_CREATED_TIME)
    val createdTime: Long? = 0,
    @field:JsonProperty(JSON_MINE_TYPE)
    val mimeType: String? = null,
    @field:JsonProperty(JSON_SIZE)
    val size: Long = 0L
) : Serializable {
    companion object {
        /**
         * The uuid property reads and writes the JSON key "id", not "uuid".
         */
        private const val JSON_UUID = "id"
        private const val JSON_SERVER_ID = "serverId"
        private const val JSON_LABEL = "label"
        private const val JSON_RESUME_TYPE = "type"
        private const val JSON_CREATED_TIME = "createdTime"
        private const val JSON_MINE_TYPE = "mimeType"
        private const val JSON_SIZE = "size"
    }
}
